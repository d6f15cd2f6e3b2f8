/*
 * Abstract fragment base that sets up a WebView with a JavaScript bridge object named "ecdApp" and
 * its own WebViewClient and WebChromeClient, and that subclasses extend with onStringResult and
 * onCallbackResult. initWebSettings, run from initViews, must come before loadUrl, because it
 * creates javaScriptHelper and installs both clients; loadUrl then loads the url field, adding
 * extraHeaders when they are set. Page start, finish and error callbacks set the shared loadFailed
 * flag and post numbered messages to handler, which switches the web view, progress bar and
 * failure panel. Navigation interception sends dial, mail, map and payment schemes to other apps
 * and keeps non-http links out of the WebView. BLE scan batches are turned into JSON and passed
 * back to the page.
 */
package com.midevia.ecdplatform.appandroid.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.bean.CallbackBean;
import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.ui.activity.CustomWebviewActivity;
import com.midevia.ecdplatform.appandroid.ui.activity.MainTabActivity;
import com.midevia.ecdplatform.appandroid.util.ActivityUtil;
import com.midevia.ecdplatform.appandroid.util.JavaScriptInterationHelper;
import com.midevia.ecdplatform.appandroid.util.NetUtils;
import com.midevia.ecdplatform.appandroid.util.UrlUtil;
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil;
import com.alibaba.fastjson.JSON;

import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * 应用内部的WebviewFragment基类
 *
 */
public abstract class BaseWebviewFragment extends BaseFragment {

