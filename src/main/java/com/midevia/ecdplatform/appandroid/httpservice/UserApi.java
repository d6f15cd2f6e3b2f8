/*
 * Exposes a lazily created Retrofit client for user-related calls covering user info, body and
 * health data, pregnancy measurements, device binding, version checks and daily records. Every
 * request POSTs to the same appservice path and differs only in transacCode and its other values.
 * Most methods put all values in the URL query. reqeustUserBodyInfo and reqeustBindOrUnbindDevice
 * instead send some values in a form-encoded body. Each returns an RxJava Observable of
 * BaseResponse, typed with a bean where the response data is parsed.
 */
package com.midevia.ecdplatform.appandroid.httpservice;

import com.midevia.ecdplatform.appandroid.bean.BanndBean;
import com.midevia.ecdplatform.appandroid.bean.DialogueBean;
import com.midevia.ecdplatform.appandroid.bean.HealthBean;
import com.midevia.ecdplatform.appandroid.bean.IntakeBean;
import com.midevia.ecdplatform.appandroid.bean.ServerDeviceListBean;
import com.midevia.ecdplatform.appandroid.bean.UserBodyInfoBean;
import com.midevia.ecdplatform.appandroid.bean.UserBodyInfoLastBean;
import com.midevia.ecdplatform.appandroid.bean.UserInfoBean;
import com.midevia.ecdplatform.appandroid.bean.mybean.CookBookBean;
import com.midevia.ecdplatform.appandroid.bean.mybean.MyDialogBean;
import com.midevia.ecdplatform.appandroid.bean.mybean.RunBean;
import com.midevia.ecdplatform.appandroid.bean.mybean.UploadBean;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * request apis related with User
 *
 */

public final class UserApi {
    /**
     * Holds the proxy built by getCommonService and stays null until the first call.
     */
    private static UserApiModel mUserApiModel;

    /**
     * Creates the proxy on first use and returns the cached one afterwards, so later calls skip
     * createService.
     */
    public static UserApiModel getCommonService() {
        if (mUserApiModel == null) {
            mUserApiModel = RetrofitClientUtils.createService(UserApiModel.class);
        }
        return mUserApiModel;
    }

    /**
     * The query and field keys come only from the annotation strings. Renaming a Java parameter
     * leaves requests unchanged, but editing an annotation string changes what the server
     * receives.
     */
    public interface UserApiModel {
        @POST("appservice")
        Observable<BaseResponse<BanndBean, Object>> getBannd(
                @Query("transacCode") String transacCode,
                @Query("language") String language);

        @POST("appservice")
        Observable<BaseResponse<DialogueBean, Object>> getDialogue(
                @Query("transacCode") String transacCode,
                @Query("language") String language);

        /**
         * Declared with a raw BaseResponse, so its type arguments are unchecked and callers must
         * cast whatever data they read.
         */
        @POST("appservice")
        Observable<BaseResponse> getRead(
                @Query("transacCode") String transacCode,
                @Query("language") String language,
                @Query("articleId") String articleId);

        @POST("appservice")
        Observable<BaseResponse<RunBean, Object>> runUserInfo(
                @Query("transacCode") String transacCode,
                @Query("language") String language);

        @FormUrlEncoded
        @POST("appservice")
        Observable<BaseResponse<UserBodyInfoBean, Object>> reqeustUserBodyInfo(
                @Query("transacCode") String transacCode,
                @Query("language") String language,
                @Field("dataDate") String dataDate);

        @POST("appservice")
        Observable<BaseResponse<UserBodyInfoLastBean, Object>> reqeustUserBodyLastInfo(
                @Query("transacCode") String transacCode,
                @Query("language") String language);

        /**
         * All ids travel in one query value, so a caller holding several must combine them into a
         * single string before calling.
         */
        @POST("appservice")
        Observable<BaseResponse> setHealthGoalIds(
                @Query("transacCode") String transacCode,
                @Query("language") String language,
                @Query("healthGoalIds") String healthGoalIds);

