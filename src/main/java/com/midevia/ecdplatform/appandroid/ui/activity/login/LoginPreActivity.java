/*
 * Runs the first login screen. The register and login buttons open their activities, the two
 * agreement links open a web page, and all four login entries are enabled only while the agreement
 * box is checked. WeChat login sends an auth request whose result returns as a LoginEvent, and a
 * success code is passed to onWeChatLoginSuccess. QQ login goes from onClick through loginQq to
 * the SDK; the result comes back through onActivityResult into QqLoginListener, which sets the
 * session, and loginWithQq then stores the user profile and calls onQqLoginSuccess.
 */
package com.midevia.ecdplatform.appandroid.ui.activity.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;
import com.midevia.ecdplatform.appandroid.bean.WebBean;
import com.midevia.ecdplatform.appandroid.config.AppSettings;
import com.midevia.ecdplatform.appandroid.ui.activity.WebViewActivity;
import com.midevia.ecdplatform.common.bean.LoginEvent;
import com.midevia.ecdplatform.common.bean.qq.TokenInfo;
import com.midevia.ecdplatform.common.bean.qq.UserProfile;
import com.midevia.ecdplatform.common.callback.JsonCallback;
import com.midevia.ecdplatform.appandroid.util.ActivityUtil;
import com.midevia.ecdplatform.appandroid.util.GsonUtil;
import com.midevia.ecdplatform.appandroid.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 第一次登陆界面
 *
 * @ClassName: LoginPreActivity
 */
public class LoginPreActivity extends BaseActivity {

    /**
     * 注册
     */
    @BindView(R.id.btn_register)
    TextView btn_register;
    /**
     * 登录
     */
    @BindView(R.id.btn_login)
    TextView btn_login;
    /**
     * 微信登录
     */
    @BindView(R.id.weixin)
    ImageView weixin;
    /**
     * QQ登录
     */
    @BindView(R.id.qq)
    ImageView qq;

    /**
     * 使用协议
     */
    @BindView(R.id.user_protocal)
    TextView user_protocal;

    /**
     * 隐私协议
     */
    @BindView(R.id.private_protocal)
    TextView private_protocal;
    @BindView(R.id.checkBox_UserAgree)
    CheckBox checkBox_UserAgree;
    //qq登录
    private Tencent tencent;
    //微信
    private IWXAPI wxApi;
    /**
     * rxjava 权限管理
     */
    private RxPermissions rxPermissions;


    /**
     * 进入使用协议页面
     */
    private void openWebView(String url) {
        // Wraps the URL in a WebBean and passes it as JSON under the "webBean" extra; this screen
        // stays on the back stack.
        WebBean bean = new WebBean();
        bean.setURL(url);
        Bundle extras = new Bundle();
        extras.putString("webBean", GsonUtil.getInstance().toJson(bean));
        ActivityUtil.startActivityNoFinishWithBundle(LoginPreActivity.this, WebViewActivity.class, extras);
    }

