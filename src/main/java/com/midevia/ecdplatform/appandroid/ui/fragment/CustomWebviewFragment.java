/*
 * Hosts a web page in a fragment built on BaseWebviewFragment, wiring the title-bar buttons,
 * refresh, retry and long-press handling around the inherited webView. initViews either loads the
 * URL or posts message 1 to the handler when the URL is null or empty. onFragmentVisible holds the
 * go-back logic, which the back button reuses, while onFragmentHidden reloads the URL and clears
 * history. Behaviour splits on whether the host activity is a MainTabActivity: there, close and
 * back stay inside the page, and elsewhere they can finish the activity.
 */
package com.midevia.ecdplatform.appandroid.ui.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.base.BaseWebviewFragment;
import com.midevia.ecdplatform.appandroid.ui.activity.MainTabActivity;

public class CustomWebviewFragment extends BaseWebviewFragment {

    @Override
    public void onStringResult(String s) {
        // Hands the raw string to the page's JavaScript callback with no quoting added.
        javaScriptHelper.callbackJavascript(s);
    }

    @Override
    public void onCallbackResult(String cbName, String s) {
        // Wraps s in single quotes so the named callback receives it as a string literal argument.
        javaScriptHelper.callbackJavascript(cbName, "'" + s + "'");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_webview;
    }

    @Override
    protected void initData() {
    }

    /**
     * Calls the base retryLoad explicitly; the load-failed button uses it.
     */
    public void retryLoad2() {
        super.retryLoad();
    }

    @Override
    public boolean onBackPressed() {
        // Only reports whether the WebView has history; it does not navigate back itself.
        return webView.canGoBack();
    }

    @Override
    protected void initListeners() {
        // Swipe-to-refresh is switched off here; the listener reloads only while the progress bar
        // is GONE, and always stops the spinner.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setOnRefreshListener(
                () -> {
                        if (progressBar.getVisibility() == View.GONE) {
                            retryLoad();
                        }
                        // 隐藏刷新动画
                        mSwipeRefreshLayout.setRefreshing(false);
                }
        );
        /**
         * 返回按钮点击事件
         */
        linearLayout_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reuses onFragmentVisible, so the back button steps back in WebView history or,
                // outside MainTabActivity with no history, finishes the activity.
                onFragmentVisible();
            }
        });
        /**
         * 关闭按钮点击事件
         */
        linearLayout_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Inside a tab activity, close reloads the URL instead of finishing the shared
                // host; any other host is simply finished.
                if (getActivity() instanceof MainTabActivity) {
                    loadUrl();
                } else {
                    getActivity().finish();
                }
            }
        });
        /**
         * Webview加载失败后重试按钮点击事件
         */
        linearLayout_LoadFailed.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                retryLoad2();
            }
        });
        /**
         * 禁止WebView长按事件
         */
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView's default long-press
                // handling never runs.
                return true;
            }
        });
        /**
         * 刷新按钮点击事件
         */
        imageView_refresh_web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryLoad();
            }
        });
    }



    public interface OnFragmentInteractionListener {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener, or attaching fails with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            OnFragmentInteractionListener listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onFragmentVisible() {
        // With history, both branches show the close button and go back one page; without history,
        // a MainTabActivity host is left alone while any other host is finished.
        if (getActivity() instanceof MainTabActivity) {
            if (webView.canGoBack()) {
                linearLayout_close.setVisibility(View.VISIBLE);
                webView.goBack();
            }
        } else if (webView.canGoBack()) {
            linearLayout_close.setVisibility(View.VISIBLE);
            webView.goBack();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onFragmentHidden() {
        // Reloads the URL, then clears history one second later, after loadUrl has started, so
        // that canGoBack reports false afterwards.
        loadUrl();
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.clearHistory();
            }
        }, 1000);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // A false titleBarVisible hides the whole title bar; it is checked after super.initViews.
        if (titleBarVisible == false) {
            titleBar_RelativeLayout.setVisibility(View.GONE);
        }
        // Both null and "" count as no URL, and neither is passed to loadUrl.
        if (url != null && !url.equals("")) {
            loadUrl();
        } else {
            handler.sendEmptyMessage(1); //没有URL，提示错误
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return super.shouldShowRequestPermissionRationale(permission);
    }
}
