/*
 * Issues the app's user, health, device and content requests through UserApi, with one static
 * method per request. Every method builds the same pipeline. It gets UserApi.getCommonService and
 * calls it with a fixed type code, PhoneUtil.getLanguageText and any caller arguments. It then
 * applies RxJavaUtil.applySchedulers and subscribes the caller's BaseSubscriber. The returned
 * Subscription is the only handle for cancelling, and no state is kept between calls. Subscribers
 * typed with the raw BaseResponse receive the body with no generic data types.
 */
package com.midevia.ecdplatform.appandroid.httpservice.impl;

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
import com.midevia.ecdplatform.appandroid.httpservice.UserApi;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.util.PhoneUtil;
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil;

import rx.Subscription;

public class UserApiImpl {
    /**
     * 初始化显示log名称
     */
    private static final String TAG = "UserApiImpl";

    //个人信息
    public static Subscription requestUserInfo(BaseSubscriber<BaseResponse<UserInfoBean, Object>> baseSubscriber) {
        // Only the type code and language are sent; the call takes no user argument.
        return UserApi.getCommonService()
                .requestUserInfo("104", PhoneUtil.getLanguageText())
                //rx线程
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(baseSubscriber);
    }

    //设置健康目标
    public static Subscription setHealthGoalIds(BaseSubscriber<BaseResponse> baseSubscriber, String goalIds) {
        // goalIds is sent as one string, so any list format inside it is up to the caller.
        return UserApi.getCommonService()
                .setHealthGoalIds("106", PhoneUtil.getLanguageText(), goalIds)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(baseSubscriber);
    }

    /**
     * Sends type and zip with a fixed trailing "1" argument and reads the response as UploadBean.
     */
    public static Subscription getUpload(BaseSubscriber<BaseResponse<UploadBean, Object>> baseSubscriber, String type, String zip) {
        return UserApi.getCommonService()
                .getUpload("100", PhoneUtil.getLanguageText(), type, zip, "1")
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(baseSubscriber);
    }

    /**
     * getAllDay and getHealth take the same type string and both expect HealthBean; they differ
     * only in the service method and type code they use.
     */
    public static Subscription getAllDay(BaseSubscriber<BaseResponse<HealthBean, Object>> baseSubscriber, String type) {
        return UserApi.getCommonService()
                .getAllDay("122", PhoneUtil.getLanguageText(), type)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(baseSubscriber);
    }

    public static Subscription getHealth(BaseSubscriber<BaseResponse<HealthBean, Object>> baseSubscriber, String type) {
        return UserApi.getCommonService()
                .getHealth("505", PhoneUtil.getLanguageText(), type)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(baseSubscriber);
    }

    //退出到登陆界面
    public static Subscription getLogout(BaseSubscriber<BaseResponse> baseSubscriber) {
        // Calls the service's getDialogue method, the same one used by getDialogue below, so only
        // the type code differs; the raw BaseResponse subscriber gets whatever body comes back.
        return UserApi.getCommonService()
                .getDialogue("103", PhoneUtil.getLanguageText())
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(baseSubscriber);
    }

    //日历饮食记录
    public static Subscription getIntake(BaseSubscriber<BaseResponse<IntakeBean, Object>> baseSubscriber, String type) {
        // type is forwarded unchanged and the result is read as IntakeBean.
        return UserApi.getCommonService()
                .getIntake("140", PhoneUtil.getLanguageText(), type)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(baseSubscriber);
    }

    /**
     * Shares its service method with getLogout but sends its own type code and expects
     * DialogueBean data.
     */
    public static Subscription getDialogue(BaseSubscriber<BaseResponse<DialogueBean, Object>> baseSubscriber) {
        return UserApi.getCommonService()
                .getDialogue("141", PhoneUtil.getLanguageText())
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(baseSubscriber);
    }

    /**
     * Sends only the type code and language; the response is read as BanndBean.
     */
    public static Subscription getBannd(BaseSubscriber<BaseResponse<BanndBean, Object>> baseSubscriber) {
        return UserApi.getCommonService()
                .getBannd("410", PhoneUtil.getLanguageText())
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(baseSubscriber);
    }

    /**
     * Sends no caller data, only the type code and language, and receives MyDialogBean.
     */
    public static Subscription setDialog(BaseSubscriber<BaseResponse<MyDialogBean, Object>> baseSubscriber) {
        return UserApi.getCommonService()
                .setDialog("135", PhoneUtil.getLanguageText())
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(baseSubscriber);
    }

