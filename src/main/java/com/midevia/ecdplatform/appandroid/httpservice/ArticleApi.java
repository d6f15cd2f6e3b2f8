/*
 * Provides a lazily created Retrofit client for the article list request. The request POSTs to the
 * shared appservice path with transaction code, language and paging values as URL query
 * parameters, and its parsed response arrives through an RxJava Observable.
 */
package com.midevia.ecdplatform.appandroid.httpservice;

import com.midevia.ecdplatform.appandroid.bean.ArticleInfoListBean;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;

import rx.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * request apis of article
 *
 */

public final class ArticleApi {
    private static ArticleApiModel mArticleApiModel;

    /**
     * Builds the proxy on the first call through RetrofitClientUtils and returns the same cached
     * instance on every later call.
     */
    public static ArticleApiModel getService() {
        if (mArticleApiModel == null) {
            mArticleApiModel = RetrofitClientUtils.createService(ArticleApiModel.class);
        }
        return mArticleApiModel;
    }

    public interface ArticleApiModel {
        @POST("appservice")
        Observable<BaseResponse<ArticleInfoListBean, Object>> reqeustArticleList(
                @Query("transacCode") String transacCode,
                @Query("language") String language,
                @Query("pageIndex") int pageIndex,
                @Query("pageSize") int pageSize);
    }
}
