/*
 * Signs a user in with phone number and password. onClick checks that both fields are filled,
 * posts them as JSON to request code "102", and the subscriber from buildLoginSubscriber handles
 * the reply. An OK reply stores user id, token and status in UserInfoUtil and fetches the profile,
 * and then loginIm gets a chat signature and opens MainTabActivity. While a request is in flight
 * the login button is unclickable, and every exit path makes it clickable again. Its enabled state
 * follows the agreement checkbox.
 */
package com.midevia.ecdplatform.appandroid.ui.activity.login;

import android.os.Bundle;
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
import com.midevia.ecdplatform.appandroid.bean.ImUigBean;
import com.midevia.ecdplatform.appandroid.bean.LoginInfoBean;
import com.midevia.ecdplatform.appandroid.callback.ResultCallback;
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService;
import com.midevia.ecdplatform.appandroid.httpservice.impl.CommonApiImpl;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.imlogin.ImLoginManager;
import com.midevia.ecdplatform.appandroid.ui.activity.MainTabActivity;
import com.midevia.ecdplatform.appandroid.util.ActivityUtil;
import com.midevia.ecdplatform.appandroid.util.GsonUtil;
import com.midevia.ecdplatform.appandroid.util.PhoneUtil;
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;
import com.midevia.ecdplatform.appandroid.util.StringUtils;
import com.midevia.ecdplatform.appandroid.util.ToastUtils;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;

