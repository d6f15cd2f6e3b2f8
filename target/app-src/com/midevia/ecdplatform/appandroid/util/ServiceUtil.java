package com.midevia.ecdplatform.appandroid.util;

import android.content.Context;
import android.content.Intent;

import com.midevia.ecdplatform.appandroid.ui.activity.MainTabActivity;

public class   ServiceUtil {
    public static void gotoHome(Context context ) {
        Intent intent = new Intent(context,MainTabActivity.class);
        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
