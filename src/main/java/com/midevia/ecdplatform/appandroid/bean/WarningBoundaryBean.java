/*
 * Holds the static and exercise heart-rate bounds and turns readings outside them into batched
 * warning uploads. setHrWarning picks the static or sport pair by isSporting and sends a low or
 * high reading to one of four recorders. Each recorder keeps its own run of timestamped samples,
 * first and last sample times, an in-flight flag and a last-upload time, and posts the run as JSON
 * under its own warnType once the run spans 60. setIsSporting switches mode, reopens the sport
 * uploads and pushes the active pair to a connected band through BleBaseUtil. Only the four bounds
 * are written to a Parcel.
 */
package com.midevia.ecdplatform.appandroid.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.google.gson.annotations.SerializedName;
import com.midevia.ecdplatform.appandroid.httpservice.ExerciseApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.util.DateTimeUtils;
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil;
import com.midevia.ecdplatform.appandroid.util.StringUtils;
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: 预警边界参数
 */
public class WarningBoundaryBean implements Parcelable {

    /**
     * Bounds come from JSON under these serialized names. If either end of a mode's pair is 0 or
     * less, that mode's reading checks and device push are both skipped.
     */
    @SerializedName("staticMinHr")
    private int staticMinHr;

    @SerializedName("staticMaxHr")
    private int staticMaxHr;

    @SerializedName("sportMinHr")
    private int sportMinHr;

    @SerializedName("sportMaxHr")
    private int sportMaxHr;

    /**
     * 0 selects the static pair and any other value selects the sport pair, in both setHrWarning
     * and setDeviceWarning.
     */
    private int isSporting = 0;

    private int costCal = -1;

    /**
     * Per-warning state, repeated for the four kinds. Uploading is 1 while a request is in flight
     * and makes the recorder drop readings. LastUploadTime is the sample time of the last run the
     * server accepted. The list holds the current run as time/heart-rate pairs. FirstTime and
     * LastTime bound that run, and the matching clear method empties them together with the list.
     */
    private int staticMinHrUploading = 0;

    private String staticMinHrLastUploadTime = "";

    private List<KeyValueEntify> staticMinHrList = new ArrayList<>();

    private String staticMinHrFirstTime = "";

    private String staticMinHrLastTime = "";

    private int staticMaxHrUploading = 0;

    private String staticMaxHrLastUploadTime = "";

    private List<KeyValueEntify> staticMaxHrList = new ArrayList<>();

    private String staticMaxHrFirstTime = "";

    private String staticMaxHrLastTime = "";

    private int sportMinHrUploading = 0;

    private String sportMinHrLastUploadTime = "";

    private List<KeyValueEntify> sportMinHrList = new ArrayList<>();

    private String sportMinHrFirstTime = "";

    private String sportMinHrLastTime = "";

    private int sportMaxHrUploading = 0;

    private String sportMaxHrLastUploadTime = "";

    private List<KeyValueEntify> sportMaxHrList = new ArrayList<>();

    private String sportMaxHrFirstTime = "";

    private String sportMaxHrLastTime = "";

    public WarningBoundaryBean(){

    }

    /**
     * Reads the four bounds in the same order writeToParcel writes them. All other fields keep
     * their defaults, so a copy rebuilt from a Parcel starts in static mode with no pending runs.
     */
    protected WarningBoundaryBean(Parcel in) {
        staticMinHr = in.readInt();
        staticMaxHr = in.readInt();
        sportMinHr = in.readInt();
        sportMaxHr = in.readInt();
    }


