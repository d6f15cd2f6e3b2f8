/*
 * Keeps four heart-rate warning thresholds (static min/max and sport min/max) in SharedPreferences
 * under the keys below. getDefaultWarningBoundary reads them back, while reqeustWarningInfo
 * fetches them from the server and writes them under the same keys. The two methods share state
 * only through those keys, so a read returns whatever the last ok response stored.
 */
package com.midevia.ecdplatform.appandroid.util;

import android.content.Context;
import android.text.TextUtils;

import com.midevia.ecdplatform.appandroid.bean.WarningBoundaryBean;
import com.midevia.ecdplatform.appandroid.httpservice.impl.WarningApiImpl;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle;
import com.midevia.ecdplatform.appandroid.callback.ResultCallback;

import rx.Subscription;

public class CacheServerDataToLocalUtil {

    /**
     * 心率阈值相关
     * */
    // 预警静态最小心率阈值SharedPreferences存储键
    public static final String KEY_WARNING_STATIC_HR_MIN_VALUE = "WaringStaticMinHr";
    // 预警静态最大心率阈值SharedPreferences存储键
    public static final String KEY_WARNING_STATIC_HR_MAX_VALUE = "WaringStaticMaxHr";
    // 预警运动最小心率阈值SharedPreferences存储键
    public static final String KEY_WARNING_SPORT_HR_MIN_VALUE = "WaringSportMinHr";
    // 预警运动最大心率阈值SharedPreferences存储键
    public static final String KEY_WARNING_SPORT_HR_MAX_VALUE = "WaringSportMaxHr";

    // 获取本地存储的心率预警阈值
    public static WarningBoundaryBean getDefaultWarningBoundary(Context context) {
        WarningBoundaryBean warningBoundaryBean = new WarningBoundaryBean();
        // Each key falls back to 0 when nothing is stored, so before any ok response has been
        // saved all four fields read as 0.
        warningBoundaryBean.setStaticMinHr(SharedPrefsUtil.getInt(KEY_WARNING_STATIC_HR_MIN_VALUE, 0));
        warningBoundaryBean.setStaticMaxHr(SharedPrefsUtil.getInt(KEY_WARNING_STATIC_HR_MAX_VALUE, 0));
        warningBoundaryBean.setSportMinHr(SharedPrefsUtil.getInt(KEY_WARNING_SPORT_HR_MIN_VALUE, 0));
        warningBoundaryBean.setSportMaxHr(SharedPrefsUtil.getInt(KEY_WARNING_SPORT_HR_MAX_VALUE, 0));
        return warningBoundaryBean;
    }

    // 请求获取心率预警阈值信息
    public static Subscription reqeustWarningInfo(
            final Context context, final ResultCallback resultCallback) {
        // The returned rx Subscription is what a caller holds to unsubscribe from the request.
        return WarningApiImpl.reqeustWarningBoundary(new BaseSubscriber<BaseResponse<WarningBoundaryBean, Object>>(context) {
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // On error nothing is written, so the previously stored thresholds stay as they
                // were.
                if (resultCallback != null) {
                    resultCallback.errorCallback(e);
                }
            }

            @Override
            public void onNext(BaseResponse<WarningBoundaryBean, Object> response) {
                super.onNext(response);
                if (response != null && response.isOk()) {
                    WarningBoundaryBean boundaryBean = response.getData();
                    // 将预警阈值的数据存储至本地配置文件
                    SharedPrefsUtil.setInt(KEY_WARNING_STATIC_HR_MIN_VALUE, boundaryBean.getStaticMinHr());
                    // All four keys are written one after another from the same bean, so a later
                    // getDefaultWarningBoundary sees one consistent set.
                    SharedPrefsUtil.setInt(KEY_WARNING_STATIC_HR_MAX_VALUE, boundaryBean.getStaticMaxHr());
                    SharedPrefsUtil.setInt(KEY_WARNING_SPORT_HR_MIN_VALUE, boundaryBean.getSportMinHr());
                    SharedPrefsUtil.setInt(KEY_WARNING_SPORT_HR_MAX_VALUE, boundaryBean.getSportMaxHr());
                }
                // 响应码为 "00002" 时不回调
                if (response != null && !TextUtils.isEmpty(response.getCode()) &&
                        response.getCode().equals("00002")) {
                    // This check runs after the storing step, so a response with code "00002" that
                    // is also ok still has its thresholds saved; only the success callback is
                    // skipped.
                    return;
                }
                if (resultCallback != null) {
                    // Non-ok responses and a null response also reach successCallback here, so the
                    // callback must check the response itself.
                    resultCallback.successCallback(response);
                }
            }
        });
    }
}
