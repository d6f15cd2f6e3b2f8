/*
 * Exposes a lazily created Retrofit client for generic appservice calls whose payload is a
 * caller-built string in the form field data. Two variants return RxJava Observables of
 * BaseResponse with untyped data and take transaction code and language as URL query parameters.
 * The third returns a plain Retrofit Call of the raw response body, so the caller decides whether
 * to execute or enqueue it and must parse the body itself.
 */
package com.midevia.ecdplatform.appandroid.httpservice;

import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;

import okhttp3.ResponseBody;

import rx.Observable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * shared request apis
 *
 */

public final class CommonApi {
    private static com.midevia.ecdplatform.appandroid.httpservice.CommonApi.CommonApiModel mCommonApiModel;

    /**
     * The proxy is built on the first call and kept in the static field, so later callers share
     * that instance instead of calling createService again.
     */
    public static CommonApiModel getCommonService() {
        if (mCommonApiModel == null) {
            mCommonApiModel = RetrofitClientUtils.createService(CommonApi.CommonApiModel.class);
        }
        return mCommonApiModel;
    }

    public interface CommonApiModel {
        @POST("appservice")
        @FormUrlEncoded
        Observable<BaseResponse<Object,Object>> PostRequest_Asy(@Query("transacCode") String transacCode,
                                                         @Query("language") String language,
                                                         @Field("data") String headImage
        );

        /**
         * Unlike the other methods, this one puts transacCode and language in the form body and
         * sends termType, token and version as request headers. It also returns a Call rather than
         * Observable.
         */
        @FormUrlEncoded
        @POST("appservice")
        Call<ResponseBody> PostRequest_Syn(
                @Header("termType") String termType,
                @Header("token") String token,
                @Header("version") String version,
                @Field("transacCode") String transacCode,
                @Field("language") String language,
                @Field("data") String data
        );

        /**
         * Sends the same form body as PostRequest_Asy, but adds version name, version code and app
         * type to the URL query string alongside transaction code and language.
         */
        @FormUrlEncoded
        @POST("appservice")
        Observable<BaseResponse<Object,Object>> PostRequest_up(@Query("transacCode") String transacCode,
                                                        @Query("language") String language,
                                                        @Field("data") String headImage,
                                                        @Query("versionName") String versionName,
                                                        @Query("versionCode") String versionCode,
                                                        @Query("appType") String appType
        );
    }
}
