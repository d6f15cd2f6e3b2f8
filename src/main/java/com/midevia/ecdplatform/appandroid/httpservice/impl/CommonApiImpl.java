/*
 * Offers three static helpers over the generic CommonApi service. The asynchronous POST and the
 * upload both go through RxJavaUtil.applySchedulers and subscribe the caller's BaseSubscriber. The
 * synchronous POST only builds a Retrofit Call. The asynchronous paths send
 * PhoneUtil.getLanguageText, while the synchronous one picks its own language tag and also sends
 * platform, token and app version.
 */
package com.midevia.ecdplatform.appandroid.httpservice.impl;

import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.httpservice.CommonApi;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.util.PhoneUtil;
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;

import okhttp3.ResponseBody;

import rx.Subscription;

import retrofit2.Call;

public class CommonApiImpl {
    /**
     * 初始化显示log名称
     */
    private static final String TAG = "CommonApiImpl";

    /**
     * 公共方法(异步)
     * url   请求路径
     * jsonStr  传递的条件（json）
     */
    public static Subscription PostRequest_Asy(String url, String jsonStr, BaseSubscriber<BaseResponse<Object,Object>> baseSubscriber) {
        // The caller's url and jsonStr are passed through as given, so one service method serves
        // any path the caller names.
        return CommonApi.getCommonService()
                .PostRequest_Asy(url, PhoneUtil.getLanguageText(),jsonStr)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(baseSubscriber);
    }

    /**
     * 公共方法（同步）
     * url   请求路径
     * jsonStr  传递的条件（json）
     */
    public static Call<ResponseBody> PostRequest_Syn(String url, String jsonStr) {
        //设置语言
        String language;
        // Chooses the tag here rather than through getLanguageText: zh-CN when PhoneUtil.isChinese
        // returns true for the application instance, otherwise en-US.
        language = PhoneUtil.isChinese(EcdApplication.getInstance())?"zh-CN":"en-US";
        // Returns the Call without running it; the caller must execute or enqueue it, and a
        // Retrofit Call runs only once.
        return CommonApi.getCommonService()
                .PostRequest_Syn("android",  UserInfoUtil.getToken(), PhoneUtil.getAppVersion(EcdApplication.getInstance()),url,language,jsonStr);
    }
    /**
     * 公共上传方法(异步)
     */
    public static Subscription PostRequest_up(String imgType,String filename, BaseSubscriber<BaseResponse<Object,Object>> baseSubscriber, String uploadData, String uploadParam)

    {
        // The trailing "1" is a fixed argument sent with every upload.
        return CommonApi.getCommonService()
                .PostRequest_up( imgType,PhoneUtil.getLanguageText(),filename,uploadData,uploadParam,"1")
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(baseSubscriber);

    }



}
