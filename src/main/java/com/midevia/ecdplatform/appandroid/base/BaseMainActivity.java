/*
 * Lighter base screen that, unlike BaseActivity, keeps no user, EventBus registration or analytics
 * calls. onCreate adapts the display density, inflates getLayoutId and sets the content view. The
 * setContentView override binds ButterKnife and calls the abstract initData before initViews and
 * initStatusBar run. Destroy releases the binder, the disposable container and the context. The
 * density baseline lives in this class's own static fields, and getResources resets the
 * configuration on every call, so the system font scale is not applied.
 */
package com.midevia.ecdplatform.appandroid.base;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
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

import com.tencent.qcloud.tuikit.tuichat.R;
import com.midevia.ecdplatform.appandroid.util.KeyBoardUtil;
import com.midevia.ecdplatform.appandroid.util.ProgressDialogUtil;
import com.midevia.ecdplatform.appandroid.util.SoftKeyBoardListener;
import com.midevia.ecdplatform.appandroid.util.SoftKeyUtil;
import com.midevia.ecdplatform.appandroid.util.StatusBar.StatusBarUtil;
import com.midevia.ecdplatform.appandroid.util.sideslip.ActivityLifecycleHelper;
import com.midevia.ecdplatform.appandroid.util.sideslip.SwipeBackActivity;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.disposables.CompositeDisposable;
import rx.subscriptions.CompositeSubscription;

/**
 * Subclasses must implement getLayoutId and initData. The header views and back handling follow
 * the same rules as in BaseActivity.
 */
public abstract class BaseMainActivity extends SwipeBackActivity implements View.OnClickListener {
    public LayoutInflater inflater;
    /**
     * Inflated with no parent, so setContentView(View) applies the default layout params.
     */
    View rootView;
    private Unbinder unbinder;
    private CompositeSubscription subscriptions;
    public Context context;
    /**
     * Created in onCreate, then disposed and set to null in onDestroy.
     */
    public CompositeDisposable helper;
    private RelativeLayout topLayout;
    private LinearLayout backLayout;
    private LinearLayout closeLayout;
    private TextView titleView;
    private ImageView backIcon;
    private TextView rightTextView;

    public String typeKey = "TYPE";

    @Override
    @Subscribe
    public void onCreate(Bundle savedInstanceState) {
        // setContentView calls initData, so initData runs before initViews and initStatusBar.
        // Header fields are still null at that point.
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        context = this;
        helper = new CompositeDisposable();
        // Adapted before inflation so that layout dimensions use the new density.
        adaptScreenDensity(this, getApplication());
        inflater = LayoutInflater.from(this);
        rootView = inflater.inflate(getLayoutId(), null);
        setContentView(rootView);
        initViews();
        initStatusBar();
        // Writes the same static SoftKeyUtil.isOpen flag as BaseActivity's listener.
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
    protected abstract void initData();

    /**
     * Missing ids leave the fields null, and only the back or close layouts that are present get
     * this activity as their click listener.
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
    protected void onPause() {
        super.onPause();
        if (null != subscriptions) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
    }

    @Override
    protected void onDestroy() {
        // One try block guards the cleanup so super.onDestroy still runs if a step throws; the
        // steps after the failing one are skipped.
        try {
            ActivityLifecycleHelper.build().removeFromStack(this);
            KeyBoardUtil.hideInput(this);
            if (unbinder != null) {
                unbinder.unbind();
            }
            if (null != subscriptions) {
                subscriptions.unsubscribe();
                subscriptions = null;
            }
            helper.dispose();
            helper = null;
            context = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();

    }

    /**
     * Each overload binds again and calls initData, so a second setContentView runs initData
     * again.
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

    protected void showHud(String title, Context context, boolean cancelable) {
        ProgressDialogUtil.showHUD(title, context, cancelable);
    }

    /**
     * Shows the fixed text in a non-cancelable dialog until dismissHud closes it.
     */
    public void showLoading() {
        showHud("\u6b63\u5728\u52a0\u8f7d..", this, false);
    }

    public void dismissHud() {
        ProgressDialogUtil.closeHUD();
    }

    protected void initStatusBar() {
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    /**
     * Back button handling.
     */
    protected void back() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Back and close both call back(), so one override changes both.
        if (view.getId() == R.id.backLayout || view.getId() == R.id.closeLayout) {
            back();
        }
    }

    // Resets the configuration to defaults, so the system font scale is not applied
    @Override
    public Resources getResources()
    {
        // A default Configuration is applied on every call, so the user's font scale is discarded
        // each time.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }


    /**
     * Kept apart from BaseActivity's fields, so each class captures its own baseline; 0 means it
     * has not been captured yet.
     */
    private static float baseDensity = 0;
    private static float baseScaledDensity;

    private void adaptScreenDensity(Activity activity, Application application) {
        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        // The baseline is captured once per process for this class. Every activity still gets
        // its metrics updated.
        if (baseDensity == 0) {
            baseDensity = displayMetrics.density;
            baseScaledDensity = displayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) { //系统字体改变之后，重新给 baseScaledDensity 赋值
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


}