    /**
     * The bound view fields are set by the binding constructor and set back to null by its unbind,
     * so they are only usable between those two calls.
     */
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;//下拉刷新
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.titleBar_RelativeLayout)
    public RelativeLayout titleBar_RelativeLayout;
    @BindView(R.id.linearLayout_back)
    public LinearLayout linearLayout_back;
    @BindView(R.id.linearLayout_close)
    public LinearLayout linearLayout_close;
    @BindView(R.id.imageView_back)
    public ImageView imageView_back;
    @BindView(R.id.imageView_close)
    public ImageView imageView_close;
    @BindView(R.id.textView_Title)
    public TextView textView_Title;
    @BindView(R.id.linearLayout_right)
    public LinearLayout linearLayout_right;
    @BindView(R.id.textView_right)
    public TextView textView_right;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.linearLayout_LoadFailed)
    public LinearLayout linearLayout_LoadFailed;
    @BindView(R.id.imageView_refresh_web)
    public ImageView imageView_refresh_web;

    /**
     * Created in initWebSettings; it stays null until then, and startScan's callback dereferences
     * it.
     */
    public JavaScriptInterationHelper javaScriptHelper;
    /**
     * Page loaded by loadUrl; onPageFinished compares each finished URL with it to tell this root
     * page apart from pages reached by navigation.
     */
    public String url = "";
    /**
     * Read by handler message 4 and by onPageFinished; setTitleBarVisible updates it together with
     * the view.
     */
    public boolean titleBarVisible = false;
    /**
     * When true, page start shows the loading HUD and page finish dismisses it.
     */
    public boolean reloadOnStart = false;
    /**
     * Set by the error callbacks while progress is below 100 and cleared by handler message 0;
     * while true, onPageFinished updates neither the title nor the failure panel.
     */
    public boolean loadFailed = false;
    /**
     * When non-null, loadUrl sends these headers with the request.
     */
    public Map<String, String> extraHeaders = null;

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the fragment, and all of the view changes below run on that thread.
     */
    public Handler handler = new Handler() {
        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public void handleMessage(Message msg) {
            // Message codes: 0 retry, 1 load failed, 2 load succeeded, 3 go back, 4 apply
            // titleBarVisible, 5 bridge result, 6 permission request.
            switch (msg.what) {
                case 0:
                    //点击重新请求
                    loadFailed = false;
                    // The failure panel is disabled so repeated taps cannot queue more reloads;
                    // message 1 enables it again on the next failure.
                    linearLayout_LoadFailed.setEnabled(false);
                    webView.reload();
                    break;
                case 1:
                    //加载失败
                    if (webView.getVisibility() == View.VISIBLE) {
                        webView.setVisibility(View.GONE);
                    }
                    linearLayout_LoadFailed.setEnabled(true);
                    // Progress is reset to 0 because the error callbacks only flag a failure while
                    // getProgress() is below 100.
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.GONE);
                    if (linearLayout_LoadFailed.getVisibility() == View.GONE) {
                        linearLayout_LoadFailed.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    //加载成功
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    linearLayout_LoadFailed.setVisibility(View.GONE);
                    break;
                case 3:
                    //后退
                    if (webView.canGoBack()) {
                        webView.goBack();
                    }
                    break;
                case 4:
                    //标题栏显示/隐藏
                    if (titleBarVisible) {
                        titleBar_RelativeLayout.setVisibility(View.VISIBLE);
                    } else {
                        titleBar_RelativeLayout.setVisibility(View.GONE);
                    }
                    break;
                case 5:
                    try {
                        // When arg1 is 0, obj is a plain string; otherwise obj must be a
                        // CallbackBean whose data sources are form-encoded in UTF-8, so {"k":1}
                        // reaches onCallbackResult as %7B%22k%22%3A1%7D and spaces become +.
                        if (msg.arg1 == 0) {//返回json字符串
                            String str = msg.obj.toString();
                            onStringResult(str);
                        } else {//掉用h5中的方法

                            CallbackBean data = (CallbackBean) msg.obj;
                            String origindata = URLEncoder.encode(data.getDataSources(), "UTF-8");
                            onCallbackResult(data.getCallbackMethod(), origindata);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 6:
                    //权限申请
                    requestPermissions(3, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    break;

            }
            super.handleMessage(msg);
        }
    };

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 返回json字符串
     * @param str
     */
    public abstract void onStringResult(String str);

    /**
     * 调用h5中的方法
     */
    public abstract void onCallbackResult(String callbackHandlerId,String dataSource);

    /**
     * The page asked to go back (hosts without history close).
     */
    public void onFragmentVisible() {
    }

    /**
     * The page asked to close while it still has history.
     */
    public void onFragmentHidden() {
    }

    /**
     * Starts the band scan; each batch of bands found goes to the page as
     * onBleScanResult([{mName, mAddress, rssi}, ...]).
     */
    public void startScan() {
        // Each batch is turned into a JSON array, and webView.post runs the JavaScript call on the
        // WebView's thread, which the page call needs.
        BleBaseUtil.startBleScan(new ScanCallback() {
            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                final String devices = JSON.toJSONString(BleBaseUtil.getInstance().ScanResultToList(results));
                webView.post(() -> javaScriptHelper.callbackJavascript("onBleScanResult", devices));
            }
        });
    }

    /**
     * Ends the scan started by startScan.
     */
    public void stopScan() {
        BleBaseUtil.stopBleScan();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(View view) {
        // Subclasses that override initViews must call this, or the bridge and both clients are
        // never installed.
        initWebSettings();
    }

    /**
     * Empty hooks that subclasses can override.
     */
    protected void onPermissionGranted1() {

    }

    protected void onPermissionGranted2() {

    }

    protected void onPermissionGranted3() {

    }

    protected void onPermissionGranted4() {

    }

    protected void onPermissionGranted5() {

    }

    /**
     * web浏览器初始化配置
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebSettings() {
        //创建js辅助类
        javaScriptHelper = new JavaScriptInterationHelper(this);

        WebSettings settings = webView.getSettings();

        // These setters need newer API levels, so each call is guarded by a version check.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= 17) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //Web应用程序缓存的最大容量（20M）
        if (Build.VERSION.SDK_INT <= 17) {
            settings.setAppCacheMaxSize(20 * 1024 * 1024);
        }
        // The cache mode is chosen once, from connectivity at setup time; a later change in
        // connectivity does not change it.
        if (NetUtils.isConnected(getContext())) {
            //根据cache-control决定是否从网络上取数据。
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            //没网，则从本地获取，即离线加载
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//设置js可以直接打开窗口，如window.open()，默认为false
        settings.setUseWideViewPort(true);//是否使用wide viewport
        settings.setJavaScriptEnabled(true);//设置是否允许javascript脚本运行，默认为false。设置true时，会提醒可能造成XSS漏洞。
        settings.setSaveFormData(true);
        settings.setLoadsImagesAutomatically(true);
        //获取或设置WebView支持缩放。
        settings.setSupportZoom(true);
        //是否启用内置缩放装置
        settings.setBuiltInZoomControls(false);//不启用内置缩放装置，是否显示缩放按钮
        settings.setLoadWithOverviewMode(true);//把网页可以缩小显示，设置WebView使用预览模式加载界面

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);//页面布局算法，默认NARROW_COLUMNS
        settings.setDomStorageEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染优先级
        settings.setDatabaseEnabled(true);
        // The application cache goes to cacheDir/webview_cache, and geolocation data goes to the
        // private "database" directory.
        settings.setAppCachePath(new File(getActivity().getApplicationContext().getCacheDir().getAbsolutePath(), "webview_cache").getAbsolutePath());
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setGeolocationDatabasePath(getActivity().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationEnabled(true);
        //设置Web视图的编码。
        settings.setDefaultTextEncodingName("utf-8");
        settings.setNeedInitialFocus(false);
        //启用或禁用对多个窗口的支持。

        settings.setSupportMultipleWindows(true);
        //设置文本的缩放百分比。默认值是100。
        settings.setTextZoom(100);
        // Asks for focus so that the page can receive touch and keyboard input.
        webView.requestFocusFromTouch();
        webView.requestFocus();
        //向网页注入js接口对象
        webView.addJavascriptInterface(javaScriptHelper, "ecdApp");
        webView.setLongClickable(true);
        //设置chrome辅助类
        webView.setWebChromeClient(webChromeClient);
        //设置Client对象
        webView.setWebViewClient(webViewClient);
        // The failure panel starts hidden, and the title bar takes the current titleBarVisible
        // value.
        linearLayout_LoadFailed.setVisibility(View.GONE);
        setTitleBarVisible(titleBarVisible);
    }


    /**
     * 重新加载
     */
    public void retryLoad() {
        // Sends message 0 instead of reloading directly, so the reload runs on the handler's
        // thread even when this is called from another thread.
        handler.sendEmptyMessage(0);
    }

    /**
     * 加载url，有附加请求头时一并带上
     */
    public void loadUrl() {
        // Chooses the header overload only when headers are set.
        if (extraHeaders != null) {
            webView.loadUrl(url, extraHeaders);
        } else {
            webView.loadUrl(url);
        }
    }


    /**
     * webView 监听事件
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            //页面加载完毕
            if (reloadOnStart) {
                dismissHud();
            }
            // Acts only inside MainTabActivity when its static flag is set and this fragment's
            // position is the current tab: it sends 0 when the finished URL equals the root url,
            // and 1 otherwise.
            if (getContext() instanceof MainTabActivity && MainTabActivity.notifyPageFinished) {
                int tabIndex = EcdApplication.mainTabActivity.getCurrentTab();
                if (tabIndex == position) {
                    if (url.equals(BaseWebviewFragment.this.url)) {
                        EcdApplication.mainTabActivity.handler.sendEmptyMessage(0);
                    } else {
                        EcdApplication.mainTabActivity.handler.sendEmptyMessage(1);
                    }
                }
            }
            try {
                if (!loadFailed) {
                    //设置标题
                    if (titleBarVisible) {
                        String title = view.getTitle();
                        if (!title.isEmpty()) {
                            //标题为url时不显示
                            if (textView_Title != null) {
                                if (title.contains("https://") == true || title.contains("http://") == true) {
                                    textView_Title.setText("");
                                } else {
                                    textView_Title.setText(title);
                                }
                            } else {
                                System.out.println("textView_Title null");
                            }
                        }
                    }
                    // Message 2 is sent only when the failure panel is showing, which is the case
                    // after a successful retry.
                    if (linearLayout_LoadFailed.getVisibility() == View.VISIBLE) {
                        handler.sendEmptyMessage(2);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This override carries no @Override, but its signature still matches the WebViewClient
        // callback.
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (reloadOnStart) {
                showLoading(getActivity());
            }
            super.onPageStarted(view, url, favicon);
        }

        @SuppressLint("NewApi")
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            try {
                int errorCode = error.getErrorCode();
                // -1 is WebViewClient.ERROR_UNKNOWN and is ignored; only connect, host-lookup and
                // timeout errors count, and only before progress reaches 100.
                if (errorCode == -1) {
                    //不做处理
                } else if (errorCode == WebViewClient.ERROR_CONNECT ||
                        errorCode == WebViewClient.ERROR_HOST_LOOKUP ||
                        errorCode == WebViewClient.ERROR_TIMEOUT) {
                    if (progressBar.getProgress() < 100) {
                        loadFailed = true;
                        handler.sendEmptyMessage(1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                //android系统内部方法异常，此处不处理。
            }
            super.onReceivedError(view, request, error);
        }

        /**
         * Web资源未该成功返回时触发，如404。
         */
        @SuppressLint("NewApi")
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            try {
                String url = view.getUrl();
                String mUrl = request.getUrl().getPath();
                //非mainFrame,屏蔽对favicon.ico的处理
                if ((request.isForMainFrame() || !mUrl.endsWith("/favicon.ico")) && url.contains(mUrl)) {
                    int statusCode = errorResponse.getStatusCode();
                    // Only 500, 404 and 403 mark the load as failed; other statuses leave the page
                    // as it is.
                    if (500 == statusCode ||
                            404 == statusCode ||
                            403 == statusCode) {
                        if (progressBar.getProgress() < 100) {
                            loadFailed = true;
                            handler.sendEmptyMessage(1);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                //android系统内部方法异常，此处不处理。
            }
            super.onReceivedHttpError(view, request, errorResponse);
        }

        /**
         * 遇到验证错误时触发
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Certificate errors are never shown as a failure panel; loading of that resource
            // simply stops.
            handler.cancel();// 证书校验失败时取消加载
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Defers to the superclass without the scheme handling that the String overload does.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                WebBackForwardList clm_WebBackForwardList = webView.copyBackForwardList();
                // True when the current entry is not the newest one, meaning the user has gone
                // back; for example, size 3 and index 1 gives true.
                boolean bMoveToBackForwardListItem = clm_WebBackForwardList.getCurrentIndex() != clm_WebBackForwardList.getSize() - 1;
                if (bMoveToBackForwardListItem && url.contains("platformapi/startApp")) {
                    // 支付宝APP 完成支付 ，打开open支付代码并自动弹出 返回支付程序
                    view.goBack();
                    return true;
                } else {
                    // Order: dial, mail and map links, then the weixin pay scheme, then the alipay
                    // schemes; each claimed link returns true and the WebView does not load it.
                    if (handleDialUrl(url)) {
                        return true;
                    }

                    if (handleWeixinPay(view, url)) {
                        return true;
                    }

                    if (handleAlipayUrl(view, url)) {
                        return true;
                    }

                    //非http(s)链接不交给WebView加载
                    if (!url.startsWith("http") && !url.startsWith("https")) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            try {
                if (errorCode == -1) {
                    //不做处理
                } else if (errorCode == WebViewClient.ERROR_CONNECT ||
                        errorCode == WebViewClient.ERROR_HOST_LOOKUP ||
                        errorCode == WebViewClient.ERROR_TIMEOUT) {
                    if (progressBar.getProgress() < 100) {
                        loadFailed = true;
                        handler.sendEmptyMessage(1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                //android系统内部方法异常，此处不处理。
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    };


    /**
     * 微信支付
     *
     * @param view
     * @param url
     */
    public boolean handleWeixinPay(WebView view, String url) {
        //微信支付
        if (url.startsWith("weixin://wap/pay?")) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                getContext().startActivity(intent);
                return true;
            } catch (Exception e) {
                view.goBack();
                Toast.makeText(getContext(), "系统检测未安装微信，请先安装微信或者用支付宝支付", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        return false;
    }

    /***
     * 设置标题栏是否可见
     *
     * @param Visible
     */
    public void setTitleBarVisible(boolean Visible) {
        // Keeps the field and the title bar in step; message 4 reads the same field later.
        this.titleBarVisible = Visible;
        if (Visible) {
            titleBar_RelativeLayout.setVisibility(View.VISIBLE);
        } else {
            titleBar_RelativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * webView 进度条
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {

        // The new window is a WebView that is never attached to a layout; its client opens the
        // first navigation in CustomWebviewActivity without a title, passing the URL through
        // UrlUtil.combUrl.
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            //创建新WebView，用于显示新窗口
            WebView m = new WebView(view.getContext());
            m.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isShowTitle", false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        bundle.putString("webUrl", UrlUtil.combUrl(request.getUrl().toString()));
                    } else {
                        bundle.putString("webUrl", UrlUtil.combUrl(request.toString()));
                    }
                    ActivityUtil.startActivityNoFinishWithBundle(getActivity(), CustomWebviewActivity.class, bundle);

                    return false;
                }
            });

            //将新WebView交给WebViewTransport，用于显示新的窗口
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            // The transport must receive the WebView before sendToTarget, or the page's window
            // request gets no view.
            transport.setWebView(m);
            //将WebViewTransport对象发送到目标对象
            resultMsg.sendToTarget();
            return true;
        }


        /**
         * 网页中定位权限请求触发的事件
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {
            // The dialog cannot be cancelled, so the user must choose; retain=false means the
            // choice is not remembered and the prompt returns on the next request.
            new AlertDialog.Builder(getActivity()).setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                    .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                    .setCancelable(false).show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            //重写此方法实现自己的进度条，不用显示系统默认的
            if (progressBar != null) {
                // The bar hides at 100 and shows for any other value; the error callbacks read
                // this same progress value.
                progressBar.setProgress(newProgress);//填充进度条的值
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    //显示进度条
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            // Only delegates to the superclass.
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Only delegates to the superclass.
            super.onShowCustomView(view, callback);
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Only delegates to the superclass; no file picker of its own is offered.
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    };

    /**
     * 支付宝支付，未安装支付宝app提示安装
     * @param view
     * @param url
     * @return
     */
    public boolean handleAlipayUrl(WebView view, String url) {
        final Activity activity = getActivity();
        // The "alipay" prefix also covers "alipays:", and true is returned for both; when no app
        // can open the link, a dialog offers the install page.
        if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (Exception e) {
                new AlertDialog.Builder(activity).setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                activity.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                            }
                        }).setNegativeButton("取消", null).show();
            }
            return true;
        }
        return false;
    }

    /**
     * 打开系统应用地理位置，拨打电话等
     * @param url
     * @return
     */
    public boolean handleDialUrl(String url) {
        if (url.startsWith("mailto:")
                || url.startsWith("geo:") || url.startsWith("tel:")) {
            // tel: links use ACTION_DIAL, which opens the dialer with the number filled in but
            // does not place the call; mailto: and geo: links use ACTION_VIEW.
            startActivity(new Intent(url.startsWith("tel:") ? Intent.ACTION_DIAL : Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
        return false;
    }


}
