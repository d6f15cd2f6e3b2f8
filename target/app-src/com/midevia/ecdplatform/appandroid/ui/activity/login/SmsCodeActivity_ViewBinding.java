package com.midevia.ecdplatform.appandroid.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.weight.view.AutoIdentifyView;

/**
 * Binds three views of SmsCodeActivity. auto_identify is looked up by a raw numeric id rather than
 * an R constant, so the layout must contain a view with exactly that id.
 */
public class SmsCodeActivity_ViewBinding implements Unbinder {
  private SmsCodeActivity target;

  @UiThread
  public SmsCodeActivity_ViewBinding(SmsCodeActivity target, View source) {
    this.target = target;

    target.textView_reSendSms = Utils.findRequiredViewAsType(source, R.id.textView_reSendSms, "field 'textView_reSendSms'", TextView.class);
    target.textView_mobileNo = Utils.findRequiredViewAsType(source, R.id.textView_mobileNo, "field 'textView_mobileNo'", TextView.class);
    target.auto_identify = Utils.findRequiredViewAsType(source, 2131230774, "field 'auto_identify'", AutoIdentifyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsCodeActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_reSendSms = null;
    target.textView_mobileNo = null;
    target.auto_identify = null;
  }
}
