/*
 * Base screen for the app's activities. onCreate adapts the display density so the screen is
 * always 360 dp wide, inflates the subclass layout from getLayoutId and loads the saved user. It
 * then sets the content view; the setContentView override binds ButterKnife and calls initData,
 * and only after that do initViews wire the optional header and initStatusBar style it. Resume and
 * pause pair EventBus registration, analytics session calls and Glide request pausing, while pause
 * and destroy cancel subscriptions added through addSubscription. A static flag shared by all
 * instances records whether the app is in the foreground. Helpers cover the loading dialog,
 * runtime permissions, full screen, orientation, opening screens and web pages, click reporting
 * and refreshing the user from the server.
 */
package com.midevia.ecdplatform.appandroid.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.umeng.analytics.MobclickAgent;
import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.bean.UserInfoBean;
import com.midevia.ecdplatform.appandroid.bean.WebBean;
import com.midevia.ecdplatform.appandroid.callback.ResultCallback;
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.ui.activity.WebViewActivity;
import com.midevia.ecdplatform.appandroid.util.GsonUtil;
import com.midevia.ecdplatform.appandroid.util.JavaScriptObject;
import com.midevia.ecdplatform.appandroid.util.KeyBoardUtil;
import com.midevia.ecdplatform.appandroid.util.ProgressDialogUtil;
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;
import com.midevia.ecdplatform.appandroid.util.SoftKeyBoardListener;
import com.midevia.ecdplatform.appandroid.util.SoftKeyUtil;
import com.midevia.ecdplatform.appandroid.util.StatusBar.StatusBarUtil;
import com.midevia.ecdplatform.appandroid.util.sideslip.ActivityLifecycleHelper;
import com.midevia.ecdplatform.appandroid.util.sideslip.SwipeBackActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Subclasses must supply getLayoutId and may override initData, initViews, initStatusBar, back,
 * onPermissionsGranted and onLoginResult. The header widgets are looked up by id and may be absent
 * from a layout.
 */
public abstract class BaseActivity extends SwipeBackActivity implements View.OnClickListener {
    public LayoutInflater inflater;
    /**
     * Read from shared preferences under the key User in onCreate. When fetchUserInfo succeeds it
     * is replaced and saved again under the same key.
     */
    public UserInfoBean user;
    /**
     * Created in onCreate, then disposed and set to null in onDestroy, so it must not be used
     * after destruction.
     */
    public CompositeDisposable helper;
    /**
     * Inflated with no parent, so the XML root's layout params are ignored and
     * setContentView(View) applies the default ones. initViews searches this view for the header.
     */
    View rootView;
    private Unbinder unbinder;
    /**
     * Created lazily by addSubscription and unsubscribed and cleared on every onPause and in
     * onDestroy. A later add starts a new container.
     */
    private CompositeSubscription subscriptions;
    /**
     * onDestroy unregisters this activity from this bus only when isRegistered reports true, in
     * addition to the default bus that onResume registers with.
     */
    protected final EventBus eventBus = EcdApplication.eventBus;
    public Context context;
    private RelativeLayout topLayout;
    private LinearLayout backLayout;
    private LinearLayout closeLayout;
    private TextView titleView;
    private ImageView backIcon;
    private TextView rightTextView;
    // Whether the app is in the foreground
    private static boolean isForeground = false;

    public String typeKey = "TYPE";

    /**
     * Reused by reportButtonClick, which clears it on each call, so every event carries only the
     * app_button entry.
     */
    private HashMap<String, Object> eventParams;

