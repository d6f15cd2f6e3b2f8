/*
 * Sends the login requests through LoginApi: an SMS code request for a mobile number, a
 * login-or-register with that number and a code, and a WeChat login. Each method adds a fixed type
 * code and PhoneUtil.getLanguageText, applies RxJavaUtil.applySchedulers and subscribes the
 * caller's subscriber. The returned Subscription is the caller's handle for cancelling.
 */
package com.midevia.ecdplatform.appandroid.httpservice.impl;

import com.midevia.ecdplatform.appandroid.bean.LoginInfoBean;
import com.midevia.ecdplatform.appandroid.httpservice.LoginApi;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.util.PhoneUtil;
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil;

import rx.Subscription;

public class LoginApiImpl {
    /**
     * 初始化显示log名称
     */
    private static final String TAG = "LoginApiImpl";


    /**
     * 获取短信验证码
     */
    public static Subscription sendSms(String mobile, BaseSubscriber<BaseResponse<Object, Object>> baseSubscriber) {
        return LoginApi.getCommonService()
                .sendSms("101", PhoneUtil.getLanguageText(), mobile)
                .compose(RxJavaUtil.applySchedulers()).subscribe(baseSubscriber);
    }

    /**
     * 手机号登录
     * TYPE      102
     * mobile    手机号
     * code      验证码
     */
    public static Subscription phoneLoginOrRegister(String mobile, String code, BaseSubscriber<BaseResponse<LoginInfoBean, Object>> baseSubscriber) {
        // mobile and code go out as given, with no validation, and nothing in this class links
        // this call to an earlier sendSms.
        return LoginApi.getCommonService()
                .phoneLoginOrRegister("102", PhoneUtil.getLanguageText(), mobile, code)
                .compose(RxJavaUtil.applySchedulers()).subscribe(baseSubscriber);
    }

    /**
     * 微信登录或关联已有手机号
     * TYPE          143
     * openId        微信openId
     * unionId       微信unionId
     * nickname      微信昵称
     */
    public static Subscription wxBindLogin(String openId,String unionId,String nickname, BaseSubscriber<BaseResponse<LoginInfoBean, Object>> baseSubscriber) {
        // openId, unionId and nickname are passed positionally in that order, which must match the
        // parameter order of the LoginApi method.
        return LoginApi.getCommonService()
                .wxBindLogin("143", PhoneUtil.getLanguageText(), openId,unionId,nickname)
                .compose(RxJavaUtil.applySchedulers()).subscribe(baseSubscriber);
    }
}
