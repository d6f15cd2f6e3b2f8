package com.midevia.ecdplatform.appandroid.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.BoundBand;
import com.midevia.ecdplatform.appandroid.bean.BleBpmEntify;
import com.midevia.ecdplatform.appandroid.bean.BleDayHeartDetailEntity;
import com.midevia.ecdplatform.appandroid.callback.ResultCallback;
import com.midevia.ecdplatform.appandroid.httpservice.CommonApi;
import com.midevia.ecdplatform.appandroid.httpservice.ExerciseApiService;
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.iwble.date.DataQuery;
import com.midevia.ecdplatform.appandroid.iwble.date.DayRecord;
import com.midevia.ecdplatform.appandroid.iwble.util.CalendarTime;
import com.midevia.ecdplatform.appandroid.service.AlertService;
import com.midevia.ecdplatform.appandroid.ui.fragment.my.MyFragment;
import com.midevia.ecdplatform.appandroid.util.DateTimeUtils;
import com.midevia.ecdplatform.appandroid.util.PhoneUtil;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil;
import com.midevia.ecdplatform.appandroid.util.ble.BleDataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import band.SimulatedBand;

/**
 * With the simulated band bound to the user, MainTabActivity connects it, syncs its records and
 * uploads them to the backend stand-in; answers are read back through the app's API classes.
 */
@RunWith(RobolectricTestRunner.class)
public class BandSyncTest {
    private static final AtomicInteger phones = new AtomicInteger(3000);
    private MainTabActivity main;

    @Before
    public void setUp() throws Exception {
        // the app starts with its permissions granted: it fetches the bound band and connects it
        main = BoundBand.start("1390000" + phones.incrementAndGet());
        UserInfoUtil.setUserId(RetrofitClientUtils.createService(UserApiService.class).requestUserInfo().toBlocking().single().getData().getUserId());
    }

    @After
    public void unbindBand() {
        BoundBand.unbind();
    }

    /**
     * One test: the band SDK stand-ins and BleBaseUtil keep process-wide state, as they do in the
     * app's one process, so the app is started once.
     */
    @Test
    public void boundBandIsSyncedAndItsDataUploaded() throws Exception {
        CalendarTime today = new CalendarTime();
        String band = SimulatedBand.text("name");

        // the warning boundary from the server (204) is what the live heart rate is checked against
        waitFor(() -> main.getWarningBoundary().getStaticMaxHr() > 0, 10);
        // the sync at connection stored the band's records; the 60-second loop uploads the day's totals (122)
        waitFor(() -> !DataQuery.getDayRecords(main).isEmpty(), 10);
        main.uploadDailyData();
        AtomicReference<String> last = new AtomicReference<>();
        waitFor(() -> {
            DayRecord record = DataQuery.getDayRecords(main).get(0);
            JsonObject day = healthScore();
            last.set(record + " / " + day);
            return day.get("steps").getAsInt() == record.getStep()
                    && Math.abs(day.get("meters").getAsInt() - record.getDistance()) < 1
                    && Math.abs(day.get("costCal").getAsInt() - record.getCalorie()) < 1;
        }, 10, last);

        // the home tab's own sync at connection sent the band's sleep (121) and its per-minute
        // heart rate of today (108)
        int asleep = 10 * DataQuery.getSleepRecords(band, today.getYear(), today.getMonth(), today.getDay()).replace("0", "").length();
        assertTrue(asleep > 0);
        waitFor(() -> healthScore().get("sleepMinutes").getAsInt() == asleep, 10);
        AtomicReference<Map<Integer, String>> hours = new AtomicReference<>();
        BleBaseUtil.getInstance().getDayHrData(new ResultCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void successCallback(Object obj) {
                hours.set((Map<Integer, String>) obj);
            }

            @Override
            public void errorCallback(Exception e) {
                last.set("heart-rate history request failed");
            }
        });
        waitFor(() -> hours.get() != null, 10, last);
        List<BleDayHeartDetailEntity> minutes = new ArrayList<>();
        for (Map.Entry<Integer, String> hour : hours.get().entrySet()) {
            minutes.addAll(BleDataUtil.initMapToList(hour.getValue(), DateTimeUtils.getCurrentDate("yyyyMMdd") + String.format("%02d", hour.getKey())));
        }
        int[] bpm = minutes.stream().filter(m -> !m.getV().equals("--")).mapToInt(m -> Integer.parseInt(m.getV())).toArray();
        assertTrue(bpm.length > 0);
        int low = Arrays.stream(bpm).min().getAsInt();
        int high = Arrays.stream(bpm).max().getAsInt();
        waitFor(() -> healthScore().has("minHr") && healthScore().get("minHr").getAsInt() == low
                && healthScore().get("maxHr").getAsInt() == high, 10);

