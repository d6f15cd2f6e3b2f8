package com.midevia.ecdplatform.appandroid.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.StandInServer;
import com.midevia.ecdplatform.appandroid.bean.LoginInfoBean;
import com.midevia.ecdplatform.appandroid.bean.UserInfoBean;
import com.midevia.ecdplatform.appandroid.ui.activity.MainTabActivity;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;
import com.midevia.ecdplatform.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.UUID;

/**
 * WeChat login from the main screen's gate; the test plays WeChat's part with the SDK's SendAuth.Resp.
 */
@RunWith(RobolectricTestRunner.class)
public class WxLoginTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.ensure();
        UserInfoUtil.logout(false);
    }

    /** WeChat answers the auth request: its SendAuth.Resp reaches WXEntryActivity, which hands the code on. */
    private static Intent wechatAnswers(String code) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = "none";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        ContextWrapper wechat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        started(WXEntryActivity.class);
        assertTrue(MMessageActV2.send(wechat, args));
        Intent toEntry = started(WXEntryActivity.class);
        assertNotNull(toEntry);

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, toEntry).setup().get();
        assertTrue(entry.isFinishing());
        Intent toLogin = started(SmsLoginActivity.class);
        assertNotNull(toLogin);
        return toLogin;
    }

    /** The last start for a result of the given screen since the last call, or null. */
    private static Intent startedForResult(android.app.Activity from, Class<?> screen) {
        Intent found = null;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            if (screen.getName().equals(next.intent.getComponent().getClassName())) {
                found = next.intent;
            }
        }
        return found;
    }

    /** The last start of the given screen among the activities started since the last call, or null. */
    private static Intent started(Class<?> screen) {
        Intent found = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (screen.getName().equals(next.getComponent().getClassName())) {
                found = next;
            }
        }
        return found;
    }

    /** A tap after a pause, so the bind screen's double-tap guard lets it through. */
    private static void tap(View view) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Thread.sleep(600);
        view.performClick();
    }

    /** The unbound path: the bind screen binds a phone (101, 143) and goes on as a login. */
    private static void bindPhone(ActivityController<SmsLoginActivity> login, String code, String phone) throws Exception {
        login.newIntent(wechatAnswers(code));
        Intent[] started = new Intent[1];
        SmsLoginTest.waitFor(() -> (started[0] = startedForResult(login.get(), BindWxLoginActivity.class)) != null);
        Intent toBind = started[0];
        assertTrue(toBind.getBooleanExtra("isLogin", false));
        LoginInfoBean unbound = toBind.getParcelableExtra("loginInfoBean");
        assertFalse(unbound.getOpenId().isEmpty());
        assertTrue(UserInfoUtil.getToken().isEmpty());

        // 返回 leaves the bind screen
        BindWxLoginActivity left = Robolectric.buildActivity(BindWxLoginActivity.class, toBind).setup().get();
        tap(left.findViewById(R.id.ll_back));
        assertTrue(left.isFinishing());
        Thread.sleep(600);

        BindWxLoginActivity bind = Robolectric.buildActivity(BindWxLoginActivity.class, toBind).setup().get();
        ((EditText) bind.findViewById(R.id.et_mobile)).setText(phone);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        String sms = SmsLoginTest.sendCode(bind.findViewById(R.id.tv_send_sms_code), phone);
        ((EditText) bind.findViewById(R.id.et_sms_code)).setText(sms);
        tap(bind.findViewById(R.id.tv_login));
        SmsLoginTest.waitFor(bind::isFinishing);
        assertEquals(2000, shadowOf(bind).getResultCode());
        assertEquals(phone, ((UserInfoBean) SharedPrefsUtil.readObject("User")).getTelephone());

        shadowOf(login.get()).receiveResult(toBind, 2000, null);
        assertTrue(login.get().isFinishing());
        assertEquals(2000, shadowOf(login.get()).getResultCode());
    }

    private static ActivityController<SmsLoginActivity> openGate() {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ActivityController<SmsLoginActivity> login = SmsLoginTest.loginFromGate(main);
        // WeChat is not installed here: the screen says so.
        ((CheckBox) login.get().findViewById(R.id.checkBox_userAgree)).setChecked(true);
        login.get().findViewById(R.id.iv_weichat).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        return login;
    }

    @Test
    public void unboundWechatAccountBindsAPhoneAndLogsIn() throws Exception {
        bindPhone(openGate(), UUID.randomUUID().toString(), SmsLoginTest.newPhone());
        assertFalse(UserInfoUtil.getToken().isEmpty());
        assertFalse(UserInfoUtil.getUserSig().isEmpty());
    }

    @Test
    public void boundWechatAccountLogsInWithoutTheBindScreen() throws Exception {
        String code = UUID.randomUUID().toString();
        String phone = SmsLoginTest.newPhone();
        bindPhone(openGate(), code, phone);
        UserInfoUtil.logout(false);
        assertNull(SharedPrefsUtil.readObject("User"));

        ActivityController<SmsLoginActivity> login = openGate();
        login.newIntent(wechatAnswers(code));
        SmsLoginTest.waitFor(login.get()::isFinishing);
        assertNull(startedForResult(login.get(), BindWxLoginActivity.class));
        assertEquals(2000, shadowOf(login.get()).getResultCode());
        assertFalse(UserInfoUtil.getToken().isEmpty());
        UserInfoBean user = (UserInfoBean) SharedPrefsUtil.readObject("User");
        assertNotNull(user);
        assertEquals(phone, user.getTelephone());
    }
}
