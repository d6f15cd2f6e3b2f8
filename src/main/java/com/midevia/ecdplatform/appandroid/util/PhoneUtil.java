package com.midevia.ecdplatform.appandroid.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.midevia.ecdplatform.appandroid.application.EcdApplication;

import java.sql.Timestamp;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtil {
    private static String appVersion = "";
    private static String appLanguage = "";

    /**
     * Estimates the diagonal in inches as the pixel diagonal over 160 times density. For example,
     * 1080x1920 at density 3.0 gives about 2203 / 480 ≈ 4.6, which returns "AM"; 6.0 or more
     * returns "AP".
     */
    public static String getPlatform(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        double x = Math.pow(metrics.widthPixels, 2);
        double y = Math.pow(metrics.heightPixels, 2);
        double screenInches = Math.sqrt(x + y) / (160 * metrics.density);
        if (screenInches >= 6.0) {
            return "AP";
        } else {
            return "AM";
        }
    }

    public static String getPlatform() {
        return "Android";
    }

    public static String getPlatformSystem() {
        return "ANDROID";
    }

    public static String getPlatformVersion() {
        return Build.VERSION.RELEASE == "" ? "0.0.0" : Build.VERSION.RELEASE;
    }

    public static String getAppVersion(Context context) {
        try {
            // The first version name read is cached for the process, so later calls skip the
            // package lookup.
            if (!StringUtils.isEmpty(appVersion)) {
                return appVersion;
            }
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            appVersion = info.versionName;
            // A null or empty version name returns "". Later calls query the package manager
            // again.
            if (TextUtils.isEmpty(appVersion)) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    /**
     * Whole seconds since the epoch, truncated. For example, 1700000000123 ms gives "1700000000".
     */
    public static String getTimestamp() {
        Timestamp SysTime = new Timestamp(System.currentTimeMillis());
        long cc = SysTime.getTime();
        return String.valueOf(cc / 1000);
    }

    public static String getPhoneBrand() {
        String phone_Brand = Build.BRAND;
        return phone_Brand;
    }

    public static String getPhoneModel() {
        String phone_Model = Build.MODEL;
        return phone_Model;
    }

    /**
     * 获取系统语言
     */
    public static String getSystemLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    public static boolean isChinese(Context context) {
        String language = getSystemLanguage(context);
        // An empty language also counts as Chinese, so callers fall back to Chinese.
        if (StringUtils.isEmpty(language) || language.endsWith("zh")) {
            return true;
        } else {
            return false;
        }
    }

    public static String getLanguageText() {
        // Set once per process from the application context, so a later change of system language
        // is not picked up here.
        if (StringUtils.isEmpty(appLanguage)) {
            appLanguage = isChinese(EcdApplication.getInstance()) ? "zh-CN" : "en-US";
        }

        return appLanguage;
    }

    /**
     * 获取手机品牌（制造商）和制造产品
     */
    public static String getPhoneBarndAndProduct() {
        // Joins brand and product with "-", for example "brand-product".
        String BRAND = Build.BRAND;
        android.os.Build nn = new android.os.Build();
        String PRODUCT = Build.PRODUCT;
        return BRAND + "-" + PRODUCT;
    }

    public static String getPhoneMacAddr(Context context) {
        WifiManager wifi = (WifiManager) context
                .getSystemService(context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    /**
     * 获取手机唯一标识（android Id、IMEI、SIM卡序列号），需要READ_PHONE_STATE权限
     */
    public static String getPhoneUUID(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String IMEI = "";
        String SIM_CARD_ID = "";
        try {
            // Appending "" turns a null result into the text "null", so the hashCode calls below
            // never see null. If the first call throws, SIM_CARD_ID stays "".
            IMEI = tm.getDeviceId() + "";
            SIM_CARD_ID = tm.getSimSerialNumber() + "";
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        String DEVICE_ID = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID) + "";

        // The UUID's high 64 bits come from the ANDROID_ID hash. The low 64 bits combine the IMEI
        // hash, shifted into the upper half, with the SIM serial hash.
        long d = DEVICE_ID.hashCode();
        long imeil = IMEI.hashCode();
        long s = imeil << 32;
        long sc = SIM_CARD_ID.hashCode();
        long uid = s | sc;
        UUID uuid = new UUID(d, uid);
        String deviceId = uuid.toString();
        // Removing the four dashes leaves 32 hex characters.
        deviceId = deviceId.replace("-", "");
        return deviceId;
    }

    public static String getIMEI(Context context) {
        // A value already stored through UserInfoUtil is returned without touching the telephony
        // service.
        String IMEI = UserInfoUtil.getMobileImei();
        if (!StringUtils.isEmpty(IMEI)) {
            return IMEI;
        }

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A SecurityException is swallowed so the ANDROID_ID fallback below still runs.
        try {
            IMEI = tm.getDeviceId();
        } catch (SecurityException e) {

        }
        try {
            if (StringUtils.isEmpty(IMEI)) {
                IMEI = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // Only a non-empty result is stored, so a failed lookup is retried on the next call.
        if (!StringUtils.isEmpty(IMEI)) {
            UserInfoUtil.setMobileImei(IMEI);
        }

        return IMEI;
    }

    /**
     * 获取tid 唯一ID
     */
    public static String getTid(Context context) {
        // x is always a three-digit number from 100 to 999. Together with the millisecond time, it
        // makes inputs from the same device differ between calls.
        int x = (int) (Math.random() * 900) + 100;
        Timestamp SysTime = new Timestamp(System.currentTimeMillis());
        long cc = SysTime.getTime();
        String tid = getPhoneUUID(context) + String.valueOf(cc) + String.valueOf(x);
        return com.midevia.ecdplatform.appandroid.util.MD5Utils.MD5For32(tid);
    }

    public static boolean isGpsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gpsProvider;
    }

    /**
     * 强制帮用户打开GPS
     */
    public static final void openGPS(Context context) {
        Intent GPSIntent = new Intent();
        GPSIntent.setClassName("com.android.settings",
                "com.android.settings.widget.SettingsAppWidgetProvider");
        GPSIntent.addCategory("android.intent.category.ALTERNATIVE");
        GPSIntent.setData(Uri.parse("custom:3"));
        try {
            // The broadcast is sent right away. A cancelled PendingIntent is only printed.
            PendingIntent.getBroadcast(context, 0, GPSIntent, PendingIntent.FLAG_IMMUTABLE).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * 验证电话
     */
    public static boolean isPhone(String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        // The length check runs before the regex. A match needs a three-digit prefix plus eight
        // digits, for example "13800000000".
        if (number.length() != 11) {
            return false;
        }
        Pattern pattern = Pattern.compile("^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$");
        Matcher matcher = pattern.matcher(number);
        return matcher.matches();
    }
}