        // the home tab shows the band's steps, calories and live heart rate; pulled, the server's
        // health score (501) after these uploads
        // a blood pressure taken before a sport session (202, 203) gives the first card its label
        ExerciseApiService sport = RetrofitClientUtils.createService(ExerciseApiService.class);
        HashMap<String, String> measure = new HashMap<>();
        measure.put("sportRecordId", sport.applyTime("2201001", DateTimeUtils.getCurrentDate("yyyyMMddHHmmss"))
                .toBlocking().single().getData().getSportRecordId());
        measure.put("sbpBefore", "118");
        measure.put("dbpBefore", "76");
        assertTrue(sport.uploadSchemeData(measure).toBlocking().single().isOk());
        View home = main.getHomeFragment().getView();
        assertEquals(String.valueOf(SimulatedBand.number("steps")), text(home, R.id.fragment_home_textView_steps));
        assertEquals(String.valueOf(SimulatedBand.number("calories")), text(home, R.id.fragment_home_textView_calorie));
        waitFor(() -> text(home, R.id.textView_heartRateText).matches("\\d+"), 10);
        assertTrue(Integer.parseInt(text(home, R.id.textView_heartRateText)) >= low);
        pull(home.findViewById(R.id.fragment_home_swipeRefreshLayout));
        waitFor(() -> text(home, R.id.fragment_home_textView_healthScore).equals(healthScore().get("healthScore").getAsString()), 10);
        assertEquals(View.VISIBLE, home.findViewById(R.id.fragment_home_shConnected).getVisibility());
        RecyclerView cards = home.findViewById(R.id.fragment_home_discreteRecyclerView);
        waitFor(() -> cardValues(cards).contains("normal"), 10);
        // the first two articles (401), each row laid out; a tap opens the article's page
        RecyclerView articles = home.findViewById(R.id.fragment_home_RecyclerView_kepu);
        waitFor(() -> articles.getAdapter().getItemCount() == 2 && articles.getChildCount() == 2, 10);
        assertEquals("Walking 6000 steps a day", text(articles.getChildAt(0), R.id.tv_articletitle));
        articles.getChildAt(0).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://h5page.example/#/article?id=5001", page.getStringExtra("webUrl"));

        // live heart rate during sport: the sport page's callback gets each reading, and the
        // foreground AlertService sends them in batches (107)
        assertNotNull(AlertService.getInstance());
        List<BleBpmEntify> seen = new CopyOnWriteArrayList<>();
        BleBaseUtil.getInstance().bindSportCallback(new ResultCallback() {
            @Override
            public void successCallback(Object obj) {
                seen.add((BleBpmEntify) obj);
            }

            @Override
            public void errorCallback(Exception e) {
            }
        });
        waitFor(() -> seen.size() >= 3, 10);
        // a reading leaves the queue once the server took its batch
        waitFor(() -> seen.get(0).getPushCount() > 0 && !AlertService.pendingEntries.contains(seen.get(0)), 40);
        BleBaseUtil.getInstance().removeSportCallback();

        // the user logs out (我的): the home tab starts again from no data
        ((ViewGroup) ((CommonTabLayout) main.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(3).performClick();
        BoundBand.step();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) f.getView().findViewById(R.id.tv_my_logout).performClick();
        }
        assertEquals("0", text(home, R.id.fragment_home_textView_steps));
        assertEquals("0", text(home, R.id.fragment_home_textView_calorie));
        assertEquals("--", text(home, R.id.fragment_home_textView_healthScore));
        assertEquals("--", text(home, R.id.textView_heartRateText));
        waitFor(() -> cardValues(cards).stream().allMatch("未记录"::equals), 10);
    }

    /** The big text of each health card laid out. */
    private static List<String> cardValues(RecyclerView cards) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) values.add(text(cards.getChildAt(i), R.id.tv_value));
        return values;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The user pulls the page down: SwipeRefreshLayout calls its listener. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The day summary the home page reads (501), as JSON. */
    private static JsonObject healthScore() {
        BaseResponse<Object, Object> answer = CommonApi.getCommonService()
                .PostRequest_Asy("501", PhoneUtil.getLanguageText(), "").toBlocking().single();
        assertTrue(answer.isOk());
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(answer.getData()), JsonObject.class);
    }

    private void waitFor(BooleanSupplier condition, int seconds) {
        waitFor(condition, seconds, new AtomicReference<>(""));
    }

    private void waitFor(BooleanSupplier condition, int seconds, AtomicReference<String> state) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            assertFalse("timed out " + state.get(), System.currentTimeMillis() > end);
            BoundBand.step();
        }
    }
}
