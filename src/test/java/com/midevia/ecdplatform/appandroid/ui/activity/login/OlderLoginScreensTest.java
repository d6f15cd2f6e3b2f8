package com.midevia.ecdplatform.appandroid.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.Gson;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.StandInServer;
import com.midevia.ecdplatform.appandroid.bean.UserInfoBean;
import com.midevia.ecdplatform.appandroid.bean.WebBean;
import com.midevia.ecdplatform.appandroid.ui.activity.MainTabActivity;
import com.midevia.ecdplatform.appandroid.ui.activity.WebViewActivity;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

/**
 * The older login screens: the agreement gate and its links, register, and password login (POST 102).
 */
@RunWith(RobolectricTestRunner.class)
public class OlderLoginScreensTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.ensure();
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the view and waits for the server's answer to the request it sends, read from the stand-in's log. */
    private static String tapAndReadLog(View view, String until) throws InterruptedException {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            view.performClick();
            SmsLoginTest.await(() -> log.toString().contains(until));
        } finally {
            System.setOut(out);
        }
        return log.toString();
    }

    @Test
    public void agreementGatesTheButtonsAndTheLinksOpenTheirPages() {
        LoginPreActivity pre = Robolectric.buildActivity(LoginPreActivity.class).setup().get();
        View register = pre.findViewById(R.id.btn_register);
        assertFalse(register.isEnabled());
        ((CheckBox) pre.findViewById(R.id.checkBox_UserAgree)).setChecked(true);
        assertTrue(register.isEnabled() && pre.findViewById(R.id.btn_login).isEnabled());

        pre.findViewById(R.id.user_protocal).performClick();
        Intent page = shadowOf(pre).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5page.example/#/userAgreement", new Gson().fromJson(page.getStringExtra("webBean"), WebBean.class).getURL());
    }

    @Test
    public void registerWithAPasswordThenLogInWithIt() throws Exception {
        LoginPreActivity pre = Robolectric.buildActivity(LoginPreActivity.class).setup().get();
        ((CheckBox) pre.findViewById(R.id.checkBox_UserAgree)).setChecked(true);

        pre.findViewById(R.id.btn_register).performClick();
        Intent toRegister = shadowOf(pre).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        String phone = SmsLoginTest.newPhone();
        type(register, R.id.editText_Phone, phone);
        String log = tapAndReadLog(register.findViewById(R.id.textView_getCode), "POST 101");
        java.util.regex.Matcher code = java.util.regex.Pattern.compile("SMS code for " + phone + ": (\\d{4})").matcher(log);
        assertTrue(log, code.find());
        SmsLoginTest.waitFor(() -> !register.findViewById(R.id.textView_getCode).isEnabled());

        type(register, R.id.editText_pwd, "secret1");
        type(register, R.id.editTextCode, code.group(1));
        ((CheckBox) register.findViewById(R.id.checkboxUserAgree)).setChecked(true);
        register.findViewById(R.id.textView_next).performClick();
        SmsLoginTest.waitFor(register::isFinishing);

        pre.findViewById(R.id.btn_login).performClick();
        Intent toLogin = shadowOf(pre).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((CheckBox) login.findViewById(R.id.checkboxUserAgree)).setChecked(true);
        View loginButton = login.findViewById(R.id.textView_login_btn);

        loginButton.performClick();
        SmsLoginTest.waitFor(() -> "请输入用户名".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_pwd, "wrong-password");
        tapAndReadLog(loginButton, "POST 102");
        SmsLoginTest.waitFor(() -> "wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()));

        // the right password: the session is kept, the profile loaded, and the main screen follows
        type(login, R.id.et_login_pwd, "secret1");
        assertTrue(tapAndReadLog(loginButton, "POST 102").contains("-> 00000"));
        SmsLoginTest.waitFor(() -> startedNext(login, MainTabActivity.class));
        assertTrue(login.isFinishing());
        assertFalse(UserInfoUtil.getToken().isEmpty());
        assertEquals(phone, ((UserInfoBean) SharedPrefsUtil.readObject("User")).getTelephone());

        login.findViewById(R.id.tv_forget_pwd).performClick();
        Intent reset = shadowOf(login).getNextStartedActivity();
        assertEquals(ResetPwdActivity.class.getName(), reset.getComponent().getClassName());
        Robolectric.buildActivity(ResetPwdActivity.class, reset).setup();
    }

    /** Whether the screen has started one of type, among the screens started since the last look. */
    private static boolean startedNext(android.app.Activity from, Class<?> type) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return true;
        }
        return false;
    }

    @Test
    public void smsCodeScreenCountsDownAndLogsInWithTheFourDigitCode() throws Exception {
        String phone = SmsLoginTest.newPhone();
        SmsCodeActivity screen = Robolectric.buildActivity(SmsCodeActivity.class, new Intent().putExtra("mobileNo", phone)).setup().get();
        assertFalse(screen.findViewById(R.id.textView_reSendSms).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(screen.findViewById(R.id.textView_reSendSms).isEnabled());
        String log = tapAndReadLog(screen.findViewById(R.id.textView_reSendSms), "POST 101");
        java.util.regex.Matcher code = java.util.regex.Pattern.compile("SMS code for " + phone + ": (\\d{4})").matcher(log);
        assertTrue(log, code.find());

        // the four boxes take the code the stand-in sent, and the code login goes on to the main screen
        int[] boxes = {R.id.identify1, R.id.identify2, R.id.identify3, R.id.identify4};
        for (int i = 0; i < boxes.length; i++) {
            type(screen, boxes[i], code.group(1).substring(i, i + 1));
        }
        assertTrue(tapAndReadLog(screen.findViewById(R.id.textView_ok), "POST 102").contains("-> 00000"));
        SmsLoginTest.waitFor(() -> startedNext(screen, MainTabActivity.class));
        assertFalse(UserInfoUtil.getToken().isEmpty());
    }
}
