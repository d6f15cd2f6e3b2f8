/*
 * Declares the app's server calls as a Retrofit interface. Every method is an HTTP GET on the same
 * appservice path, with siteCode, language and a per-call transacCode fixed in the URL, and method
 * arguments are added as further query parameters. Proxies obtained from
 * RetrofitClientUtils.createService send their requests through OkHttpHelper's header and
 * offline-cache interceptors. Most methods return an RxJava Observable that emits one
 * BaseResponse, whose data field Gson fills with the named bean type. The Call<ResponseBody>
 * methods are run by the caller instead and hand back the raw body without that parsing.
 */
package com.midevia.ecdplatform.appandroid.httpservice;

import com.midevia.ecdplatform.appandroid.bean.DialogueBean;
import com.midevia.ecdplatform.appandroid.bean.ImUigBean;
import com.midevia.ecdplatform.appandroid.bean.IntakeBean;
import com.midevia.ecdplatform.appandroid.bean.LoginInfoBean;
import com.midevia.ecdplatform.appandroid.bean.MessageListBean;
import com.midevia.ecdplatform.appandroid.bean.ServerDeviceListBean;
import com.midevia.ecdplatform.appandroid.bean.ServiceUserInfo;
import com.midevia.ecdplatform.appandroid.bean.SprotWeekBean;
import com.midevia.ecdplatform.appandroid.bean.UserBodyInfoLastBean;
import com.midevia.ecdplatform.appandroid.bean.UserInfo;
import com.midevia.ecdplatform.appandroid.bean.UserInfoBean;
import com.midevia.ecdplatform.appandroid.bean.mybean.MyDialogBean;
import com.midevia.ecdplatform.appandroid.bean.mybean.RunBean;
import com.midevia.ecdplatform.appandroid.bean.mybean.UploadBean;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;

