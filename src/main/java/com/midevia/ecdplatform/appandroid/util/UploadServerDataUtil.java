package com.midevia.ecdplatform.appandroid.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.config.StoragePaths;
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Sends the band's stored data to the server in the background; each request and answer is
 * appended to the day's log file.
 */
public class UploadServerDataUtil {

    /**
     * Per-minute heart rates ({k: yyyyMMddHHmmss, v: bpm}) as a 108 upload; logged to
     * yyyyMMdd + fileSuffix.
     */
    public static void updateHr_ls_asy(List dataList, String uid, String sid, String fileSuffix) {
        Map<String, Object> sendMap = new HashMap<>();
        sendMap.put("uid", uid);
        sendMap.put("sid", sid);
        sendMap.put("mid", PhoneUtil.getIMEI(EcdApplication.getInstance()));
        sendMap.put("part", "wrist");
        sendMap.put("list", dataList);
        String content = JSON.toJSONString(sendMap, SerializerFeature.DisableCircularReferenceDetect);
        sendMap.remove("sid");
        upload(RetrofitClientUtils.createService(UserApiService.class).uploadLsHr(content),
                JSON.toJSONString(sendMap, SerializerFeature.DisableCircularReferenceDetect),
                DateTimeUtils.getCurrentDate("yyyyMMdd") + fileSuffix);
    }

    /**
     * A day's record: code "122" the day's totals, "121" the night's sleep.
     */
    public static void updateDicData(String code, String json) {
        UserApiService service = RetrofitClientUtils.createService(UserApiService.class);
        Observable<BaseResponse<Object, Object>> call = "121".equals(code)
                ? service.uploadSleepData(json) : service.uploadAllDayData(json);
        upload(call, json, DateTimeUtils.getCurrentDate("yyyyMMdd") + "_" + code + ".txt");
    }

    private static void upload(Observable<BaseResponse<Object, Object>> call, String content, final String fileName) {
        FileUtils.writeToSDCardFile(StoragePaths.logsDir, fileName, content, true);
        call.compose(RxJavaUtil.<BaseResponse<Object, Object>>applySchedulers())
                .subscribe(new BaseSubscriber<BaseResponse<Object, Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object, Object> response) {
                        FileUtils.writeToSDCardFile(StoragePaths.logsDir, fileName, JSON.toJSONString(response), true);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        FileUtils.writeToSDCardFile(StoragePaths.logsDir, fileName, String.valueOf(e.getMessage()), true);
                    }
                });
    }
}
