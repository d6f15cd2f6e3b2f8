/*
 * Reads and updates the heart-rate warning thresholds through WarningApi.getService. Each call
 * adds a fixed type code and PhoneUtil.getLanguageText, applies RxJavaUtil.applySchedulers and
 * subscribes the caller's subscriber. The returned Subscription lets the caller unsubscribe the
 * pending request.
 */
package com.midevia.ecdplatform.appandroid.httpservice.impl;

import com.midevia.ecdplatform.appandroid.bean.WarningBoundaryBean;
import com.midevia.ecdplatform.appandroid.httpservice.WarningApi;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.util.PhoneUtil;
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil;

import rx.Subscription;

public class WarningApiImpl {
    /**
     * 初始化显示log名称
     */
    private static final String TAG = "WarningApiImpl";

    /**
     * 获取心率预警上下限
     */
    public static Subscription reqeustWarningBoundary(BaseSubscriber<BaseResponse<WarningBoundaryBean, Object>> requestSubscription) {
        return WarningApi.getService()
                .reqeustWarningBoundary("204", PhoneUtil.getLanguageText())
                .compose(RxJavaUtil.applySchedulers()).subscribe(requestSubscription);
    }
    /**
     * 修改心率预警上下限
     */
    public static Subscription updateHrWarning(String yellowtoRed, String greentoYellow, String userId, BaseSubscriber<BaseResponse<Object, Object>> requestSubscription) {
        // The thresholds are strings passed positionally, yellowtoRed before greentoYellow and
        // then userId. Swapping them here or in WarningApi would send each value as the other
        // threshold, and no ordering between the two is checked.
        return WarningApi.getService()
                .updateHrWarning("205", PhoneUtil.getLanguageText(),yellowtoRed, greentoYellow, userId)
                .compose(RxJavaUtil.applySchedulers()).subscribe(requestSubscription);
    }
}
