package com.midevia.ecdplatform.appandroid.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "ecd";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
