// Stands in for Tencent IM SDK's V2TIMManager, whose real library needs native code that can't load here. It
// keeps the session in memory: initSDK, login, logout and setSelfInfo succeed through their callbacks on the
// main thread; login needs initSDK first and a user id and signature.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();
    private boolean initialized;
    private String loginUser;
    private V2TIMUserFullInfo selfInfo;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        initialized = true;
        return true;
    }

    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            answer(callback, 6013, "sdk not initialized");
            return;
        }
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            answer(callback, 6017, "userID or userSig empty");
            return;
        }
        loginUser = userID;
        answer(callback, 0, null);
    }

    public synchronized void logout(V2TIMCallback callback) {
        loginUser = null;
        selfInfo = null;
        answer(callback, 0, null);
    }

    public synchronized void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            answer(callback, 6014, "not logged in");
            return;
        }
        selfInfo = info;
        answer(callback, 0, null);
    }

    private static void answer(final V2TIMCallback callback, final int code, final String desc) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code == 0) {
                callback.onSuccess();
            } else {
                callback.onError(code, desc);
            }
        });
    }
}
