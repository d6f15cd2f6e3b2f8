/*
 * Signs a user in with a phone number plus SMS code, or through WeChat authorization, then loads
 * the profile and logs into Tencent IM before leaving the screen. Both routes store the returned
 * user id, token and status through UserInfoUtil, then share one chain. fetchUserInfo saves the
 * profile, loginIm fetches an IM signature and starts IM login, and finishLogin either returns
 * result 2000 to the caller or opens MainTabActivity, depending on the isLogin extra read in
 * initData. The WeChat route is split in two: a click sends the auth request, and the resulting
 * code reaches this class later through onNewIntent. A static instance field lets other code close
 * the open screen.
 */
package com.midevia.ecdplatform.appandroid.ui.activity.login;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.base.BaseMainActivity;
import com.midevia.ecdplatform.appandroid.bean.ImUigBean;
import com.midevia.ecdplatform.appandroid.bean.LoginInfoBean;
import com.midevia.ecdplatform.appandroid.bean.UserInfoBean;
import com.midevia.ecdplatform.appandroid.bean.WebBean;
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.imlogin.ImLoginManager;
import com.midevia.ecdplatform.appandroid.ui.activity.MainTabActivity;
import com.midevia.ecdplatform.appandroid.ui.activity.WebViewActivity;
import com.midevia.ecdplatform.appandroid.util.GsonUtil;
import com.midevia.ecdplatform.appandroid.util.KeyBoardUtil;
import com.midevia.ecdplatform.appandroid.util.PhoneUtil;
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;
import com.midevia.ecdplatform.appandroid.util.StringUtils;
import com.midevia.ecdplatform.appandroid.util.TimeCount;
import com.midevia.ecdplatform.appandroid.util.ToastUtils;
import com.midevia.ecdplatform.appandroid.util.UrlUtil;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;
import com.midevia.ecdplatform.appandroid.util.Utils;
import com.midevia.ecdplatform.appandroid.weight.view.LocationDialog;

/**
 * Description:
 * 短信登录
 */

public class SmsLoginActivity extends BaseMainActivity {

    /**
     * Set in initData; reset to null in onDestroy.
     */
    public static SmsLoginActivity instance = null;

    /**
     * The bound view fields are package-private so SmsLoginActivity_ViewBinding, in the same
     * package, can assign them directly and null them on unbind.
     */
    @BindView(R.id.editText_mobileNo)
    EditText editText_mobileNo;
    @BindView(R.id.checkBox_userAgree)
    CheckBox checkBox_userAgree;
    @BindView(R.id.linearLayout_userAgree)
    LinearLayout linearLayout_userAgree;
    @BindView(R.id.linearLayout_container)
    LinearLayout linearLayout_container;
    @BindView(R.id.editText_smsCode)
    EditText editText_smsCode;
    @BindView(R.id.textView_getSmsCode)
    TextView textView_getSmsCode;
    @BindView(R.id.iv_weichat)
    ImageView iv_weichat;