import rx.Subscription;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    /**
     * Login button. Its clickable flag guards against a second request while one is in flight, and
     * its enabled flag follows the agreement checkbox.
     */
    @BindView(R.id.textView_login_btn)
    TextView textView_login_btn;

    /**
     * Its text is sent as "telephone" in the login body.
     */
    @BindView(R.id.et_login_phone)
    EditText etAccount;
    @BindView(R.id.et_login_pwd)
    EditText etPwd;

    @BindView(R.id.user_agree)
    TextView user_protocal;

    @BindView(R.id.private_protocal)
    TextView private_protocal;

    @BindView(R.id.checkboxUserAgree)
    CheckBox checkBox_UserAgree;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_activity_compans_login;
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds the reply handler for one login request. As a side effect it shows the loading HUD,
     * so call it only when the request is about to be sent. If no subscription comes back, onClick
     * dismisses the HUD itself.
     */
    private BaseSubscriber<BaseResponse<Object, Object>> buildLoginSubscriber() {
        showLoading(this);
        return new BaseSubscriber<BaseResponse<Object, Object>>(getApplicationContext()) {
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // A network or parse failure unlocks the button so the user can retry, and shows a
                // generic network error rather than a server message.
                textView_login_btn.setClickable(true);
                dismissHud();
                ToastUtils.shortToast(getApplicationContext(), R.string.network_error);
            }

            @Override
            public void onNext(BaseResponse<Object,Object> response) {
                super.onNext(response);
                dismissHud();
                textView_login_btn.setClickable(true);
                // A non-OK response toasts the server message. An OK one keeps the session as
                // SmsLoginActivity does, then loads the profile (104) and signs in to chat.
                if(!response.isOk()) {
                    String errorMsg = response.getMsg();
                    ToastUtils.shortToast(getApplicationContext(), errorMsg);
                } else {
                    // getData() is typed Object, so it is serialized to JSON and parsed again to
                    // get a LoginInfoBean with typed getters.
                    LoginInfoBean bean = GsonUtil.getInstance().fromJson(GsonUtil.getInstance().toJson(response.getData()), LoginInfoBean.class);
                    // The session is stored before the profile fetch starts, so it stays saved
                    // even if that fetch fails.
                    UserInfoUtil.setUserId(bean.getUserId());
                    UserInfoUtil.setToken(bean.getToken());
                    UserInfoUtil.setStatus(bean.getStatus());
                    fetchUserInfo(new ResultCallback() {
                        @Override
                        public void successCallback(Object user) {
                            // The guide flag key is "isShowGuide" followed by the app version, so
                            // each app version has its own flag.
                            SharedPrefsUtil.setBoolean("isShowGuide" + PhoneUtil.getAppVersion(LoginActivity.this), true);
                            loginIm();
                        }

                        @Override
                        public void errorCallback(Exception e) {
                            // A failed profile fetch only shows a toast. loginIm is not called, so
                            // the login screen stays open with the session already saved.
                            ToastUtils.shortToast(getApplicationContext(), e.getMessage());
                        }
                    });
                }
            }

        };
    }

    /**
     * Fetches the chat signature and starts the chat sign-in, then opens the main screen whatever
     * the answer, as SmsLoginActivity does.
     */
    private void loginIm() {
        // Chat signature request, run on the schedulers from RxJavaUtil.applySchedulers.
        RetrofitClientUtils.createService(UserApiService.class).imSig().compose(RxJavaUtil.<BaseResponse<ImUigBean, Object>>applySchedulers()).subscribe(new BaseSubscriber<BaseResponse<ImUigBean, Object>>() {
            @Override
            public void onNext(BaseResponse<ImUigBean, Object> response) {
                super.onNext(response);
                // Each link in the chain is null-checked. A missing body or signature skips the
                // chat sign-in but still opens the main screen below.
                if (response != null && response.isOk() && response.getData() != null && response.getData().getUserSig() != null) {
                    UserInfoUtil.setUserSig(response.getData().getUserSig());
                    // The callback is null, so the main screen opens without waiting for the chat
                    // sign-in result.
                    ImLoginManager.login(UserInfoUtil.getUserId(), UserInfoUtil.getUserSig(), null);
                }
                ActivityUtil.startActivity(LoginActivity.this, MainTabActivity.class);
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable throwable) {
                // An error also opens the main screen, so a failed signature request never keeps
                // the user on the login page.
                ActivityUtil.startActivity(LoginActivity.this, MainTabActivity.class);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initListeners touches the bound views, so it is called after super.onCreate.
        initListeners();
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
            case R.id.textView_login_btn:
                // The button is locked first. Each early return below unlocks it again, so
                // rejected input never leaves it stuck.
                textView_login_btn.setClickable(false);
                String account = etAccount.getText().toString();
                // Only emptiness is checked. No format or length rule applies to the account or
                // the password here.
                if(StringUtils.isEmpty(account) == true) {
                    ToastUtils.shortToast(this, "请输入用户名");
                    textView_login_btn.setClickable(true);
                    return;
                }
                String password = etPwd.getText().toString();
                if(StringUtils.isEmpty(password) == true) {
                    ToastUtils.shortToast(this, "请输入密码");
                    textView_login_btn.setClickable(true);
                    return;
                }
                Map<String, Object> paramsMap = new HashMap<String, Object>();
                paramsMap.put("telephone", account);
                paramsMap.put("password", password);
                // fastjson turns the map into a body such as
                // {"telephone":"13800000000","password":"abc"}, with key order following the
                // HashMap.
                String jsonStringParams = new JSONObject(paramsMap).toJSONString();
                // buildLoginSubscriber runs before the call, so the HUD is already showing. A null
                // subscription means no callback will arrive, so the button and the HUD are reset
                // here.
                Subscription subscription = CommonApiImpl.PostRequest_Asy("102", jsonStringParams, buildLoginSubscriber());
                if (subscription == null) {
                    textView_login_btn.setClickable(true);
                    dismissHud();
                } else {
                    addSubscription(subscription);
                }
                break;
            case R.id.tv_login_clearPhone:
                // Clears only the account field; the password stays.
                etAccount.setText("");
                break;
            case R.id.tv_forget_pwd:
                ActivityUtil.startActivity(LoginActivity.this, ResetPwdActivity.class);
                break;
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        user_protocal.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }
        );
        private_protocal.setOnClickListener( new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }
    );
        // The button's enabled state follows the checkbox. Until the box is first toggled, the
        // state comes from the layout.
        checkBox_UserAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    textView_login_btn.setEnabled(true);
                }else {
                    textView_login_btn.setEnabled(false);
                }
            }
        });
    }

}
