/*
 * Exposes a lazily created Retrofit client for two warning calls on appservice, each sending every
 * value as a URL query parameter. One reads data parsed into WarningBoundaryBean, and the other
 * posts the hrs, collectDate and warnType values.
 */
package com.midevia.ecdplatform.appandroid.httpservice;

import com.midevia.ecdplatform.appandroid.bean.WarningBoundaryBean;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;

import rx.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * request apis of warning
 *
 */

public final class WarningApi {
    private static WarningApiModel mWarningApiModel;

    /**
     * Builds the proxy on the first call and hands back the cached instance on later calls.
     */
    public static WarningApiModel getService() {
        if (mWarningApiModel == null) {
            mWarningApiModel = RetrofitClientUtils.createService(WarningApiModel.class);
        }
        return mWarningApiModel;
    }

    public interface WarningApiModel {
        @POST("appservice")
        Observable<BaseResponse<WarningBoundaryBean, Object>> reqeustWarningBoundary(
                @Query("transacCode") String transacCode,
                @Query("language") String language);

        /**
         * hrs is a single String, so any set of values must already be packed into it by the
         * caller. The response data stays untyped as Object.
         */
        @POST("appservice")
        Observable<BaseResponse<Object, Object>> updateHrWarning(
                @Query("transacCode") String transacCode,
                @Query("language") String language,
                @Query("hrs") String hrs,
                @Query("collectDate") String collectDate,
                @Query("warnType") String warnType);
    }
}
