package com.midevia.ecdplatform.appandroid.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.melsavia.blemidautumn.bluetooth.SuperBleSDK;
import com.midevia.ecdplatform.appandroid.BoundBand;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.StandInServer;
import com.midevia.ecdplatform.appandroid.bean.BleBpmEntify;
import com.midevia.ecdplatform.appandroid.bean.WebBean;
import com.midevia.ecdplatform.appandroid.httpservice.SciencePopularApiService;
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.ui.fragment.CustomWebviewFragment;
import com.midevia.ecdplatform.appandroid.util.AppStatusUtils;
import com.midevia.ecdplatform.appandroid.util.GsonUtil;
import com.midevia.ecdplatform.appandroid.util.JavaScriptInterationHelper;
import com.midevia.ecdplatform.appandroid.util.JavaScriptObject;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil;
import com.midevia.ecdplatform.appandroid.weight.dialog.CommonDialog;
import com.midevia.ecdplatform.appandroid.weight.dialog.SimpleProgressDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import band.SimulatedBand;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * H5 pages: WebViewActivity with its bridge ecdApp (JavaScriptObject), and the older container
 * CustomWebviewActivity with JavaScriptInterationHelper. The WebView loads nothing here: the tests call the
 * bridge as a page would and read what the app evaluates back in the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    private static final AtomicInteger phones = new AtomicInteger(2000);

    @Before
    public void setUp() throws Exception {
        StandInServer.ensure();
    }

    /** Opens WebViewActivity with the intent BaseActivity.openWebPage builds. */
    private WebViewActivity openPage(String title, String url) {
        return openPageController(title, url).get();
    }

    private ActivityController<WebViewActivity> openPageController(String title, String url) {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        start.openWebPage("1", title, url, "2", "#FFFFFF", "#333333", "1", "", false);
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup();
    }

    private static WebView web(WebViewActivity activity) {
        return activity.findViewById(R.id.web_view);
    }

    private static JavaScriptObject bridge(WebViewActivity activity) {
        return (JavaScriptObject) shadowOf(web(activity)).getJavascriptInterface("ecdApp");
    }

    /** What the app evaluated last in the page, once the main looper has run. */
    private static String answer(WebViewActivity activity) {
        ShadowLooper.idleMainLooper();
        return shadowOf(web(activity)).getLastEvaluatedJavascript();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void login() {
        StandInServer.login("1380000" + phones.incrementAndGet());
    }

    @Test
    public void pageShowsItsTitleAndLoadsItsUrl() {
        WebViewActivity activity = openPage("Weekly plan", "https://h5.app.example/#/plan?id=3");
        assertEquals("Weekly plan", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_title).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_back).getVisibility());
        assertEquals("https://h5.app.example/#/plan?id=3", shadowOf(web(activity)).getLastLoadedUrl());
    }

    @Test
    public void failedLoadShowsThePanelAndRetryReloads() {
        WebViewActivity activity = openPage("News", "https://h5.app.example/#/news");
        shadowOf(web(activity)).getWebViewClient().onReceivedError(web(activity), -2, "host lookup", "https://h5.app.example/#/news");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_load_failed).getVisibility());
        assertEquals(View.GONE, web(activity).getVisibility());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(R.id.ll_refresh).performClick();
        assertEquals(1, shadowOf(web(activity)).getReloadInvocations());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_load_failed).getVisibility());
        assertEquals(View.VISIBLE, web(activity).getVisibility());
    }

    @Test
    public void urlRulesHandOtherSchemesToTheirApps() {
        WebViewActivity activity = openPage("Contact", "https://h5.app.example/#/contact");
        WebViewClient client = shadowOf(web(activity)).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web(activity), "tel:4001234567"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
        assertTrue(client.shouldOverrideUrlLoading(web(activity), "weixin://wap/pay?prepayid=1"));
        assertEquals("weixin://wap/pay?prepayid=1", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(client.shouldOverrideUrlLoading(web(activity), "alipays://platformapi/startApp?appId=1"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void navigationOpensANewPageAndClosesThisOne() {
        WebViewActivity activity = openPage("Home", "https://h5.app.example/#/home");
        bridge(activity).openNewWeb("{\"URL\":\"#article\",\"params\":\"?id=7\",\"showNav\":\"1\",\"titleText\":\"Article\"}");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebBean bean = GsonUtil.getInstance().fromJson(next.getStringExtra("webBean"), WebBean.class);
        assertEquals("https://h5.app.example/#/article?id=7", bean.getURL());

        bridge(activity).closeWindow();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void preferencesAreStoredAndReadBack() {
        WebViewActivity activity = openPage("Settings", "https://h5.app.example/#/settings");
        bridge(activity).setUserProperty("unit", "km", "onSaved");
        assertEquals("km", SharedPrefsUtil.getString("unit", ""));
        assertEquals("onSaved();", answer(activity));
        assertEquals("km", bridge(activity).getUserProperty("unit", "onUnit"));
        assertEquals("onUnit('km');", answer(activity));
    }

    @Test
    public void versionIsAnsweredAndTheUpdateCheckOffersTheNewOne() throws Exception {
        WebViewActivity activity = openPage("About", "https://h5.app.example/#/about");
        assertEquals("1.0.0", bridge(activity).getAppVersion("onVersion"));
        assertTrue(answer(activity), answer(activity).startsWith("onVersion('1.0.0"));

        // the stand-in compares the app's versionCode with its newest: an update offers a dialog, else a toast
        String need = RetrofitClientUtils.createService(UserApiService.class)
                .checkAppVersion("1", AppStatusUtils.getVersionName(activity), String.valueOf(AppStatusUtils.getVersionCode(activity)))
                .toBlocking().single().getData().getIsNeedUpdate();
        bridge(activity).checkAppVersion();
        if ("0".equals(need)) {
            await(() -> activity.getString(R.string.toast_app_version_newest).equals(ShadowToast.getTextOfLatestToast()));
        } else {
            await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CommonDialog));
        }
    }

    @Test
    public void bandStatusIsAnswered() {
        WebViewActivity activity = openPage("Band", "https://h5.app.example/#/band");
        SharedPrefsUtil.setString("Connect", "0");
        assertEquals(0, bridge(activity).getDeviceStatus("onDevice"));
        assertEquals("onDevice(0);", answer(activity));
        int ble = bridge(activity).getBleStatus("onBle");
        assertEquals("onBle(" + ble + ");", answer(activity));
    }

    @Test
    public void heartRateListenerAnswersWithoutABand() {
        UserInfoUtil.logout(false);
        WebViewActivity activity = openPage("Sport", "https://h5.app.example/#/sport");
        // not logged in, no band: the page is told the listener is not on, and the calories are 0
        assertFalse(bridge(activity).requestSportListener(false, "onBpm", "onOver"));
        assertEquals("onOver(false);", answer(activity));
        bridge(activity).removeSportListener("onKcal");
        assertEquals("onKcal(0);", answer(activity));
    }

    /** Logs in with the simulated band bound: the main screen connects it at its start. */
    private static MainTabActivity connectBand() throws Exception {
        return BoundBand.start("1380000" + phones.incrementAndGet());
    }

    @Test
    public void heartRateListenerSendsTheBandsReadingsAndTheCaloriesBurnt() throws Exception {
        MainTabActivity main = connectBand();
        try {
            WebViewActivity activity = openPage("Sport", "https://h5.app.example/#/sport");
            assertTrue(bridge(activity).requestSportListener(false, "onBpm", "onOver"));
            assertEquals("onOver(true);", answer(activity));
            await(() -> main.getWarningBoundary().getCostCal() == SimulatedBand.number("calories"));
            await(() -> String.valueOf(answer(activity)).startsWith("onBpm("));
            BleBpmEntify reading = JSON.parseObject(answer(activity).substring(6, answer(activity).length() - 2), BleBpmEntify.class);
            int bpm = Integer.parseInt(reading.getV());
            assertTrue(bpm > 0 && bpm < 255);

            // the band counts 40 kcal more during the sport: the page gets the difference
            System.setProperty("band.calories", String.valueOf(SimulatedBand.number("calories") + 40));
            bridge(activity).removeSportListener("onKcal");
            await(() -> "onKcal(40);".equals(answer(activity)));
        } finally {
            System.clearProperty("band.calories");
            BleBaseUtil.getInstance().disConnect();
            SuperBleSDK.createInstance(RuntimeEnvironment.getApplication()).disconnect();
            RetrofitClientUtils.createService(UserApiService.class)
                    .bindUnBindDevice(SimulatedBand.text("mac"), SimulatedBand.text("name"), "0").toBlocking().single();
        }
    }

    @Test
    public void orientationListenerSendsTheTurnUntilThePageCloses() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        ActivityController<WebViewActivity> page = openPageController("Video", "https://h5.app.example/#/video");
        bridge(page.get()).bindOrientationListener("onTurn");
        // the phone turned a quarter to the left: gravity along -x
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {-9.8f, 0, 0}).build());
        assertEquals("onTurn(1);", answer(page.get()));

        page.pause().stop().destroy();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void shareSendsTheTextToWechat() throws Exception {
        WebViewActivity activity = openPage("Share", "https://h5.app.example/#/share");
        bridge(activity).showShare("hello", 1, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // WeChat installed, signed as the SDK expects: the SDK hands WeChat the message
        Field sign = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sign.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) sign.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        bridge(activity).showShare("hello", 1, 0);
        ShadowLooper.idleMainLooper();
        Intent toWechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWechat.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWechat.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("hello", ((WXTextObject) req.message.mediaObject).text);
    }

    /** Calls the bridge as WebView does, on its own thread, then lets the main looper run. */
    private static void onBridgeThread(Runnable call) throws Exception {
        AtomicReference<Throwable> failed = new AtomicReference<>();
        Thread bridgeThread = new Thread(call);
        bridgeThread.setUncaughtExceptionHandler((t, e) -> failed.set(e));
        bridgeThread.start();
        bridgeThread.join();
        assertNull(failed.get());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void titleBarAndLoadingHintFollowTheBridgeThreadsCalls() throws Exception {
        WebViewActivity activity = openPage("Title", "https://h5.app.example/#/title");
        onBridgeThread(() -> bridge(activity).showOrhideTopTitleBar(false));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_title).getVisibility());
        onBridgeThread(() -> bridge(activity).showOrhideTopTitleBar(true));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_title).getVisibility());

        onBridgeThread(() -> bridge(activity).showLoadingHint("loading"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SimpleProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        onBridgeThread(() -> bridge(activity).hiddenLoadingHint());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the older bridge, too
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomWebviewActivity.class)
                .putExtra("webUrl", "https://h5page.example/#/me");
        CustomWebviewActivity old = Robolectric.buildActivity(CustomWebviewActivity.class, intent).setup().get();
        JavaScriptInterationHelper helper = (JavaScriptInterationHelper) shadowOf(old.webFragment.webView).getJavascriptInterface("ecdApp");
        Dialog before = ShadowDialog.getLatestDialog();
        onBridgeThread(helper::showLoadingHint);
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        onBridgeThread(helper::hiddenLoadingHint);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // a page's submit: a show followed at once by a hide ends hidden
        onBridgeThread(() -> {
            helper.showLoadingHint("提交中");
            helper.hiddenLoadingHint();
        });
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // its version check: the installed version is the newest
        onBridgeThread(helper::checkAppVersion);
        await(() -> old.getString(R.string.toast_app_version_newest).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void likeTogglesAndTheCountChanges() throws Exception {
        login();
        SciencePopularApiService content = RetrofitClientUtils.createService(SciencePopularApiService.class);
        String topic = content.getVdioLists("1", "10", "1").toBlocking().single().getData()
                .getTopicContentInfoList().get(1).getTopicId();
        String before = content.getPostStatistical(topic).toBlocking().single().getData().getPraiseCount();

        WebBean bean = new WebBean();
        bean.setURL("https://h5.app.example/#/topic?id=" + topic);
        bean.setShowNav("1");
        bean.setTitleText("Course");
        bean.setCommentId(topic);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("webBean", GsonUtil.getInstance().toJson(bean));
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(web(activity)).getWebChromeClient().onProgressChanged(web(activity), 100);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_share_give_like).getVisibility());
        TextView count = activity.findViewById(R.id.tv_give_like);
        await(() -> count.getText().toString().equals("0".equals(before) ? "" : before));

        activity.findViewById(R.id.ll_give_like).performClick();
        String liked = String.valueOf(Integer.parseInt(before) + 1);
        assertEquals(liked, count.getText().toString());
        await(() -> liked.equals(content.getPostStatistical(topic).toBlocking().single().getData().getPraiseCount()));
        assertEquals("1", content.getGiveLikeStatus(topic, "1").toBlocking().single().getData().getStatus());
    }

    @Test
    public void oldContainerOpensAWindowOpenPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomWebviewActivity.class)
                .putExtra("webUrl", "https://h5page.example/#/home");
        CustomWebviewActivity activity = Robolectric.buildActivity(CustomWebviewActivity.class, intent).setup().get();
        WebView webView = activity.webFragment.webView;
        assertEquals("https://h5page.example/#/home", shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getJavascriptInterface("ecdApp") instanceof JavaScriptInterationHelper);

        // the page calls window.open("#/article?id=7"): WebView asks the chrome client for a window
        WebView.WebViewTransport transport = webView.new WebViewTransport();
        Message message = Message.obtain(new Handler(Looper.getMainLooper()), 0, transport);
        assertTrue(shadowOf(webView).getWebChromeClient().onCreateWindow(webView, false, true, message));
        WebView window = transport.getWebView();
        shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, request("#/article?id=7"));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomWebviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://h5page.example/#/article?id=7", next.getStringExtra("webUrl"));
        CustomWebviewActivity page = Robolectric.buildActivity(CustomWebviewActivity.class, next).setup().get();
        assertEquals("https://h5page.example/#/article?id=7", shadowOf(page.webFragment.webView).getLastLoadedUrl());
        assertEquals(View.GONE, page.webFragment.titleBar_RelativeLayout.getVisibility());
    }

    @Test
    public void oldBridgeAnswersThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomWebviewActivity.class)
                .putExtra("webUrl", "https://h5page.example/#/me");
        CustomWebviewActivity activity = Robolectric.buildActivity(CustomWebviewActivity.class, intent).setup().get();
        WebView webView = activity.webFragment.webView;
        JavaScriptInterationHelper helper = (JavaScriptInterationHelper) shadowOf(webView).getJavascriptInterface("ecdApp");
        assertEquals("1.0.0", helper.getAppVersion("onVersion"));
        ShadowLooper.idleMainLooper();
        assertEquals("onVersion('1.0.0');", shadowOf(webView).getLastEvaluatedJavascript());
        helper.setUserProperty("unit", "kg", "onSaved");
        ShadowLooper.idleMainLooper();
        assertEquals("onSaved();", shadowOf(webView).getLastEvaluatedJavascript());
        assertEquals("kg", helper.getUserProperty("unit", ""));
    }

    @Test
    public void oldWebHomeLoadsItsPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        CustomWebviewFragment page = (CustomWebviewFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CustomWebviewFragment).findFirst().get();
        assertEquals("http://h5page.example", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(shadowOf(page.webView).getJavascriptInterface("ecdApp") instanceof JavaScriptInterationHelper);
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
