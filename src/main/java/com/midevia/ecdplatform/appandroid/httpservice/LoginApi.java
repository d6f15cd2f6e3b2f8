/*
 * Exposes a lazily created Retrofit client for login-related calls, all POSTed to appservice.
 * Every value, including telephone, verification code and openId, is sent as a URL query
 * parameter. The three login calls emit a BaseResponse whose data is parsed into LoginInfoBean,
 * while sendSms leaves its data as Object.
 */
package com.midevia.ecdplatform.appandroid.httpservice;

import com.midevia.ecdplatform.appandroid.bean.LoginInfoBean;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;

import rx.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * request apis related with login
 *
 */

public final class LoginApi {
    private static LoginApiModel mLoginApiModel;

    /**
     * Returns the login proxy, not a shared one, despite the method name it has in common with the
     * other API holders; the proxy is created on first call and reused after that.
     */
    public static LoginApiModel getCommonService() {
        if (mLoginApiModel == null) {
            mLoginApiModel = RetrofitClientUtils.createService(LoginApiModel.class);
        }
        return mLoginApiModel;
    }

    public interface LoginApiModel {

        @POST("appservice")
        Observable<BaseResponse<LoginInfoBean, Object>> wxLogin(
                @Query("transacCode") String transacCode,
                @Query("language") String language,
                @Query("code") String code);

        /**
         * Sends the same telephone and verifyCode query values as phoneLoginOrRegister, plus
         * openId.
         */
        @POST("appservice")
        Observable<BaseResponse<LoginInfoBean, Object>> wxBindLogin(
                @Query("transacCode") String transacCode,
                @Query("language") String language,
                @Query("telephone") String telephone,
                @Query("verifyCode") String verifyCode,
                @Query("openId") String openId
        );

        @POST("appservice")
        Observable<BaseResponse<LoginInfoBean, Object>> phoneLoginOrRegister(
                @Query("transacCode") String transacCode,
                @Query("language") String language,
                @Query("telephone") String telephone,
                @Query("verifyCode") String verifyCode
        );

        /**
         * Only the telephone number is sent besides transaction code and language, and the
         * response data is declared as plain Object.
         */
        @POST("appservice")
        Observable<BaseResponse<Object,Object>> sendSms(
                @Query("transacCode") String transacCode,
                @Query("language") String language,
                @Query("telephone") String telephone
        );
    }
}
