package com.midevia.ecdplatform.appandroid.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.midevia.ecdplatform.appandroid.util.StatusBar.StatusBarUtil;

public class ScreenUtils {

    public static int getStatusHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }

    /**
     * The page runs under a fully see-through status bar.
     */
    public static void setStatusBarFullTransparent(Activity activity) {
        StatusBarUtil.setTranslucentStatus(activity, Color.TRANSPARENT);
    }
}
