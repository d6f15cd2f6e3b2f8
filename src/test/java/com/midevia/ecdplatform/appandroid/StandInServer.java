package com.midevia.ecdplatform.appandroid;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.midevia.ecdplatform.appandroid.bean.LoginInfoBean;
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.iwble.util.BlePermissionUtil;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.BindException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.RuntimeEnvironment;

import stubserver.ApiServer;

/**
 * Runs the backend stand-in on the port that surefire's ecd.api.base names, once per test JVM.
 */
public final class StandInServer {
    private static ApiServer server;

    public static synchronized void ensure() throws IOException {
        if (server == null) {
            try {
                server = ApiServer.start(java.net.URI.create(System.getProperty("ecd.api.base")).getPort());
            } catch (BindException e) {
                // already started by an earlier sandbox of this JVM
            }
        }
        // The user allowed location and Bluetooth earlier, so the main screen asks for nothing: its
        // request goes through AndPermission's bound service, which Robolectric doesn't create.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BlePermissionUtil.permissions());
    }

    /**
     * Signs in with an SMS code, read from the server's log as the user reads the SMS, and keeps the token.
     */
    public static String login(String phone) {
        UserApiService api = RetrofitClientUtils.createService(UserApiService.class);
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            assertTrue(api.sendSms(phone).toBlocking().single().isOk());
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("SMS code for " + phone + ": (\\d{4})").matcher(log.toString());
        assertTrue(log.toString(), code.find());
        BaseResponse<LoginInfoBean, Object> login = api.phoneLoginOrRegister(phone, code.group(1)).toBlocking().single();
        assertTrue(login.isOk());
        UserInfoUtil.setToken(login.getData().getToken());
        return login.getData().getToken();
    }
}
