package com.midevia.ecdplatform.appandroid.util;

import com.midevia.ecdplatform.appandroid.imlogin.ImLoginManager;

/**
 * The signed-in user, kept in the ecd_info preferences.
 */
public class UserInfoUtil {
    private static final String UserSig = "userSig";

    public static String getToken() {
        return SharedPrefsUtil.getString(SharedPrefsUtil.Token, "");
    }

    public static void setToken(String token) {
        SharedPrefsUtil.setString(SharedPrefsUtil.Token, token);
    }

    public static String getUserId() {
        return SharedPrefsUtil.getString(SharedPrefsUtil.UserId, "");
    }

    public static void setUserId(String userId) {
        SharedPrefsUtil.setString(SharedPrefsUtil.UserId, userId);
    }

    public static void setStatus(int status) {
        SharedPrefsUtil.setInt(SharedPrefsUtil.Status, status);
    }

    public static void setMobile(String mobile) {
        SharedPrefsUtil.setString(SharedPrefsUtil.Mobile, mobile);
    }

    public static String getUserSig() {
        return SharedPrefsUtil.getString(UserSig, "");
    }

    public static void setUserSig(String userSig) {
        SharedPrefsUtil.setString(UserSig, userSig);
    }

    public static String getMobileImei() {
        return SharedPrefsUtil.getString(SharedPrefsUtil.MobileImei, "");
    }

    public static void setMobileImei(String imei) {
        SharedPrefsUtil.setString(SharedPrefsUtil.MobileImei, imei);
    }

    /**
     * The user id and token that the band's log uploads carry.
     */
    public static String getInterfaceUid() {
        return getUserId();
    }

    public static String getInterfaceSid() {
        return getToken();
    }

    public static boolean checkIsLogin() {
        return !StringUtils.isEmpty(getToken());
    }

    /**
     * Forgets the signed-in user and ends the IM session.
     */
    public static void logout(boolean byUser) {
        Utils.loginOutTime = System.currentTimeMillis();
        ImLoginManager.logout(null);
        SharedPrefsUtil.removeByKey(SharedPrefsUtil.Token);
        SharedPrefsUtil.removeByKey(SharedPrefsUtil.UserId);
        SharedPrefsUtil.removeByKey(SharedPrefsUtil.Status);
        SharedPrefsUtil.removeByKey(SharedPrefsUtil.User);
        SharedPrefsUtil.removeByKey(UserSig);
    }

    public static void unsubscribe() {
        logout(true);
    }
}
