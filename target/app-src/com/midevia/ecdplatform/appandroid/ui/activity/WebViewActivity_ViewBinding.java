package com.midevia.ecdplatform.appandroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevia.ecdplatform.appandroid.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // The WebView is looked up under the id pg.
    target.webView = Utils.findRequiredViewAsType(source, R.id.pg, "field 'webView'", WebView.class);
    target.errorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.error_info_rel, "field 'errorRelativeLayout'", RelativeLayout.class);
    // The title bar is bound as a plain View with no type cast, so any view type under this id
    // works.
    target.layout_title_bar = Utils.findRequiredView(source, R.id.title, "field 'layout_title_bar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // unbind may run only once. All three fields are cleared after target is dropped.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.webView = null;
    target.errorRelativeLayout = null;
    target.layout_title_bar = null;
  }
}
