package com.tencent.open.version;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class VersionUtils {
    /**
     * Returns null when the package is not installed, so callers must accept a null version name.
     */
    public static String getVersionName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }

    /**
     * Returns negative, zero or positive. A null version ranks below any non-null one, and two
     * nulls are equal.
     */
    public static int compareVersion(String currentVersion, String targetVersion) {
        if (currentVersion == null && targetVersion == null) {
            return 0;
        }
        if (currentVersion != null && targetVersion == null) {
            return 1;
        }
        if (currentVersion == null && targetVersion != null) {
            return -1;
        }

        String[] current = currentVersion.split("\\.");
        String[] target = targetVersion.split("\\.");

        int i = 0;
        try { 
            // Dot-separated parts are compared as numbers, so "1.10" ranks above "1.9".
            for (; i < current.length && i < target.length; i++) {
                int currentCode = Integer.parseInt(current[i]);
                int targetCode = Integer.parseInt(target[i]);

                if (currentCode < targetCode) {
                    return -1;
                } else if (currentCode > targetCode) {
                    return 1;
                }
            }

            // When all shared parts are equal, the version with more parts wins, so "1.2.0" ranks
            // above "1.2".
            if (current.length > i) {
                return 1;
            }

            if (target.length > i) {
                return -1;
            }

            return 0;
        }catch (NumberFormatException e){
            // Any non-numeric part switches to plain string order of the two whole strings.
            return currentVersion.compareTo(targetVersion);
        }
    }

    public static int compareWithMobileQQ(Context context, String targetVersion) {
        String currentVersion = getVersionName(context, "com.tencent.mobileqq");
        return compareVersion(currentVersion, targetVersion);
    }
}
