package com.midevia.ecdplatform.appandroid.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevia.ecdplatform.appandroid.R;

/**
 * Binds RegisterActivity's six annotated views. checkBoxAgree is not among them and is found in
 * onCreate instead.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.editText_phone = Utils.findRequiredViewAsType(source, R.id.editText_Phone, "field 'editText_phone'", EditText.class);
    target.editText_pwd = Utils.findRequiredViewAsType(source, R.id.editText_pwd, "field 'editText_pwd'", EditText.class);
    target.editText_code = Utils.findRequiredViewAsType(source, R.id.editTextCode, "field 'editText_code'", EditText.class);
    target.textView_getCode = Utils.findRequiredViewAsType(source, R.id.textView_getCode, "field 'textView_getCode'", TextView.class);
    target.textView_next = Utils.findRequiredViewAsType(source, R.id.textView_next, "field 'textView_next'", TextView.class);
    target.protocal = Utils.findRequiredViewAsType(source, R.id.protocal, "field 'protocal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call fails fast.
    this.target = null;

    target.editText_phone = null;
    target.editText_pwd = null;
    target.editText_code = null;
    target.textView_getCode = null;
    target.textView_next = null;
    target.protocal = null;
  }
}
