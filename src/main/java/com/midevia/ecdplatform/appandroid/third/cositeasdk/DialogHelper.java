package com.midevia.ecdplatform.appandroid.third.cositeasdk;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows short messages in a dialog with one OK button.
 */
public class DialogHelper {
    private final Context context;

    private DialogHelper(Context context) {
        this.context = context;
    }

    public static DialogHelper of(Context context) {
        return new DialogHelper(context);
    }

    public void show(String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
