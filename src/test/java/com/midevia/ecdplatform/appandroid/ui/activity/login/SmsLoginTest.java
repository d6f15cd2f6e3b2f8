package com.midevia.ecdplatform.appandroid.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.StandInServer;
import com.midevia.ecdplatform.appandroid.bean.UserInfoBean;
import com.midevia.ecdplatform.appandroid.ui.activity.MainTabActivity;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;
import com.midevia.ecdplatform.appandroid.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SMS login from the main screen's login gate, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {
    private static final AtomicInteger phones = new AtomicInteger(2000);

    @Before
    public void setUp() throws Exception {
        StandInServer.ensure();
    }

    static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), await(condition));
    }

    static String newPhone() {
        return "1370000" + phones.incrementAndGet();
    }

    /** Clicks "get code" and reads the code from the stand-in's log, as the user reads the SMS. */
    static String sendCode(View getCode, String phone) throws InterruptedException {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        Pattern p = Pattern.compile("SMS code for " + phone + ": (\\d{4})");
        try {
            getCode.performClick();
            await(() -> p.matcher(log.toString()).find());
        } finally {
            System.setOut(out);
        }
        Matcher m = p.matcher(log.toString());
        assertTrue(log + " / last toast: " + ShadowToast.getTextOfLatestToast(), m.find());
        return m.group(1);
    }

    /** Opens the login screen the way the main screen's gate does: a tap on 消息 without a token. */
    static ActivityController<SmsLoginActivity> loginFromGate(MainTabActivity main) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SmsLoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SmsLoginActivity.class, intent).setup();
    }

    private static String text(SmsLoginActivity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    @Test
    public void smsLoginFromTheGateStoresTheUserAndAnswers2000() throws Exception {
        UserInfoUtil.logout(false);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        SmsLoginActivity login = loginFromGate(main).get();
        String phone = newPhone();
        ((EditText) login.findViewById(R.id.editText_mobileNo)).setText(phone);
        TextView getCode = login.findViewById(R.id.textView_getSmsCode);
        String code = sendCode(getCode, phone);
        // the 59 s countdown on the button
        assertTrue(getCode.getText().toString().matches("5[89]s"));
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(getCode.isEnabled());
        assertEquals("重新发送", getCode.getText().toString());
        ((EditText) login.findViewById(R.id.editText_smsCode)).setText(code);
        ((CheckBox) login.findViewById(R.id.checkBox_userAgree)).setChecked(true);
        login.findViewById(R.id.textView_login).performClick();

        waitFor(login::isFinishing);
        assertEquals(2000, shadowOf(login).getResultCode());
        assertFalse(UserInfoUtil.getToken().isEmpty());
        UserInfoBean user = (UserInfoBean) SharedPrefsUtil.readObject("User");
        assertNotNull(user);
        assertEquals(phone, user.getTelephone());
        assertFalse(UserInfoUtil.getUserSig().isEmpty());

        shadowOf(main).receiveResult(new Intent(main, SmsLoginActivity.class), 2000, null);
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, main.getCurrentTab());
    }

    @Test
    public void inputChecksStopTheLoginInOrder() throws Exception {
        SmsLoginActivity login = Robolectric.buildActivity(SmsLoginActivity.class, new Intent().putExtra("isLogin", true)).setup().get();
        View loginButton = login.findViewById(R.id.textView_login);

        loginButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(login.getString(R.string.toast_mobile_invalid), ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.editText_mobileNo)).setText(newPhone());
        ((EditText) login.findViewById(R.id.editText_smsCode)).setText("12");
        loginButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(login.getString(R.string.toast_smscode_invalid), ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.editText_smsCode)).setText("123456");
        loginButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(login.getString(R.string.toast_checked_useragree), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aStaleSessionIsLoggedOutOn00002AndTheGateAsksAgain() throws Exception {
        // a logout less than 3 s ago lets a 00002 answer pass without logging out again
        for (int i = 0; i < 40 && Utils.isLoginOutSendTime(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        UserInfoUtil.setToken("expired-token");
        UserInfoUtil.setUserId("100001");
        UserInfoUtil.setUserSig("sig");
        SharedPrefsUtil.saveObject("User", new UserInfoBean());
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();

        waitFor(() -> UserInfoUtil.getToken().isEmpty());
        assertEquals("", UserInfoUtil.getUserId());
        assertEquals("", UserInfoUtil.getUserSig());
        assertNull(SharedPrefsUtil.readObject("User"));
        loginFromGate(main);
    }
}
