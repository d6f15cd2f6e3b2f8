package com.midevia.ecdplatform.appandroid.httpservice.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseResponseTest {

    private static BaseResponse<String, Object> response(String code, String msg) {
        BaseResponse<String, Object> response = new BaseResponse<>();
        response.setCode(code);
        response.setMsg(msg);
        return response;
    }

    @Test
    public void successCodeIsOk() {
        assertTrue(response("00000", null).isOk());
        assertFalse(response(null, null).isOk());
        assertFalse(response("12345", "x").isOk());
    }

    @Test
    public void expiredSessionLogsOutOnceInABurst() {
        UserInfoUtil.setToken("t1");
        assertFalse(response("00002", null).isOk());
        assertFalse(UserInfoUtil.checkIsLogin());
        UserInfoUtil.setToken("t2");
        assertFalse(response("00002", null).isOk());
        assertEquals("t2", UserInfoUtil.getToken());
    }

    @Test
    public void errorCodesToastTheServerMessage() {
        assertFalse(response("10000", "手机号错误").isOk());
        ShadowLooper.idleMainLooper();
        assertEquals("手机号错误,错误码：10000", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        assertFalse(response("99999", "").isOk());
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    static class RecordingSubscriber extends BaseSubscriber<String> {
        ExceptionHandle.ResponseThrowable error;
        boolean completed;

        RecordingSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onError(ExceptionHandle.ResponseThrowable e) {
            error = e;
        }

        @Override
        public void onCompleted() {
            completed = true;
        }
    }

    @Test
    public void subscriberTurnsErrorsIntoResponseThrowable() {
        RecordingSubscriber subscriber = new RecordingSubscriber(null);
        subscriber.onError(new IllegalStateException("boom"));
        assertEquals(1000, subscriber.error.code);
        assertEquals("boom", subscriber.error.msg);

        ExceptionHandle.ResponseThrowable given = new ExceptionHandle.ResponseThrowable(new RuntimeException("x"), 1002);
        subscriber.onError(given);
        assertSame(given, subscriber.error);
    }

    @Test
    public void subscriberCompletesAtOnceWithoutNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RecordingSubscriber subscriber = new RecordingSubscriber(app);
        subscriber.onStart();
        assertTrue(subscriber.completed);
    }
}
