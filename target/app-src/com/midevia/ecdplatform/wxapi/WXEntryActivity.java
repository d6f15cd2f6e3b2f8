package com.midevia.ecdplatform.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.midevia.ecdplatform.appandroid.ui.activity.login.SmsLoginActivity;
import com.midevia.ecdplatform.appandroid.util.LogUtils;

/**
 * Receives WeChat SDK callbacks and publishes login results through the static fields of
 * WxAuthState.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final int RETURN_MSG_TYPE_LOGIN = 1;

    private IWXAPI wxApi;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        this.wxApi.registerApp("YOUR_WECHAT_APP_ID");
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the first callback intent.
        setIntent(intent);
        try {
            this.wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onReq(BaseReq baseReq) {
        finish();
    }

    public void onResp(BaseResp baseResp) {
        // Only login responses update WxAuthState; other error codes fall through and leave
        // authDone unchanged.
        if (baseResp.getType() == RETURN_MSG_TYPE_LOGIN) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                    System.out.println("用户拒绝");
                    WxAuthState.authCode = "-2";
                    WxAuthState.authDone = true;
                    LogUtils.i("用户拒绝");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:// 用户取消
                    LogUtils.i("用户取消");
                    WxAuthState.authCode = "-1";
                    WxAuthState.authDone = true;
                    break;
                case BaseResp.ErrCode.ERR_OK:// 用户同意
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    LogUtils.i("授权成功");
                    WxAuthState.authCode = resp.code;
                    WxAuthState.authDone = true;

                    // On success the code is both stored and passed to SmsLoginActivity as the
                    // "code" extra.
                    Intent intent = new Intent(WXEntryActivity.this, SmsLoginActivity.class);
                    intent.putExtra("code", resp.code);
                    startActivity(intent);
                    break;

            }
        }
        // Runs on every path, so this activity never stays on screen.
        finish();
    }


}
