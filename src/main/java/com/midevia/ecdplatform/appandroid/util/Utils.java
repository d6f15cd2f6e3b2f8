package com.midevia.ecdplatform.appandroid.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class Utils {
    public static final String yyyymmdd = "yyyyMMdd";

    /** When the last logout for an expired session happened. */
    static long loginOutTime;
    private static long lastClickTime;
    private static long lastSendTime;
    private static long lastSendTime500;

    /**
     * True while a logout happened less than 3 s ago, so a burst of "00002" answers logs out once.
     */
    public static boolean isLoginOutSendTime() {
        return System.currentTimeMillis() - loginOutTime < 3000;
    }

    /**
     * True for a second tap within 500 ms of the last one.
     */
    public static boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        boolean isDouble = now - lastClickTime < 500;
        lastClickTime = now;
        return isDouble;
    }

    /**
     * True when called again within 1 s of the last call that passed.
     */
    public static boolean isInterceptSendTime() {
        long now = System.currentTimeMillis();
        if (now - lastSendTime < 1000) {
            return true;
        }
        lastSendTime = now;
        return false;
    }

    /**
     * True when called again within 500 ms of the last call that passed.
     */
    public static boolean isInterceptSendTime500() {
        long now = System.currentTimeMillis();
        if (now - lastSendTime500 < 500) {
            return true;
        }
        lastSendTime500 = now;
        return false;
    }

    /** A random whole number from min up to, not including, max. */
    public static int getRandomNum(int min, int max) {
        return min + new Random().nextInt(max - min);
    }

    public static int getInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    public static int getIntZero(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static float getFloat(String str) {
        try {
            return Float.parseFloat(str.trim());
        } catch (Exception e) {
            return 0f;
        }
    }

    public static double getDouble(String str) {
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** One decimal place: 2.46 gives "2.5". */
    public static String doubleOne(double value) {
        return String.format(Locale.US, "%.1f", value);
    }

    public static String getCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** True when the package is installed. */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isDebugVersion(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
