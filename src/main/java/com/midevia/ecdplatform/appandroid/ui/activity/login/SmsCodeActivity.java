/*
 * Second step of SMS login. The phone number arrives as the "mobileNo" intent extra, is shown on
 * screen, and a TimeCount starts on the resend button. login reads the code from AutoIdentifyView
 * and calls LoginApiImpl.phoneLoginOrRegister. An OK reply with data stores the session, closes
 * SmsLoginActivity through finishInstance and opens MainTabActivity. sendSms asks for a new code
 * and, on success, replaces the running timer. cancelCountDownTimer is where the timer is stopped
 * and cleared.
 */
package com.midevia.ecdplatform.appandroid.ui.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;
import com.midevia.ecdplatform.appandroid.bean.LoginInfoBean;
import com.midevia.ecdplatform.appandroid.httpservice.impl.LoginApiImpl;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle;
import com.midevia.ecdplatform.appandroid.ui.activity.MainTabActivity;
import com.midevia.ecdplatform.appandroid.util.ActivityUtil;
import com.midevia.ecdplatform.appandroid.util.StringUtils;
import com.midevia.ecdplatform.appandroid.util.TimeCount;
import com.midevia.ecdplatform.appandroid.util.ToastUtils;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;
import com.midevia.ecdplatform.appandroid.weight.view.AutoIdentifyView;

import rx.Subscription;

public class SmsCodeActivity extends BaseActivity {

    @BindView(R.id.textView_reSendSms)
    TextView textView_reSendSms;

    @BindView(R.id.textView_mobileNo)
    TextView textView_mobileNo;

    @BindView(2131230774)
    AutoIdentifyView auto_identify;

    /**
     * Set once in initData. Both sendSms and login check it again before use.
     */
    private String mobileNo;

    /**
     * Replaced after each successful resend and cleared by cancelCountDownTimer.
     */
    private TimeCount countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_sms_code;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this) .statusBarView(R.id.view_statusBar_placeholder).statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initData() {
        // An empty number closes the screen at once, so no timer is created.
        mobileNo = getIntent().getStringExtra("mobileNo");
        if(StringUtils.isEmpty(mobileNo)){
            ToastUtils.LongToast(this,getResources().getString(R.string.mobile_error));
            finish();
        }else{
            textView_mobileNo.setText(mobileNo);
            // Built with 60000 and 1000 and started as soon as the number is shown.
            countDownTimer = new TimeCount(textView_reSendSms,60000,1000);
            countDownTimer.start();
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.textView_ok: {
                //登录
                login();
            }
            break;
            case R.id.textView_reSendSms: {
                //重新发送短信验证码
                sendSms();
            }
            break;
        }
    }

    private void sendSms() {
        if(StringUtils.isEmpty(mobileNo)){

            ToastUtils.LongToast(this,getResources().getString(R.string.params_error));
            return ;
        }

        showLoading();
        Subscription subscription = LoginApiImpl.sendSms(mobileNo, new BaseSubscriber<BaseResponse<Object, Object>>(
                getApplicationContext()) {
            @Override
            public void onError(
                    ExceptionHandle.ResponseThrowable responseThrowable) {
                dismissHud();
                ToastUtils.LongToast(SmsCodeActivity.this,R.string.network_error);
            }

            @Override
            public void onNext(BaseResponse<Object, Object> response) {
                super.onNext(response);
                // The body is wrapped so that an exception while handling the reply is logged
                // instead of escaping.
                try {
                    dismissHud();
                    if(response.isOk() == true){
                        // The old timer is cancelled before a new one is built, so only one timer
                        // is attached to textView_reSendSms.
                        cancelCountDownTimer();
                        countDownTimer = new TimeCount(textView_reSendSms,60000,1000);
                        countDownTimer.start();
                    }else {
                        ToastUtils.LongToast(SmsCodeActivity.this,response.getMsg());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        if(null != subscription){
            addSubscription(subscription);
        }
    }

    private void login() {

        // The number must be exactly 11 characters, so "1380000000" (10 characters) is rejected.
        if(StringUtils.isEmpty(mobileNo)||mobileNo.length() != 11){
            ToastUtils.LongToast(this,getResources().getString(R.string.mobile_error));
            return;
        }

        String authCode = auto_identify.getCurrentCode();

        // The code needs at least 4 characters: "123" is rejected and "1234" passes. No upper
        // limit is checked here.
        if(StringUtils.isEmpty(authCode)||authCode.length() < 4){
            ToastUtils.LongToast(this,getResources().getString(R.string.sms_code_error));
            return;
        }

        showLoading();

        Subscription subscription = LoginApiImpl.phoneLoginOrRegister(mobileNo, authCode, new BaseSubscriber<BaseResponse<LoginInfoBean,Object>>(getApplicationContext()) {
            @Override
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                dismissHud();
                ToastUtils.LongToast(SmsCodeActivity.this,R.string.network_error);
            }

            @Override
            public void onNext(BaseResponse<LoginInfoBean, Object> response) {
                try {
                    super.onNext(response);
                    dismissHud();
                    if(response.isOk() == true){
                        // An OK reply with null data ends quietly: the HUD is gone, but nothing is
                        // stored and no screen opens.
                        LoginInfoBean loginInfoBean = response.getData();

                        if(null != loginInfoBean){
                            UserInfoUtil.setUserId(loginInfoBean.getUserId());
                            // The mobile number stored is this screen's own value, not one from
                            // the reply.
                            UserInfoUtil.setMobile(mobileNo);
                            UserInfoUtil.setToken(loginInfoBean.getToken());
                            UserInfoUtil.setStatus(loginInfoBean.getStatus());
                            // SmsLoginActivity is closed through its static finishInstance before
                            // the main screen opens.
                            SmsLoginActivity.finishInstance();
                            ActivityUtil.startActivity(SmsCodeActivity.this,MainTabActivity.class);
                        }
                    }else{
                        ToastUtils.LongToast(SmsCodeActivity.this,response.getMsg());
                    }
                }catch (Exception e){
                    // Any exception in the handler is only logged, so the user sees no message.
                    e.printStackTrace();
                }
            }
        });
        if(null != subscription){
            addSubscription(subscription);
        }
    }

    /**
     * After the first call the field is null, so later calls do nothing. An exception from cancel
     * is logged and swallowed.
     */
    private void cancelCountDownTimer(){
        try{
            if(null != countDownTimer){
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the screen is destroyed.
        cancelCountDownTimer();
    }


}
