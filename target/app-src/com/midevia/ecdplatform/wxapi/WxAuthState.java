package com.midevia.ecdplatform.wxapi;

/**
 * 微信授权状态
 */
public class WxAuthState {
    /**
     * WXEntryActivity sets this to true only after authCode; nothing here resets it.
     */
    public static boolean authDone = false;

    /** 授权成功=>code，用户取消授权=>-1，用户拒绝授权=>-2 */
    public static String authCode = "";
}
