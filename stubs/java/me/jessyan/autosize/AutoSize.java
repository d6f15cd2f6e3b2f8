// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSize): only the members this app calls.
// Once initialised, every activity is adapted as it is created: density = screen width (or height)
// in px / design size in dp, scaled density likewise (with the configured font scale), and with
// Subunits.MM, xdpi so that one mm unit = screen width / design width px.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSize {
    private static boolean initialized;
    private static float systemDensity;
    private static float systemScaledDensity;

    private AutoSize() {
    }

    /** This app runs in one process: initialise it here. */
    public static void initCompatMultiProcess(Context context) {
        checkAndInit((Application) context.getApplicationContext());
    }

    public static synchronized void checkAndInit(Application application) {
        if (initialized) {
            return;
        }
        initialized = true;
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        systemDensity = system.density;
        systemScaledDensity = system.scaledDensity;
        AutoSizeConfig.getInstance().readDesignSize(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                autoConvertDensity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                autoConvertDensity(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void autoConvertDensity(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        UnitsManager units = config.getUnitsManager();
        onAdaptListener listener = config.getOnAdaptListener();
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        DisplayMetrics screen = new DisplayMetrics();
        WindowManager wm = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (config.isUseDeviceSize()) {
            wm.getDefaultDisplay().getRealMetrics(screen);
        } else {
            wm.getDefaultDisplay().getMetrics(screen);
        }
        int screenSize = config.isBaseOnWidth() ? screen.widthPixels : screen.heightPixels;
        int designDp = config.isBaseOnWidth() ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
        float density = (float) screenSize / designDp;
        float fontScale = config.isExcludeFontScale()
                ? (config.getPrivateFontScale() > 0 ? config.getPrivateFontScale() : 1f)
                : systemScaledDensity / systemDensity;
        float xdpi = 0;
        if (units.getSupportSubunits() == Subunits.MM) {
            float designSub = config.isBaseOnWidth() ? units.getDesignWidth() : units.getDesignHeight();
            if (designSub > 0) {
                xdpi = screenSize * 25.4f / designSub;
            }
        }
        apply(activity.getResources().getDisplayMetrics(), units, density, density * fontScale, xdpi);
        apply(activity.getApplication().getResources().getDisplayMetrics(), units, density, density * fontScale, xdpi);
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }

    private static void apply(DisplayMetrics metrics, UnitsManager units, float density, float scaledDensity, float xdpi) {
        if (units.isSupportDP()) {
            metrics.density = density;
            metrics.densityDpi = (int) (density * 160);
        }
        if (units.isSupportSP()) {
            metrics.scaledDensity = scaledDensity;
        }
        if (xdpi > 0) {
            metrics.xdpi = xdpi;
        }
    }
}
