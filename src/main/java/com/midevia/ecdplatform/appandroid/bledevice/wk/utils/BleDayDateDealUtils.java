/*
 * Turns raw byte packets from a BLE wearable into model objects: daily totals, 10-minute sleep
 * slots, blood-pressure records and hourly HRV. The day-based parsers read day, month and year
 * minus 2000 from bytes 0 to 2, while each blood record carries its own timestamp. getSleepValue
 * unpacks 2-bit sleep states and passes them to changeFromString on an io thread, then posts the
 * BleSleepModel on RxBus. parseBloodData writes the field bloodDate, which getBloodValue reads
 * after its loop.
 */
package com.midevia.ecdplatform.appandroid.bledevice.wk.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.huichenghe.bleControl.Utils.FormatUtils;
import com.midevia.ecdplatform.appandroid.bean.BleSleepDataEntify;
import com.midevia.ecdplatform.appandroid.bledevice.wk.model.BleBloodDetailModel;
import com.midevia.ecdplatform.appandroid.bledevice.wk.model.BleBloodModel;
import com.midevia.ecdplatform.appandroid.bledevice.wk.model.BleDayAllDateModel;
import com.midevia.ecdplatform.appandroid.bledevice.wk.model.BleHRVDetailModel;
import com.midevia.ecdplatform.appandroid.bledevice.wk.model.BleHRVModel;
import com.midevia.ecdplatform.appandroid.bledevice.wk.model.BleSleepDetailModel;
import com.midevia.ecdplatform.appandroid.bledevice.wk.model.BleSleepModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class BleDayDateDealUtils {

    /**
     * Returns a fresh instance on every call, so callers that each come through here never share
     * bloodDate.
     */
    public static BleDayDateDealUtils getInstance() {
        return new BleDayDateDealUtils();
    }

    /**
     * Needs at least 32 bytes, since the last read starts at offset 28. Byte 3 is skipped, and
     * 4-byte values follow at 4 (steps), 8 (costCal) and 12 (meters); a year byte of 25 becomes
     * 2025.
     */
    public BleDayAllDateModel getValue(byte[] datas) {
        Log.e("MainActivityDayValue", FormatUtils.bytesToHexString(datas));
        byte day = datas[0];
        byte month = datas[1];
        int year = datas[2] + 2000;
        // The month goes in 1-based as read; formatTheDate subtracts 1 for Calendar.
        String dateString = DateUtil.formatTheDate(year, month, day, "yyyyMMdd");
        int steps = FormatUtils.byte2Int(datas, 4);
        int cals = FormatUtils.byte2Int(datas, 8);
        int meters = FormatUtils.byte2Int(datas, 12);
        FormatUtils.byte2Int(datas, 16);
        FormatUtils.byte2Int(datas, 20);
        FormatUtils.byte2Int(datas, 24);
        FormatUtils.byte2Int(datas, 28);
        BleDayAllDateModel bleDayAllDateModel = new BleDayAllDateModel();
        bleDayAllDateModel.setDataDate(dateString);
        bleDayAllDateModel.setSteps(steps);
        bleDayAllDateModel.setMeters(meters);
        bleDayAllDateModel.setCostCal(cals);
        return bleDayAllDateModel;
    }

    /**
     * Returns at once with a yyyyMMdd date and the raw 144-character state string, before any
     * smoothing. Needs at least 40 bytes, with state bytes at 4 to 39.
     */
    public BleSleepDataEntify getSleepForUploadService(byte[] value) {
        int resDay;
        int resMonth;
        int resYear;
        resDay = (value[0] & 0xFF);
        resMonth = (value[1] & 0xFF);
        resYear = (value[2] & 0xFF);
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        // Calendar months are 0-based, hence the -1. The lenient Calendar rolls a day byte of 0
        // back to the last day of the previous month.
        calendar.set(resYear + 2000, resMonth - 1, resDay);
        Date currDate = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String dateString = format.format(currDate);
        //一共36个字节，每个字节4个时间槽，一共144个时间槽，每个时间槽10分钟
        String timeQuantum = "";
        // Each of the 36 bytes yields four digits, lowest bit pair first: 0x1B (00011011) appends
        // "3210".
        for (int i = 4; i < 40; i++) {
            byte tmpValue = value[i];
            for (int j = 0; j < 4; j++) {
                // The shift acts on the sign-extended int, but the 0x03 mask keeps only the wanted
                // pair, so bytes above 0x7F decode as if unsigned.
                byte state = (byte) (((tmpValue) >> (j * 2) & 0x03) & 0x03);
                timeQuantum += String.valueOf(state);
            }
        }
        BleSleepDataEntify sleepUploadModel = new BleSleepDataEntify();
        sleepUploadModel.setDataDate(dateString);
        sleepUploadModel.setSleepTypes(timeQuantum);
        return sleepUploadModel;
    }

    /**
     * Returns nothing: the result reaches subscribers only through RxBus, after this method
     * returns, with the date as yyyy-MM-dd.
     */
    public void getSleepValue(byte[] datas) {
        int resDay;
        int resMonth;
        int resYear;
        resDay = (datas[0] & 0xFF);
        resMonth = (datas[1] & 0xFF);
        resYear = (datas[2] & 0xFF);
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.set(resYear + 2000, resMonth - 1, resDay);
        Date currDate = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Final because the anonymous Function below captures it.
        final String dateString = format.format(currDate);
        //一共36个字节，每个字节4个时间槽，一共144个时间槽，每个时间槽10分钟
        String timeQuantum = "";
        for (int i = 4; i < 40; i++) {
            byte tmpValue = datas[i];
            for (int j = 0; j < 4; j++) {
                byte state = (byte) (((tmpValue) >> (j * 2) & 0x03) & 0x03);
                timeQuantum += String.valueOf(state);
            }
        }
        // subscribeOn runs the map, and so changeFromString, on an io thread, and observeOn moves
        // the post to the main thread. An exception in the map reaches the empty error consumer,
        // and nothing is posted.
        Observable.just(timeQuantum).map(new Function<String, BleSleepModel>() {
            @Override
            public BleSleepModel apply(String s) throws Exception {
                BleSleepModel sleepData = changeFromString(s);
                sleepData.setDate(dateString);
                return sleepData;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BleSleepModel>() {
            @Override
            public void accept(BleSleepModel o) throws Exception {
                JSON.toJSONString(o);
                cn.finalteam.rxgalleryfinal.rxbus.RxBus.getDefault().post(o);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable o) throws Exception {

            }
        });
    }

    /**
     * Each parseBloodData call overwrites this, so after the loop it holds the yyyy-MM-dd date of
     * the last record; it starts empty.
     */
    private String bloodDate = "";

    /**
     * Records are 9 bytes each from offset 1, and count = (length - 3) / 9: a 21-byte packet gives
     * 2 records, at offsets 1 and 10. Any length under 12 gives count 0 and a null result.
     */
    public BleBloodModel getBloodValue(byte[] datas) {
        List<BleBloodDetailModel> data = new ArrayList<>();
        int count = (datas.length - 3) / 9;
        for (int i = 0; i < count; i++) {
            BleBloodDetailModel dataDTO = parseBloodData(i * 9 + 1, datas);
            data.add(dataDTO);
        }
        if (count == 0) {
            return null;
        }
        BleBloodModel bleBloodModel = new BleBloodModel();
        bleBloodModel.setDate(bloodDate);
        bleBloodModel.setData(data);
        return bleBloodModel;
    }

    /**
     * After the 4-byte seconds value, the unsigned bytes at +4 to +7 go to the diastolic,
     * systolic, heart-rate and SPO2 setters, in that order.
     */
    private BleBloodDetailModel parseBloodData(int offset, byte[] rawData) {
        TimeZone tz = TimeZone.getDefault();
        int rawOffset = tz.getRawOffset();
        // Held in a long so that time * 1000 is computed in 64 bits; present-day epoch seconds
        // times 1000 would overflow an int.
        long time = (FormatUtils.byte2Int(rawData, offset));
        // Subtracts the zone's raw offset in seconds, for example 28800 for UTC+8; getRawOffset
        // leaves out daylight saving.
        time -= (rawOffset / 1000);
        int dbp = rawData[offset + 4] & 0xFF;
        int sbp = rawData[offset + 5] & 0xFF;
        int heart = rawData[offset + 6] & 0xFF;
        int oxy = rawData[offset + 7] & 0xFF;
        byte type = rawData[offset + 8];
        String time1 = FormatDateHour(time * 1000);
        bloodDate = FormatDateYear(time * 1000);
        BleBloodDetailModel dataDTO = new BleBloodDetailModel();
        dataDTO.setTime(time1);
        dataDTO.setSystolicPressure(sbp);
        dataDTO.setDiastolicPressure(dbp);
        dataDTO.setHeartRat(heart);
        dataDTO.setSPO2(oxy);
        return dataDTO;
    }

    /**
     * Needs at least 27 bytes: 24 hourly values are copied from offset 3 with no skipped byte, and
     * a shorter array makes arraycopy throw IndexOutOfBoundsException.
     */
    public BleHRVModel getHRVValue(byte[] datas) {
        Log.e("MainActivityHRVValue", FormatUtils.bytesToHexString(datas));
        List<BleHRVDetailModel> data = new ArrayList<>();
        BleHRVModel bleHRVModel = new BleHRVModel();
        int day = (datas[0] & 0xFF);
        // Made 0-based here because Calendar.set is called directly rather than through
        // formatTheDate.
        int month = (datas[1] & 0xFF) - 1;
        int year = (datas[2] & 0xFF) + 2000;
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.set(year, month, day);
        Date currDate = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dateString = format.format(currDate);
        Log.e("heartRate", "hrv" + dateString);
        byte[] value = new byte[24];
        System.arraycopy(datas, 3, value, 0, 24);
        for (int i = 0; i < 24; i++) {
            BleHRVDetailModel bleHRVDetailModel = new BleHRVDetailModel();
            bleHRVDetailModel.setTime(i + ":00");
            // HRV is an unsigned byte (0-255), as the other values here are read.
            bleHRVDetailModel.setHrv(value[i] & 0xFF);
            data.add(bleHRVDetailModel);
        }
        bleHRVModel.setDate(dateString);
        bleHRVModel.setData(data);
        return bleHRVModel;
    }

    private String FormatDateHour(long time) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return format.format(new Date(time));
    }

    private String FormatDateYear(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(new Date(time));
    }

    /**
     * Each pattern replaces a short run of 3 or 0 between two 2s with 1s. Because Replace restarts
     * from the beginning, runs that share a 2 are caught too: "23232" becomes "21232" and then
     * "21212".
     */
    private BleSleepModel changeFromString(String tem) {
        List<BleSleepDetailModel> data = new ArrayList<>();
        BleSleepModel sleepData = new BleSleepModel();
        char[] cta = tem.toCharArray();
        tem = new String(cta);
        tem = Replace(tem, "2332", "2112");
        tem = Replace(tem, "2002", "2112");
        tem = Replace(tem, "232", "212");
        tem = Replace(tem, "202", "212");

        cta = tem.toCharArray();
        // The counts are in 10-minute slots: states 0 and 3 both add to eye, 1 adds to LS and 2
        // adds to DS.
        int DS = 0;
        int LS = 0;
        int eye = 0;
        for (int i = 0; i < cta.length; i++) {
            BleSleepDetailModel bleSleepDetailModel = new BleSleepDetailModel();
            // Slot i starts at i * 10 minutes, shown as H:MM: i = 5 gives "0:50", i = 6 gives
            // "1:00" and i = 7 gives "1:10".
            if (i * 10 < 60) {
                if (i * 10 < 10) {
                    bleSleepDetailModel.setTime("0:0" + i * 10);
                } else {
                    bleSleepDetailModel.setTime("0:" + i * 10);
                }
            } else {
                if (i * 10 % 60 < 10) {
                    bleSleepDetailModel.setTime(i * 10 / 60 + ":0" + i * 10 % 60);
                } else {
                    bleSleepDetailModel.setTime(i * 10 / 60 + ":" + i * 10 % 60);
                }

            }
            if (cta[i] == '0') {
                eye++;
                bleSleepDetailModel.setSleepType(0);
            } else if (cta[i] == '1') {
                bleSleepDetailModel.setSleepType(1);
                LS++;

            } else if (cta[i] == '2') {
                DS++;
                bleSleepDetailModel.setSleepType(2);
            } else if (cta[i] == '3') {
                eye++;
                bleSleepDetailModel.setSleepType(3);
            }
            data.add(bleSleepDetailModel);
        }
        sleepData.setActivityTime(eye);
        sleepData.setDeepSleepTime(DS);
        sleepData.setLightSleepTime(LS);
        sleepData.setData(data);
        return sleepData;
    }

    /**
     * Takes the first match from index 0 each time, so text produced by a swap can match again.
     * This ends only if to cannot rebuild from; the pairs used here each remove a 0 or a 3.
     */
    private String Replace(String l, String from, String to) {

        int pos = -1;
        while ((pos = l.indexOf(from, 0)) != -1) {
            l = l.substring(0, pos) + to + l.substring(pos + from.length());
            pos += to.length();
        }
        return l;
    }

}
