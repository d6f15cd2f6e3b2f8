package com.midevia.ecdplatform.appandroid.iwble.receive;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.iwble.date.DayRecord;
import com.midevia.ecdplatform.appandroid.iwble.date.ProtoBuf_80_data;
import com.midevia.ecdplatform.appandroid.iwble.e.HealthRecordSaver;
import com.midevia.ecdplatform.appandroid.iwble.util.PreferenceUtils;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;
import com.melsavia.blemidautumn.utils.SingleThreadUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The app-wide receiver of the band broadcasts: stores the band's health records (data type 80)
 * per day, and the battery level the band reports.
 */
public class MyLYReceiver extends BluetoothCallbackReceiver {
    public static final int HEALTH_RECORDS = 80;

    @Override
    public void onDataArrived(Context context, int SDKType, int dataType, String data) {
        if (dataType != HEALTH_RECORDS || data == null) {
            return;
        }
        final Context app = context.getApplicationContext();
        SingleThreadUtil.getExecutorService().execute(() -> saveRecords(app, data));
    }

    @Override
    public void onCommonReceive(byte[] value) {
        // The data-info answer is {0x80, battery}.
        if (value != null && value.length > 1 && value[0] == (byte) 0x80 && EcdApplication.getInstance() != null) {
            PreferenceUtils.putString(EcdApplication.getInstance(), "com.melsavia.app.ACTION_DEVICE_BATTERY",
                    String.valueOf(value[1] & 0xff));
        }
    }

    private static void saveRecords(Context context, String data) {
        try {
            List<ProtoBuf_80_data> records = new Gson().fromJson(data, new TypeToken<List<ProtoBuf_80_data>>() {
            }.getType());
            String dataFrom = PreferenceUtils.getStringDefault(context, "com.melsavia.app.ACTION_DEVICE_NAME");
            long uid = 0;
            try {
                uid = Long.parseLong(UserInfoUtil.getInterfaceUid());
            } catch (Exception e) {
                // no numeric user id: rows are kept under 0
            }
            Map<String, List<ProtoBuf_80_data>> days = new LinkedHashMap<>();
            for (ProtoBuf_80_data record : records) {
                String key = String.format(Locale.ROOT, "%04d%02d%02d", record.getYear(), record.getMonth(), record.getDay());
                List<ProtoBuf_80_data> day = days.get(key);
                if (day == null) {
                    day = new ArrayList<>();
                    days.put(key, day);
                }
                day.add(record);
            }
            for (List<ProtoBuf_80_data> day : days.values()) {
                ProtoBuf_80_data first = day.get(0);
                HealthRecordSaver.saveHeartRates(first.getYear(), first.getMonth(), first.getDay(), dataFrom, day);
                HealthRecordSaver.saveSpo2(day, dataFrom, uid);
                HealthRecordSaver.saveTemper(day, dataFrom, uid);
                saveDayRecord(dataFrom, day);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Sums the day's activity and lays its sleep states into 144 ten-minute slots. */
    private static void saveDayRecord(String dataFrom, List<ProtoBuf_80_data> day) {
        int steps = 0;
        float distance = 0;
        float calorie = 0;
        char[] slots = new char[144];
        Arrays.fill(slots, '0');
        for (ProtoBuf_80_data record : day) {
            steps += record.getStep();
            distance += record.getDistance();
            calorie += record.getCalorie();
            int slot = (record.getHour() * 60 + record.getMinute()) / 10;
            if (slot >= 0 && slot < slots.length) {
                slots[slot] = (char) ('0' + (record.getSleep() & 3));
            }
        }
        ProtoBuf_80_data first = day.get(0);
        DayRecord row = new DayRecord();
        row.setData_from(dataFrom);
        row.setYear(first.getYear());
        row.setMonth(first.getMonth());
        row.setDay(first.getDay());
        row.setStep(steps);
        row.setDistance(distance);
        row.setCalorie(calorie);
        row.setSleepTypes(new String(slots));
        row.saveOrUpdate("data_from=? and year=? and month=? and day=?", String.valueOf(dataFrom),
                String.valueOf(row.getYear()), String.valueOf(row.getMonth()), String.valueOf(row.getDay()));
    }
}
