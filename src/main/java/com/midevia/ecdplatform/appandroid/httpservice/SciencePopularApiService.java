/*
 * Declares Retrofit GET endpoints for articles, likes, banners, topic posts and videos. Each
 * method calls the shared appservice path with fixed siteCode, language and transacCode values,
 * and sends its arguments as query parameters. Every method returns an RxJava 1 Observable of
 * BaseResponse.
 */
package com.midevia.ecdplatform.appandroid.httpservice;

import com.midevia.ecdplatform.appandroid.bean.ArticleInfoListBean;
import com.midevia.ecdplatform.appandroid.bean.BanndBean;
import com.midevia.ecdplatform.appandroid.bean.PostBean;
import com.midevia.ecdplatform.appandroid.bean.SprotHomeVdioBean;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SciencePopularApiService {
    /**
     * The paging values are ints here, while getVdioLists takes its paging as strings; Retrofit
     * writes both as text in the query.
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=401")
    Observable<BaseResponse<ArticleInfoListBean,Object>> getArticleList(@Query("pageIndex") int pageIndex,@Query("pageSize") int pageSize);

    @GET("appservice?siteCode=1&language=zh-CN&transacCode=402")
    Observable<BaseResponse<Object,Object>> upRead(@Query("articleId") String id);

    /**
     * Transaction 415 reads the like status of a comment and 414 sets it. Both send commentType
     * alongside commentId.
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=415")
    Observable<BaseResponse<PostBean,Object>> getGiveLikeStatus(@Query("commentId") String commentId,@Query("commentType") String  commentType);

    @GET("appservice?siteCode=1&language=zh-CN&transacCode=414")
    Observable<BaseResponse<Object,Object>> giveLike(@Query("commentId") String commentId,@Query("status") String  status,@Query("commentType") String  commentType);

    @GET("appservice?siteCode=1&language=zh-CN&transacCode=410")
    Observable<BaseResponse<BanndBean,Object>> getExpansionList();

    @GET("appservice?siteCode=1&language=zh-CN&transacCode=419")
    Observable<BaseResponse<PostBean,Object>> getPostStatistical(@Query("topicId") String  id);

    @GET("appservice?siteCode=1&language=zh-CN&transacCode=418")
    Observable<BaseResponse<Object,Object>> AddLikeReader(@Query("topicId") String  id);

    //420	获取视频列表
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=420")
    Observable<BaseResponse<SprotHomeVdioBean,Object>> getVdioLists(@Query("pageIndex") String pageIndex,@Query("pageSize") String pageSize,@Query("module") String  module);
}