    /**
     * 微信登录
     */
    private void sendWeChatAuth() {
        // Asks for the user-info scope and uses the current time in milliseconds as a per-request
        // state; the answer returns as a LoginEvent handled in onEventMainThread.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        wxApi.sendReq(req);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.statusBarView))
                .init();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        user_protocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebView("https://h5page.example/#/userAgreement");
            }
        });
        private_protocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebView("https://h5page.example/#/privacyPolicy");
            }
        });
        //用户协议
        checkBox_UserAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked enables all four entries and unchecked disables all four.
                if (isChecked) {
                    btn_register.setEnabled(true);
                    btn_login.setEnabled(true);
                    weixin.setEnabled(true);
                    qq.setEnabled(true);
                } else {
                    btn_register.setEnabled(false);
                    btn_login.setEnabled(false);
                    weixin.setEnabled(false);
                    qq.setEnabled(false);
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        requestPermissions();
        // Both SDK clients are created here, before any click can use them; onDestroy unregisters
        // wxApi.
        tencent = Tencent.createInstance("", this);
        wxApi = WXAPIFactory.createWXAPI(this, "", false);
        wxApi.registerApp("");
        initListeners();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_login;
    }

    @Override
    protected void initData() {
    }

    /**
     * 请求权限
     */
    @SuppressLint("CheckResult")
    public void requestPermissions() {
        // Reuses one RxPermissions instance across calls. The grant result is not used, so a
        // denial blocks no button.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        rxPermissions.request(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribe(b1 -> {

        });
    }

    @Override
    public void onClick(View view) {
        // Unlisted ids are ignored. A new QqLoginListener is created before each QQ attempt,
        // because loginQq gives qqListener to the SDK.
        switch (view.getId()) {
            case R.id.btn_register:
                openActivity(RegisterActivity.class);
                break;
            case R.id.btn_login:
                openActivity(LoginActivity.class);
                break;
            case R.id.qq:
                qqListener = new QqLoginListener();
                loginQq();
                break;
            case R.id.weixin:
                sendWeChatAuth();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if onCreate got as far as creating the client.
        if (wxApi != null) {
            wxApi.unregisterApp();
        }
    }

    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        //WX
        if (event.getType() == 1) {
            Log.d("AppBaseActivity", "weixin login back" + event.getCode());
            if (event.getCode() == 0) {
                onWeChatLoginSuccess(event.getData());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result first goes to the SDK with the current QQ listener; for the request and
        // result codes checked below, the data is also passed to handleResultData.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        if (requestCode == 10100 && resultCode == 11101) {
            Tencent.handleResultData(data, qqListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void loginQq() {
        // 使用 QQ 授权登录
        if (tencent != null && !tencent.isSessionValid()) {
            tencent.logout(LoginPreActivity.this);
            tencent.login(LoginPreActivity.this, "all", qqListener);
        } else {
            Log.d("qqlogin", "login error");
            ToastUtils.show(LoginPreActivity.this, "登陆异常");
            tencent.logout(LoginPreActivity.this);
        }
    }

    /**
     * Set in onClick before each QQ login and read by onActivityResult; null until the first QQ
     * tap.
     */
    private QqLoginListener qqListener;

    private class QqLoginListener extends JsonCallback {


        @Override
        public void onSuccess(JSONObject response) {
            //response为登录成功返回的数据
            TokenInfo tokenInfo = new Gson().fromJson(response.toString(), TokenInfo.class);
            // Stops silently, before any loading indicator appears, if the access token, expiry or
            // openId is empty.
            if (TextUtils.isEmpty(tokenInfo.getAccessToken()) || TextUtils.isEmpty(tokenInfo.getExpires()) || TextUtils.isEmpty(tokenInfo.getOpenId())) {
                return;
            }
            //登录成功后的回调
            tencent.setAccessToken(tokenInfo.getAccessToken(), tokenInfo.getExpires());
            // Token and openId are set before loginWithQq, which proceeds only when isSessionValid() is true.
            tencent.setOpenId(tokenInfo.getOpenId());
            // This indicator is dismissed by the user-info request's onError.
            showLoading(LoginPreActivity.this);
            loginWithQq();
        }

        @Override
        public void onError() {

        }

    }

    private void loginWithQq() {

        // Does nothing unless the session set by QqLoginListener is valid; the user-info request
        // uses that session's token.
        if (tencent != null && tencent.isSessionValid()) {
            //尝试请求用户信息
            new com.tencent.connect.UserInfo(this, tencent.getQQToken()).getUserInfo(new JsonCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    // Stores the profile in static AppSettings.userProfile, then reports success
                    // with "qq", the openId and the access token.
                    AppSettings.userProfile = new Gson().fromJson(response.toString(), UserProfile.class);
                    onQqLoginSuccess("qq", tencent.getOpenId(), tencent.getAccessToken());
                }

                @Override
                public void onError() {
                    dismissHud();
                }
            });
        }
    }

    private void onWeChatLoginSuccess(String code) {
    }

    private void onQqLoginSuccess(String platform, String openId, String token) {
    }
}
