/*
 * Registration screen where the user enters a phone number, a password and an SMS code.
 * sendSmsCode checks the number with PhoneUtil.isPhone and posts to request code "101"; an OK
 * reply starts the TimeCount on the get-code button. register checks all three fields and posts
 * them to request code "102"; an OK reply closes the screen. Each subscriber builder shows the
 * loading HUD, and the caller dismisses it if no subscription is returned. onDestroy cancels the
 * timer.
 */
package com.midevia.ecdplatform.appandroid.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;
import com.midevia.ecdplatform.appandroid.httpservice.impl.CommonApiImpl;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle;
import com.midevia.ecdplatform.appandroid.util.PhoneUtil;
import com.midevia.ecdplatform.appandroid.util.TimeCount;
import com.midevia.ecdplatform.appandroid.util.ToastUtils;

import rx.Subscription;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.editText_Phone)
    EditText editText_phone;

    @BindView(R.id.editText_pwd)
    EditText editText_pwd;

    @BindView(R.id.editTextCode)
    EditText editText_code;

    @BindView(R.id.textView_getCode)
    TextView textView_getCode;

    @BindView(R.id.textView_next)
    TextView textView_next;

    @BindView(R.id.protocal)
    TextView protocal;

    /**
     * Looked up with findViewById in onCreate instead of being bound, so
     * RegisterActivity_ViewBinding does not handle it.
     */
    private CheckBox checkBoxAgree;

    /**
     * Created in onCreate with 120000 and 1000, started after a successful code request, and
     * cancelled and cleared in onDestroy.
     */
    private TimeCount timeCount;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_activity_register;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any click can happen, because the send-code reply calls timeCount.start()
        // without a null check.
        timeCount = new TimeCount(textView_getCode, 120000, 1000);
        checkBoxAgree = (CheckBox) findViewById(R.id.checkboxUserAgree);
        // Once toggled, the checkbox decides whether the next button is enabled.
        checkBoxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    textView_next.setEnabled(true);
                } else {
                    textView_next.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this) .statusBarView(R.id.view_statusBar_placeholder).statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.textView_next: {
                // 注册
                register();
            }
            break;
            case R.id.textView_getCode: {
                 sendSmsCode();
            }
                break;
        }
    }

    /**
     * 注册接口
     */
    private void register() {
        String mobile = editText_phone.getText().toString();

        // Checks run in the order phone, password, code. The first failing field shows its toast
        // and stops, so only one message appears.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.shortToast(this.getApplicationContext(), "请输入手机号码");
            return;
        }

        String pwd = editText_pwd.getText().toString();
        // The password must have at least 6 characters: "12345" fails and "123456" passes. Here
        // the phone is only checked for emptiness, unlike in sendSmsCode.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            ToastUtils.shortToast(this.getApplicationContext(), "密码长度不能少于6位");
            return;
        }

        String code = editText_code.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.shortToast(this.getApplicationContext(), "请输入有效得验证码");
            return;
        }

        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("telephone", mobile);
        paramsMap.put("password", pwd);
        paramsMap.put("verifyCode", code);
        String jsonStringParams = new JSONObject(paramsMap).toJSONString();
        // The subscriber builder has already shown the HUD. With a null subscription nothing else
        // will dismiss it, so it is done here.
        Subscription subscription = CommonApiImpl.PostRequest_Asy("102", jsonStringParams, buildRegisterSubscriber());
        if (subscription == null) {
            dismissHud();
        } else {
            addSubscription(subscription);
        }
    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode(){
        String mobile = editText_phone.getText().toString();
        // The format check runs before any request, so no code is requested for a number PhoneUtil
        // rejects.
        if (!PhoneUtil.isPhone(mobile)) {
            ToastUtils.shortToast(this.getApplicationContext(), "请输入有效的手机号码");
            return;
        }

        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("telephone", mobile);
        // msgType is sent as the number 1 next to the phone, giving a body such as
        // {"telephone":"...","msgType":1}.
        paramsMap.put("msgType", 1);
        String jsonStringParams = new JSONObject(paramsMap).toJSONString();
        Subscription subscription = CommonApiImpl.PostRequest_Asy("101", jsonStringParams, buildSendCodeSubscriber());
        if (subscription == null) {
            dismissHud();
        } else {
            addSubscription(subscription);
        }
    }

    /**
     * 注册
     */
    private BaseSubscriber<BaseResponse<Object, Object>> buildRegisterSubscriber() {
        showLoading(this);
        return new BaseSubscriber<BaseResponse<Object,Object>>(getApplicationContext()){

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                dismissHud();
                // A failure only hides the HUD and logs the error; the user gets no toast.
                e.printStackTrace();
            }

            @Override
            public void onNext(BaseResponse<Object,Object> baseResponse) {
                super.onNext(baseResponse);
                dismissHud();
                // An OK reply finishes the screen, and the server message is shown in either case.
                // The application context keeps the toast usable after finish.
                if (baseResponse.isOk() == true) {
                    finish();
                }
                ToastUtils.shortToast(getApplicationContext(), baseResponse.getMsg());
            }

        };
    }

    /**
     * 发送验证码
     */
    private BaseSubscriber<BaseResponse<Object, Object>> buildSendCodeSubscriber() {
        showLoading(this);
        return new BaseSubscriber<BaseResponse<Object, Object>>(
                getApplicationContext()){
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                dismissHud();
                e.printStackTrace();
            }

            @Override
            public void onNext(BaseResponse<Object, Object> baseResponse) {
                super.onNext(baseResponse);
                dismissHud();
                if (baseResponse.isOk() == true) {
                    // The countdown starts only after the server accepts the request, so a failed
                    // send does not start it.
                    timeCount.start();
                }
                ToastUtils.shortToast(getApplicationContext(), baseResponse.getMsg());
            }

        };
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset make the cancel run at most once.
        if (timeCount != null){
            timeCount.cancel();
            timeCount = null;
        }
    }
}
