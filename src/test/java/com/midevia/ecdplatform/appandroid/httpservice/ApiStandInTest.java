package com.midevia.ecdplatform.appandroid.httpservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.midevia.ecdplatform.appandroid.StandInServer;
import com.midevia.ecdplatform.appandroid.bean.PostBean;
import com.midevia.ecdplatform.appandroid.bean.ServerDeviceListBean;
import com.midevia.ecdplatform.appandroid.bean.SprotHomeRecordBean;
import com.midevia.ecdplatform.appandroid.bean.SprotHomeVdioBean;
import com.midevia.ecdplatform.appandroid.bean.mybean.CookBookBean;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.util.DateTimeUtils;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rx.Observable;

/**
 * The app's API classes, as the screens call them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiStandInTest {
    private static final AtomicInteger phones = new AtomicInteger(1000);

    @Before
    public void setUp() throws Exception {
        StandInServer.ensure();
    }

    private static <T> T call(Observable<T> observable) {
        return observable.toBlocking().single();
    }

    private static <S> S api(Class<S> service) {
        return RetrofitClientUtils.createService(service);
    }

    private static String login() {
        return StandInServer.login("1390000" + phones.incrementAndGet());
    }

    @Test
    public void smsCodeThenLoginGivesATokenThatOpensUserInfo() {
        assertFalse(login().isEmpty());
        assertTrue(call(api(UserApiService.class).requestUserInfo()).isOk());

        UserInfoUtil.setToken("not-a-token");
        assertEquals("00002", call(api(UserApiService.class).requestUserInfo()).getCode());
        assertEquals("10000", call(api(UserApiService.class).phoneLoginOrRegister("13900000000", "000000")).getCode());
    }

    @Test
    public void bandIsBoundListedAndUnbound() {
        login();
        UserApiService user = api(UserApiService.class);
        assertTrue(call(user.bindUnBindDevice("AA:BB:CC:DD:EE:01", "R5S", "1")).isOk());
        BaseResponse<ServerDeviceListBean, Object> list = call(user.requestDeviceList());
        assertEquals("AA:BB:CC:DD:EE:01", list.getData().getDeviceList().get(0).getDeviceCode());
        assertTrue(call(user.bindUnBindDevice("AA:BB:CC:DD:EE:01", "R5S", "0")).isOk());
        assertTrue(call(user.requestDeviceList()).getData().getDeviceList().isEmpty());
    }

    @Test
    public void dayDataAndPhotoUploadsAreKept() throws Exception {
        String token = login();
        String today = DateTimeUtils.getCurrentDate("yyyyMMdd");
        String day = new JSONObject().put("dataDate", today).put("steps", 4321).put("meters", 3000).put("costCal", 150).toString();
        assertTrue(call(api(UserApiService.class).uploadAllDayData(day)).isOk());

        OkHttpClient client = RetrofitClientUtils.getHttpClient().build();
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "meal.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}))
                .addFormDataPart("fileType", "1").build();
        Request upload = new Request.Builder().url(System.getProperty("ecd.upload.url")).header("token", token).post(body).build();
        String url;
        try (Response response = client.newCall(upload).execute()) {
            url = new JSONObject(response.body().string()).getJSONObject("data").getString("url");
        }
        try (Response photo = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(3, photo.body().bytes().length);
        }
    }

    @Test
    public void sportRecordIsStartedUploadedAndThenClosed() {
        login();
        ExerciseApiService exercise = api(ExerciseApiService.class);
        BaseResponse<SprotHomeRecordBean, Object> started = call(exercise.applyTime("", DateTimeUtils.getCurrentDate("yyyyMMddHHmmss")));
        String id = started.getData().getSportRecordId();
        HashMap<String, String> data = new HashMap<>();
        data.put("sportRecordId", id);
        data.put("energy", "35");
        assertTrue(call(exercise.uploadSchemeData(data)).isOk());
        assertEquals("10000", call(exercise.uploadSchemeExitReason(id, "24201")).getCode());
    }

    @Test
    public void dietPlanHasMeals() {
        login();
        BaseResponse<CookBookBean, Object> plan = call(api(DietaryApiService.class).getCookBook(DateTimeUtils.getCurrentDate("yyyyMMdd")));
        assertTrue(plan.isOk());
        assertFalse(plan.getData().getDietList().isEmpty());
    }

    @Test
    public void courseLikeIsCounted() {
        login();
        SciencePopularApiService content = api(SciencePopularApiService.class);
        SprotHomeVdioBean courses = call(content.getVdioLists("1", "10", "1")).getData();
        assertEquals(3, courses.getTotalCount());
        String topic = courses.getTopicContentInfoList().get(0).getTopicId();
        assertTrue(call(content.giveLike(topic, "1", "1")).isOk());
        PostBean post = call(content.getPostStatistical(topic)).getData();
        assertEquals("1", post.getStatus());
        assertEquals("1", post.getPraiseCount());
    }
}
