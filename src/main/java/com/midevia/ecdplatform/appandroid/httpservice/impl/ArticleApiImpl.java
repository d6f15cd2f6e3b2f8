/*
 * Requests one page of the article list from ArticleApi, sending a fixed type code and
 * PhoneUtil.getLanguageText. It applies RxJavaUtil.applySchedulers, subscribes the caller's
 * subscriber and returns the Subscription, which the caller can unsubscribe.
 */
package com.midevia.ecdplatform.appandroid.httpservice.impl;

import com.midevia.ecdplatform.appandroid.bean.ArticleInfoListBean;
import com.midevia.ecdplatform.appandroid.httpservice.ArticleApi;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.util.PhoneUtil;
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil;

import rx.Subscription;

public class ArticleApiImpl {
    /**
     * 初始化显示log名称
     */
    private static final String TAG = "ArticleApiImpl";

    /**
     * 获取文章列表
     */
    public static Subscription reqeustArticleList(int nowPage, int pageSize, BaseSubscriber<BaseResponse<ArticleInfoListBean, Object>> baseSubscriber) {
        // nowPage and pageSize are passed to the service unchanged, with no range check here.
        return ArticleApi.getService()
                .reqeustArticleList("401", PhoneUtil.getLanguageText(),nowPage,pageSize)
                .compose(RxJavaUtil.applySchedulers()).subscribe(baseSubscriber);
    }

}
