/*
 * Fills the public view fields of a BaseWebviewFragment from a layout and clears them again later.
 * The constructor looks up each view ID in source and assigns it to the matching field on target,
 * and findRequiredViewAsType throws if a view is missing or has the wrong type. unbind sets every
 * field back to null and allows only one call.
 */
package com.midevia.ecdplatform.appandroid.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevia.ecdplatform.appandroid.R;

/**
 * ButterKnife 生成的视图绑定类 BaseWebviewFragment_ViewBinding
 *
 */
public class BaseWebviewFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the fragment; it is null after unbind.
     */
    private BaseWebviewFragment target;

    @UiThread
    public BaseWebviewFragment_ViewBinding(BaseWebviewFragment target, View source) {
        this.target = target;

        // Every lookup is required, so the layout must contain all thirteen IDs or the constructor
        // throws.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.titleBar_RelativeLayout = Utils.findRequiredViewAsType(source, R.id.titleBar_RelativeLayout, "field 'titleBar_RelativeLayout'", RelativeLayout.class);
        target.linearLayout_back = Utils.findRequiredViewAsType(source, R.id.linearLayout_back, "field 'linearLayout_back'", LinearLayout.class);
        target.linearLayout_close = Utils.findRequiredViewAsType(source, R.id.linearLayout_close, "field 'linearLayout_close'", LinearLayout.class);
        target.imageView_back = Utils.findRequiredViewAsType(source, R.id.imageView_back, "field 'imageView_back'", ImageView.class);
        target.imageView_close = Utils.findRequiredViewAsType(source, R.id.imageView_close, "field 'imageView_close'", ImageView.class);
        target.textView_Title = Utils.findRequiredViewAsType(source, R.id.textView_Title, "field 'textView_Title'", TextView.class);
        target.linearLayout_right = Utils.findRequiredViewAsType(source, R.id.linearLayout_right, "field 'linearLayout_right'", LinearLayout.class);
        target.textView_right = Utils.findRequiredViewAsType(source, R.id.textView_right, "field 'textView_right'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.linearLayout_LoadFailed = Utils.findRequiredViewAsType(source, R.id.linearLayout_LoadFailed, "field 'linearLayout_LoadFailed'", LinearLayout.class);
        target.imageView_refresh_web = Utils.findRequiredViewAsType(source, R.id.imageView_refresh_web, "field 'imageView_refresh_web'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseWebviewFragment target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, any later handler message or page callback that touches these views
        // has nothing to work on.
        target.mSwipeRefreshLayout = null;
        target.webView = null;
        target.titleBar_RelativeLayout = null;
        target.linearLayout_back = null;
        target.linearLayout_close = null;
        target.imageView_back = null;
        target.imageView_close = null;
        target.textView_Title = null;
        target.linearLayout_right = null;
        target.textView_right = null;
        target.progressBar = null;
        target.linearLayout_LoadFailed = null;
        target.imageView_refresh_web = null;
    }
}
