package com.midevia.ecdplatform.appandroid.imlogin;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.TUILogin;

public class ImLoginManager {
    public static final String TAG = "a";

    public static void init(Context context, int sdkAppID, V2TIMSDKConfig v2TIMSDKConfig, V2TIMSDKListener v2TIMSDKListener) {
        TUILogin.init(context,sdkAppID,v2TIMSDKConfig,v2TIMSDKListener);
    }

    public static void login(String userName ,String userToken,V2TIMCallback userCallback) {
        // The caller's callback is wrapped so it may be null. Success and the error code and
        // description are forwarded unchanged.
        TUILogin.login(userName, userToken, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if(userCallback !=null){
                    userCallback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if(userCallback !=null){
                    userCallback.onError(code,desc);
                }
            }
        });
    }
    
    public static void logout(V2TIMCallback callback){
        TUILogin.logout(callback);
    }
}
