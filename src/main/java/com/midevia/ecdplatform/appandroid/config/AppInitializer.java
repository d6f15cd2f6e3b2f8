package com.midevia.ecdplatform.appandroid.config;

import android.content.Context;

import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;

import org.litepal.LitePal;

/**
 * The start-up every process needs before the first screen: the local database and the app's
 * preferences file.
 */
public class AppInitializer {

    public static void init(Context context) {
        LitePal.initialize(context);
        SharedPrefsUtil.sp = context.getSharedPreferences("ecd_info", Context.MODE_PRIVATE);
    }
}