        /**
         * Sends the same three measurements as modPregnancyData plus inspectionDate, and returns a
         * raw BaseResponse.
         */
        @POST("appservice")
        Observable<BaseResponse> setBabyInfo(
                @Query("transacCode") String transacCode,
                @Query("language") String language,
                @Query("bellyline") String bellyline,
                @Query("femur") String femur,
                @Query("bpd") String bpd,
                @Query("inspectionDate") String inspectionDate);

        /**
         * Unlike setBabyInfo, it sends no inspectionDate and types its response as BaseResponse of
         * Object.
         */
        @POST("appservice")
        Observable<BaseResponse<Object, Object>> modPregnancyData(
                @Query("transacCode") String transacCode,
                @Query("language") String language,
                @Query("bellyline") String bellyline,
                @Query("femur") String femur,
                @Query("bpd") String bpd);

        @POST("appservice")
        Observable<BaseResponse<ServerDeviceListBean, Object>> reqeustUserDeviceList(
                @Query("transacCode") String transacCode,
                @Query("language") String language);

        @POST("appservice")
        Observable<BaseResponse<UserInfoBean, Object>> requestUserInfo(
                @Query("transacCode") String transacCode,
                @Query("language") String language);

        /**
         * Puts all three device values, including action, in the form body. One method covers both
         * binding and unbinding, carrying the caller's action value to the server unchanged.
         */
        @FormUrlEncoded
        @POST("appservice")
        Observable<BaseResponse<Object, Object>> reqeustBindOrUnbindDevice(
                @Query("transacCode") String transacCode,
                @Query("language") String language,
                @Field("deviceCode") String deviceCode,
                @Field("deviceName") String deviceName,
                @Field("action") String action);

        @POST("appservice")
        Observable<BaseResponse<HealthBean, Object>> getHealth(
                @Query("transacCode") String transacCode,
                @Query("language") String language,
                @Query("dataDate") String dataDate);

        /**
         * Yields HealthBean like getHealth, but sends its value under the query key data rather
         * than dataDate.
         */
        @POST("appservice")
        Observable<BaseResponse<HealthBean, Object>> getAllDay(
                @Query("transacCode") String transacCode,
                @Query("language") String language,
                @Query("data") String data);

        /**
         * Returns a raw BaseResponse like getRead, with deviceGroupId as its only extra query
         * value.
         */
        @POST("appservice")
        Observable<BaseResponse> getTransac(
                @Query("transacCode") String transacCode,
                @Query("language") String language,
                @Query("deviceGroupId") String deviceGroupId);

        @POST("appservice")
        Observable<BaseResponse<IntakeBean, Object>> getIntake(
                @Query("transacCode") String transacCode,
                @Query("language") String language,
                @Query("dataDate") String dataDate);

        /**
         * Sends the same versionName, versionCode and appType query values as
         * CommonApi.PostRequest_up, but has no form body and parses the data into UploadBean.
         */
        @POST("appservice")
        Observable<BaseResponse<UploadBean, Object>> getUpload(
                @Query("transacCode") String transacCode,
                @Query("language") String language,
                @Query("versionName") String versionName,
                @Query("versionCode") String versionCode,
                @Query("appType") String appType);

        /**
         * Sends only dataDate beyond the common values and parses the response into CookBookBean.
         */
        @POST("appservice")
        Observable<BaseResponse<CookBookBean, Object>> setCookBook(
                @Query("transacCode") String transacCode,
                @Query("language") String language,
                @Query("dataDate") String dataDate);

        /**
         * Like getDialogue, it sends no extra values, but it parses the data into MyDialogBean.
         */
        @POST("appservice")
        Observable<BaseResponse<MyDialogBean, Object>> setDialog(
                @Query("transacCode") String transacCode,
                @Query("language") String language);
    }
}