    @Override
    @Subscribe
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: the user is read before setContentView, and setContentView calls
        // initData. So initData can use user, but it runs before initViews and initStatusBar.
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        context = this;
        helper = new CompositeDisposable();
        // Runs before inflation so that dimensions in the layout are resolved with the adapted
        // density.
        adaptScreenDensity(this, getApplication());
        inflater = LayoutInflater.from(this);
        rootView = inflater.inflate(getLayoutId(), null);
        // Uses the same User key that fetchUserInfo writes to, so a refreshed user is seen by the
        // next screen created.
        user = (UserInfoBean) SharedPrefsUtil.readObject("User");
        setContentView(rootView);
        initViews();
        initStatusBar();
        // Each activity installs its own listener, and all of them write the same static
        // SoftKeyUtil.isOpen flag.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                SoftKeyUtil.isOpen = true;
            }

            @Override
            public void keyBoardHide(int height) {
                SoftKeyUtil.isOpen = false;
            }
        });
    }

    /**
     * @return layout resource id
     */
    protected abstract int getLayoutId();

    /**
     * Called after the content view has been set and bound.
     */
    protected void initData() {
    }

    /**
     * Sets the text of the top title.
     */
    protected void setTitleText(String text) {
        // titleView is only assigned in initViews, so a call made from initData, which runs
        // earlier, changes nothing.
        if (titleView != null) {
            titleView.setText(text);
        }

    }

    /**
     * A layout without these ids leaves the fields null, and only the back or close layouts that
     * exist get this activity as their click listener.
     */
    protected void initViews() {
        topLayout = rootView.findViewById(R.id.topLayout);
        backLayout = rootView.findViewById(R.id.backLayout);
        closeLayout = rootView.findViewById(R.id.closeLayout);
        titleView = rootView.findViewById(R.id.tv_title);
        backIcon = rootView.findViewById(R.id.iv_back);
        rightTextView = rootView.findViewById(R.id.tv_right);
        if (backLayout != null) {
            backLayout.setOnClickListener(this);
        }
        if (closeLayout != null) {
            closeLayout.setOnClickListener(this);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Any resumed BaseActivity marks the whole app as foreground, because the flag is static.
        if (!isForeground) {
            isForeground = true;
        }
        // The guard is needed because onResume runs again after every pause and EventBus rejects a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The analytics and Glide calls here pair with those in onPause, so image requests stay
        // paused while the screen is not resumed.
        MobclickAgent.onResume(this);
        Glide.with(this).resumeRequests();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Subscriptions are cancelled on every pause, not only on destroy, so work added earlier
        // stops delivering to a paused screen.
        if (null != subscriptions) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
        MobclickAgent.onPause(this);
        Glide.with(this).pauseRequests();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!isAppOnForeground()) {
            // the app went to the background
            isForeground = false;
        }

    }

    @Override
    protected void onDestroy() {
        // All cleanup sits in one try block so that super.onDestroy still runs if a step throws.
        // The steps after the failing one are skipped.
        try {
            // Unregisters from the default bus used in onResume; the application bus field is
            // handled separately below.
            EventBus.getDefault().unregister(this);
            ActivityLifecycleHelper.build().removeFromStack(this);
            KeyBoardUtil.hideInput(this);
            if (unbinder != null) {
                unbinder.unbind();
            }
            if (null != subscriptions) {
                subscriptions.unsubscribe();
                subscriptions = null;
            }
            if (eventBus.isRegistered(this)) {
                eventBus.unregister(this);
            }
            // helper and context are set to null after disposal, so any code running after
            // onDestroy sees null.
            helper.dispose();
            helper = null;
            context = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();

    }

    /**
     * Each setContentView overload binds ButterKnife and then calls initData. Calling one a second
     * time therefore binds again, replaces unbinder and runs initData again.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
        initData();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        unbinder = ButterKnife.bind(this);
        initData();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        unbinder = ButterKnife.bind(this);
        initData();
    }


    /**
     * Hook for setting up listeners; subclasses call it themselves.
     */
    protected void initListeners() {

    }

    protected void onInitComplete() {

    }

    protected void onDataLoaded() {

    }

    /**
     * Switches full screen mode on or off.
     */
    public void setFullScreen(boolean isFullScreen) {
        // Turning full screen on sets FLAG_FULLSCREEN and also FLAG_LAYOUT_NO_LIMITS, which lets
        // the content extend past the system bars. Turning it off clears both flags.
        if (isFullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Every loading overload ends here. The showLoading variants pass a fixed text and make the
     * dialog non-cancelable, so only dismissHud closes it.
     */
    protected void showHud(String title, Context context, boolean cancelable) {
        ProgressDialogUtil.showHUD(title, context, cancelable);
    }

    public void showHudWithMessage(Context context, String tip) {
        showHud(tip, context, false);
    }

    public void showLoading(Context context) {
        showHud("\u6b63\u5728\u52a0\u8f7d..", context, false);
    }

    public void showLoading() {
        showHud("\u6b63\u5728\u52a0\u8f7d..", this, false);
    }

    public void dismissHud() {
        ProgressDialogUtil.closeHUD();
    }


    /**
     * Looks for a process named like this package with importance IMPORTANCE_FOREGROUND. A null
     * list from the system counts as background.
     */
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }


    protected void initStatusBar() {
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    /**
     * 设置屏幕方向
     * @param  ori 屏幕方向， 0:竖屏， 1:反向横屏，2:竖屏，3:横屏
     */
    public void setScreenOrientation(int ori){
        // Nothing happens unless JavaScriptObject.Companion.isOpen() returns true, and values
        // other than 0 to 3 are ignored.
        if (JavaScriptObject.Companion.isOpen()) {
            if (ori==0){
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }else if (ori==1){
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            }else if (ori==2){
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }else if (ori==3){
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }


    /**
     * Back button handling.
     */
    protected void back() {
        // The back and close header buttons both reach this method through onClick, so overriding
        // it changes both.
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backLayout || view.getId() == R.id.closeLayout) {
            back();
        }
    }

    // Resets the configuration to defaults, so the system font scale is not applied
    @Override
    public Resources getResources()
    {
        // A fresh default Configuration is applied on every call, so each resource lookup through
        // this activity resets it, not just the first one.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    protected void openActivity(Class<?> pClass) {
        startActivity(new Intent(this, pClass));
    }

    protected void openActivityForResult(Class<?> pClass, Bundle bundle, int requestCode){
        Intent intent = new Intent(this,pClass);
        // A null bundle starts the activity with no extras.
        if (null != bundle){
            intent.putExtras(bundle);
        }
        startActivityForResult(intent,requestCode);
    }

    /**
     * Adds a subscription that is cancelled in onPause/onDestroy.
     */
    public void addSubscription(Subscription s) {
        if (null == s) return;
        // The container is created on demand, including after onPause has cleared it.
        if (this.subscriptions == null) {
            this.subscriptions = new CompositeSubscription();
        }
        this.subscriptions.add(s);
    }

    /** Requests the given permissions if they are not granted yet. */
    protected void checkAndRequestPermissions(int requestCode, String... permissions) {
        // When hasPermissions reports the permissions held, the grant hook runs at once on this
        // thread. Otherwise AndPermission asks the user and calls back later.
        if (!AndPermission.hasPermissions(this, permissions)) {
            AndPermission.with(this)
                    .runtime()
                    .permission(permissions)
                    .onGranted(grantPermissions -> handlePermissionGranted(requestCode, grantPermissions))
                    .onDenied(deniedPermissions -> handlePermissionDenied(deniedPermissions))
                    .start();
        } else {
            onPermissionsGranted(requestCode);
        }
    }

    /**
     * Permission granted callback.
     *
     * @param requestCode requestCode
     */
    protected void onPermissionsGranted(int requestCode) {

    }

    private void handlePermissionGranted(int requestCode, List<String> grantPermissions) {
        onPermissionsGranted(requestCode);
    }

    private void handlePermissionDenied(List<String> deniedPermissions) {
        // A plain denial does nothing further. The settings dialog appears only when
        // hasAlwaysDeniedPermission reports true.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            showPermissionDeniedDialog(this, deniedPermissions);
        }
    }




    /**
     * Show permission deny dialog.
     */
    public void showPermissionDeniedDialog(Context context, List<String> deniedPermissions) {
        // The message resource takes the readable permission names, joined one per line, as its
        // argument. The dialog cannot be dismissed without a button, and cancel only closes it.
        String message = context.getString(com.midevia.ecdplatform.R.string.message_permission_always_failed,
                TextUtils.join("\n", Permission.transformText(context, deniedPermissions)));
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(com.midevia.ecdplatform.R.string.title_dialog)
                .setMessage(message)
                .setPositiveButton(com.midevia.ecdplatform.R.string.setting, (dialog, which) -> goToPermissionSettings())
                .setNegativeButton(com.midevia.ecdplatform.R.string.cancel, (dialog, which) -> {
                })
                .show();
    }

    /**
     * Go to system permission setting page.
     */
    private void goToPermissionSettings() {
        // Opens the system settings page with request code 200, which onActivityResult does not
        // route to onLoginResult.
        AndPermission.with(this)
                .runtime()
                .setting()
                .start(200);
    }

    /**
     * Shared by every BaseActivity instance; 0 means the baseline has not yet been captured in
     * this process.
     */
    private static float baseDensity = 0;
    private static float baseScaledDensity;

    /**
     * 屏幕适配
     * @param activity
     * @param application
     */
    private void adaptScreenDensity(Activity activity, Application application) {
        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        // baseDensity is static, so only the first call in the process enters this block. Later
        // activities skip it, but still get the metrics update below. The check relies
        // on the system density never being 0.
        if (baseDensity == 0) {
            baseDensity = displayMetrics.density;
            baseScaledDensity = displayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) { //系统字体改变之后，重新给 baseScaledDensity 赋值
                    // This refreshes baseScaledDensity after a font change. It is read again when
                    // the next activity adapts its density.
                    if (newConfig != null && newConfig.fontScale > 0) {
                        baseScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }
        //计算屏幕的ppi
        float appDensity = displayMetrics.widthPixels / 360f;
        float appScaledDensity = (baseScaledDensity / baseDensity) * appDensity;
        int appDensityDpi = (int) (160 * appDensity);
        //将新算出来的三个参数赋值给 Application 的metrics
        displayMetrics.density = appDensity;
        displayMetrics.scaledDensity = appScaledDensity;
        displayMetrics.densityDpi = appDensityDpi;
        //将新算出来的三个参数赋值给 当前 activity 的metrics
        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = appDensity;
        activityDisplayMetrics.scaledDensity = appScaledDensity;
        activityDisplayMetrics.densityDpi = appDensityDpi;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2000 reaches onLoginResult, whatever the resultCode; other codes go
        // only to the superclass.
        if (requestCode == 2000) {
            onLoginResult();
        }
    }

    protected void onLoginResult() {

    }




    /**
     * Opens a page in WebViewActivity.
     * @param showNav
     * @param titleText
     * @param url
     * @param leftIcon
     * @param bgColor
     * @param textColor
     * @param rightIcon
     * @param rightText
     * @param isUniversalScheme
     */
    public void openWebPage(String showNav,String titleText,String url,String leftIcon, String bgColor,
                            String textColor, String rightIcon, String rightText, boolean isUniversalScheme) {
        // The page settings travel as one JSON string under the extra webBean, plus the boolean
        // isUniversalScheme. Any change to these keys has to match the receiving activity.
        Intent intent = new Intent(this, WebViewActivity.class);
        WebBean webBean = new WebBean();
        webBean.setShowNav(showNav);
        webBean.setTitleText(titleText);
        webBean.setLeftIcon(leftIcon);
        webBean.setBgColor(bgColor);
        webBean.setTextColor(textColor);
        webBean.setRightIcon(rightIcon);
        webBean.setRightText(rightText);
        webBean.setURL(url);
        intent.putExtra("webBean", GsonUtil.getInstance().toJson(webBean));
        intent.putExtra("isUniversalScheme",isUniversalScheme);  // 是否使用通用连接打开页面
        startActivity(intent);
    }


    /**
     * Reports a button click event to the analytics service.
     * @param eventButton eventButton
     */
    public void reportButtonClick(String eventButton) {
        if (eventParams == null) {
            eventParams = new HashMap<>();
        } else {
            eventParams.clear();
        }
        eventParams.put("app_button",eventButton);
        MobclickAgent.onEventObject(this, "app_event_click", eventParams);
    }

    public void fetchUserInfo(ResultCallback callback) {
        // On success both the user field and the saved copy under User are replaced before the
        // callback runs. A null callback only suppresses the notification, not the update.
        RetrofitClientUtils.createService(UserApiService.class).requestUserInfo()
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new BaseSubscriber<BaseResponse<UserInfoBean,Object>>() {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean, Object> response) {
                        super.onNext(response);
                        // A response that is not ok or has no data reports its own message, and a
                        // null response reports an empty message.
                        if (response != null && response.isOk() && response.getData() != null) {
                            user = response.getData();
                            SharedPrefsUtil.saveObject("User", user);
                            if (callback != null) {
                                callback.successCallback(user);
                            }
                        } else {
                            if (callback != null) {
                                if (response != null) {
                                    callback.errorCallback(new Exception(response.getMsg()));
                                } else {
                                    callback.errorCallback(new Exception(""));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable throwable) {
                        // Transport errors drop the throwable's details and report the fixed
                        // http_request_fail string instead.
                        if (callback != null) {
                            callback.errorCallback(new Exception(getString(com.midevia.ecdplatform.R.string.http_request_fail)));
                        }
                    }
                });

    }

}
