package com.midevia.ecdplatform.appandroid.util;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.midevia.ecdplatform.appandroid.weight.dialog.SimpleProgressDialog;

public class ProgressDialogUtil {
    private ProgressDialogUtil() {
    }

    private static SimpleProgressDialog mDialog;
    private static Context mContext;

    public synchronized static void showHUD(Context paramContext, final boolean backKeyCancelable) {
        showHUD(null, paramContext, backKeyCancelable);
    }

    /**
     * Only one dialog exists at a time, tied to the context that opened it. A repeat call with the
     * same context only updates a non-empty message and never reopens a dialog.
     */
    public synchronized static void showHUD(String paramString, Context paramContext, final boolean backKeyCancelable) {
        try {
            if (mContext == paramContext) {
                if (mDialog == null) {
                    return;
                }

                if (!TextUtils.isEmpty(paramString)) {
                    mDialog.setMessage(paramString);
                }
                return;
            }
            // Opening for a new context first dismisses a dialog still showing for the old one.
            if (mContext != null && mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mContext = paramContext;
            if (paramString == null) {
                mDialog = new SimpleProgressDialog(mContext);
            } else {
                mDialog = new SimpleProgressDialog(mContext, paramString);
            }
            // Any dismissal of the current dialog, including the back key when allowed, clears the
            // shared state through closeHUD. The next call then builds a fresh dialog.
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (dialog == mDialog) {
                        closeHUD();
                    }
                }
            });
            mDialog.setBackKeyCancelable(backKeyCancelable);
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Safe to call when nothing is showing. Both fields end up null either way, and errors are
     * only printed.
     */
    public synchronized static void closeHUD() {
        try {
            if (mContext != null) {
                mContext = null;
            }
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            if (mDialog != null) {
                mDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