import rx.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserApiService {

    /**
     * 发送验证码
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=101")
    Observable<BaseResponse<Object, Object>> sendSms(@Query("telephone") String telephone);

    /**
     * 登录注册
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=102")
    Observable<BaseResponse<LoginInfoBean, Object>> phoneLoginOrRegister(@Query("telephone") String telephone, @Query("verifyCode") String verifyCode);

    /**
     * Sends the given code as its only extra parameter and parses the reply into the same
     * LoginInfoBean type as phoneLoginOrRegister.
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=142")
    Observable<BaseResponse<LoginInfoBean, Object>> wxLogin(@Query("code") String code);

    /**
     * Takes the telephone and verifyCode pair also used by phoneLoginOrRegister plus an openId,
     * all as query parameters, and also yields a LoginInfoBean.
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=143")
    Observable<BaseResponse<LoginInfoBean, Object>> wxBindLogin(@Query("telephone") String telephone, @Query("verifyCode") String verifyCode, @Query("openId") String openId);

    /**
     * 每周运动计划
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=115")
    Observable<BaseResponse<SprotWeekBean, Object>> getWeekJiHua();

    //参数解析
    //bellyline		腹围
    //femur		股骨长度
    //bpd		双顶径
    //inspectionDate	检查日期
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=132")
    Observable<BaseResponse<Object, Object>> addBabyData(@Query("bellyline") String bellyline,
                                                         @Query("femur") String femur, @Query("bpd") String bpd,
                                                         @Query("inspectionDate") String inspectionDate);


    /**
     * Takes no arguments, so the request carries only the fixed URL parameters and the headers
     * OkHttpHelper adds; the reply data is parsed into ServiceUserInfo.
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=154")
    Observable<BaseResponse<ServiceUserInfo, Object>> servicerUser();

    /**
     * Like servicerUser, sends no query arguments of its own; the data part of the reply maps to
     * ImUigBean.
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=149")
    Observable<BaseResponse<ImUigBean, Object>> imSig();

    /**
     * Its data is typed Object, so Gson returns whatever JSON arrives as generic maps, lists or
     * primitives; only code and msg have fixed fields.
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=150")
    Observable<BaseResponse<Object, Object>> unsubscribe();

    /**
     * Looks up by the telephone query parameter and parses the data into UserInfo, a different
     * type from the UserInfoBean returned by requestUserInfo.
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=155")
    Observable<BaseResponse<UserInfo, Object>> selectUser(@Query("telephone") String telephone);

    /**
     * Parses into MessageListBean, while getAllSystemMessage uses a different transacCode and
     * parses into MyDialogBean.
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=123")
    Observable<BaseResponse<MessageListBean, Object>> getSystemMessage();


   @GET("appservice?siteCode=1&language=zh-CN&transacCode=135")
    Observable<BaseResponse<MyDialogBean, Object>> getAllSystemMessage();

    /**
     * Uses its own transacCode and DialogueBean; like the two message calls above, it takes no
     * arguments.
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=141")
    Observable<BaseResponse<DialogueBean, Object>> getDialogue();

    /**
     * 今日运动
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=136")
    Observable<BaseResponse<RunBean, Object>> getTodayRun();

    /**
     * 摄入营养
     * dataDate 日期
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=140")
    Observable<BaseResponse<IntakeBean, Object>> getIntake(@Query("dataDate")String dataDate);


    /**
     * 检测app版本
     * 参数解析
     * appType 	app类型
     * versionName 	版本名字
     * versionCode 	版本号
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=100")
    Observable<BaseResponse<UploadBean, Object>> checkAppVersion(@Query("appType")String appType, @Query("versionName")String versionName, @Query("versionCode")String versionCode);

    /**
     * 获取云端设备列表
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=118")
    Observable<BaseResponse<ServerDeviceListBean, Object>> requestDeviceList();

    /**
     * 获取云端用户信息
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=104")
    Observable<BaseResponse<UserInfoBean, Object>> requestUserInfo();

    /**
     * 上传设备与用户绑定关系
     * 参数解析 deviceCode 	设备编号
     * deviceName 		设备名称
     * action 				动作
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=119")
    Observable<BaseResponse<Object, Object>> bindUnBindDevice(@Query("deviceCode") String deviceCode, @Query("deviceName") String deviceName, @Query("action") String action);

    /**
     * 获取最近身体数据
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=116")
    Observable<BaseResponse<UserBodyInfoLastBean, Object>> requestBodyInfoLast();

    /**
     * 上报全天数据
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=122")
    Observable<BaseResponse<Object, Object>> uploadAllDayData(@Query("data") String data);

    /**
     * 上报健康目标
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=106")
    Observable<BaseResponse<Object, Object>> uploadHealthGoalIds(@Query("healthGoalIds") String healthGoalIds);

    /**
     * 上传lshr
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=108")
    Observable<BaseResponse<Object, Object>> uploadLsHr(@Query("data") String data);


    /**
     * 上传睡眠数据
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=121")
    Observable<BaseResponse<Object, Object>> uploadSleepData(@Query("data") String data);



    /**
     * 上传睡眠数据--同步
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=121")
    Call<ResponseBody> uploadSleepDataExecute(@Query("data") String data);

    /**
     * 上传lshr--同步
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=108")
    Call<ResponseBody> uploadLsHrExecute(@Query("data") String data);

    /**
     * 上报全天数据--同步
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=122")
    Call<ResponseBody> uploadAllDayDataExecute(@Query("data") String data);

    /**
     * 上传sshr
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=107")
    Call<ResponseBody> uploadSsHr(@Query("data") String data);


    /**
     * Sends deviceGroupId as its only parameter; the result has no typed data and is judged by its
     * code.
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=128")
    Observable<BaseResponse<Object, Object>> transac(@Query("deviceGroupId") String deviceGroupId);


    /**
     * Sends no arguments of its own, so the only per-user value in the request is the token header
     * that OkHttpHelper attaches.
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=103")
    Observable<BaseResponse<Object, Object>> logout();

    /**
     * 上传测试数据
     * rectusAbdominisLabel	直腹肌
     */
    @GET("appservice?siteCode=1&language=zh-CN&transacCode=145")
    Observable<BaseResponse<Object, Object>> upCeShi(@Query("rectusAbdominisLabel")String rectusAbdominisLabel);
}
