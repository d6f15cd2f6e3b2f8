package com.midevia.ecdplatform.appandroid.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

/**
 * Explains a refused permission and offers the app's settings page, where it can be granted.
 */
public class PermissionDescUtil {

    public static void showNormalDialog(final Context context, String desc) {
        new AlertDialog.Builder(context)
                .setTitle("权限说明")
                .setMessage(desc)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .show();
    }
}
