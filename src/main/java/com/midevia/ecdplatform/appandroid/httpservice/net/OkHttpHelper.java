/*
 * Adds two application interceptors to an OkHttp builder, which run in the order added. The first
 * stamps each request with client headers; the second switches requests to cache-only while the
 * device is offline.
 */
package com.midevia.ecdplatform.appandroid.httpservice.net;

import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.util.NetUtils;
import com.midevia.ecdplatform.appandroid.util.PhoneUtil;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * okHttp请求拦截器 添加统一验证信息
 */
public class OkHttpHelper {

    public static final String VERSION_KEY = "version";
    public static final String VERSION_VALUE = "13";

    static OkHttpClient.Builder addInterceptor(OkHttpClient.Builder builder) {
        builder.addInterceptor(chain -> {
            Request.Builder newBuilder = chain.request().newBuilder();
            newBuilder.header("termType", "android");
            // Header values are read at send time, so a token saved after login applies from the
            // next request on.
            newBuilder.header("token", UserInfoUtil.getToken());
            newBuilder.header("version", PhoneUtil.getAppVersion(EcdApplication.getInstance()));
            newBuilder.header("language", PhoneUtil.getLanguageText());
            // header() replaces earlier values of the same name, and VERSION_KEY is "version", so
            // the request carries VERSION_VALUE instead of the app version set two lines above.
            newBuilder.header(VERSION_KEY, VERSION_VALUE);
            return chain.proceed(newBuilder.build());
        });

        //缓存
        builder.addInterceptor((Interceptor) chain -> {
            Request request = chain.request();
            if (!NetUtils.isNetworkAvailable(EcdApplication.getInstance())) {
                request = request.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached")
                        .build();
            }
            return chain.proceed(request);
        });
        return builder;
    }

}
