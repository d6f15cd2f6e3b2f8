/*
 * Exposes @JavascriptInterface methods that pages in the host's web fragment can call, and sends
 * their answers back into the page. Most query methods both return a value directly and, when the
 * page passes a callback name, build a script string such as name(value) and post it to the
 * fragment's handler as message code 5. Calls started from the app side go through
 * callbackJavascript, which picks loadUrl or evaluateJavascript by SDK level. requestSportListener
 * and removeSportListener share state in the main tab activity's warning boundary: the first marks
 * sporting and stores a starting calorie figure, and the second reads it back to report the
 * calories spent in between. Many methods cast the stored context to BaseActivity, so the host
 * must supply one.
 */
package com.midevia.ecdplatform.appandroid.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;
import com.midevia.ecdplatform.appandroid.base.BaseWebviewFragment;
import com.midevia.ecdplatform.appandroid.bean.BleBpmEntify;
import com.midevia.ecdplatform.appandroid.bean.BleDeviceEntify;
import com.midevia.ecdplatform.appandroid.bean.UpdateInfoEntity;
import com.midevia.ecdplatform.appandroid.bledevice.wk.model.BleDayAllDateModel;
import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.httpservice.impl.CommonApiImpl;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle;
import com.midevia.ecdplatform.appandroid.ui.activity.BleDeviceActivity;
import com.midevia.ecdplatform.appandroid.ui.activity.CustomWebviewActivity;
import com.midevia.ecdplatform.appandroid.ui.activity.MainTabActivity;
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil;
import com.midevia.ecdplatform.appandroid.callback.ResultCallback;

import com.midevia.ecdplatform.appandroid.util.sideslip.ActivityLifecycleHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Webview与JavaScript 交互的接口类，在Webview加载的Obj中添加即实现Webview 与js交互
 */

public class JavaScriptInterationHelper {

    /**
     * Host activity, or the fragment's context; UI methods cast it to BaseActivity and call
     * runOnUiThread on it.
     */
    private Context context;

    private Class<?> hostClass;

    private RxPermissions rxPermissions;

    /**
     * Static, so one container is shared by every helper instance rather than held per host.
     */
    public static CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * Supplies the webView and handler that every page callback goes through, so it must be
     * non-null before any callback fires.
     */
    private BaseWebviewFragment webFragment;


    /**
     * Reads the activity's webFragment once, here, so that field must already be assigned; a
     * fragment set later is never seen by this helper.
     */
    public JavaScriptInterationHelper(CustomWebviewActivity webviewActivity) {
        this.webFragment = webviewActivity.webFragment;
        this.context = webviewActivity;
        this.hostClass = webviewActivity.getClass();
        this.rxPermissions = new RxPermissions(webviewActivity);
    }

    /**
     * getContext and getActivity return null for a fragment that is not attached, so build the
     * helper only after attachment.
     */
    public JavaScriptInterationHelper(BaseWebviewFragment fragment) {
        this.webFragment = fragment;
        this.context = fragment.getContext();
        this.hostClass = fragment.getClass();
        this.rxPermissions = new RxPermissions(fragment.getActivity());
    }


    /**
     * Callers pass backValue already wrapped in parentheses, so name "onVer" with "(true)" becomes
     * the script "onVer(true)"; a null or empty name sends nothing.
     */
    private void h5Callback(String h5Callback,String backValue) {
        System.out.println(backValue);
        if (!StringUtils.isEmpty(h5Callback)) {
            Message message = new Message();
            message.what = 5;
            message.obj = h5Callback + backValue;
            webFragment.handler.sendMessage(message);
        }
    }

