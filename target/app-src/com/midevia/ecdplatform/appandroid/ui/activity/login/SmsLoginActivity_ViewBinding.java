package com.midevia.ecdplatform.appandroid.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midevia.ecdplatform.R;

/**
 * Description:
 * 短信登录
 */

public class SmsLoginActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null target means the bindings were already released.
     */
    private SmsLoginActivity target;

    /**
     * The click targets are kept so unbind can detach their listeners. The login button and the
     * agreement texts have no field in the activity, only a listener.
     */
    private View viewGetSmsCode;
    private View viewWeichat;
    private View viewLogin;
    private View viewUserAgree;
    private View viewUserAgreement;
    private View viewPrivacyPolicy;

    public SmsLoginActivity_ViewBinding(final SmsLoginActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing from the layout, and the message
        // names the field.
        target.editText_mobileNo = Utils.findRequiredViewAsType(source, R.id.editText_mobileNo, "field 'editText_mobileNo'", EditText.class);
        target.checkBox_userAgree = Utils.findRequiredViewAsType(source, R.id.checkBox_userAgree, "field 'checkBox_userAgree'", CheckBox.class);
        target.linearLayout_userAgree = Utils.findRequiredViewAsType(source, R.id.linearLayout_userAgree, "field 'linearLayout_userAgree'", LinearLayout.class);
        target.linearLayout_container = Utils.findRequiredViewAsType(source, R.id.linearLayout_container, "field 'linearLayout_container'", LinearLayout.class);
        target.editText_smsCode = Utils.findRequiredViewAsType(source, R.id.editText_smsCode, "field 'editText_smsCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.textView_getSmsCode, "field 'textView_getSmsCode' and method 'onClick'");
        target.textView_getSmsCode = Utils.castView(view, R.id.textView_getSmsCode, "field 'textView_getSmsCode'", TextView.class);
        viewGetSmsCode = view;
        // Debouncing drops a second click that arrives before the first is handled, so a double
        // tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_weichat, "field 'iv_weichat' and method 'onClick'");
        target.iv_weichat = Utils.castView(view, R.id.iv_weichat, "field 'iv_weichat'", ImageView.class);
        viewWeichat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // All six click targets go to the single onClick, which switches on the view id.
        view = Utils.findRequiredView(source, R.id.textView_login, "method 'onClick'");
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView_userAgree, "method 'onClick'");
        viewUserAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView_userAgreement, "method 'onClick'");
        viewUserAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView_privacyPolicy, "method 'onClick'");
        viewPrivacyPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SmsLoginActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields and listeners are released so nothing here keeps referring to the activity or its
        // views after unbind.
        target.editText_mobileNo = null;
        target.checkBox_userAgree = null;
        target.linearLayout_userAgree = null;
        target.linearLayout_container = null;
        target.editText_smsCode = null;
        target.textView_getSmsCode = null;
        target.iv_weichat = null;

        viewGetSmsCode.setOnClickListener(null);
        viewGetSmsCode = null;
        viewWeichat.setOnClickListener(null);
        viewWeichat = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewUserAgree.setOnClickListener(null);
        viewUserAgree = null;
        viewUserAgreement.setOnClickListener(null);
        viewUserAgreement = null;
        viewPrivacyPolicy.setOnClickListener(null);
        viewPrivacyPolicy = null;
    }
}