    /**
     * WeChat SDK handle, created and registered in initData; onClick uses it to send the
     * authorization request.
     */
    private IWXAPI wxApi;
    /**
     * Copied from the isLogin extra in initData. When true, finishLogin and a back press both set
     * result 2000 and finish, instead of starting MainTabActivity or doing the default back
     * action.
     */
    private boolean isLoginFlow;
    /**
     * Countdown attached to the get-code button, null when none is running. It is replaced after
     * each successful send and cancelled in onDestroy.
     */
    private TimeCount timeCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_login;
    }

    @Override
    protected void initData() {
        // Published for finishInstance; onDestroy clears it only if it still points at this
        // screen.
        instance = this;
        // The listener fires on every layout pass, so the container re-scrolls each time the
        // keyboard opens or closes.
        linearLayout_container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取当前界面可视部分
                SmsLoginActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = SmsLoginActivity.this.getWindow().getDecorView().getHeight();
                //键盘遮挡协议区域的高度，未遮挡时不为正数
                int keyboardHeight = screenHeight - r.bottom - (screenHeight - linearLayout_userAgree.getBottom());
                // The expression reduces to the agreement area's bottom minus the visible frame's
                // bottom. For example, an agreement bottom of 1800 with the frame ending at 1200
                // gives 600, and the container scrolls up 660 (60 of extra margin). With no
                // keyboard the value is zero or negative, so the scroll resets to 0.
                if (keyboardHeight > 0) {
                    linearLayout_container.scrollTo(0, keyboardHeight + 60);
                } else {
                    linearLayout_container.scrollTo(0, 0);
                }
            }
        });

        //初始化业务
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // The same id string is used to create the API and to register it; the true argument asks
        // the SDK to check the app signature.
        wxApi.registerApp("YOUR_WX_APP_ID");

        //透传注销消息
        boolean isUnsubscribe = getIntent().getBooleanExtra("isUnsubscribe", false);
        // The dialog is made non-cancelable, so neither back nor an outside tap closes it.
        if (isUnsubscribe) {
            LocationDialog logoutSuccessDialog = new LocationDialog(this, "您已注销示例医疗账户，\n感谢您的使用！", null);
            logoutSuccessDialog.show();
            logoutSuccessDialog.setCancelable(false);
            logoutSuccessDialog.setCanceledOnTouchOutside(false);
            logoutSuccessDialog.setupViews();
        }

        Intent intentLogin = getIntent();
        // Read once here; later intents delivered to onNewIntent don't change it.
        isLoginFlow = intentLogin.getBooleanExtra("isLogin", false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent carrying a non-empty code starts WeChat login. The intent is not passed
        // to setIntent, so getIntent still returns the launch intent.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("code"))) {
            loginByWx(intent.getStringExtra("code"));
        }
    }

    @Override
    @OnClick({R.id.textView_userAgreement, R.id.textView_privacyPolicy, R.id.iv_weichat, R.id.textView_userAgree, R.id.textView_getSmsCode, R.id.textView_login})
    public void onClick(View view) {
        // Dispatches the six views wired by SmsLoginActivity_ViewBinding; any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.textView_userAgreement:
                // Both document links serialize a WebBean to JSON under the webBean extra for
                // WebViewActivity; the two cases differ only in title and URL.
                Intent intent = new Intent(this, WebViewActivity.class);
                WebBean bean = new WebBean();
                bean.setLeftIcon("2");
                bean.setShowNav("1");
                bean.setTitleText("用户协议");
                bean.setTextColor("#000000");
                bean.setURL("https://h5page.example/#/userAgreement");
                intent.putExtra("webBean", GsonUtil.getInstance().toJson(bean));
                startActivity(intent);
                break;
            case R.id.textView_privacyPolicy:
                Intent intent1 = new Intent(this, WebViewActivity.class);
                WebBean bean1 = new WebBean();
                bean1.setLeftIcon("2");
                bean1.setShowNav("1");
                bean1.setTitleText("隐私策略");
                bean1.setTextColor("#000000");
                bean1.setURL("https://h5page.example/#/privacyPolicy");
                intent1.putExtra("webBean", GsonUtil.getInstance().toJson(bean1));
                startActivity(intent1);
                break;
            case R.id.iv_weichat:
                // 微信登录
                if (!checkBox_userAgree.isChecked()) {
                    ToastUtils.show(getResources().getString(R.string.toast_checked_useragree));
                    return;
                }
                if (!Utils.isAvilible(this, "com.tencent.mm")) {
                    ToastUtils.show(this, "请先安装微信");
                    return;
                }
                // The reply is not read here; in this class the resulting code is consumed only in
                // onNewIntent, which calls loginByWx.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";
                req.state = "none";
                wxApi.sendReq(req);
                break;
            case R.id.textView_getSmsCode:
                // 获取验证码
                sendSmsCode();
                break;
            case R.id.textView_login:
                // 登录
                loginByPhone();
                break;
            case R.id.textView_userAgree:
                // 我已阅读并同意
                checkBox_userAgree.setChecked(!checkBox_userAgree.isChecked());
                break;
        }
    }

    /**
     * 取消定时器
     */
    private void cancelTimer() {
        // The null check lets this run both before a new countdown starts and in onDestroy.
        // Nulling the field makes the next call a no-op.
        try {
            if (timeCount != null) {
                timeCount.cancel();
                timeCount = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 短信验证码
     */
    private void sendSmsCode() {
        final String mobile = editText_mobileNo.getText().toString();
        // 隐藏键盘
        KeyBoardUtil.hideInput(this);
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.show(getResources().getString(R.string.toast_input_mobile));
            return;
        }
        // Only the length is checked, so any 11-character string passes and a 10-digit number is
        // rejected. Sending a code does not require the agreement box.
        if (mobile.length() != 11) {
            ToastUtils.show(getResources().getString(R.string.toast_mobile_invalid));
            return;
        }
        // 服务器请求
        showLoading();
        // Every outcome calls dismissHud, either at the top of onNext or in onError, so the
        // loading indicator never stays up.
        RetrofitClientUtils.createService(UserApiService.class).sendSms(mobile).compose(RxJavaUtil.<BaseResponse<Object, Object>>applySchedulers()).subscribe(new BaseSubscriber<BaseResponse<Object, Object>>() {
            @Override
            public void onNext(BaseResponse<Object, Object> response) {
                try {
                    super.onNext(response);
                    dismissHud();
                    if (response.isOk()) {
                        // 发送成功
                        cancelTimer();
                        // Cancelling first stops a countdown left from an earlier send, so two
                        // never drive the same button. The new one is built with 59000 and 1000
                        // for that button.
                        timeCount = new TimeCount(textView_getSmsCode, 59000, 1000);
                        timeCount.start();
                    } else {
                        ToastUtils.show(response.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                dismissHud();
                // Each request appends its own number to the failure text (101 here), so a toast
                // shows which call failed.
                ToastUtils.show(getString(R.string.http_request_fail) + "101");
            }
        });
    }

    /**
     * 微信登录
     */
    private void loginByWx(String code) {
        // 服务器请求
        showLoading();
        RetrofitClientUtils.createService(UserApiService.class).wxLogin(code).compose(RxJavaUtil.<BaseResponse<LoginInfoBean, Object>>applySchedulers()).subscribe(new BaseSubscriber<BaseResponse<LoginInfoBean, Object>>() {
            @Override
            public void onNext(BaseResponse<LoginInfoBean, Object> response) {
                try {
                    super.onNext(response);
                    dismissHud();
                    if (response != null && response.isOk() && response.getData() != null) {
                        LoginInfoBean bean = response.getData();
                        if (bean != null) {
                            // A bindFlag of 1 means the WeChat account already has a user. The
                            // credentials are stored and RetrofitClientUtils is re-initialized
                            // before fetchUserInfo makes its request. Any other value opens
                            // BindWxLoginActivity with the LoginInfoBean and the flow flag.
                            if (bean.getBindFlag() == 1) {
                                // 已经绑定
                                UserInfoUtil.setUserId(bean.getUserId());
                                UserInfoUtil.setToken(bean.getToken());
                                UserInfoUtil.setStatus(bean.getStatus());
                                // 重新初始化
                                RetrofitClientUtils.init();
                                fetchUserInfo();
                            } else {
                                // 弹窗绑定手机号
                                Intent intent = new Intent(SmsLoginActivity.this, BindWxLoginActivity.class);
                                intent.putExtra("loginInfoBean", bean);
                                intent.putExtra("isLogin", isLoginFlow);
                                // The return from the binding screen is handled in
                                // onActivityResult under request code 2000.
                                startActivityForResult(intent, 2000);
                            }
                        }
                    } else {
                        assert response != null;
                        ToastUtils.show(response.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                dismissHud();
                ToastUtils.show(getString(R.string.http_request_fail) + "142");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is compared, so whatever BindWxLoginActivity returns, including a
        // cancel, this screen finishes with result 2000.
        if (requestCode == 2000) {
            setResult(2000);
            finish();
        }
    }

    /**
     * 短信登录
     */
    private void loginByPhone() {
        final String mobile = editText_mobileNo.getText().toString();
        // Uses the same 11-character rule as sendSmsCode, but empty and wrong-length input share
        // one toast. A code shorter than 4 characters, such as 123, is rejected, and unlike
        // sendSmsCode the agreement box must be checked.
        if (StringUtils.isEmpty(mobile) || mobile.length() != 11) {
            ToastUtils.show(getResources().getString(R.string.toast_mobile_invalid));
            return;
        }
        String sms = editText_smsCode.getText().toString();
        if (StringUtils.isEmpty(sms) || sms.length() < 4) {
            ToastUtils.show(getResources().getString(R.string.toast_smscode_invalid));
            return;
        }
        // 检查同意
        if (!checkBox_userAgree.isChecked()) {
            ToastUtils.show(getResources().getString(R.string.toast_checked_useragree));
            return;
        }
        // 服务器请求
        showLoading();
        RetrofitClientUtils.createService(UserApiService.class).phoneLoginOrRegister(mobile, sms).compose(RxJavaUtil.<BaseResponse<LoginInfoBean, Object>>applySchedulers()).subscribe(new BaseSubscriber<BaseResponse<LoginInfoBean, Object>>() {
            @Override
            public void onNext(BaseResponse<LoginInfoBean, Object> response) {
                try {
                    super.onNext(response);
                    dismissHud();
                    if (response != null && response.isOk() && response.getData() != null) {
                        LoginInfoBean bean = response.getData();
                        if (bean != null) {
                            // Phone login stores the same three values as a bound WeChat login,
                            // then joins the shared chain through fetchUserInfo.
                            UserInfoUtil.setUserId(bean.getUserId());
                            UserInfoUtil.setToken(bean.getToken());
                            UserInfoUtil.setStatus(bean.getStatus());
                            // 获取用户信息
                            fetchUserInfo();
                        }
                    } else {
                        assert response != null;
                        ToastUtils.show(response.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                dismissHud();
                ToastUtils.show(getString(R.string.http_request_fail) + "102");
            }
        });
    }

    private void fetchUserInfo() {
        // 服务器请求
        showLoading();
        // On success the loading indicator stays up and loginIm dismisses it; only the failure
        // branches dismiss it here.
        RetrofitClientUtils.createService(UserApiService.class).requestUserInfo().compose(RxJavaUtil.<BaseResponse<UserInfoBean, Object>>applySchedulers()).subscribe(new BaseSubscriber<BaseResponse<UserInfoBean, Object>>() {
            @Override
            public void onNext(final BaseResponse<UserInfoBean, Object> response) {
                try {
                    super.onNext(response);
                    if (response != null && response.isOk() && response.getData() != null) {
                        UserInfoBean result = response.getData();
                        // The profile is saved under the User key. The guide flag's key appends
                        // the app version to isShowGuide, so the flag is set separately for each
                        // version.
                        SharedPrefsUtil.saveObject("User", result);
                        final String preKey = "isShowGuide" + PhoneUtil.getAppVersion(SmsLoginActivity.this);
                        SharedPrefsUtil.setBoolean(preKey, true);
                        // IM登录
                        loginIm(result);
                    } else {
                        dismissHud();
                        assert response != null;
                        ToastUtils.show(response.getMsg());
                    }
                } catch (Exception e) {
                    dismissHud();
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                dismissHud();
                ToastUtils.show(getString(R.string.http_request_fail) + "104");
            }
        });
    }

    private void loginIm(final UserInfoBean userInfo) {
        // There is no showLoading here: the indicator opened in fetchUserInfo is still showing and
        // is dismissed in this callback.
        RetrofitClientUtils.createService(UserApiService.class).imSig().compose(RxJavaUtil.<BaseResponse<ImUigBean, Object>>applySchedulers()).subscribe(new BaseSubscriber<BaseResponse<ImUigBean, Object>>() {
            @Override
            public void onNext(BaseResponse<ImUigBean, Object> response) {
                try {
                    super.onNext(response);
                    dismissHud();
                    if (response != null && response.isOk() && response.getData() != null && response.getData().getUserSig() != null) {
                        UserInfoUtil.setUserSig(response.getData().getUserSig());
                        // The IM result only arrives in the callback. On success the avatar and
                        // nickname are pushed; an error is dropped.
                        ImLoginManager.login(UserInfoUtil.getUserId(), UserInfoUtil.getUserSig(), new V2TIMCallback() {
                            @Override
                            public void onError(int code, String desc) {
                            }

                            @Override
                            public void onSuccess() {
                                //登录成功后上传头像和昵称
                                setImUserInfo(userInfo);
                            }
                        });
                    } else {
                        assert response != null;
                        ToastUtils.show(response.getMsg());
                    }
                    // finishLogin runs on every path (success, failed response, exception or
                    // network error) and does not wait for the IM callback, so a missing signature
                    // or IM failure never blocks sign-in.
                    finishLogin(userInfo);
                } catch (Exception e) {
                    finishLogin(userInfo);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                dismissHud();
                ToastUtils.show(getString(R.string.http_request_fail) + "149");
                finishLogin(userInfo);
            }
        });
    }

    private void finishLogin(UserInfoBean userInfo) {
        // For the in-app login flow, the profile is pushed into the live MainTabActivity and its
        // home fragment, if present, and result 2000 is returned. Otherwise MainTabActivity is
        // started fresh. In both cases this screen finishes.
        if (isLoginFlow) {
            if (EcdApplication.mainTabActivity != null) {
                EcdApplication.mainTabActivity.user = userInfo;
                if (EcdApplication.mainTabActivity.getHomeFragment() != null) {
                    EcdApplication.mainTabActivity.getHomeFragment().userInfo = userInfo;
                }
            }
            setResult(2000);
        } else {
            startActivity(new Intent(this, MainTabActivity.class));
        }
        finish();
    }

    private void setImUserInfo(UserInfoBean bean) {
        V2TIMUserFullInfo userFullInfo = new V2TIMUserFullInfo();
        // The avatar comes from extendData's text1005 passed through UrlUtil.combHeaderUrl,
        // falling back to a fixed default image. The nickname falls back from full name to
        // telephone. Both setSelfInfo callbacks are empty, so its outcome is not observed.
        if (bean.getExtendData() != null && !TextUtils.isEmpty(bean.getExtendData().getText1005())) {
            userFullInfo.setFaceUrl(UrlUtil.combHeaderUrl((bean.getExtendData().getText1005())));
        } else {
            userFullInfo.setFaceUrl("http://h5.oss.example/imgs/default-header.png");
        }
        if (!TextUtils.isEmpty(bean.getFullName())) {
            userFullInfo.setNickname(bean.getFullName());
        } else {
            userFullInfo.setNickname(bean.getTelephone());
        }
        V2TIMManager.getInstance().setSelfInfo(userFullInfo, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Closes the open login screen, if any; SmsCodeActivity calls this once its login succeeds.
     */
    public static void finishInstance() {
        // Static, so callers need no reference to the activity; it does nothing once onDestroy has
        // cleared the field.
        if (instance != null) {
            instance.finish();
        }
    }

    @Override
    protected void onDestroy() {
        cancelTimer();
        // Comparing against this keeps an older screen being destroyed from clearing a newer
        // screen's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean supportSlideBack() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // In the in-app login flow, back finishes with the same result 2000 that a completed login
        // returns; otherwise the default back behavior applies.
        if (isLoginFlow) {
            setResult(2000);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