    /**
     * android 调用javascript的方法处理的返回
     * @param javascriptFunc
     * @param params
     */
    public void callbackJavascript(final String javascriptFunc, final String params) {
        // evaluateJavascript exists from API 19; older devices run the call as a javascript: URL.
        // With func "update" and params "1,'a'" the script is update(1,'a'); params go in raw, so
        // callers must quote string arguments themselves.
        if(Build.VERSION.SDK_INT < 19) {
            webFragment.webView.loadUrl("javascript:" + javascriptFunc+"("+params+");");
        } else {
            webFragment.webView.evaluateJavascript(javascriptFunc+"("+params+");", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    //此处为 js 返回的结果
                }
            });
        }
    }

    /**
     * android 调用javascript的方法处理的返回
     * @param javascriptFunc
     */
    public void callbackJavascript(final String javascriptFunc) {
        // Only a semicolon is appended, so javascriptFunc must already be a complete call
        // expression such as refresh().
        if(Build.VERSION.SDK_INT < 18) {
            webFragment.webView.loadUrl("javascript:" + javascriptFunc+";");
        } else {
            webFragment.webView.evaluateJavascript(javascriptFunc+";", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    //此处为 js 返回的结果
                }
            });
        }
    }

    /**
     * 弹出提示
     * @param toast
     */
    @JavascriptInterface
    public void showToastHint(String toast) {
        ToastUtils.LongToast(context,toast);
    }

    /**
     * 显示提示文字
     */
    @JavascriptInterface
    public void showLoadingHint(String hintText) {
        ((BaseActivity)context).runOnUiThread(() -> ((BaseActivity)context).showHudWithMessage(context,hintText));
    }

    /**
     * 显示提示文字
     */
    @JavascriptInterface
    public void showLoadingHint() {
        ((BaseActivity)context).runOnUiThread(() -> ((BaseActivity)context).showLoading(context));
    }

    /**
     * 隐藏提示
     */
    @JavascriptInterface
    public void hiddenLoadingHint() {
        ((BaseActivity)context).runOnUiThread(() -> ((BaseActivity)context).dismissHud());
    }


    /**
     * 在新窗体打开Web地址
     * @param url
     */
    @JavascriptInterface
    public void openNewWindow(String url) {
        // The URL is combined through UrlUtil first; the new CustomWebviewActivity gets it under
        // "webUrl", and "isShowTitle" is set to false.
        String combinUrl = UrlUtil.combUrl(url);

        Bundle bundle = new Bundle();
        bundle.putString("webUrl",combinUrl);
        bundle.putBoolean("isShowTitle", false);

        // Starts the page without finishing the current host, so closing it returns here.
        ActivityUtil.startActivityNoFinishWithBundle((BaseActivity)context, CustomWebviewActivity.class,bundle);
    }

    /**
     * 开启首页另一个界面
     * @param target
     */
    @JavascriptInterface
    public void openAppWindow(String target) {
        // Any exception in the branches below is shown to the user as a long toast with its
        // message.
        try {
            if (!StringUtils.isEmpty(target)) {
                // Nothing happens when no main tab activity is registered on the application, or
                // when target matches none of the three names.
                if (EcdApplication.mainTabActivity != null) {
                    if (target.equals("BindBleDevice")) {
                        Intent intent = new Intent(context,BleDeviceActivity.class);
                        // Started from the main tab activity with request code 200, so the result
                        // goes to it, not to this host.
                        EcdApplication.mainTabActivity.startActivityForResult(intent,200);
                    } else if (target.equals("SportAndHealthy")) {
                        // SportAndHealthy selects tab 1 and Nutrition tab 2; when the host is
                        // another activity, it is finished so the main tab comes forward.
                        if(context instanceof MainTabActivity) {
                            EcdApplication.mainTabActivity.showPageOnUiThread(1);
                        } else {
                            EcdApplication.mainTabActivity.showPageOnUiThread(1);
                            ((BaseActivity)context).finish();
                        }
                    } else if (target.equals("Nutrition")) {
                        if(context instanceof  MainTabActivity) {
                            EcdApplication.mainTabActivity.showPageOnUiThread(2);
                        } else {
                            EcdApplication.mainTabActivity.showPageOnUiThread(2);
                            ((BaseActivity)context).finish();
                        }
                    }
                }
            }
        } catch (Exception e) {
            ToastUtils.LongToast(context,e.getMessage());
        }
    }

    /**
     * 关闭当前窗体
     */
    @JavascriptInterface
    public void closeWindow() {
        ((BaseActivity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Inside the main tab the fragment's onBackPressed is consulted first; when it
                // returns true the fragment is only told it was hidden, otherwise the activity
                // finishes and the process exits.
                if(context instanceof MainTabActivity) {
                    if(webFragment.onBackPressed()){
                        webFragment.onFragmentHidden();
                    } else {
                        ((BaseActivity)context).finish();
                        System.exit(0);
                    }
                } else {
                    ((BaseActivity)context).finish();
                }
            }
        });
    }

    /**
     * 返回首页窗口
     */
    @JavascriptInterface
    public void goHomeWindow()  {
        ActivityLifecycleHelper.build().clearTask(MainTabActivity.class);
    }

    /**
     * 检查新版本
     */
    @JavascriptInterface
    public void checkAppVersion() {
        ((BaseActivity)context).runOnUiThread(() -> ((BaseActivity)context).showLoading());
        // Request code "100" with an empty body; the answer arrives in onNext and a failure only
        // dismisses the loading HUD.
        Subscription subscription = CommonApiImpl.PostRequest_Asy("100", "", new BaseSubscriber<BaseResponse<Object, Object>>(context) {
            @Override
            public void onError(ExceptionHandle.ResponseThrowable ex) {
                ((BaseActivity)context).dismissHud();
            }

            @Override
            public void onNext(BaseResponse<Object,Object> appVersionResponse) {
                super.onNext(appVersionResponse);
                try {
                    ((BaseActivity)context).dismissHud();
                    if (appVersionResponse.isOk() && appVersionResponse.getData() != null) {
                        Gson gson = new Gson();
                        // Data arrives as a generic Object, so it is written back to JSON with
                        // Gson and parsed again into UpdateInfoEntity.
                        UpdateInfoEntity updateInfoEntity = gson.fromJson(gson.toJson(appVersionResponse.getData()), UpdateInfoEntity.class);
                        if (updateInfoEntity == null) return;

                        ApkDownLoadUtil apkDownLoadUtil = ApkDownLoadUtil.build(context);
                        // "0" means already newest; "1" and "2" open the update dialog with that
                        // mode string; any other value does nothing. A null value throws in the
                        // switch, which the catch below turns into a toast.
                        switch (updateInfoEntity.getIsNeedUpdate()) {
                            case "0":
                                ToastUtils.LongToast(context,context.getResources().getString(R.string.toast_app_version_newest));
                                break;
                            case "1":
                                apkDownLoadUtil.showUpdateDialog(updateInfoEntity.getAppVersionBean().getAppUrl(),updateInfoEntity.getAppVersionBean().getVersionDesc(),"1");
                                break;
                            case "2":
                                apkDownLoadUtil.showUpdateDialog(updateInfoEntity.getAppVersionBean().getAppUrl(),updateInfoEntity.getAppVersionBean().getVersionDesc(),"2");
                                break;
                        }
                    } else {
                        ToastUtils.LongToast(context,appVersionResponse.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.LongToast(context,e.getMessage());
                }
            }
        });
        // The subscription is handed to the host activity's addSubscription; a null return is
        // skipped.
        if(subscription!=null) {
            ((BaseActivity)context).addSubscription(subscription);
        }
    }


    /**
     * 登出帐号
     * @param h5Callback
     * @return
     */
    @JavascriptInterface
    public boolean logOut(String h5Callback) {
        // The page is told "(true)" and true is returned whatever logout does.
        UserInfoUtil.logout(true);
        h5Callback(h5Callback,"(true)");
        return true;
    }

    /**
     * 获取应用版本号
     * @return
     */
    @JavascriptInterface
    public String  getAppVersion(String h5Callback) {
        String deviceCode = PhoneUtil.getAppVersion(EcdApplication.getInstance());
        if (!StringUtils.isEmpty(h5Callback)) {
            Message message = webFragment.handler.obtainMessage();
            message.what = 5;
            // The version is wrapped in single quotes, so "1.2.3" reaches the page as cb('1.2.3').
            message.obj = h5Callback + "('" + deviceCode + "')";
            webFragment.handler.sendMessage(message);
        }
        return deviceCode;
    }

    /**
     * 获取设备数据
     */
    @JavascriptInterface
    public void getBleDeviceInfo(String h5Callback) {
        // When no device is connected no callback is sent at all; when connected without a current
        // device the page gets the literal (null).
        if (BleBaseUtil.getInstance().checkDeviceConnectStatus()) {
            BleDeviceEntify bleDeviceEntify = BleBaseUtil.getInstance().getCurrentDevice();
            if (bleDeviceEntify != null) {
                h5Callback(h5Callback,"(" + JSON.toJSON(bleDeviceEntify).toString() + ")");
            } else {
                h5Callback(h5Callback,"(" + null + ")");
            }
        }
    }

    /**
     * 获取健身环状态
     * @return
     */
    @JavascriptInterface
    public int getDeviceStatus(String h5Callback) {
        int status = BleBaseUtil.getInstance().getDeviceConnectStatus();
        if(!StringUtils.isEmpty(h5Callback)) {
            h5Callback(h5Callback,"(" + status + ")");
        }
        return status;
    }

    /**
     * 获取运动的卡路里
     */
    @JavascriptInterface
    public void getSportKcal(final String h5Callback) {
        // Each failure path, whether not connected, a null result or an error, reports 0 to the
        // page.
        if(BleBaseUtil.getInstance().checkDeviceConnectStatus()) {
            BleBaseUtil.getInstance().getDayAllData(new ResultCallback() {
                @Override
                public void successCallback(Object value) {
                    if (value != null) {
                        BleDayAllDateModel dayAllDateModel = (BleDayAllDateModel) value;
                        h5Callback(h5Callback,"(" + dayAllDateModel.getCostCal() + ")");

                    } else {
                        h5Callback(h5Callback,"(" + 0 + ")");
                    }
                }

                @Override
                public void errorCallback(Exception e) {
                    h5Callback(h5Callback,"(" + 0 +")");
                }
            });
        } else {
            h5Callback(h5Callback,"(" + 0 + ")");
        }
    }

    /**
     * 获取本地数据存储
     * @return
     */
    @JavascriptInterface
    public String getUserProperty(String key,String h5Callback) {
        // A missing key yields "". JSON.toJSONString turns the value into a quoted, escaped JS
        // string literal, so abc reaches the page as cb("abc").
        String jsonValue = SharedPrefsUtil.getInstance(context).getString(key,"");
        if (!StringUtils.isEmpty(h5Callback)) {
            h5Callback(h5Callback,"(" + JSON.toJSONString(jsonValue) + ")");
        }
        return jsonValue;
    }

    /**
     * 本地数据存储
     */
    @JavascriptInterface
    public void setUserProperty(String key,String value,String h5Callback) {
        SharedPrefsUtil.getInstance(context).setString(key,value);
        if (!StringUtils.isEmpty(h5Callback)) {
            Message message = webFragment.handler.obtainMessage();
            message.what = 5;
            // A callback that already contains both parentheses, such as done(1), is sent as is; a
            // bare name such as done is sent as done().
            if(h5Callback.contains("(") && h5Callback.contains(")")) {
                message.obj = h5Callback;
            } else {
                message.obj = h5Callback + "()";
            }
            webFragment.handler.sendMessage(message);
        }
    }

    /**
     *获取当前连接的蓝牙状态
     * @param h5Callback
     * @return
     */
    @JavascriptInterface
    public int getBleStatus(String h5Callback) {
        int result =  BleBaseUtil.getInstance().checkBleStatus();
        if (!StringUtils.isEmpty(h5Callback)) {
            h5Callback(h5Callback,"(" + result + ")");
        }
        return result;
    }

    /**
     * 打开蓝牙
     */
    @JavascriptInterface
    public void openBle() {
        BleBaseUtil.getInstance().openBle();
    }

    /**
     * 关闭蓝牙
     */
    @JavascriptInterface
    public void closeBle() {
        BleBaseUtil.getInstance().closeBle();
    }

    /**
     * 注册蓝牙
     * @return
     */
    @JavascriptInterface
    public boolean requestSportListener(final boolean hasLocationPermission,final String pushBleCallback,final String h5Callback) {
        // Returns true and calls back (true) only when the user is logged in and the device
        // service is running; the page is told false otherwise.
        boolean registered = false;
        try {
            if (UserInfoUtil.checkIsLogin()) {

                //判断服务是否已启动
                if (!BleBaseUtil.getInstance().checkDeviceServiceIsStart()) {
                    h5Callback(h5Callback,"(" + false + ")");
                    return false;
                }

                //绑定callback
                try {
                    // Marks sporting and sets calorie baseline -1, meaning not yet known;
                    // removeSportListener treats -1 as no baseline.
                    EcdApplication.mainTabActivity.getWarningBoundary().setIsSporting(1);
                    EcdApplication.mainTabActivity.getWarningBoundary().setCostCal(-1);

                    // Status 1 is the connected state; the baseline is filled in asynchronously,
                    // so it may still be -1 when the listener is removed.
                    if (BleBaseUtil.getInstance().getDeviceConnectStatus() == 1) {
                        BleBaseUtil.getInstance().getDayAllData(new ResultCallback() {
                            @Override
                            public void successCallback(Object value) {
                                BleDayAllDateModel dayAllDateModel = (BleDayAllDateModel)value;
                                if (dayAllDateModel != null) {
                                    EcdApplication.mainTabActivity.getWarningBoundary().setCostCal(dayAllDateModel.getCostCal());
                                }
                            }

                            @Override
                            public void errorCallback(Exception e) {

                            }
                        });
                    }
                } catch (Exception e) {
                    // Failures while setting the baseline are only logged and do not stop
                    // registration.
                    e.printStackTrace();
                }


                //注册设备
                try {
                    // Each BleBpmEntify pushed by the device is sent as JSON to pushBleCallback;
                    // null values and an empty callback name are dropped.
                    BleBaseUtil.getInstance().bindSportCallback(new ResultCallback() {
                        @Override
                        public void successCallback(Object value) {
                            if (!StringUtils.isEmpty(pushBleCallback)) {
                                BleBpmEntify bleBpmEntify = (BleBpmEntify) value;
                                if (bleBpmEntify != null) {
                                    h5Callback(pushBleCallback,"(" + JSON.toJSONString(bleBpmEntify) + ")");
                                }
                            }
                        }

                        @Override
                        public void errorCallback(Exception e) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Set before the success callback so the outer catch cannot send a second, false
                // result after success was reported.
                registered = true;
                h5Callback(h5Callback,"(" + true + ")");

                if (hasLocationPermission) {
                    EcdApplication.mainTabActivity.startLocation(true);
                }

                return true;
            } else {
                h5Callback(h5Callback,"(" + false + ")");
                return false;
            }
        } catch (Exception e) {
           // Only a failure before registration reports (false) to the page; the method then
           // returns false.
           if (!registered) {
               h5Callback(h5Callback,"(" + registered + ")");
           }
        }
        return registered;
    }

    /**
     * 注销运动监听
     * @param h5Callback
     */
    @JavascriptInterface
    public void removeSportListener(final String h5Callback) {
        try {
            //注销蓝牙通信断
            BleBaseUtil.getInstance().removeSportCallback();
            EcdApplication.mainTabActivity.stopLocation2();
            EcdApplication.mainTabActivity.getWarningBoundary().setIsSporting(0);

            // A fresh calorie reading is requested only while the service runs and the device is
            // connected (status 1); otherwise the page gets 0.
            if (BleBaseUtil.getInstance().checkDeviceServiceIsStart() && BleBaseUtil.getInstance().getDeviceConnectStatus() == 1) {
                BleBaseUtil.getInstance().getDayAllData(new ResultCallback() {
                    @Override
                    public void successCallback(Object value) {
                        // The day-data callback is removed on the first answer, so it fires once
                        // per removal.
                        BleBaseUtil.getInstance().removeDayAllDataCallback();
                        BleDayAllDateModel dayAllDateModel = (BleDayAllDateModel) value;
                        if(dayAllDateModel != null && EcdApplication.mainTabActivity.getWarningBoundary().getCostCal() != -1) {
                            // Baseline 120 and current 185 give 65 for this session, and the
                            // baseline becomes 185; a baseline still at -1 reports 0.
                            int callValue = dayAllDateModel.getCostCal() - EcdApplication.mainTabActivity.getWarningBoundary().getCostCal();
                            EcdApplication.mainTabActivity.getWarningBoundary().setCostCal(dayAllDateModel.getCostCal());
                            h5Callback(h5Callback,"(" + callValue + ")");
                        } else {
                            h5Callback(h5Callback,"(" + 0 + ")");
                        }
                    }

                    @Override
                    public void errorCallback(Exception e) {
                        BleBaseUtil.getInstance().removeDayAllDataCallback();
                        h5Callback(h5Callback,"(" + 0 +")");
                    }
                });
            } else {
                h5Callback(h5Callback,"(" + 0 + ")");
            }
        } catch (Exception e){
            // Any exception while removing the listener still gives the page an answer of 0.
            h5Callback(h5Callback,"(" + 0 + ")");
        }
    }

}
