/*
 * Declares Retrofit endpoints for the popular-science square: applying a start time, paging the
 * video list, reading and setting like status, adding views and fetching post statistics. Every
 * method POSTs to appservice with transaction code, language and its own values as URL query
 * parameters, and returns an RxJava Observable of BaseResponse. Unlike the other API types here,
 * this interface has no static accessor of its own, so an implementation has to be created from a
 * Retrofit instance by the caller.
 */
package com.midevia.ecdplatform.appandroid.httpservice;

import com.midevia.ecdplatform.appandroid.bean.PostBean;
import com.midevia.ecdplatform.appandroid.bean.SprotHomeRecordBean;
import com.midevia.ecdplatform.appandroid.bean.SprotHomeVdioBean;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;

import rx.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * All values, including pageIndex and pageSize, are typed as String here, unlike the int paging
 * parameters in ArticleApi, so callers convert numbers before calling. Like and view calls
 * likewise take ids, status and commentType as Strings.
 */
public interface SciencePopularizationSquareApiService {

    /**
     *apply time start
     */
    @POST("appservice")
    Observable<BaseResponse<SprotHomeRecordBean, Object>> applyTime(
            @Query("transacCode") String transacCode,
            @Query("language") String language,
            @Query("equipTypeId") String equipTypeId,
            @Query("startTime") String startTime
    );

    /**
     * 获取视频列表数据
     ***/
    @POST("appservice")
    Observable<BaseResponse<SprotHomeVdioBean, Object>> getVdioLists(
            @Query("transacCode") String transacCode,
            @Query("language") String language,
            @Query("pageIndex") String pageIndex,
            @Query("pageSize") String pageSize
    );

    /**
     * 获取点赞状态
     *
     */
    @POST("appservice")
    Observable<BaseResponse<PostBean, Object>> getGiveLikeStatus(
            @Query("transacCode") String transacCode,
            @Query("language") String language,
            @Query("commentId") String commentId,
            @Query("commentType") String commentType

    );

    /**
     * 添加浏览量
     *
     */
    @POST("appservice")
    Observable<BaseResponse<Object, Object>> AddLikeReader(
            @Query("transacCode") String transacCode,
            @Query("language") String language,
            @Query("topicId") String topicId
    );


    /**
     * 点赞
     *
     */
    @POST("appservice")
    Observable<BaseResponse<Object, Object>> giveLike(
            @Query("transacCode") String transacCode,
            @Query("language") String language,
            @Query("commentId") String commentId,
            @Query("status") String status,
            @Query("commentType") String commentType
    );


    /**
     * topicid 获取帖子的统计
     *
     */
    @POST("appservice")
    Observable<BaseResponse<PostBean, Object>> getPostStatistical(
            @Query("transacCode") String transacCode,
            @Query("language") String language,
            @Query("topicId") String topicId
    );


}
