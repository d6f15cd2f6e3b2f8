// Stands in for the QQ open SDK's UserInfo: reads the signed-in QQ user's profile from QQ's servers, which can't
// be reached here, so the request ends in onError.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(
                new UiError(-1, "QQ is not available", "get_user_info for " + token.getOpenId() + " cannot be sent")));
    }
}
