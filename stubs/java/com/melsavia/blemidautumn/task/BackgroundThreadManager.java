// Stands in for the melsavia band SDK's BackgroundThreadManager: the queue of commands written to the band, here
// the simulated band (band.SimulatedBand), on the SDK thread. Without a link the listeners hear noCallback.
// Each write is reported with onCommonSend; the data-info command is answered with onCmdReceive {0x80, battery}
// and onDataArrived(sdkType, 80, JSON array of today's records up to now, one a minute:
// {year, month, day, hour, minute, second, avg_bpm, seq, time (unix seconds), step, distance (m), calorie (kcal)
// of that minute, sleep state}: the band's hourly steps spread over the minutes, meters and kcal in the day's ratio).
package com.melsavia.blemidautumn.task;

import android.content.Context;

import band.SimulatedBand;

import com.melsavia.blemidautumn.bluetooth.IDataReceiveHandler;
import com.melsavia.blemidautumn.bluetooth.SuperBleSDK;
import com.melsavia.blemidautumn.bluetooth.impl.SDKSendBluetoothCmdImpl;
import com.melsavia.blemidautumn.utils.JsonTool;
import com.melsavia.blemidautumn.utils.SingleThreadUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackgroundThreadManager {
    private static final int HEALTH_RECORDS = 80;
    private static BackgroundThreadManager instance;

    public static synchronized BackgroundThreadManager getInstance() {
        if (instance == null) {
            instance = new BackgroundThreadManager();
        }
        return instance;
    }

    public void addWriteData(final Context context, final byte[] data) {
        SingleThreadUtil.getExecutorService().execute(() -> {
            if (!SuperBleSDK.createInstance(context).isConnected()) {
                for (IDataReceiveHandler handler : SuperBleSDK.handlers()) {
                    handler.noCallback();
                }
                return;
            }
            for (IDataReceiveHandler handler : SuperBleSDK.handlers()) {
                handler.onCommonSend(data);
            }
            if (data.length > 0 && data[0] == SDKSendBluetoothCmdImpl.DATA_INFO) {
                byte[] answer = {SDKSendBluetoothCmdImpl.DATA_INFO, (byte) SimulatedBand.number("battery")};
                String records = JsonTool.toJson(healthRecords());
                for (IDataReceiveHandler handler : SuperBleSDK.handlers()) {
                    handler.onCmdReceive(answer);
                    handler.onDataArrived(SuperBleSDK.sdkType(), HEALTH_RECORDS, records);
                }
            }
        });
    }

    private static List<Map<String, Object>> healthRecords() {
        Calendar time = Calendar.getInstance();
        int now = SimulatedBand.minuteOfDay(time);
        List<Map<String, Object>> records = new ArrayList<>();
        for (int minute = 0; minute <= now; minute++) {
            time.set(Calendar.HOUR_OF_DAY, minute / 60);
            time.set(Calendar.MINUTE, minute % 60);
            time.set(Calendar.SECOND, 0);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("year", time.get(Calendar.YEAR));
            record.put("month", time.get(Calendar.MONTH) + 1);
            record.put("day", time.get(Calendar.DAY_OF_MONTH));
            record.put("hour", minute / 60);
            record.put("minute", minute % 60);
            record.put("second", 0);
            record.put("avg_bpm", SimulatedBand.bpmAt(minute));
            record.put("seq", minute);
            record.put("time", time.getTimeInMillis() / 1000);
            int hourSteps = SimulatedBand.stepsInHour(minute / 60);
            int step = hourSteps / 60 + (minute % 60 == 59 ? hourSteps % 60 : 0);
            int daySteps = SimulatedBand.number("steps");
            record.put("step", step);
            record.put("distance", daySteps == 0 ? 0f : step * (float) SimulatedBand.number("meters") / daySteps);
            record.put("calorie", daySteps == 0 ? 0f : step * (float) SimulatedBand.number("calories") / daySteps);
            record.put("sleep", SimulatedBand.sleepAt(minute / 10));
            records.add(record);
        }
        return records;
    }
}
