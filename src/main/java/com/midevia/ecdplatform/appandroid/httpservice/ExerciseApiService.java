/*
 * Declares Retrofit GET endpoints for exercise schemes, heart-rate warning limits, equipment
 * timing and statistics. Each method calls the shared appservice path with siteCode, language and
 * a fixed transacCode in the URL, and sends its arguments as query parameters. Results come back
 * as RxJava 1 Observables of BaseResponse, typed by the payload bean.
 */
package com.midevia.ecdplatform.appandroid.httpservice;

import com.midevia.ecdplatform.appandroid.bean.RehabilitationStatisticalBean;
import com.midevia.ecdplatform.appandroid.bean.SprotHomeRecordBean;
import com.midevia.ecdplatform.appandroid.bean.SprotTeSeClassBean;
import com.midevia.ecdplatform.appandroid.bean.WarningBoundaryBean;
import com.midevia.ecdplatform.appandroid.bean.exercise_scheme.TsKfExerciseSchemeBean;
import com.midevia.ecdplatform.appandroid.bean.routine_exercise_scheme.RoutineExerciseSchemeBean;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;

import rx.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ExerciseApiService {

    /**
     * Takes a String rather than a bean, despite the parameter name, and sends it as the data
     * query parameter.
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=205")
    Observable<BaseResponse<Object, Object>>  uploadHrWarning(@Query("data") String WarningBoundaryBean);//上传心率预警值

    @GET("appservice?siteCode=1&language=zh-CN&transacCode=201")
    Observable<BaseResponse<RoutineExerciseSchemeBean, Object>> getRoutineExerciseScheme(@Query("dataDate") String dataDate);//获取运动打卡数据

    @GET("appservice?siteCode=1&language=zh-CN&transacCode=204")
    Observable<BaseResponse<WarningBoundaryBean, Object>> getWarningBoundary();//获取运动预警值

    @GET("appservice?siteCode=1&language=zh-CN&transacCode=202")
    Observable<BaseResponse<SprotHomeRecordBean, Object>> applyTime(@Query("equipTypeId") String equipTypeId,@Query("startTime") String startTime);//器材使用时间预计

    /**
     * Each map entry becomes its own query parameter, so the map's keys set the names sent.
     * Retrofit throws IllegalArgumentException for a null key or value.
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=203")
    Observable<BaseResponse<Object, Object>> uploadSchemeData(@QueryMap HashMap<String, String> data);//上传运动方案打卡数据

    @GET("appservice?siteCode=1&language=zh-CN&transacCode=206")
    Observable<BaseResponse<Object, Object>> uploadSchemeExitReason(@Query("sportRecordId") String sportRecordId,@Query("abandonReasonId") String abandonReasonId);//上传放弃原因

    //209	查询特色方案class
    //210	查询特色方案视频
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=209")
    Observable<BaseResponse<SprotTeSeClassBean, Object>> getTeSeClass(@Query("courseGoalId") String courseGoalId);
    /**
     * Transaction 212 returns the same SprotTeSeClassBean type as 209, but is keyed by jointPartId
     * instead of courseGoalId.
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=212")
    Observable<BaseResponse<SprotTeSeClassBean, Object>> getKfVideo(@Query("jointPartId") String jointPartId);
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=210")
    Observable<BaseResponse<TsKfExerciseSchemeBean, Object>> getTeSeVideo(@Query("sportGroupId") String sportGroupId,@Query("sportMethodLevel") String sportMethodLevel);

    /**
     * Transactions 216 and 228 both take dataType and dataDate and both return
     * RehabilitationStatisticalBean; only the transaction code differs.
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=216")
    Observable<BaseResponse<RehabilitationStatisticalBean, Object>> getSportStatistical(@Query("dataType") String dataType,@Query("dataDate") String dataDate);
    /**
     * Transactions 218 and 221 return the same RoutineExerciseSchemeBean as 201: 218 selects by
     * healthGoalId and 221 by date.
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=218")
    Observable<BaseResponse<RoutineExerciseSchemeBean, Object>> getRoutineExerciseSchemeOneDay(@Query("healthGoalId") String healthGoalId);
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=221")
    Observable<BaseResponse<RoutineExerciseSchemeBean, Object>> getKfExerciseScheme(@Query("dataDate") String dataDate);
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=228")
    Observable<BaseResponse<RehabilitationStatisticalBean, Object>> getKfStatistical(@Query("dataType") String dataType,@Query("dataDate") String dataDate);
}
