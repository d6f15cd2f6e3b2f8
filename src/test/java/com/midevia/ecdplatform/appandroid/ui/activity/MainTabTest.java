package com.midevia.ecdplatform.appandroid.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.StandInServer;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.ui.activity.login.SmsLoginActivity;
import com.midevia.ecdplatform.appandroid.ui.fragment.home.DietTypeHolder;
import com.midevia.ecdplatform.appandroid.ui.fragment.message.MessageFragment;
import com.midevia.ecdplatform.appandroid.ui.fragment.my.MyFragment;
import com.midevia.ecdplatform.appandroid.ui.fragment.sprot.SportFragment;
import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.service.AlertService;
import com.midevia.ecdplatform.appandroid.util.DateTimeUtils;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;
import com.melsavia.blemidautumn.bluetooth.SuperBleSDK;
import com.midevia.ecdplatform.appandroid.weight.dialog.CommonDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * MainTabActivity, started with the intent InitAdvActivity builds: the tab shell, the login gate,
 * the update dialog and the double-back exit.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabTest {
    private static final AtomicInteger phones = new AtomicInteger(3000);

    @Before
    public void setUp() throws Exception {
        StandInServer.ensure();
    }

    /** The versionCode the app reports to transacCode 100 (the seed has 14, at least 10). */
    private static void installedVersion(int versionCode) {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionCode = versionCode;
    }

    private static MainTabActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class);
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class, intent);
        return controller.setup().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void tapTab(MainTabActivity activity, int position) {
        CommonTabLayout tabs = activity.findViewById(R.id.tabLayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits until no request of the app's is open, handling the answers on the main thread. */
    private static void answersHandled() throws InterruptedException {
        okhttp3.Dispatcher calls = RetrofitClientUtils.getHttpClient().build().dispatcher();
        for (int quiet = 0; quiet < 10; quiet = calls.runningCallsCount() == 0 ? quiet + 1 : 0) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    private static int page(MainTabActivity activity) {
        return ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem();
    }

    private static Fragment shownFragment(MainTabActivity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().getParent() == pager && f.getUserVisibleHint()) return f;
        }
        return null;
    }

    private static CommonDialog updateDialog(MainTabActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonDialog) return (CommonDialog) f;
        }
        return null;
    }

    private static void login() {
        StandInServer.login("1370000" + phones.incrementAndGet());
    }

    @Test
    public void startUpPublishesItselfSwitchesTheBandSdkStartsTheAlertServiceAndResetsDailyFlags() {
        installedVersion(14);
        login();
        String uid = UserInfoUtil.getUserId();
        SharedPrefsUtil.setString("LastLoginTime" + uid, "2000-01-01" + uid);
        SharedPrefsUtil.setBoolean("IsPlayReport" + uid, true);
        SharedPrefsUtil.setBoolean("IsShowYqDialog" + uid, true);

        MainTabActivity activity = start();
        assertSame(activity, EcdApplication.mainTabActivity);
        assertTrue(MainTabActivity.mainTabShown);
        assertEquals(2, SuperBleSDK.sdkType());
        Intent service;
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (service != null && !service.getComponent().getClassName().equals(AlertService.class.getName()));
        assertNotNull(service);
        assertEquals(DateTimeUtils.getCurrentDate("yyyy-MM-dd") + uid, SharedPrefsUtil.getString("LastLoginTime" + uid, ""));
        assertFalse(SharedPrefsUtil.getBoolean("IsPlayReport" + uid, true));
        assertFalse(SharedPrefsUtil.getBoolean("IsShowYqDialog" + uid, true));
    }

    @Test
    public void fourTabsSwitchWithAToken() throws Exception {
        installedVersion(14);
        login();
        MainTabActivity activity = start();
        CommonTabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("首页", tabs.getTitleView(0).getText().toString());
        assertEquals("我的", tabs.getTitleView(3).getText().toString());

        Class<?>[] pages = {DietTypeHolder.class, SportFragment.class, MessageFragment.class, MyFragment.class};
        for (int position : new int[]{1, 2, 3, 0}) {
            tapTab(activity, position);
            assertEquals(position, page(activity));
            assertEquals(position, activity.getCurrentTab());
            assertTrue(pages[position].isInstance(shownFragment(activity)));
        }
    }

    @Test
    public void messageTabWithoutATokenOpensLoginAndTheTabStays() throws Exception {
        installedVersion(14);
        MainTabActivity activity = start();
        tapTab(activity, 1);

        tapTab(activity, 2);
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SmsLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(2000, login.requestCode);
        assertTrue(login.intent.getBooleanExtra("isLogin", false));
        assertEquals(1, page(activity));

        // The login screen gives up: onLoginResult puts the highlight back on the page shown.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, activity.getCurrentTab());
        assertEquals(1, page(activity));

        // The login screen logs in: onLoginResult also reloads the home tab (501), and 消息 now opens.
        TextView score = activity.getHomeFragment().getView().findViewById(R.id.fragment_home_textView_healthScore);
        assertEquals("--", score.getText().toString());
        // the tokenless start's "00002" answers log out: they come back before the user logs in
        answersHandled();
        login();
        shadowOf(activity).receiveResult(login.intent, 2000, null);
        assertEquals(1, activity.getCurrentTab());
        waitFor(() -> !"--".equals(score.getText().toString()));
        tapTab(activity, 2);
        assertEquals(2, page(activity));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void homeTabWithoutABoundBandOffersBindingWhichOpensTheBandScreen() throws Exception {
        installedVersion(14);
        login();
        MainTabActivity activity = start();
        View home = activity.getHomeFragment().getView();
        TextView action = home.findViewById(R.id.fragment_home_connFailAct);
        waitFor(() -> "去绑定 >".equals(action.getText().toString()));
        assertEquals(activity.getString(R.string.page_home_device_no_bind),
                ((TextView) home.findViewById(R.id.fragment_home_connFailDesc)).getText().toString());

        home.findViewById(R.id.fragment_home_linearLayout_shConnFail).performClick();
        ShadowActivity.IntentForResult band = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BleDeviceActivity.class.getName(), band.intent.getComponent().getClassName());
        assertEquals(200, band.requestCode);
    }

    @Test
    public void optionalUpdateShowsACancelableDialog() throws Exception {
        installedVersion(12);
        MainTabActivity activity = start();
        waitFor(() -> updateDialog(activity) != null && updateDialog(activity).getView() != null);
        CommonDialog dialog = updateDialog(activity);
        View root = dialog.getView();
        assertEquals("版本升级提示", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Sport plans by week; meal photos; bug fixes.",
                ((TextView) root.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_cancel).getVisibility());

        root.findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void forcedUpdateShowsADialogWithoutCancel() throws Exception {
        installedVersion(5);
        MainTabActivity activity = start();
        waitFor(() -> updateDialog(activity) != null && updateDialog(activity).getView() != null);
        CommonDialog dialog = updateDialog(activity);
        View root = dialog.getView();
        assertEquals(View.GONE, root.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals("确定", ((TextView) root.findViewById(R.id.tv_confirm)).getText().toString());
        assertFalse(dialog.isCancelable());

        // Confirm starts the download and the dialog stays.
        root.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isAdded());
    }

    @Test
    public void noUpdateShowsNoDialog() throws Exception {
        installedVersion(14);
        MainTabActivity activity = start();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(null, updateDialog(activity));
    }

    @Test
    public void doubleBackExits() {
        installedVersion(14);
        MainTabActivity activity = start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.press_again_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(activity.isFinishing());
    }
}
