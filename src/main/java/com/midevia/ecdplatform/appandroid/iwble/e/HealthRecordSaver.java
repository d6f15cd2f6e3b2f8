/*
 * Turns a list of ProtoBuf_80_data device records into stored health rows: per-minute heart-rate
 * lists grouped by hour, blood-oxygen rows and temperature rows. The three static methods are
 * independent and share no state; each walks the same record type. saveHeartRates builds one list
 * per hour and hands it to MinuteHeartRateWriter. saveSpo2 and saveTemper save each kept record
 * with saveOrUpdate, matched on uid, source, time fields and seq.
 */
package com.midevia.ecdplatform.appandroid.iwble.e;

import com.midevia.ecdplatform.appandroid.iwble.date.ProtoBuf_80_data;
import com.midevia.ecdplatform.appandroid.iwble.date.TB_spo2_data;
import com.midevia.ecdplatform.appandroid.iwble.tb.TB_temper;
import com.midevia.ecdplatform.appandroid.iwble.util.CalendarTime;
import com.midevia.ecdplatform.appandroid.iwble.util.MinuteHeartRateWriter;
import com.melsavia.blemidautumn.utils.JsonTool;

import java.util.ArrayList;
import java.util.List;

public class HealthRecordSaver {

    /**
     * 保存心率测试的数据,按分钟来先分好分钟,如果一分钟有多个数据，简单起见，就取一个
     */
    public static void saveHeartRates(int year,int month,int day,String data_from,List<ProtoBuf_80_data> rawDataList) {
        // The walk expects records in time order, and every hour is saved under the one year,
        // month and day passed in; a null or empty list saves nothing.
        int _00len = rawDataList != null ? rawDataList.size() : 0;

        if (_00len > 0) {

            List<Integer> heartRateList = new ArrayList<>();

            // initMinute is the first minute of the current hour not yet filled; valueOfLastMinute
            // is the last nonzero bpm, used in place of zero readings.
            int initMinute = 0;
            int valueOfLastMinute = 0;

            for (int i = 0; i < _00len; i++) {
                // This record is the last of its hour because the next one has another hour, so
                // the rest of the hour up to minute 59 is filled and the hour is saved. An hour
                // with no records gets no save.
                if (i < _00len - 1 && rawDataList.get(i).getHour() != rawDataList.get(i + 1).getHour()) {

                    // 当前分钟开始处理整点的数据
                    for (int cm = initMinute; cm < 60; cm++) {

                        // The rest of the hour takes this hour's last record, not the next hour's.
                        int tmpValue = rawDataList.get(i).getAvg_bpm();

                        // At minutes 1, 11, 21 and so on the carried value is dropped, so a zero
                        // reading borrows an earlier value only inside its ten-minute block. E.g.
                        // last nonzero 70 at minute 5, then a zero record ends the hour: minutes
                        // 6–10 get 70 and 11–59 get 0.
                        if(cm % 10 == 1 ){
                            valueOfLastMinute = 0;
                        }

                        if(tmpValue != 0){
                            heartRateList.add(tmpValue);
                            valueOfLastMinute = tmpValue;
                        }else {
                            // 某个小时的最后一分钟的值为空,取上一个分钟值替代
                            heartRateList.add(valueOfLastMinute);
                        }

                    }

                    MinuteHeartRateWriter.saveHourHeartRates(year,month,day,rawDataList.get(i).getHour(), heartRateList,data_from);

                    // 没做完的..没入库的继续做
                    heartRateList = new ArrayList<>();

                    // The next hour starts at minute 0, so minutes before its first record take
                    // that record's value. valueOfLastMinute is not reset, so a zero reading at
                    // minute 0 takes the previous hour's value.
                    initMinute = 0;

                } else if (i < _00len && (i == _00len -1 || rawDataList.get(i).getHour() == rawDataList.get(i + 1).getHour())) {

                    // Fills from initMinute up to this record's minute, capped at 59; a record
                    // whose minute is below initMinute adds nothing. E.g. 8:03 at 72 then 8:07 at
                    // 75 fill minutes 0–3 with 72 and 4–7 with 75.
                    for (int cm = initMinute; cm <= rawDataList.get(i).getMinute() && cm < 60; cm++) {
                        int tmpValue = rawDataList.get(i).getAvg_bpm();

                        // 最后一条数据不再每10分钟清空替代值
                        if(i < _00len - 1 && cm % 10 == 1 ){
                            valueOfLastMinute = 0;
                        }

                        if(tmpValue != 0){
                            heartRateList.add(tmpValue);
                            valueOfLastMinute = tmpValue;
                        }else {
                            // 某个小时的最后一分钟的值为空,取上一个分钟值替代
                            heartRateList.add(valueOfLastMinute);
                        }
                    }
                    initMinute = rawDataList.get(i).getMinute() + 1;

                    // The final hour is saved with minutes 0 through the last record's minute
                    // only, so its list can hold fewer than 60 values.
                    if (i == _00len -1){
                        MinuteHeartRateWriter.saveHourHeartRates(year,month,day,rawDataList.get(i).getHour(), heartRateList,data_from);
                    }
                }
            }
        }
    }


