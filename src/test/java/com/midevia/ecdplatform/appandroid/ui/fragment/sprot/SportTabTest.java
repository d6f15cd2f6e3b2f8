package com.midevia.ecdplatform.appandroid.ui.fragment.sprot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.StandInServer;
import com.midevia.ecdplatform.appandroid.bean.LoginInfoBean;
import com.midevia.ecdplatform.appandroid.httpservice.DietaryApiService;
import com.midevia.ecdplatform.appandroid.httpservice.SciencePopularApiService;
import com.midevia.ecdplatform.appandroid.httpservice.UserApi;
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.ui.activity.MainTabActivity;
import com.midevia.ecdplatform.appandroid.ui.activity.sprot.BallActivity;
import com.midevia.ecdplatform.appandroid.ui.activity.sprot.SprotMoveActivity;
import com.midevia.ecdplatform.appandroid.ui.activity.sprot.sprotChanHouTestActivity;
import com.midevia.ecdplatform.appandroid.util.DateTimeUtils;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The health tab's two pages, opened from the main screen as MainTabActivity.showSportPage does,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SportTabTest {
    private static final AtomicInteger phones = new AtomicInteger(2000);

    /** Logs a new user in through the SMS code the stand-in logs, and sets the health goal 10201. */
    public static void loginWithGoal() throws Exception {
        StandInServer.ensure();
        String phone = "1391100" + phones.incrementAndGet();
        UserApiService user = RetrofitClientUtils.createService(UserApiService.class);
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            user.sendSms(phone).toBlocking().single();
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("SMS code for " + phone + ": (\\d{4})").matcher(log.toString());
        assertTrue(code.find());
        BaseResponse<LoginInfoBean, Object> login = user.phoneLoginOrRegister(phone, code.group(1)).toBlocking().single();
        UserInfoUtil.setToken(login.getData().getToken());
        assertTrue(user.uploadHealthGoalIds("10201").toBlocking().single().isOk());
    }

    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Before
    public void setUp() throws Exception {
        loginWithGoal();
    }

    @Test
    public void sportPageShowsTodaysCardsAndACardOpensItsScreen() throws Exception {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.showSportPageOnUiThread(0);
        RecyclerView cards = main.findViewById(R.id.rcv_top);
        waitFor("today's cards", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        assertTrue(cards.isShown());
        // three featured courses of a goal (209)
        waitFor("the featured courses", () -> ((TextView) main.findViewById(R.id.name3)).getText().length() > 0);
        cards.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 2000, 400);
        View first = cards.getChildAt(0);
        assertEquals("健步走", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());

        first.findViewById(R.id.tv_begin).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("健步走", started.getStringExtra("pageName"));
    }

    /** The names on today's cards, as laid out. */
    private static List<String> cardNames(RecyclerView cards) {
        cards.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 2000, 400);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            names.add(((TextView) cards.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void postpartumSelfTestTurnsTheTestCardIntoTheTrainingCards() throws Exception {
        // a mother 100 days after the birth, with the postpartum goal
        assertTrue(RetrofitClientUtils.createService(UserApiService.class).uploadHealthGoalIds("10213").toBlocking().single().isOk());
        String born = DateTimeUtils.getCurrentDateByOffset("yyyyMMdd", 5, -100);
        assertTrue(UserApi.getCommonService().modPregnancyData("126", "zh-CN", "12302", born, "40").toBlocking().single().isOk());
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        MainTabActivity main = controller.get();
        main.showSportPageOnUiThread(0);
        RecyclerView cards = main.findViewById(R.id.rcv_top);
        waitFor("the test card", () -> cards.getAdapter() != null && cardNames(cards).contains("腹直肌训练"));

        // its self-test sends the answer (145); back on the page, the training cards follow from it
        Thread.sleep(600); // a tap within 500 ms of the last one is taken as a double click and ignored
        cards.getChildAt(cardNames(cards).indexOf("腹直肌训练")).findViewById(R.id.tv_begin).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(sprotChanHouTestActivity.class.getName(), started.getComponent().getClassName());
        sprotChanHouTestActivity test = Robolectric.buildActivity(sprotChanHouTestActivity.class, started).setup().get();
        test.onSelected(1);
        waitFor("the answer", test::isFinishing);
        controller.pause().resume();
        waitFor("the training cards", () -> cardNames(cards).contains("腹直肌·呼吸") && !cardNames(cards).contains("腹直肌训练"));
    }

    @Test
    public void nutritionPageShowsTheGoalsPlan() throws Exception {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.showSportPageOnUiThread(1);
        // without a dated plan (extendData 1010) the page shows the plan of the user's goal (306)
        RecyclerView meals = main.findViewById(R.id.rcv_nutrition_scheme_nomal_tab);
        TextView plate = main.findViewById(R.id.tv_nutrition_scheme_nomal_food_center);
        waitFor("the plan's meals", () -> meals.getAdapter() != null && meals.getAdapter().getItemCount() == 4);
        waitFor("the plate", () -> plate.getText().length() > 0);
        String text = plate.getText().toString();
        assertTrue(text, text.startsWith("Oat porridge") || text.startsWith("Rice") || text.startsWith("Whole-wheat bread") || text.equals("Apple"));
    }

    @Test
    public void nutritionPageShowsTheDatedPlanAndTheDaysIntake() throws Exception {
        // an account the backend gave a dated plan (the seed's extendData 1010), with a breakfast recorded today (304)
        StandInServer.login("13800001010");
        DietaryApiService dietary = RetrofitClientUtils.createService(DietaryApiService.class);
        String today = DateTimeUtils.getCurrentDate("yyyyMMdd");
        assertTrue(dietary.uploadCookBook(today, "30101", "[{\"foodId\":\"1001\",\"amount\":150}]", "0", "").toBlocking().single().isOk());
        String protein = dietary.getClockIn(today).toBlocking().single().getData().getProtein();
        String energy = String.valueOf(dietary.getCookContent(today).toBlocking().single().getData().getTotalEnergy());

        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.showSportPageOnUiThread(1);
        // the day's plan (302) in meal tabs, its energy (313) and the intake bars (305)
        RecyclerView meals = main.findViewById(R.id.rcv_nutrition_scheme_today_tab);
        waitFor("the plan's meals", () -> meals.getAdapter() != null && meals.getAdapter().getItemCount() == 4);
        TextView total = main.findViewById(R.id.tv_nutrition_scheme_today_tjsr);
        waitFor("the energy", () -> total.getText().toString().equals(energy));
        RecyclerView intake = main.findViewById(R.id.rcv_nutrition_scheme_today);
        waitFor("the intake bars", () -> intake.getAdapter() != null && intake.getAdapter().getItemCount() == 4);
        assertEquals(protein, takenProtein(intake));
        assertTrue(Float.parseFloat(protein) > 0);
        // the bar fills by the share taken of the plan's amount, fractions kept
        View row = intake.findViewHolderForAdapterPosition(0).itemView;
        float planned = Float.parseFloat(((TextView) row.findViewById(R.id.tv_item_total)).getText().toString().replace("g", ""));
        assertEquals((int) (Float.parseFloat(protein) * 100 / planned), ((android.widget.ProgressBar) row.findViewById(R.id.vsb_item)).getProgress());

        // the next day: its date, and nothing taken yet
        String tomorrow = DateTimeUtils.getCurrentDateByOffset("yyyyMMdd", 5, 1);
        String none = dietary.getClockIn(tomorrow).toBlocking().single().getData().getProtein();
        Thread.sleep(600); // a tap within 500 ms of the last one is taken as a double click and ignored
        main.findViewById(R.id.rl_nutrition_scheme_today_next_date).performClick();
        assertEquals(DateTimeUtils.getCurrentDateAndWeekByOffset("MM月dd", 5, 1),
                ((TextView) main.findViewById(R.id.tv_nutrition_scheme_today_date)).getText().toString());
        waitFor("the next day's intake", () -> takenProtein(intake).equals(none));
    }

    /** The protein bar's taken amount, as laid out. */
    private static String takenProtein(RecyclerView intake) {
        intake.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        intake.layout(0, 0, 720, 1280);
        return ((TextView) intake.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item)).getText().toString();
    }

    /** The read count the stand-in's course list (420) gives the first course, 7001. */
    private static int reads() {
        return Integer.parseInt(RetrofitClientUtils.createService(SciencePopularApiService.class).getVdioLists("1", "10", "1")
                .toBlocking().single().getData().getTopicContentInfoList().get(0).getReadCount());
    }

    @Test
    public void aCourseVideoOpensFromTheListAndItsLikeReachesTheServer() throws Exception {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.showSportPageOnUiThread(0);
        RecyclerView courses = main.findViewById(R.id.rcv_bottom);
        waitFor("the course list", () -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 3);
        int read = reads();
        courses.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        courses.layout(0, 0, 720, 2000);
        Thread.sleep(600); // a tap within 500 ms of the last one is taken as a double click and ignored
        courses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_image).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SprotMoveActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("7001", started.getStringExtra("topId"));
        waitFor("the read (418)", () -> reads() == read + 1);

        // the video's screen: its like status (415) and count (419); a tap likes it (414), the next takes it back
        SprotMoveActivity video = Robolectric.buildActivity(SprotMoveActivity.class, started).setup().get();
        TextView likes = video.findViewById(R.id.tv_give_likes);
        SciencePopularApiService content = RetrofitClientUtils.createService(SciencePopularApiService.class);
        waitFor("the like", () -> {
            video.findViewById(R.id.ll_give_likes).performClick(); // taps before the status has loaded do nothing
            return likes.getText().toString().equals("1");
        });
        waitFor("the like on the server", () -> content.getPostStatistical("7001").toBlocking().single().getData().getPraiseCount().equals("1"));
        video.findViewById(R.id.ll_give_likes).performClick();
        assertEquals("", likes.getText().toString());
        waitFor("the like taken back", () -> content.getPostStatistical("7001").toBlocking().single().getData().getPraiseCount().equals("0"));
    }
}
