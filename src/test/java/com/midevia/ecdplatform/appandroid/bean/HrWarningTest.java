package com.midevia.ecdplatform.appandroid.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.midevia.ecdplatform.appandroid.StandInServer;
import com.midevia.ecdplatform.appandroid.httpservice.CommonApi;
import com.midevia.ecdplatform.appandroid.httpservice.ExerciseApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.util.DateTimeUtils;
import com.midevia.ecdplatform.appandroid.util.PhoneUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Out-of-range heart rate against the boundary from the server (204): a run of 60 s or more is
 * uploaded once as a warning (205), a shorter one is not, and the kind then stays quiet an hour.
 */
@RunWith(RobolectricTestRunner.class)
public class HrWarningTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.ensure();
        StandInServer.login("1390000" + (5000 + (int) (System.nanoTime() % 4000)));
    }

    @Test
    public void runOfAMinuteGivesOneWarningUpload() {
        BaseResponse<WarningBoundaryBean, Object> answer = RetrofitClientUtils.createService(ExerciseApiService.class)
                .getWarningBoundary().toBlocking().single();
        assertTrue(answer.isOk());
        WarningBoundaryBean boundary = answer.getData();
        assertTrue(boundary.getStaticMaxHr() > 0);
        int high = boundary.getStaticMaxHr() + 20;
        String day = DateTimeUtils.getCurrentDate("yyyyMMdd");

        // 40 s above the limit, then a break of more than a minute: nothing is sent
        for (String t : new String[]{"010000", "010020", "010040"}) boundary.setStaticMaxWarning(high, day + t);
        settle();
        assertEquals(0, warnings());

        // 60 s above the limit: one upload of the run's four readings
        for (String t : new String[]{"010500", "010520", "010540", "010600"}) boundary.setStaticMaxWarning(high, day + t);
        settle();
        assertEquals(4, warnings());

        // within the next hour the same kind sends nothing
        for (String t : new String[]{"010620", "010640", "010700", "010720"}) boundary.setStaticMaxWarning(high, day + t);
        settle();
        assertEquals(4, warnings());

        // an hour after the upload a new minute-long run is sent again
        for (String t : new String[]{"020700", "020730", "020800"}) boundary.setStaticMaxWarning(high, day + t);
        settle();
        assertEquals(7, warnings());
    }

    /** Lets the uploads and their answers run. */
    private static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Today's warnings in the day summary the home page reads (501). */
    private static int warnings() {
        BaseResponse<Object, Object> answer = CommonApi.getCommonService()
                .PostRequest_Asy("501", PhoneUtil.getLanguageText(), "").toBlocking().single();
        assertTrue(answer.isOk());
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(answer.getData()), JsonObject.class).get("warnings").getAsInt();
    }

}
