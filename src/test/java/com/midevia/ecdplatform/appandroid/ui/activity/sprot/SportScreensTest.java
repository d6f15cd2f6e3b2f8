package com.midevia.ecdplatform.appandroid.ui.activity.sprot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midevia.ecdplatform.appandroid.BoundBand;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.bean.routine_exercise_scheme.RoutineExerciseSchemeBean;
import com.midevia.ecdplatform.appandroid.httpservice.DietaryApiService;
import com.midevia.ecdplatform.appandroid.httpservice.ExerciseApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.ui.activity.video.VideoPlayActivity;
import com.midevia.ecdplatform.appandroid.ui.fragment.sprot.SportTabTest;
import com.midevia.ecdplatform.appandroid.util.DateTimeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * The sport and diet screens the health tab opens, started with the intents the tab builds,
 * against the backend stand-in and the simulated band. The stand-in's request log (on
 * System.out) shows what the screens sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SportScreensTest {
    private final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
    private PrintStream out;
    private Application app;

    @Before
    public void setUp() throws Exception {
        SportTabTest.loginWithGoal();
        app = RuntimeEnvironment.getApplication();
        out = System.out;
        PrintStream tee = new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (serverLog) {
                    serverLog.write(b);
                }
            }
        }, true);
        System.setOut(tee);
    }

    @After
    public void tearDown() {
        System.setOut(out);
    }

    /** The stand-in's log line for a transacCode, its parameters and answer code; null if none yet. */
    private String logged(String code) {
        String text;
        synchronized (serverLog) {
            text = serverLog.toString();
        }
        Matcher m = Pattern.compile("(?:GET|POST) " + code + " (\\{.*\\}) -> (\\d+)").matcher(text);
        String last = null;
        while (m.find()) last = m.group(1) + " -> " + m.group(2);
        return last;
    }

    private void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            runStartedServices();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Creates the services the app started, as the system would. */
    private void runStartedServices() {
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(started.getComponent().getClassName());
                Robolectric.buildService(type, started).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The start video the screen opened; answers it as VideoPlayActivity does when it ends. */
    private Intent finishVideo(Activity screen, int videoType) {
        Intent[] video = new Intent[1];
        waitFor("the video " + videoType, () -> (video[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(VideoPlayActivity.class.getName(), video[0].getComponent().getClassName());
        assertEquals(videoType, video[0].getIntExtra("videoType", 0));
        shadowOf(screen).receiveResult(video[0], Activity.RESULT_OK, new Intent());
        return video[0];
    }

    /** The before-exercise readings dialog a hypertension goal (10201) asks for: 128/82 mmHg, confirmed. */
    private static void enterBloodPressure() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.gaoya)).setText("128");
        ((EditText) dialog.findViewById(R.id.diya)).setText("82");
        boolean two = dialog.findViewById(R.id.two_button).getVisibility() == View.VISIBLE;
        dialog.findViewById(two ? R.id.queding : R.id.queding_one).performClick();
    }

    @Test
    public void ballSessionRecordsEndsAndUploadsWithItsDurationAndShowsTheBandsHeartRate() throws Exception {
        // the user wears the band: the app was started with it bound, and it is connected
        BoundBand.start("13912001001", "10201");
        // as SportHomesFragment.openSportByType builds it, for a session with no minimum length
        Intent intent = new Intent(app, BallActivity.class).putExtra("appBarName", "运动").putExtra("index", 1)
                .putExtra("pageName", "健步走").putExtra("sprotTime", 0);
        ActivityController<BallActivity> screen = Robolectric.buildActivity(BallActivity.class, intent).setup();
        BallActivity ball = screen.get();
        waitFor("user and body info", () -> logged("116") != null && !com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil.getString("User", "").isEmpty());
        Thread.sleep(600); // a tap within 500 ms of the last one is taken as a double click and ignored
        ball.findViewById(R.id.ball_action).performClick();
        enterBloodPressure();
        waitFor("the record (202)", () -> logged("202") != null);
        assertTrue(logged("202"), logged("202").contains("equipTypeId=2201001"));
        // the warm-up video screen takes the band's one sport callback while the ball screen is
        // paused (with an empty scheme it ends at once)
        screen.pause();
        Intent warmUp = finishVideo(ball, 1);
        com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil.saveObject("RoutineExerciseSchemeBean", new RoutineExerciseSchemeBean());
        assertTrue(Robolectric.buildActivity(VideoPlayActivity.class, warmUp).setup().get().isFinishing());
        screen.resume();
        String recordId = warmUp.getStringExtra("sportRecordId");

        TextView clock = ball.findViewById(R.id.ball_time);
        waitFor("the clock", () -> clock.getText().toString().compareTo("00:00:01") >= 0);
        TextView heart = ball.findViewById(R.id.ball_xinlv);
        AtomicInteger readings = new AtomicInteger();
        heart.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) { readings.incrementAndGet(); }
        });
        waitFor("the band's heart rate after the warm-up", () -> readings.get() >= 2 && heart.getText().toString().matches("\\d+"));
        assertTrue(heart.getText().toString(), Integer.parseInt(heart.getText().toString()) > 0);
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }

        ball.findViewById(R.id.ball_zanting).performClick();
        ball.findViewById(R.id.paobu_jieshus).performLongClick();
        waitFor("the upload (203)", () -> logged("203") != null);
        assertTrue(logged("203"), logged("203").contains("sportRecordId=" + recordId) && logged("203").contains("sbpBefore=128")
                && logged("203").contains("dbpBefore=82") && logged("203").endsWith("-> 00000"));
        finishVideo(ball, 3);
        assertTrue(ball.isFinishing());
        BoundBand.unbind();
        // the stand-in counted the session's duration from the record's start to the upload
        String today = DateTimeUtils.getCurrentDate("yyyyMMdd");
        int duration = RetrofitClientUtils.createService(ExerciseApiService.class).getSportStatistical("9", today)
                .toBlocking().single().getData().getAllDuration();
        assertTrue("duration " + duration, duration >= 1);
    }

    @Test
    public void aBallSessionShowsTheGoalsTipsAndWhenEndedBeforeItsLengthSendsWhy() throws Exception {
        // a session of at least 30 minutes
        Intent intent = new Intent(app, BallActivity.class).putExtra("appBarName", "运动").putExtra("index", 1)
                .putExtra("pageName", "健步走").putExtra("sprotTime", 30);
        BallActivity ball = Robolectric.buildActivity(BallActivity.class, intent).setup().get();
        waitFor("user and body info", () -> logged("116") != null && !com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil.getString("User", "").isEmpty());
        // the tips for the user's goal (hypertension)
        Thread.sleep(600); // a tap within 500 ms of the last one is taken as a double click and ignored
        ball.findViewById(R.id.ball_more).performClick();
        SprotBallActivity tips = Robolectric.buildActivity(SprotBallActivity.class, shadowOf(ball).getNextStartedActivity()).setup().get();
        assertEquals(app.getString(R.string.text_more_gxy), ((TextView) tips.findViewById(R.id.more)).getText().toString());
        tips.findViewById(R.id.ball_black).performClick();
        assertTrue(tips.isFinishing());

        // started, then ended at once
        Thread.sleep(600);
        ball.findViewById(R.id.ball_action).performClick();
        enterBloodPressure();
        waitFor("the record (202)", () -> logged("202") != null);
        String recordId = finishVideo(ball, 1).getStringExtra("sportRecordId");
        ball.findViewById(R.id.paobu_jieshus).performLongClick();

        // the exit popup: "太难" (too hard) is sent as 24201 (206), and nothing is uploaded as done
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView reasons = popup.findViewById(R.id.video_exit_reiclerView);
        reasons.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        reasons.layout(0, 0, 720, 600);
        reasons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mbt).performClick();
        popup.findViewById(R.id.video_submit).performClick();
        waitFor("the reason (206)", () -> logged("206") != null);
        assertTrue(logged("206"), logged("206").contains("sportRecordId=" + recordId) && logged("206").contains("abandonReasonId=24201")
                && logged("206").endsWith("-> 00000"));
        assertTrue(ball.isFinishing());
        assertEquals(null, logged("203"));
    }

    @Test
    public void runWithPositionsRecordsDistanceAndMileage() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // as SportHomesFragment.onPermissionGranted builds it, for a run with no minimum length
        Intent intent = new Intent(app, SprotRunActivity.class).putExtra("equipTypeId", "").putExtra("duration", 0);
        SprotRunActivity run = Robolectric.buildActivity(SprotRunActivity.class, intent).setup().get();
        waitFor("user and body info", () -> logged("116") != null && !com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil.getString("User", "").isEmpty());
        run.findViewById(R.id.run_volies_open).performClick();
        Thread.sleep(600); // a tap within 500 ms of the last one is taken as a double click and ignored
        run.findViewById(R.id.ball_action1).performClick();
        enterBloodPressure();
        waitFor("the record (202)", () -> logged("202") != null);
        String recordId = finishVideo(run, 1).getStringExtra("sportRecordId");

        // the phone's GPS walks north about 0.0045 degrees (500 m) a fix
        LocationManager locations = app.getSystemService(LocationManager.class);
        double[] latitudes = {31.2300, 31.2345, 31.2390, 31.2435};
        TextView km = run.findViewById(R.id.zongKm);
        for (double latitude : latitudes) {
            // a fix every 3 s, beyond the 2 s interval the location client asks for
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(latitude);
            fix.setLongitude(121.4700);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
            String before = km.getText().toString();
            waitFor("the fix at " + latitude, () -> latitude == latitudes[0] || !km.getText().toString().equals(before));
        }
        assertEquals("1.5", km.getText().toString());
        // the first kilometre was announced through the speech synthesizer
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.contains("播放完成")));
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }

        run.findViewById(R.id.paobu_jieshu_run1).performLongClick();
        waitFor("the upload (203)", () -> logged("203") != null);
        Matcher mileage = Pattern.compile("mileage=(\\d+)").matcher(logged("203"));
        assertTrue(logged("203"), mileage.find() && logged("203").contains("sportRecordId=" + recordId) && logged("203").endsWith("-> 00000"));
        assertEquals(1500, Integer.parseInt(mileage.group(1)), 10);
    }

    @Test
    public void selfTestPostsTheChosenAnswer() {
        sprotChanHouTestActivity test = Robolectric.buildActivity(sprotChanHouTestActivity.class,
                new Intent(app, sprotChanHouTestActivity.class)).setup().get();
        RecyclerView options = test.findViewById(R.id.rec_listview);
        options.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 720, 1280);
        // the screen's back arrow, as the back key, leaves only once an answer is chosen
        test.findViewById(R.id.ib_back).performClick();
        assertTrue(!test.isFinishing());
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mySelect).performClick();
        waitFor("the answer (145)", () -> logged("145") != null);
        assertTrue(logged("145"), logged("145").contains("rectusAbdominisLabel=B") && logged("145").endsWith("-> 00000"));
        waitFor("the screen to close", test::isFinishing);
    }

    /** The photo picker's answer: one JPEG on the phone. */
    private static Intent pickedPhoto() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "meal.jpg");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF88AA44);
        try (FileOutputStream file = new FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, file);
        }
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo.getAbsolutePath());
        return new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos);
    }

    @Test
    public void dietRecordAddsAPhotoEntry() throws Exception {
        RecordDietActivity diet = Robolectric.buildActivity(RecordDietActivity.class).setup().get();
        waitFor("the day (305)", () -> logged("305") != null);
        diet.findViewById(R.id.mbt_record_diet_pzlr).performClick();
        View dialog = shadowOf(app).getLatestPopupWindow().getContentView();
        diet.onActivityResult(233, Activity.RESULT_OK, pickedPhoto());
        ((EditText) dialog.findViewById(R.id.et_name)).setText("Lunch box");
        ((EditText) dialog.findViewById(R.id.et_description)).setText("Rice and greens");
        dialog.findViewById(R.id.mbt_confirm).performClick();

        waitFor("the photo entry (319)", () -> logged("319") != null);
        assertTrue(logged("319"), logged("319").contains("operateFlag=1") && logged("319").contains("/upload/") && logged("319").endsWith("-> 00000"));
        RecyclerView entries = diet.findViewById(R.id.rcv_record_diet_content);
        waitFor("the entry in the list", () -> entries.getAdapter().getItemCount() == 1);

        // deleted (319, op 3), the meal has no entry left and the list reloads empty
        synchronized (serverLog) {
            serverLog.reset();
        }
        Thread.sleep(600); // a tap within 500 ms of the last one is taken as a double click and ignored
        entries.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        entries.layout(0, 0, 720, 1280);
        entries.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        waitFor("the deletion (319)", () -> logged("319") != null && logged("305") != null);
        assertTrue(logged("319"), logged("319").contains("operateFlag=3") && logged("319").endsWith("-> 00000"));
        waitFor("the empty list", () -> entries.getAdapter().getItemCount() == 0);
    }

    @Test
    public void dietRecordAnalysesTheMealAndDeletesAFood() throws Exception {
        // the H5 food page records two foods for every meal of today (304)
        DietaryApiService dietary = RetrofitClientUtils.createService(DietaryApiService.class);
        String today = DateTimeUtils.getCurrentDate("yyyyMMdd");
        for (int type = 30101; type <= 30106; type++) {
            assertTrue(dietary.uploadCookBook(today, String.valueOf(type),
                    "[{\"foodId\":\"1001\",\"amount\":150},{\"foodId\":\"2001\",\"amount\":100}]", "0", "").toBlocking().single().isOk());
        }
        synchronized (serverLog) {
            serverLog.reset();
        }
        RecordDietActivity diet = Robolectric.buildActivity(RecordDietActivity.class).setup().get();
        RecyclerView entries = diet.findViewById(R.id.rcv_record_diet_content);
        waitFor("the foods", () -> entries.getAdapter() != null && entries.getAdapter().getItemCount() == 2);
        // the meal's analysis (313): the food groups it holds
        diet.findViewById(R.id.mbt_record_diet_yyfx).findViewById(R.id.ll_button).performClick();
        android.app.Dialog analysis = ShadowDialog.getLatestDialog();
        assertEquals("1、grains\n2、vegetables", ((TextView) analysis.findViewById(R.id.tv_jy_content)).getText().toString());
        // its strengths and gaps: the plan's food groups it has and lacks
        assertEquals("1、grains\n2、vegetables", ((TextView) analysis.findViewById(R.id.tv_yd_content)).getText().toString());
        assertEquals("1、no fruit in this meal\n2、no protein in this meal\n3、no dairy in this meal",
                ((TextView) analysis.findViewById(R.id.tv_bz_content)).getText().toString());
        analysis.findViewById(R.id.mbt_confirm).findViewById(R.id.ll_button).performClick();
        assertTrue(!analysis.isShowing());
        entries.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        entries.layout(0, 0, 720, 1280);
        entries.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_delete).performClick();
        waitFor("the deletion (304)", () -> logged("304") != null);
        assertTrue(logged("304"), logged("304").contains("2001") && !logged("304").contains("1001") && logged("304").endsWith("-> 00000"));
        waitFor("the list to reload", () -> entries.getAdapter().getItemCount() == 1);
    }
}
