package com.midevia.ecdplatform.appandroid.iwble.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The band module's own preferences: the saved band's name and address.
 */
public class PreferenceUtils {
    private static final String NAME = "iwble_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** The stored text, or null when nothing is stored under key. */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    /** The stored text, or "" when nothing is stored under key. */
    public static String getStringDefault(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
