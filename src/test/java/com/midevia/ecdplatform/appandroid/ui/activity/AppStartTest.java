package com.midevia.ecdplatform.appandroid.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.StandInServer;
import com.midevia.ecdplatform.appandroid.ui.fragment.HomeFragment;
import com.midevia.ecdplatform.appandroid.ui.fragment.welcome.SideViewPager;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The app's start from its launcher: version check and update panel, the guide on a first start,
 * the ad page on later starts, each ending in the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.ensure();
        // each test is a new process: the main screen has not been shown yet
        MainTabActivity.mainTabShown = false;
    }

    /** The versionCode the app reports to transacCode 100 (the seed has 14, at least 10). */
    private static void installedVersion(int versionCode) {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionCode = versionCode;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the launcher and waits until it has answered the version check. */
    private static StartPageActivity launch() throws InterruptedException {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        waitFor(() -> start.isFinishing() || start.findViewById(R.id.upll).getVisibility() == View.VISIBLE);
        return start;
    }

    /** Follows the intent the last screen started, checking where it goes. */
    private static <T extends Activity> T open(Class<T> screen) {
        Intent intent = nextStarted();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Drags the last welcome page to the left, past the guide's critical value. */
    private static void dragPastLastPage(GuideActivity guide) {
        SideViewPager pager = guide.findViewById(com.midevia.ecdplatform.R.id.guide_vp);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        ShadowLooper.idleMainLooper();
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 150, 300, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 20, 300, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void firstStartShowsTheGuideAndItsEndOpensTheMainScreen() throws Exception {
        installedVersion(14);
        StartPageActivity start = launch();
        assertTrue(start.isFinishing());
        GuideActivity guide = open(GuideActivity.class);
        SideViewPager pager = guide.findViewById(com.midevia.ecdplatform.R.id.guide_vp);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("连接手环，实时监测心率",
                ((TextView) guide.findViewById(com.midevia.ecdplatform.R.id.welcome_text)).getText().toString());

        dragPastLastPage(guide);
        assertTrue(guide.isFinishing());
        assertTrue(SharedPrefsUtil.getBoolean("isShowGuide1.0.0", false));
        MainTabActivity main = open(MainTabActivity.class);
        assertNotNull(main.findViewById(com.midevia.ecdplatform.R.id.tabLayout));
        // 首页 is HomeFragment's page
        assertTrue(main.getHomeFragment() instanceof HomeFragment);
        assertTrue(main.findViewById(com.midevia.ecdplatform.R.id.fragment_home_textView_healthScore).isShown());
    }

    @Test
    public void secondStartGoesThroughTheAdPage() throws Exception {
        installedVersion(14);
        launch();
        dragPastLastPage(open(GuideActivity.class));
        nextStarted();
        MainTabActivity.mainTabShown = false; // the app is started again

        launch();
        InitAdvActivity ad = open(InitAdvActivity.class);
        Button skip = ad.findViewById(R.id.ad_skip);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("跳过 (2)", skip.getText().toString());
        assertNull(nextStarted());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(ad.isFinishing());
        open(MainTabActivity.class);
    }

    @Test
    public void adPageSkipOpensTheMainScreenAtOnce() throws Exception {
        installedVersion(14);
        SharedPrefsUtil.setBoolean("isShowGuide1.0.0", true);
        launch();
        InitAdvActivity ad = open(InitAdvActivity.class);
        ad.findViewById(R.id.ad_skip).performClick();
        assertTrue(ad.isFinishing());
        assertEquals(MainTabActivity.class.getName(), nextStarted().getComponent().getClassName());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull("the countdown opens the main screen a second time", nextStarted());
    }

    @Test
    public void newerVersionShowsTheUpdatePanelThatCanBeLeft() throws Exception {
        installedVersion(12);
        StartPageActivity start = launch();
        assertEquals(View.VISIBLE, start.findViewById(R.id.upll).getVisibility());
        assertEquals(View.VISIBLE, start.findViewById(R.id.del_sure).getVisibility());
        assertNull(nextStarted());

        start.findViewById(R.id.del_sure).performClick();
        assertEquals(View.GONE, start.findViewById(R.id.upll).getVisibility());
        open(GuideActivity.class);
    }

    @Test
    public void forcedUpdateCannotBeSkippedAndDownloadsTheNewVersion() throws Exception {
        installedVersion(5);
        StartPageActivity start = launch();
        assertEquals(View.VISIBLE, start.findViewById(R.id.upll).getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.del_sure).getVisibility());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(nextStarted());
        assertFalse(start.isFinishing());

        start.findViewById(R.id.up_sure).performClick();
        assertEquals(View.VISIBLE, start.findViewById(R.id.up_progress).getVisibility());
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("http://media.example/app/ecd-1.4.0.apk",
                shadowOf(shadowOf(dm).getRequest(shadowOf(dm).getRequestCount() - 1)).getUri().toString());
        assertNull(nextStarted());
    }
}