    /**
     * Describe: 心率为0时忽略
     */
    public void setHrWarning(int hr){
        if(hr != 0){
            if(isSporting == 0){
                // Both ends must be positive; if either bound is unset, the reading is skipped
                // entirely.
                if(staticMinHr > 0 && staticMaxHr > 0){
                    // Comparisons are strict, so a reading equal to a bound counts as in range.
                    // With bounds 50 and 100, readings of 50 or 100 record nothing, 49 goes to the
                    // low recorder and 101 to the high one.
                    if(hr < staticMinHr){
                        // Each reading is stamped with the current time as yyyyMMddHHmmss, the
                        // same pattern the recorders use to measure gaps.
                        setStaticMinWarning(hr, DateTimeUtils.getCurrentDate("yyyyMMddHHmmss"));
                    }else if(hr > staticMaxHr){
                        setStaticMaxWarning(hr, DateTimeUtils.getCurrentDate("yyyyMMddHHmmss"));
                    }
                }
            }else{
                // Sport mode applies the sport pair with the same positivity check and strict
                // comparisons.
                if(sportMinHr > 0 && sportMaxHr > 0){
                    if(hr < sportMinHr){
                        setSportMinWarning(hr, DateTimeUtils.getCurrentDate("yyyyMMddHHmmss"));
                    }else if(hr > sportMaxHr){
                        setSportMaxWarning(hr, DateTimeUtils.getCurrentDate("yyyyMMddHHmmss"));
                    }
                }
            }
        }
    }

