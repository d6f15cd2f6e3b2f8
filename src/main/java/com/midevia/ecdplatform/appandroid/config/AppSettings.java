package com.midevia.ecdplatform.appandroid.config;

import com.midevia.ecdplatform.common.bean.qq.UserProfile;

/**
 * Settings of the web-shell screens: the H5 home page, and the QQ profile of the signed-in user.
 */
public class AppSettings {
    public static final String HOME_URL = "http://h5page.example";

    /** The QQ profile fetched at QQ sign-in; null before. */
    public static UserProfile userProfile;

    /** True for the H5 home page, with or without a trailing "/" or "/#/". */
    public static boolean isHomeUrl(String url) {
        if (url == null) {
            return false;
        }
        String u = url;
        if (u.endsWith("#/")) {
            u = u.substring(0, u.length() - 2);
        }
        if (u.endsWith("/")) {
            u = u.substring(0, u.length() - 1);
        }
        return HOME_URL.equals(u);
    }
}
