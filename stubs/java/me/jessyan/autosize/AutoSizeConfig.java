// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSizeConfig): only the members this app calls.
// The design size in dp comes from the manifest meta-data design_width_in_dp / design_height_in_dp
// (360 x 640 when absent).
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import me.jessyan.autosize.unit.UnitsManager;
import me.jessyan.autosize.utils.AutoSizeLog;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final UnitsManager unitsManager = new UnitsManager();
    private int designWidthInDp = 360;
    private int designHeightInDp = 640;
    private boolean excludeFontScale;
    private float privateFontScale;
    private boolean baseOnWidth = true;
    private boolean useDeviceSize = true;
    private onAdaptListener onAdaptListener;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    void readDesignSize(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidthInDp = meta.getInt("design_width_in_dp", designWidthInDp);
                designHeightInDp = meta.getInt("design_height_in_dp", designHeightInDp);
            }
        } catch (PackageManager.NameNotFoundException e) {
            AutoSizeLog.d(e.toString());
        }
    }

    /** Nothing to do: fragments draw with their activity's resources, which are adapted already. */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        return this;
    }

    /** true: text ignores the system font scale and uses privateFontScale (1 when 0). */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public AutoSizeConfig setPrivateFontScale(float privateFontScale) {
        this.privateFontScale = privateFontScale;
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        AutoSizeLog.setDebug(log);
        return this;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    /** true: the whole screen counts, system bars included. */
    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        this.onAdaptListener = onAdaptListener;
        return this;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }

    int getDesignWidthInDp() {
        return designWidthInDp;
    }

    int getDesignHeightInDp() {
        return designHeightInDp;
    }

    boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    float getPrivateFontScale() {
        return privateFontScale;
    }

    boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    boolean isUseDeviceSize() {
        return useDeviceSize;
    }

    onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }
}
