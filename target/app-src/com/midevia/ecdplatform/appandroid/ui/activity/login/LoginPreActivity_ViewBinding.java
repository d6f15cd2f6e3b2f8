package com.midevia.ecdplatform.appandroid.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevia.ecdplatform.appandroid.R;

/**
 * ButterKnife binding for the login entry screen. All seven views are required. A missing id or
 * wrong view type fails during construction, and the error message names the field.
 */
public class LoginPreActivity_ViewBinding implements Unbinder {
    private LoginPreActivity target;

    @UiThread
    public LoginPreActivity_ViewBinding(LoginPreActivity target, View source) {
        this.target = target;

        target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", TextView.class);
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
        target.weixin = Utils.findRequiredViewAsType(source, R.id.weixin, "field 'weixin'", ImageView.class);
        target.qq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'qq'", ImageView.class);
        target.user_protocal = Utils.findRequiredViewAsType(source, R.id.user_protocal, "field 'user_protocal'", TextView.class);
        target.private_protocal = Utils.findRequiredViewAsType(source, R.id.private_protocal, "field 'private_protocal'", TextView.class);
        target.checkBox_UserAgree = Utils.findRequiredViewAsType(source, R.id.checkBox_UserAgree, "field 'checkBox_UserAgree'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginPreActivity target = this.target;
        // Unbinding twice throws, so each binding instance may be released only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped first. This way, a repeated unbind is caught by the
        // check above.
        this.target = null;

        // All seven fields are nulled so the activity no longer holds its views after unbinding.
        target.btn_register = null;
        target.btn_login = null;
        target.weixin = null;
        target.qq = null;
        target.user_protocal = null;
        target.private_protocal = null;
        target.checkBox_UserAgree = null;
    }
}
