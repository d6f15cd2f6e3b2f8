package com.midevia.ecdplatform.appandroid.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import com.melsavia.blemidautumn.bluetooth.SuperBleSDK;
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midevia.ecdplatform.appandroid.BoundBand;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.StandInServer;
import com.midevia.ecdplatform.appandroid.bean.WebBean;
import com.midevia.ecdplatform.appandroid.bean.routine_exercise_scheme.RoutineExerciseSchemeBean;
import com.midevia.ecdplatform.appandroid.httpservice.ExerciseApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.ui.activity.StartPageActivity;
import com.midevia.ecdplatform.appandroid.ui.activity.VideoPlayDetailActivity;
import com.midevia.ecdplatform.appandroid.ui.activity.WebViewActivity;
import com.midevia.ecdplatform.appandroid.util.GsonUtil;
import com.midevia.ecdplatform.appandroid.util.JavaScriptObject;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;
import com.midevia.ecdplatform.appandroid.weight.view.RoundProgressBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * The exercise video sessions, started from the H5 bridge as the pages start them: the routine session
 * (VideoPlayActivity, from the cached RoutineExerciseSchemeBean) and the special/rehab session
 * (OtherVideoPlayActivity, from the TsKfExerciseSchemeBean the page hands over). The media player decodes
 * nothing here, so each screen's VideoView gets {@link ClipPlayer}, a player whose position runs with the
 * looper clock while it plays; the voice clips play through Robolectric's MediaPlayer as 300 ms sounds.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSessionTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.ensure();
        cues.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            cues.add(source);
            return new ShadowMediaPlayer.MediaInfo(300, 0);
        });
        ClipPlayer.opened.clear();
        // the screens' throttles remember the clock of an earlier test, whose clock ran further
        for (String name : new String[]{"lastSendTime", "lastSendTime500", "lastClickTime"}) {
            java.lang.reflect.Field f = com.midevia.ecdplatform.appandroid.util.Utils.class.getDeclaredField(name);
            f.setAccessible(true);
            f.setLong(null, 0);
        }
    }

    /** A looping routine scheme: warm-up w1 (2 loops), the aerobic exercise 20101 (1 loop) and its stretch s1. */
    private static final String ROUTINE = "{\"aerobicScheme\":{"
            + "\"aerobicWarmupList\":[{\"id\":\"w1\",\"name\":\"Arm circles\",\"url\":\"http://media.example/video/w1.mp4\",\"repeat\":2,\"offset\":0}],"
            + "\"aerobicExerciseList\":[{\"id\":\"20101\",\"name\":\"Brisk walking\",\"url\":\"http://media.example/video/m1.mp4\",\"repeat\":1,\"offset\":0,"
            + "\"seList\":[{\"id\":\"s1\",\"name\":\"Calf stretch\",\"url\":\"http://media.example/video/s1.mp4\",\"repeat\":1,\"offset\":0}]}]}}";

    private static String content(String id, String name, int repeat) {
        return "{\"sportContentId\":\"" + id + "\",\"sportContentName\":\"" + name + "\",\"sportContentUrl\":\"http://media.example/video/"
                + id + ".mp4\",\"repeat\":" + repeat + ",\"aResttime\":0}";
    }

    private static final List<DataSource> cues = new ArrayList<>();

    /** The names of the voice clips played so far, in order (Robolectric names a clip's source by its resource id). */
    private static List<String> cueNames() throws Exception {
        java.lang.reflect.Field source = DataSource.class.getDeclaredField("dataSource");
        source.setAccessible(true);
        List<String> names = new ArrayList<>();
        for (DataSource cue : cues) {
            String id = ((String) source.get(cue)).replaceAll(".*?(\\d+)$", "$1");
            names.add(RuntimeEnvironment.getApplication().getResources().getResourceEntryName(Integer.parseInt(id)));
        }
        return names;
    }

    /** The bridge ecdApp of an H5 page, opened as BaseActivity.openWebPage opens one. */
    private static JavaScriptObject bridge() {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        start.openWebPage("1", "Plan", "https://h5.app.example/#/plan", "2", "#FFFFFF", "#333333", "1", "", false);
        Intent intent = shadowOf(start).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        bridgePage = page;
        return (JavaScriptObject) shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("ecdApp");
    }

    private static Activity bridgePage;
    private static ActivityController<?> lastSession;
    private static final List<Activity> sessions = new ArrayList<>();

    /** The screens' timer threads outlive the test's looper: stop them so that no tick reaches the next test. */
    @After
    public void stopTimers() throws Exception {
        for (Activity a : sessions) {
            if (!(a instanceof VideoPlayActivity || a instanceof OtherVideoPlayActivity)) continue;
            java.lang.reflect.Field f = a.getClass().getDeclaredField("timer");
            f.setAccessible(true);
            ((java.util.Timer) f.get(a)).cancel();
        }
        sessions.clear();
        // the next tests take the band utility with their own application
        BleBaseUtil.bleUtil = null;
    }

    /** Starts the session screen the page opened, with ClipPlayer in its video view. */
    private static <T extends Activity> T session(Class<T> type) {
        Intent intent = shadowOf(bridgePage).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        lastSession = controller;
        T activity = controller.get();
        // Android starts a screen in its manifest's orientation, which Robolectric leaves unset
        try {
            int declared = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).screenOrientation;
            if (declared != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) activity.setRequestedOrientation(declared);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        sessions.add(activity);
        VideoView video = activity.findViewById(R.id.video_view);
        if (video != null) video.setPlayerFactory(new ClipFactory());
        return activity;
    }

    /** Lets `ms` of looper time pass, with real time for the screens' 100 ms timer threads to tick. */
    private static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(110);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static void runUntil(String what, long maxMs, BooleanSupplier condition) throws InterruptedException {
        for (long t = 0; t < maxMs && !condition.getAsBoolean(); t += 100) run(100);
        assertTrue(what, condition.getAsBoolean());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static boolean dialogShows(int id) {
        AlertDialog d = dialog();
        return d != null && d.isShowing() && d.findViewById(id) != null;
    }

    private static void click(View v) {
        assertNotNull(v);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The feedback page the finished session opened. */
    private static String feedbackUrl(Activity session) {
        Intent next = shadowOf(session).getNextStartedActivity();
        assertNotNull("no page opened", next);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        return GsonUtil.getInstance().fromJson(next.getStringExtra("webBean"), WebBean.class).getURL();
    }

    private static String startRecord() {
        return RetrofitClientUtils.createService(ExerciseApiService.class)
                .applyTime("20101", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()))
                .toBlocking().single().getData().getSportRecordId();
    }

    @Test
    public void routineSessionRunsItsQueueAndOpensTheFeedbackPage() throws Exception {
        SharedPrefsUtil.saveObject("RoutineExerciseSchemeBean",
                GsonUtil.getInstance().fromJson(ROUTINE, RoutineExerciseSchemeBean.class));
        bridge().openVideoPlay("900777", "20101", 0);
        VideoPlayActivity video = session(VideoPlayActivity.class);
        assertEquals("1/3", text(video, R.id.tv_progress));
        assertEquals("Arm circles", text(video, R.id.tv_exercise_name));
        assertEquals("热身运动", text(video, R.id.tv_action_name));

        // 3-2-1-Go, then the warm-up plays its two loops and the rest dialog comes
        runUntil("the warm-up starts", 8000, () -> ClipPlayer.opened.size() == 1);
        runUntil("the rest after the warm-up", 8000, () -> dialogShows(R.id.mbt_dialog_next));
        click(dialog().findViewById(R.id.mbt_dialog_next));
        assertEquals("2/3", text(video, R.id.tv_progress));
        assertEquals("主运动", text(video, R.id.tv_action_name));
        runUntil("the rest after the exercise", 8000, () -> dialogShows(R.id.mbt_dialog_next) && ClipPlayer.opened.size() == 2);
        click(dialog().findViewById(R.id.mbt_dialog_next));
        assertEquals("3/3", text(video, R.id.tv_progress));
        assertEquals("拉伸运动", text(video, R.id.tv_action_name));
        runUntil("the end of the stretch", 8000, video::isFinishing);

        assertEquals(List.of("http://media.example/video/w1.mp4", "http://media.example/video/m1.mp4",
                "http://media.example/video/s1.mp4"), ClipPlayer.opened);
        assertEquals("http://h5page.example/#/feedbackEvaluation?sportRecordId=900777&typeId=20101", feedbackUrl(video));
    }

    @Test
    public void pauseStopsTheClockAndTheRestTakesTenSecondsMore() throws Exception {
        SharedPrefsUtil.saveObject("RoutineExerciseSchemeBean",
                GsonUtil.getInstance().fromJson(ROUTINE, RoutineExerciseSchemeBean.class));
        bridge().openVideoPlay("900778", "20101", 0);
        VideoPlayActivity video = session(VideoPlayActivity.class);
        ProgressBar bar = video.findViewById(R.id.pb_bottom);
        runUntil("the warm-up runs", 10000, () -> bar.getProgress() > 3);

        click(video.findViewById(R.id.ll_pause_play));
        int paused = bar.getProgress();
        run(1000);
        assertEquals("the clock stands while paused", paused, bar.getProgress());
        assertTrue(dialogShows(R.id.ll_dialog_continue_training));
        click(dialog().findViewById(R.id.ll_dialog_continue_training));
        run(1000);
        assertTrue("the clock runs again", bar.getProgress() > paused + 5);

        runUntil("the rest after the warm-up", 8000, () -> dialogShows(R.id.mbt_dialog_add_time));
        // the screen is upright (the manifest's portrait): the rest shows its upright clock
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.ll_dialog_time).getVisibility());
        assertEquals(View.GONE, dialog().findViewById(R.id.ll_dialog_time_land).getVisibility());
        RoundProgressBar rest = dialog().findViewById(R.id.pb_dialog);
        assertEquals(30, rest.getMax());
        int left = rest.getProgress();
        assertTrue(left <= 30 && left >= 28);
        click(dialog().findViewById(R.id.mbt_dialog_add_time));
        assertEquals(left + 10, rest.getProgress());
        assertEquals(40, rest.getMax());
        // the countdown goes on from there, one a second
        Thread.sleep(2100);
        ShadowLooper.idleMainLooper();
        assertTrue(rest.getProgress() <= left + 8);

        // turned sideways, the rest shows its landscape clock
        rotate(video, Configuration.ORIENTATION_LANDSCAPE);
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.ll_dialog_time_land).getVisibility());
        assertEquals(View.GONE, dialog().findViewById(R.id.ll_dialog_time).getVisibility());
        rotate(video, Configuration.ORIENTATION_PORTRAIT);
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.ll_dialog_time).getVisibility());
    }

    /** What Android calls on a screen that handles its own orientation changes (configChanges). */
    private static void rotate(Activity screen, int orientation) {
        Configuration config = new Configuration(screen.getResources().getConfiguration());
        config.orientation = orientation;
        screen.onConfigurationChanged(config);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theDetailButtonShowsTheExerciseOnALoop() throws Exception {
        SharedPrefsUtil.saveObject("RoutineExerciseSchemeBean",
                GsonUtil.getInstance().fromJson(ROUTINE, RoutineExerciseSchemeBean.class));
        bridge().openVideoPlay("900783", "20101", 0);
        VideoPlayActivity video = session(VideoPlayActivity.class);
        runUntil("the warm-up starts", 8000, () -> ClipPlayer.opened.size() == 1);
        click(video.findViewById(R.id.iv_play_details));
        VideoPlayDetailActivity detail = openDetail(video);
        assertEquals("Arm circles", text(detail, R.id.tv_exercise_name));
        run(300);
        VideoView clip = detail.findViewById(R.id.video_view);
        assertEquals(List.of("http://media.example/video/w1.mp4", "http://media.example/video/w1.mp4"), ClipPlayer.opened);
        assertTrue(clip.isPlaying());
        run(2500);
        assertTrue("it loops", clip.isPlaying() && clip.getCurrentPosition() < ClipPlayer.CLIP);
    }

    /**
     * The detail page the session opened. It starts its video as it opens: the app's player factory
     * gives ClipPlayer meanwhile.
     */
    private static VideoPlayDetailActivity openDetail(Activity video) throws Exception {
        java.lang.reflect.Field factory = VideoViewConfig.class.getField("mPlayerFactory");
        factory.setAccessible(true);
        Object appFactory = factory.get(VideoViewManager.getConfig());
        factory.set(VideoViewManager.getConfig(), new ClipFactory());
        try {
            bridgePage = video;
            return session(VideoPlayDetailActivity.class);
        } finally {
            factory.set(VideoViewManager.getConfig(), appFactory);
        }
    }

    @Test
    public void quittingEarlySendsTheChosenReason() throws Exception {
        StandInServer.login("13900001201");
        String record = startRecord();
        SharedPrefsUtil.saveObject("RoutineExerciseSchemeBean",
                GsonUtil.getInstance().fromJson(ROUTINE, RoutineExerciseSchemeBean.class));
        bridge().openVideoPlay(record, "20101", 0);
        VideoPlayActivity video = session(VideoPlayActivity.class);
        runUntil("the warm-up starts", 8000, () -> ClipPlayer.opened.size() == 1);

        click(video.findViewById(R.id.ll_pause_play));
        click(dialog().findViewById(R.id.ll_dialog_exit_training));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // one pair of 继续训练 / 确认退出: this screen's own
        assertNull(popup.getContentView().findViewById(R.id.video_submit));
        assertNull(popup.getContentView().findViewById(R.id.confirm));
        RecyclerView reasons = popup.getContentView().findViewById(R.id.rcv);
        reasons.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        reasons.layout(0, 0, 720, reasons.getMeasuredHeight());
        assertEquals(4, reasons.getAdapter().getItemCount());
        // "太难" (too hard) is the second reason
        click(reasons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mbt));

        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            click(popup.getContentView().findViewById(R.id.mbt_sure));
            assertTrue(video.isFinishing());
            for (int i = 0; i < 250 && !log.toString().contains(" 206 "); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
        } finally {
            System.setOut(out);
        }
        assertTrue(log.toString(), log.toString().contains("abandonReasonId=24201") && log.toString().contains("-> 0000"));
    }

    @Test
    public void specialSessionPlaysItsListsInOrderWithTheAgainDialog() throws Exception {
        String scheme = "{\"gResttime\":60000,\"aResttime\":15000,"
                + "\"beforeSportContentList\":[" + content("b1", "Jog in place", 1) + "],"
                + "\"mainSportContentList\":[" + content("m1", "Jumping jacks", 2) + "],"
                + "\"afterSportContentList\":[" + content("a1", "Hamstring stretch", 1) + "]}";
        bridge().openOtherVideoPlay(scheme, "900779", 0, "20702");
        OtherVideoPlayActivity video = session(OtherVideoPlayActivity.class);
        assertEquals("1/3", text(video, R.id.tv_progress));
        runUntil("the rest after the warm-up", 14000, () -> dialogShows(R.id.mbt_dialog_next));
        assertEquals(60, ((RoundProgressBar) dialog().findViewById(R.id.pb_dialog)).getMax());
        click(dialog().findViewById(R.id.mbt_dialog_next));
        assertEquals("主运动", text(video, R.id.tv_action_name));
        runUntil("the again dialog after the main block", 8000, () -> dialogShows(R.id.mbt_again_dialog_sure));
        // once more from the first main exercise, then on to the stretch
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.ll_again_dialog_time).getVisibility());
        rotate(video, Configuration.ORIENTATION_LANDSCAPE);
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.ll_again_dialog_time_land).getVisibility());
        assertEquals(View.GONE, dialog().findViewById(R.id.ll_again_dialog_time).getVisibility());
        rotate(video, Configuration.ORIENTATION_PORTRAIT);
        click(dialog().findViewById(R.id.mbt_again_dialog_sure));
        assertEquals("2/3", text(video, R.id.tv_progress));
        runUntil("the again dialog once more", 8000, () -> dialogShows(R.id.mbt_again_dialog_next) && ClipPlayer.opened.size() == 3);
        click(dialog().findViewById(R.id.mbt_again_dialog_next));
        assertEquals("拉伸运动", text(video, R.id.tv_action_name));
        runUntil("the end of the stretch", 8000, video::isFinishing);

        assertEquals(List.of("http://media.example/video/b1.mp4", "http://media.example/video/m1.mp4",
                "http://media.example/video/m1.mp4", "http://media.example/video/a1.mp4"), ClipPlayer.opened);
        assertTrue(feedbackUrl(video).endsWith("#/feedbackEvaluation?sportRecordId=900779&typeId=20702"));
    }

    @Test
    public void specialSessionSaysTheStartOnceAndCountsEveryExercise() throws Exception {
        String scheme = "{\"beforeSportContentList\":[" + content("b1", "Jog in place", 2).replace("}", ",\"offset\":1000}") + "],"
                + "\"mainSportContentList\":[" + content("m1", "Jumping jacks", 2).replace("}", ",\"offset\":1000}") + "]}";
        bridge().openOtherVideoPlay(scheme, "900782", 0, "20702");
        OtherVideoPlayActivity video = session(OtherVideoPlayActivity.class);
        runUntil("the rest after the warm-up", 14000, () -> dialogShows(R.id.mbt_dialog_next));
        click(dialog().findViewById(R.id.mbt_dialog_next));
        runUntil("the end of the main exercise", 8000, video::isFinishing);
        // each repetition is counted at the clip's offset (1 s), in the warm-up and after the change
        assertEquals(List.of("firstactiongo", "number_1", "number_2", "nextactiongo", "number_1", "number_2"), cueNames());
    }

    @Test
    public void rehabSessionPlaysStretchReleaseThenMain() throws Exception {
        String scheme = "{\"mainSportContentList\":[" + content("k3", "Quad set", 1) + "],"
                + "\"stretchSportContentList\":[" + content("k1", "Calf stretch", 1) + "],"
                + "\"releaseSportContentList\":[" + content("k2", "Foam roll", 1) + "]}";
        bridge().openOtherVideoPlay(scheme, "900780", 1, "20703");
        OtherVideoPlayActivity video = session(OtherVideoPlayActivity.class);
        assertEquals("拉伸运动", text(video, R.id.tv_action_name));
        // stretch moves on without a rest; the release gets one
        runUntil("the rest after the release", 14000, () -> dialogShows(R.id.mbt_dialog_next));
        assertEquals("松解运动", text(video, R.id.tv_action_name));
        click(dialog().findViewById(R.id.mbt_dialog_next));
        assertEquals("主运动", text(video, R.id.tv_action_name));
        runUntil("the end of the main exercise", 8000, video::isFinishing);
        assertEquals(List.of("http://media.example/video/k1.mp4", "http://media.example/video/k2.mp4",
                "http://media.example/video/k3.mp4"), ClipPlayer.opened);
        assertTrue(feedbackUrl(video).contains("sportRecordId=900780&typeId=20703"));
    }

    @Test
    public void theBandsHeartRateShowsDuringTheSession() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        BoundBand.start("13900001202");
        try {
            SharedPrefsUtil.saveObject("RoutineExerciseSchemeBean",
                    GsonUtil.getInstance().fromJson(ROUTINE, RoutineExerciseSchemeBean.class));
            bridge().openVideoPlay("900784", "20101", 0);
            VideoPlayActivity video = session(VideoPlayActivity.class);
            runUntil("the band's heart rate", 10000, () -> text(video, R.id.tv_heart_rate).matches("\\d+"));
            int bpm = Integer.parseInt(text(video, R.id.tv_heart_rate));
            assertTrue(bpm > 0 && bpm < 255);

            // 动作详情 takes the band's callback while it is open; back in the session, the rate goes on
            ActivityController<?> session = lastSession;
            click(video.findViewById(R.id.iv_play_details));
            session.pause();
            VideoPlayDetailActivity detail = openDetail(video);
            runUntil("the detail's heart rate", 10000, () -> text(detail, R.id.tv_right).matches("\\d+"));
            lastSession.pause().stop().destroy();
            session.resume();
            ((TextView) video.findViewById(R.id.tv_heart_rate)).setText("");
            runUntil("the heart rate after the detail", 10000, () -> text(video, R.id.tv_heart_rate).matches("\\d+"));
        } finally {
            BleBaseUtil.getInstance().disConnect();
            SuperBleSDK.createInstance(app).disconnect();
        }
    }

    @Test
    public void movementFirstGroupsRestBetweenGroupsThenBetweenMovements() throws Exception {
        String scheme = "{\"antiResistanceScheme\":{\"trainingMethod\":1,\"exerciseGroupCount\":2,"
                + "\"restTimeBetweenMovements\":20,\"restTimeBetweenGroups\":45,\"freehandExerciseList\":["
                + "{\"id\":\"q1\",\"name\":\"Squat\",\"url\":\"http://media.example/video/q1.mp4\",\"repeat\":1,\"offset\":0},"
                + "{\"id\":\"p1\",\"name\":\"Push-up\",\"url\":\"http://media.example/video/p1.mp4\",\"repeat\":1,\"offset\":0}]}}";
        SharedPrefsUtil.saveObject("RoutineExerciseSchemeBean", GsonUtil.getInstance().fromJson(scheme, RoutineExerciseSchemeBean.class));
        bridge().openVideoPlay("900785", "20301", 0);
        VideoPlayActivity video = session(VideoPlayActivity.class);
        // squat, group 1 to group 2: the rest between groups
        runUntil("the rest after the first group", 14000, () -> dialogShows(R.id.mbt_dialog_next));
        assertEquals(45, ((RoundProgressBar) dialog().findViewById(R.id.pb_dialog)).getMax());
        click(dialog().findViewById(R.id.mbt_dialog_next));
        // squat's group 2 to the push-up: the rest between movements
        runUntil("the rest after the squats", 8000, () -> dialogShows(R.id.mbt_dialog_next) && ClipPlayer.opened.size() == 2);
        assertEquals(20, ((RoundProgressBar) dialog().findViewById(R.id.pb_dialog)).getMax());
    }

    @Test
    public void anEmptySchemeEndsAtOnce() throws Exception {
        SharedPrefsUtil.saveObject("RoutineExerciseSchemeBean", new RoutineExerciseSchemeBean());
        JavaScriptObject bridge = bridge();
        bridge.openVideoPlay("900781", "20101", 0);
        VideoPlayActivity video = session(VideoPlayActivity.class);
        assertTrue(video.isFinishing());
        assertEquals(1, shadowOf(video).getResultCode());

        bridge.openOtherVideoPlay("{\"mainSportContentList\":[]}", "900781", 0, "20702");
        OtherVideoPlayActivity other = session(OtherVideoPlayActivity.class);
        assertTrue(other.isFinishing());
        assertTrue(ClipPlayer.opened.isEmpty());
    }

    private static final class ClipFactory extends PlayerFactory<ClipPlayer> {
        @Override
        public ClipPlayer createPlayer(android.content.Context context) {
            return new ClipPlayer();
        }
    }

    /**
     * A player for 2 s clips: it prepares on the main looper, then plays; its position runs with the
     * looper clock while it plays (and wraps when it loops).
     */
    static final class ClipPlayer extends AbstractPlayer {
        static final long CLIP = 2000;
        static final List<String> opened = new ArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());
        private boolean prepared, playing, looping;
        private long start, position;

        @Override public void initPlayer() {}
        @Override public void setDataSource(String path, Map<String, String> headers) { opened.add(path); }
        @Override public void setDataSource(AssetFileDescriptor fd) {}
        @Override public void prepareAsync() {
            main.post(() -> {
                prepared = true;
                mPlayerEventListener.onPrepared();
                start();
                mPlayerEventListener.onInfo(MEDIA_INFO_RENDERING_START, 0);
            });
        }
        @Override public void start() {
            if (!playing) {
                playing = true;
                start = SystemClock.uptimeMillis() - position;
            }
        }
        @Override public void pause() {
            if (playing) {
                position = SystemClock.uptimeMillis() - start;
                playing = false;
            }
        }
        @Override public void stop() { pause(); }
        @Override public void reset() { playing = false; position = 0; }
        @Override public boolean isPlaying() { return playing; }
        @Override public void seekTo(long time) { position = time; start = SystemClock.uptimeMillis() - time; }
        @Override public void release() { playing = false; main.removeCallbacksAndMessages(null); }
        @Override public long getCurrentPosition() {
            long p = playing ? SystemClock.uptimeMillis() - start : position;
            return looping ? p % CLIP : Math.min(p, CLIP);
        }
        @Override public long getDuration() { return prepared ? CLIP : 0; }
        @Override public int getBufferedPercentage() { return 100; }
        @Override public void setSurface(Surface surface) {}
        @Override public void setDisplay(SurfaceHolder holder) {}
        @Override public void setVolume(float left, float right) {}
        @Override public void setLooping(boolean looping) { this.looping = looping; }
        @Override public void setOptions() {}
        @Override public void setSpeed(float speed) {}
        @Override public float getSpeed() { return 1; }
        @Override public long getTcpSpeed() { return 0; }
    }
}
