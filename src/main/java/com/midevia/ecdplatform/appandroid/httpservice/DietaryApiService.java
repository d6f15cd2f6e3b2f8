/*
 * Declares Retrofit GET endpoints for meal-plan data. Every method targets the same appservice
 * path, with siteCode, language and a per-method transacCode fixed in the URL and the arguments
 * added as query parameters. Each method returns an RxJava 1 Observable of BaseResponse, whose
 * first type argument is the expected payload bean.
 */
package com.midevia.ecdplatform.appandroid.httpservice;

import com.midevia.ecdplatform.appandroid.bean.BubbleBean;
import com.midevia.ecdplatform.appandroid.bean.CookBean;
import com.midevia.ecdplatform.appandroid.bean.mybean.CookBookBean;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DietaryApiService {
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=302")
    Observable<BaseResponse<CookBookBean, Object>> getCookBook(@Query("dataDate") String dataDate);//获取健康管理方案配餐数据
    /**
     * Uses the same path and the same CookBookBean payload as getCookBook, but selects by
     * healthGoalId instead of by date.
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=306")
    Observable<BaseResponse<CookBookBean, Object>> getCookBookOneDay(@Query("healthGoalId") String healthGoalId);

    /**
     * foodList and every other argument travel as query parameters.
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=304")
    Observable<BaseResponse<Object, Object>>  uploadCookBook(@Query("dataDate") String dataDate, @Query("dietType") String dietType, @Query("foodList") String foodList,
                                                             @Query("deleteAllFood") String deleteAllFood, @Query("satietyId") String satietyId);//上传配餐数据

    @GET("appservice?siteCode=1&language=zh-CN&transacCode=305")
    Observable<BaseResponse<CookBookBean, Object>> getClockIn(@Query("dataDate") String dataDate);

    @GET("appservice?siteCode=1&language=zh-CN&transacCode=313")
    Observable<BaseResponse<CookBean, Object>> getCookContent(@Query("dataDate") String dataDate);

    @GET("appservice?siteCode=1&language=zh-CN&transacCode=310")
    Observable<BaseResponse<BubbleBean, Object>> getCookMessage();

    /**
     * All six values, including the image url, go out as query parameters. Retrofit omits any
     * parameter whose value is null, and flag is sent under the name operateFlag.
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=319")
    Observable<BaseResponse<Object, Object>> photoClockIn(@Query("dietType") String dietType,@Query("url") String url,@Query("name") String name,
                                                          @Query("description") String description,@Query("id") String id,@Query("operateFlag") String flag);
}