    /**
     * 存储血氧数据
     */
    public static void saveSpo2(List<ProtoBuf_80_data> rawDataList,
                                String data_from, long uid) {

        if (rawDataList.size() == 0) {
            return;
        }

        for (ProtoBuf_80_data protoBuf_80_data : rawDataList) {

            // Only values 31 through 129 are kept; other records are skipped without a row.
            if (protoBuf_80_data.getAvgSpo2() > 30 && protoBuf_80_data.getAvgSpo2() < 130) { // 过滤错误的数据

                TB_spo2_data tb_spo2_data = new TB_spo2_data();

                CalendarTime calendarTime = new CalendarTime(protoBuf_80_data.getYear(), protoBuf_80_data.getMonth(), protoBuf_80_data.getDay(), protoBuf_80_data.getHour(), protoBuf_80_data.getMinute(), protoBuf_80_data.getSecond());

                tb_spo2_data.setYear(protoBuf_80_data.getYear());
                tb_spo2_data.setMonth(protoBuf_80_data.getMonth());
                tb_spo2_data.setDay(protoBuf_80_data.getDay());
                tb_spo2_data.setHour(protoBuf_80_data.getHour());
                tb_spo2_data.setMinute(protoBuf_80_data.getMinute());
                tb_spo2_data.setSecond(protoBuf_80_data.getSecond());
                tb_spo2_data.setUid(uid);
                tb_spo2_data.setData_from(data_from);
                // The reading is stored as a one-element JSON array, and credibility as the JSON
                // of 0.
                tb_spo2_data.setRawData(JsonTool.toJson(new int[]{protoBuf_80_data.getAvgSpo2()}));
                tb_spo2_data.setCredibility(JsonTool.toJson(0));
                tb_spo2_data.setSeq(protoBuf_80_data.getSeq());
                //存储时间戳
                tb_spo2_data.setTimeStamp(protoBuf_80_data.getTime());
                tb_spo2_data.setDate(calendarTime.getDate());

                // Matching on uid, source, all six time fields and seq means a record that is
                // synced again updates its row instead of adding a second one.
                tb_spo2_data.saveOrUpdate("uid=? and data_from=?  and year=? and month=? and day=? and hour=? and minute=? and second=? and seq=?", String.valueOf(uid), String.valueOf(data_from),
                        String.valueOf(tb_spo2_data.getYear()),
                        String.valueOf(tb_spo2_data.getMonth()),
                        String.valueOf(tb_spo2_data.getDay()),
                        String.valueOf(tb_spo2_data.getHour()),
                        String.valueOf(tb_spo2_data.getMinute()),
                        String.valueOf(tb_spo2_data.getSecond()),
                        String.valueOf(tb_spo2_data.getSeq()));

            }

        }

    }


    public static void saveTemper(List<ProtoBuf_80_data> rawDataList,
                                  String data_from, long uid) {

        if (rawDataList.size() == 0) {
            return;
        }

        for (ProtoBuf_80_data _80_data : rawDataList) {

            // Records with temperType 0 carry no temperature and are skipped.
            if(_80_data.getTemperType() != 0  ){ //有温度数据存入

                TB_temper temper = new TB_temper();

                temper.setUid(uid);
                temper.setData_from(data_from);
                temper.setYear(_80_data.getYear());
                temper.setMonth(_80_data.getMonth());
                temper.setDay(_80_data.getDay());
                temper.setHour(_80_data.getHour());
                temper.setMinute(_80_data.getMinute());
                temper.setSecond(_80_data.getSecond());
                temper.setSeq(_80_data.getSeq());
                // Unlike saveSpo2, the date here is built from year, month and day only.
                temper.setDate(new CalendarTime(_80_data.getYear(), _80_data.getMonth(), _80_data.getDay()).getDate());

                temper.setTemperArm(_80_data.getTemperArm());
                temper.setTemperBody(_80_data.getTemperBody());
                temper.setTemperDef(_80_data.getTemperDef());
                temper.setTemperType(_80_data.getTemperType());
                temper.setTemperEnv(_80_data.getTemperEnv());
                //存储时间戳
                temper.setTimeStamp(_80_data.getTime());

                // The extra temperType!=0 term limits the match to rows that hold a temperature.
                temper.saveOrUpdate("uid=? and data_from=?  and year=? and month=? and day=? and hour=? and minute=? and second=? and seq=? and temperType!=0", String.valueOf(uid), String.valueOf(data_from),
                        String.valueOf(temper.getYear()),
                        String.valueOf(temper.getMonth()),
                        String.valueOf(temper.getDay()),
                        String.valueOf(temper.getHour()),
                        String.valueOf(temper.getMinute()),
                        String.valueOf(temper.getSecond()),
                        String.valueOf(temper.getSeq()));
            }

        }

    }
}
