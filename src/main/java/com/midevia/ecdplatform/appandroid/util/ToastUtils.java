package com.midevia.ecdplatform.appandroid.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.midevia.ecdplatform.appandroid.application.EcdApplication;

public class ToastUtils {

    public static void show(String msg) {
        shortToast(EcdApplication.getInstance(), msg);
    }

    public static void show(Context context, String msg) {
        shortToast(context, msg);
    }

    public static void shortToast(Context context, int resId) {
        toast(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void shortToast(Context context, String msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void LongToast(Context context, String msg) {
        toast(context, msg, Toast.LENGTH_LONG);
    }

    public static void LongToast(Context context, int resId) {
        toast(context, context.getString(resId), Toast.LENGTH_LONG);
    }

    private static void toast(Context context, String msg, int duration) {
        if (context == null || msg == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context.getApplicationContext(), msg, duration).show());
    }
}