    /**
     * Records low readings in static mode. The high static recorder follows the same steps with
     * its own fields; the sport recorders differ only in their upload-time gate.
     */
    public void setStaticMinWarning(int staticMinHr, String timeString){
        try{
            // While an upload is in flight the reading is dropped. This keeps the list unchanged
            // between building the payload and clearing it in the callback.
            if(staticMinHrUploading == 0){
                // Before any accepted upload this field is empty and recording is open. After an
                // accepted upload, readings are ignored until getOffectMinutes reports at least 60
                // between this sample and that upload's sample time.
                if(StringUtils.isEmpty(staticMinHrLastUploadTime) ||
                        DateTimeUtils.getOffectMinutes(timeString, staticMinHrLastUploadTime, "yyyyMMddHHmmss") >= 60){
                    if(!StringUtils.isEmpty(staticMinHrLastTime)){
                        // A gap of 60 or more since the previous sample discards the old run, so
                        // only readings with no gap of that size accumulate into one upload.
                        if(DateTimeUtils.getOffectSeconds(timeString, staticMinHrLastTime, "yyyyMMddHHmmss") >= 60){
                            clearStaticMinWarning();
                        }
                    }
                    // A new run starts at the first sample after the list was empty, whether it is
                    // fresh, was cleared by a gap, or was cleared after an upload.
                    if(StringUtils.isEmpty(staticMinHrFirstTime) || staticMinHrList.size() == 0){
                        staticMinHrFirstTime = timeString;
                    }
                    KeyValueEntify keyValueEntify = new KeyValueEntify();
                    keyValueEntify.setK(timeString);
                    keyValueEntify.setV(String.valueOf(staticMinHr));
                    staticMinHrList.add(keyValueEntify);
                    staticMinHrLastTime = timeString;
                    // Worked case, if the offset counts seconds from the first sample: readings at
                    // 10:00:00, 10:00:30 and 10:01:00 give offsets 0, 30 and 60, so the third
                    // reading uploads all three samples.
                    if(DateTimeUtils.getOffectSeconds(timeString, staticMinHrFirstTime, "yyyyMMddHHmmss") >= 60){
                        if(staticMinHrList.size() > 0){
                            // Set before the request is made, so further readings are dropped
                            // until a callback or the catch block resets it.
                            staticMinHrUploading = 1;
                            Map<String, Object> map = new HashMap<>();
                            map.put("warnType", "24101");
                            map.put("list", staticMinHrList);
                            // The list is serialized here, before the asynchronous call, so
                            // clearing it later in the callbacks cannot change the payload being
                            // sent.
                            String jsonMap = JSON.toJSONString(map);
                            RetrofitClientUtils.
                                    createService(ExerciseApiService.class).
                                    uploadHrWarning(jsonMap).
                                    compose(RxJavaUtil.applySchedulers()).
                                    subscribe(new BaseSubscriber<BaseResponse<Object, Object>>() {
                                        @Override
                                        public void onNext(BaseResponse<Object, Object> objectObjectBaseResponse) {
                                            try {
                                                // Any response ends the run and unblocks recording.
                                                // Only an OK response opens the wait window, by
                                                // storing the time of the sample that triggered this
                                                // upload.
                                                staticMinHrUploading = 0;
                                                clearStaticMinWarning();
                                                if(objectObjectBaseResponse != null && objectObjectBaseResponse.isOk()){
                                                    staticMinHrLastUploadTime = timeString;
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onError(ExceptionHandle.ResponseThrowable e) {
                                            // A failed request discards the run without setting
                                            // the upload time, so a new run starts with the next
                                            // out-of-range reading.
                                            staticMinHrUploading = 0;
                                            clearStaticMinWarning();
                                        }
                                    });
                        }
                    }
                }
            }
        }catch (Exception e){
            // Any exception thrown along the path resets the in-flight flag and the run, so the
            // recorder cannot stay blocked.
            staticMinHrUploading = 0;
            clearStaticMinWarning();
        }
    }

    /**
     * Empties only the run. The last-upload time and the in-flight flag are left for callers to
     * manage.
     */
    private void clearStaticMinWarning(){
        staticMinHrList.clear();
        staticMinHrFirstTime = "";
        staticMinHrLastTime = "";
    }

    /**
     * Same steps as setStaticMinWarning, using the high-reading fields and warnType 24102. The
     * just-added sample guarantees the list is non-empty when the upload fires.
     */
    public void setStaticMaxWarning(int staticMaxHr, String timeString){
        try{
            if(staticMaxHrUploading == 0){
                if(StringUtils.isEmpty(staticMaxHrLastUploadTime) ||
                        DateTimeUtils.getOffectMinutes(timeString, staticMaxHrLastUploadTime, "yyyyMMddHHmmss") >= 60){
                    if(!StringUtils.isEmpty(staticMaxHrLastTime)){
                        if(DateTimeUtils.getOffectSeconds(timeString, staticMaxHrLastTime, "yyyyMMddHHmmss") >= 60){
                            clearStaticMaxWarning();
                        }
                    }
                    if(StringUtils.isEmpty(staticMaxHrFirstTime) || staticMaxHrList.size() == 0){
                        staticMaxHrFirstTime = timeString;
                    }
                    KeyValueEntify keyValueEntify = new KeyValueEntify();
                    keyValueEntify.setK(timeString);
                    keyValueEntify.setV(String.valueOf(staticMaxHr));
                    staticMaxHrList.add(keyValueEntify);
                    staticMaxHrLastTime = timeString;
                    if(DateTimeUtils.getOffectSeconds(timeString, staticMaxHrFirstTime, "yyyyMMddHHmmss") >= 60){
                        staticMaxHrUploading = 1;
                        Map<String, Object> map = new HashMap<>();
                        map.put("warnType", "24102");
                        map.put("list", staticMaxHrList);
                        String jsonMap = JSON.toJSONString(map);
                        RetrofitClientUtils.
                                createService(ExerciseApiService.class).
                                uploadHrWarning(jsonMap).
                                compose(RxJavaUtil.applySchedulers()).
                                subscribe(new BaseSubscriber<BaseResponse<Object, Object>>() {
                                    @Override
                                    public void onNext(BaseResponse<Object, Object> objectObjectBaseResponse) {
                                        try {
                                            staticMaxHrUploading = 0;
                                            clearStaticMaxWarning();
                                            if(objectObjectBaseResponse != null && objectObjectBaseResponse.isOk()){
                                                staticMaxHrLastUploadTime = timeString;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(ExceptionHandle.ResponseThrowable e) {
                                        staticMaxHrUploading = 0;
                                        clearStaticMaxWarning();
                                    }
                                });
                    }
                }
            }
        }catch (Exception e){
            staticMaxHrUploading = 0;
            clearStaticMaxWarning();
        }
    }

    private void clearStaticMaxWarning(){
        staticMaxHrList.clear();
        staticMaxHrFirstTime = "";
        staticMaxHrLastTime = "";
    }

    /**
     * Unlike the static recorders, this one records only while sportMinHrLastUploadTime is empty.
     * After one accepted upload, no further low sport runs are sent until setIsSporting clears
     * that field.
     */
    public void setSportMinWarning(int sportMinHr, String timeString){
        try{
            if(sportMinHrUploading == 0){
                if(StringUtils.isEmpty(sportMinHrLastUploadTime)){
                    if(!StringUtils.isEmpty(sportMinHrLastTime)){
                        if(DateTimeUtils.getOffectSeconds(timeString, sportMinHrLastTime, "yyyyMMddHHmmss") >= 60){
                            clearSportMinWarning();
                        }
                    }
                    if(StringUtils.isEmpty(sportMinHrFirstTime) || sportMinHrList.size() == 0){
                        sportMinHrFirstTime = timeString;
                    }
                    KeyValueEntify keyValueEntify = new KeyValueEntify();
                    keyValueEntify.setK(timeString);
                    keyValueEntify.setV(String.valueOf(sportMinHr));
                    sportMinHrList.add(keyValueEntify);
                    sportMinHrLastTime = timeString;
                    if(DateTimeUtils.getOffectSeconds(timeString, sportMinHrFirstTime, "yyyyMMddHHmmss") >= 60){
                        if(sportMinHrList.size() > 0){
                            sportMinHrUploading = 1;
                            Map<String, Object> map = new HashMap<>();
                            map.put("warnType", "24103");
                            map.put("list", sportMinHrList);
                            String jsonMap = JSON.toJSONString(map);
                            RetrofitClientUtils.
                                    createService(ExerciseApiService.class).
                                    uploadHrWarning(jsonMap).
                                    compose(RxJavaUtil.applySchedulers()).
                                    subscribe(new BaseSubscriber<BaseResponse<Object, Object>>() {
                                        @Override
                                        public void onNext(BaseResponse<Object, Object> objectObjectBaseResponse) {
                                            try {
                                                sportMinHrUploading = 0;
                                                clearSportMinWarning();
                                                if(objectObjectBaseResponse != null && objectObjectBaseResponse.isOk()){
                                                    sportMinHrLastUploadTime = timeString;
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onError(ExceptionHandle.ResponseThrowable e) {
                                            sportMinHrUploading = 0;
                                            clearSportMinWarning();
                                        }
                                    });
                        }
                    }
                }
            }
        }catch (Exception e){
            sportMinHrUploading = 0;
            clearSportMinWarning();
        }
    }

    private void clearSportMinWarning(){
        sportMinHrList.clear();
        sportMinHrFirstTime = "";
        sportMinHrLastTime = "";
    }

    /**
     * Mirrors setSportMinWarning for high sport readings, with warnType 24104 and the same limit
     * of one accepted upload per mode switch.
     */
    public void setSportMaxWarning(int sportMaxHr, String timeString){
        try{
            if(sportMaxHrUploading == 0){
                if(StringUtils.isEmpty(sportMaxHrLastUploadTime)){
                    if(!StringUtils.isEmpty(sportMaxHrLastTime)){
                        if(DateTimeUtils.getOffectSeconds(timeString, sportMaxHrLastTime, "yyyyMMddHHmmss") >= 60){
                            clearSportMaxWarning();
                        }
                    }
                    if(StringUtils.isEmpty(sportMaxHrFirstTime) || sportMaxHrList.size() == 0){
                        sportMaxHrFirstTime = timeString;
                    }
                    KeyValueEntify keyValueEntify = new KeyValueEntify();
                    keyValueEntify.setK(timeString);
                    keyValueEntify.setV(String.valueOf(sportMaxHr));
                    sportMaxHrList.add(keyValueEntify);
                    sportMaxHrLastTime = timeString;
                    if(DateTimeUtils.getOffectSeconds(timeString, sportMaxHrFirstTime, "yyyyMMddHHmmss") >= 60){
                        sportMaxHrUploading = 1;
                        Map<String, Object> map = new HashMap<>();
                        map.put("warnType", "24104");
                        map.put("list", sportMaxHrList);
                        String jsonMap = JSON.toJSONString(map);
                        RetrofitClientUtils.
                                createService(ExerciseApiService.class).
                                uploadHrWarning(jsonMap).
                                compose(RxJavaUtil.applySchedulers()).
                                subscribe(new BaseSubscriber<BaseResponse<Object, Object>>() {
                                    @Override
                                    public void onNext(BaseResponse<Object, Object> objectObjectBaseResponse) {
                                        try {
                                            sportMaxHrUploading = 0;
                                            clearSportMaxWarning();
                                            if(objectObjectBaseResponse != null && objectObjectBaseResponse.isOk()){
                                                sportMaxHrLastUploadTime = timeString;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(ExceptionHandle.ResponseThrowable e) {
                                        sportMaxHrUploading = 0;
                                        clearSportMaxWarning();
                                    }
                                });
                    }
                }
            }
        }catch (Exception e){
            sportMaxHrUploading = 0;
            clearSportMaxWarning();
        }
    }

    private void clearSportMaxWarning(){
        sportMaxHrList.clear();
        sportMaxHrFirstTime = "";
        sportMaxHrLastTime = "";
    }


    public int getStaticMinHr() {
        return staticMinHr;
    }

    /**
     * Changing a bound does not update the band; setDeviceWarning has to be called for that.
     */
    public void setStaticMinHr(int staticMinHr) {
        this.staticMinHr = staticMinHr;
    }

    public int getStaticMaxHr() {
        return staticMaxHr;
    }

    public void setStaticMaxHr(int staticMaxHr) {
        this.staticMaxHr = staticMaxHr;
    }

    public int getSportMinHr() {
        return sportMinHr;
    }

    public void setSportMinHr(int sportMinHr) {
        this.sportMinHr = sportMinHr;
    }

    public int getSportMaxHr() {
        return sportMaxHr;
    }

    public void setSportMaxHr(int sportMaxHr) {
        this.sportMaxHr = sportMaxHr;
    }

    public int getIsSporting() {
        return isSporting;
    }

    /**
     * Entering or leaving exercise mode clears both sport upload times, which reopens the sport
     * recorders.
     */
    public void setIsSporting(int isSporting) {
        this.isSporting = isSporting;
        sportMinHrLastUploadTime = "";
        sportMaxHrLastUploadTime = "";
        // isSporting is set first so that setDeviceWarning sends the new mode's pair.
        setDeviceWarning();
    }

    public int getCostCal() {
        return costCal;
    }

    public void setCostCal(int costCal) {
        this.costCal = costCal;
    }

    /**
     * Sends the active mode's pair to the band only when BleBaseUtil reports a connection and both
     * values are positive. Exceptions are printed and swallowed, so setIsSporting always
     * completes.
     */
    public void setDeviceWarning(){
        try{
            if(BleBaseUtil.getInstance().checkDeviceConnectStatus()){
                if(isSporting == 0){
                    if(staticMinHr > 0 && staticMaxHr > 0){
                        BleBaseUtil.getInstance().openAndSetDeviceWarning(staticMinHr, staticMaxHr);
                    }
                }else{
                    if(sportMinHr > 0 && sportMaxHr > 0){
                        BleBaseUtil.getInstance().openAndSetDeviceWarning(sportMinHr, sportMaxHr);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor.
        dest.writeInt(staticMinHr);
        dest.writeInt(staticMaxHr);
        dest.writeInt(sportMinHr);
        dest.writeInt(sportMaxHr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable looks up this field to rebuild instances through the protected constructor.
     */
    public static final Creator<WarningBoundaryBean> CREATOR = new Creator<WarningBoundaryBean>() {
        @Override
        public WarningBoundaryBean createFromParcel(Parcel in) {
            return new WarningBoundaryBean(in);
        }

        @Override
        public WarningBoundaryBean[] newArray(int size) {
            return new WarningBoundaryBean[size];
        }
    };
}