    /**
     * Calls the lowercase runUserInfo service method and reads the response as RunBean.
     */
    public static Subscription RunUserInfo(BaseSubscriber<BaseResponse<RunBean, Object>> baseSubscriber) {
        return UserApi.getCommonService()
                .runUserInfo("136", PhoneUtil.getLanguageText())
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(baseSubscriber);
    }

    //交易记录
    public static Subscription getTransac(BaseSubscriber<BaseResponse> baseSubscriber, String Name) {
        // Name is the only caller value sent; the raw BaseResponse leaves parsing of the data to
        // the subscriber.
        return UserApi.getCommonService()
                .getTransac("128", PhoneUtil.getLanguageText(), Name)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(baseSubscriber);
    }

    //获取阅读
    public static Subscription getRead(BaseSubscriber<BaseResponse> baseSubscriber, String id) {
        // id is forwarded unchanged; the subscriber gets the raw BaseResponse.
        return UserApi.getCommonService()
                .getRead("402", PhoneUtil.getLanguageText(), id)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(baseSubscriber);
    }

    //设置菜谱
    public static Subscription setCookBook(BaseSubscriber<BaseResponse<CookBookBean, Object>> baseSubscriber, String id) {
        // id is forwarded unchanged and the response is read as CookBookBean.
        return UserApi.getCommonService()
                .setCookBook("302", PhoneUtil.getLanguageText(), id)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(baseSubscriber);
    }

    //获取宝宝信息
    public static Subscription getBabyInfo(BaseSubscriber<BaseResponse> baseSubscriber, String babyName,String birthday,String gender,String height) {
        // Calls setBabyInfo on the service, sending babyName, birthday, gender and height as
        // strings in that order, with no format checks here.
        return UserApi.getCommonService()
                .setBabyInfo("132", PhoneUtil.getLanguageText(), babyName,birthday,gender,height)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(baseSubscriber);
    }


    /**
     * 修改预产期信息
     */
    public static Subscription modPregnancyData(String type, String deliverdate, String pregnancyWeeks, BaseSubscriber<BaseResponse<Object, Object>> requestSubscription) {
        // type, deliverdate and pregnancyWeeks are sent positionally in that order, with no
        // checks, and the result is left as Object.
        return UserApi.getCommonService()
                .modPregnancyData("126", PhoneUtil.getLanguageText(), type, deliverdate, pregnancyWeeks)
                .compose(RxJavaUtil.applySchedulers()).subscribe(requestSubscription);
    }
    /**
     * 获取全天的体测数据
     */
    public static Subscription reqeustUserBodyInfo(String date, BaseSubscriber<BaseResponse<UserBodyInfoBean,Object>> requestSubscription) {
        // date is forwarded as a string with no format check; the response is read as
        // UserBodyInfoBean.
        return UserApi.getCommonService()
                .reqeustUserBodyInfo("127", PhoneUtil.getLanguageText(),date)
                .compose(RxJavaUtil.applySchedulers()).subscribe(requestSubscription);
    }
    /**
     * 获取最新一条体测数据
     */
    public static Subscription reqeustUserBodyLastInfo(BaseSubscriber<BaseResponse<UserBodyInfoLastBean,Object>> baseSubscriber) {
        return UserApi.getCommonService()
                .reqeustUserBodyLastInfo("116", PhoneUtil.getLanguageText())
                .compose(RxJavaUtil.applySchedulers()).subscribe(baseSubscriber);
    }

    /**
     * 获取设备列表
     */

    public static Subscription reqeustUserDeviceList(BaseSubscriber<BaseResponse<ServerDeviceListBean,Object>> requestSubscription) {
        // Takes no caller arguments; the response is read as ServerDeviceListBean.
        return UserApi.getCommonService()
                .reqeustUserDeviceList("118", PhoneUtil.getLanguageText())
                .compose(RxJavaUtil.applySchedulers()).subscribe(requestSubscription);
    }
    /**
     * 绑定或解绑设备
     */
    public static Subscription reqeustBindOrUnbindDevice(String deviceCode,String deviceName,String bindStatus,BaseSubscriber<BaseResponse<Object,Object>> requestSubscription) {
        // One method covers both binding and unbinding, so the bindStatus string sent with
        // deviceCode and deviceName is what tells them apart.
        return UserApi.getCommonService()
                .reqeustBindOrUnbindDevice("119", PhoneUtil.getLanguageText(),deviceCode,deviceName,bindStatus)
                .compose(RxJavaUtil.applySchedulers()).subscribe(requestSubscription);
    }

}
