package com.midevia.ecdplatform.appandroid.util;

import android.content.Context;
import android.content.pm.PackageInfo;

public class AppStatusUtils {

    public static String getVersionName(Context context) {
        return PhoneUtil.getAppVersion(context);
    }

    /**
     * The installed versionCode, 0 when the package can't be read.
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
