// Stands in for the QQ open SDK's Tencent. No QQ account or QQ app can be had here: login answers as an
// unavailable sign-in (onError on the main thread) and no QQ screen is ever opened, so no activity result is QQ's.
// The session (token, open id, expiry) is kept in memory.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    private final QQToken token = new QQToken();

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new UiError(-1, "QQ is not available", "no QQ sign-in here")));
        return 0;
    }

    public void logout(Context context) {
        token.setAccessToken(null, "0");
        token.setOpenId(null);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return token;
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public String getAccessToken() {
        return token.getAccessToken();
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
