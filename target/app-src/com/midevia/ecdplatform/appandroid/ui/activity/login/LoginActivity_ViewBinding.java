package com.midevia.ecdplatform.appandroid.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevia.ecdplatform.appandroid.R;

/**
 * Copies the six annotated views of LoginActivity from source. Each lookup throws if the id is
 * missing or the view is not of the given type.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.textView_login_btn = Utils.findRequiredViewAsType(source, R.id.textView_login_btn, "field 'textView_login_btn'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etAccount'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etPwd'", EditText.class);
    target.user_protocal = Utils.findRequiredViewAsType(source, R.id.user_agree, "field 'user_protocal'", TextView.class);
    target.private_protocal = Utils.findRequiredViewAsType(source, R.id.private_protocal, "field 'private_protocal'", TextView.class);
    target.checkBox_UserAgree = Utils.findRequiredViewAsType(source, R.id.checkboxUserAgree, "field 'checkBox_UserAgree'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding is allowed once only; a second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind sees null and fails fast.
    this.target = null;

    target.textView_login_btn = null;
    target.etAccount = null;
    target.etPwd = null;
    target.user_protocal = null;
    target.private_protocal = null;
    target.checkBox_UserAgree = null;
  }
}
