package com.midevia.ecdplatform.appandroid.util.ble;

import com.huichenghe.bleControl.Utils.FormatUtils;
import com.midevia.ecdplatform.appandroid.bean.BleDayHeartDetailEntity;
import com.midevia.ecdplatform.appandroid.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 解析心率数据
 */

public class BleDataUtil {



    /**
     * 解析心率，按 年月日+小时 作为键
     */
    public static Map<String,String> getYmdhHeartValue(byte[] hearts){
        // Expects at least 186 bytes: the date in bytes 0 to 2, the type in byte 5 and 180 payload
        // bytes from offset 6. A null or shorter array makes the copy throw, and the catch then
        // returns null instead of a map.
        try {
            // 初始化
            int year = 0;
            int month = 0;
            int day = 0;

            int type = 0;
            Map<String, String> map = new HashMap<String,String>();
            byte[] encodeEffectiveByteOfHeart = new byte[180];
            // 解析
            day =hearts[0] & 0xFF;
            month =hearts[1] & 0xFF;
            year =hearts[2] & 0xFF;
            // Byte 2 holds only the years after 2000, so a value of 24 becomes 2024. Masking keeps
            // day, month and year byte within 0 to 255.
            year = 2000 + year;
            // Read as a signed byte, so a value above 127 turns negative and matches no case. Any
            // type outside 1 to 8 returns an empty map, not null.
            type = hearts[5];

            // Only bytes 6 to 185 are kept as payload; bytes 3 and 4 are never read.
            System.arraycopy(hearts, 6, encodeEffectiveByteOfHeart, 0, 180);

            // Day and month are zero-padded to two digits, so day 5, month 3 and year byte 24 give
            // "20240305". Each key then gets a two-digit hour, for example "2024030506".
            String ymdhStr = year + "" + (month < 10 ? "0" + month : month + "") + "" + (day < 10 ? "0" + day : day + "");
            byte[] dataByte;
            // 每包包含3个小时的数据，每小时60字节；type 决定是哪3个小时
            switch (type) {
                // Type n covers hours (n-1)*3 to (n-1)*3+2, one 60-byte slice per hour. Index 0
                // takes payload bytes 0 to 59, index 1 takes 60 to 119 and index 2 takes 120 to
                // 179. Type 3 therefore yields hours "06", "07" and "08".
                case 1:
                    for (int index = 0; index < 3; index++) {

                        dataByte = new byte[60];
                        for (int j = index * 60; j < (index * 60) + 60; j++) {
                            dataByte[j - (index * 60)] = encodeEffectiveByteOfHeart[j];
                        }
                        if (index == 0) {
                            map.put(ymdhStr + "00", FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 1) {
                            map.put(ymdhStr + "01", FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 2) {
                            map.put(ymdhStr + "02", FormatUtils.bytesToHexString(dataByte));
                        }
                    }
                    break;

                case 2:
                    for (int index = 0; index < 3; index++) {
                        dataByte = new byte[60];
                        for (int j = index * 60; j < (index * 60) + 60; j++) {
                            dataByte[j - (index * 60)] = encodeEffectiveByteOfHeart[j];
                        }
                        if (index == 0) {
                            map.put(ymdhStr + "03", FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 1) {
                            map.put(ymdhStr + "04", FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 2) {
                            map.put(ymdhStr + "05", FormatUtils.bytesToHexString(dataByte));
                        }
                    }
                    break;

                case 3:
                    for (int index = 0; index < 3; index++) {
                        dataByte = new byte[60];
                        for (int j = index * 60; j < (index * 60) + 60; j++) {
                            dataByte[j - (index * 60)] = encodeEffectiveByteOfHeart[j];
                        }
                        if (index == 0) {
                            map.put(ymdhStr + "06", FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 1) {
                            map.put(ymdhStr + "07", FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 2) {
                            map.put(ymdhStr + "08", FormatUtils.bytesToHexString(dataByte));
                        }
                    }
                    break;

                case 4:
                    for (int index = 0; index < 3; index++) {
                        dataByte = new byte[60];
                        for (int j = index * 60; j < (index * 60) + 60; j++) {
                            dataByte[j - (index * 60)] = encodeEffectiveByteOfHeart[j];
                        }
                        if (index == 0) {
                            map.put(ymdhStr + "09", FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 1) {
                            map.put(ymdhStr + "10", FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 2) {
                            map.put(ymdhStr + "11", FormatUtils.bytesToHexString(dataByte));
                        }
                    }
                    break;

                case 5:
                    for (int index = 0; index < 3; index++) {
                        dataByte = new byte[60];
                        for (int j = index * 60; j < (index * 60) + 60; j++) {
                            dataByte[j - (index * 60)] = encodeEffectiveByteOfHeart[j];
                        }
                        if (index == 0) {
                            map.put(ymdhStr + "12", FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 1) {
                            map.put(ymdhStr + "13", FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 2) {
                            map.put(ymdhStr + "14", FormatUtils.bytesToHexString(dataByte));
                        }
                    }
                    break;

                case 6:
                    for (int index = 0; index < 3; index++) {
                        dataByte = new byte[60];
                        for (int j = index * 60; j < (index * 60) + 60; j++) {
                            dataByte[j - (index * 60)] = encodeEffectiveByteOfHeart[j];
                        }
                        if (index == 0) {
                            map.put(ymdhStr + "15", FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 1) {
                            map.put(ymdhStr + "16", FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 2) {
                            map.put(ymdhStr + "17", FormatUtils.bytesToHexString(dataByte));
                        }
                    }
                    break;

                case 7:

                    for (int index = 0; index < 3; index++) {
                        dataByte = new byte[60];
                        for (int j = index * 60; j < (index * 60) + 60; j++) {
                            dataByte[j - (index * 60)] = encodeEffectiveByteOfHeart[j];
                        }
                        if (index == 0) {
                            map.put(ymdhStr + "18", FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 1) {
                            map.put(ymdhStr + "19", FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 2) {
                            map.put(ymdhStr + "20", FormatUtils.bytesToHexString(dataByte));
                        }
                    }
                    break;

                case 8:

                    for (int index = 0; index < 3; index++) {
                        dataByte = new byte[60];
                        for (int j = index * 60; j < (index * 60) + 60; j++) {
                            dataByte[j - (index * 60)] = encodeEffectiveByteOfHeart[j];
                        }
                        if (index == 0) {
                            map.put(ymdhStr + "21", FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 1) {
                            map.put(ymdhStr + "22", FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 2) {
                            map.put(ymdhStr + "23", FormatUtils.bytesToHexString(dataByte));
                        }
                    }
                    break;

            }
            // Holds three entries for types 1 to 8 and none for any other type. Each value is the
            // hex string of one 60-byte slice.
            return map;
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Reads the same packet layout but fills the caller's map, keyed by hour 0 to 23, instead of
     * returning one. A later packet for the same hours overwrites the earlier entries. A short
     * array throws at the copy before any put, and the exception is swallowed, so the map stays
     * unchanged with no signal to the caller.
     */
    public static void getDayHeartValue(byte[] hearts,Map<Integer, String> dayEachHour){
        try {
            int year = 0;
            int month = 0;
            int day = 0;

            int type = 0;
            byte[] encodeEffectiveByteOfHeart = new byte[180];
            year = hearts[0];
            month = hearts[1];
            day = hearts[2];
            type = hearts[5];

            System.arraycopy(hearts, 6, encodeEffectiveByteOfHeart, 0, 180);
            byte[] dataByte;
            // Uses the same hour mapping as above: type n fills hours (n-1)*3 to (n-1)*3+2. A type
            // outside 1 to 8, including a negative one from a byte above 127, adds nothing.
            switch (type) {
                case 1:
                    for (int index = 0; index < 3; index++) {
                        dataByte = new byte[60];
                        for (int j = index * 60; j < (index * 60) + 60; j++) {
                            dataByte[j - (index * 60)] = encodeEffectiveByteOfHeart[j];
                        }
                        if (index == 0) {
                            dayEachHour.put(0, FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 1) {
                            dayEachHour.put(1, FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 2) {
                            dayEachHour.put(2, FormatUtils.bytesToHexString(dataByte));
                        }
                    }
                    break;

                case 2:
                    for (int index = 0; index < 3; index++) {
                        dataByte = new byte[60];
                        for (int j = index * 60; j < (index * 60) + 60; j++) {
                            dataByte[j - (index * 60)] = encodeEffectiveByteOfHeart[j];
                        }
                        if (index == 0) {
                            dayEachHour.put(3, FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 1) {
                            dayEachHour.put(4, FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 2) {
                            dayEachHour.put(5, FormatUtils.bytesToHexString(dataByte));
                        }
                    }
                    break;

                case 3:
                    for (int index = 0; index < 3; index++) {
                        dataByte = new byte[60];
                        for (int j = index * 60; j < (index * 60) + 60; j++) {
                            dataByte[j - (index * 60)] = encodeEffectiveByteOfHeart[j];
                        }
                        if (index == 0) {
                            dayEachHour.put(6, FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 1) {
                            dayEachHour.put(7, FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 2) {
                            dayEachHour.put(8, FormatUtils.bytesToHexString(dataByte));
                        }
                    }
                    break;

                case 4:
                    for (int index = 0; index < 3; index++) {
                        dataByte = new byte[60];
                        for (int j = index * 60; j < (index * 60) + 60; j++) {
                            dataByte[j - (index * 60)] = encodeEffectiveByteOfHeart[j];
                        }
                        if (index == 0) {
                            dayEachHour.put(9, FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 1) {
                            dayEachHour.put(10, FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 2) {
                            dayEachHour.put(11, FormatUtils.bytesToHexString(dataByte));
                        }
                    }
                    break;

                case 5:
                    for (int index = 0; index < 3; index++) {
                        dataByte = new byte[60];
                        for (int j = index * 60; j < (index * 60) + 60; j++) {
                            dataByte[j - (index * 60)] = encodeEffectiveByteOfHeart[j];
                        }
                        if (index == 0) {
                            dayEachHour.put(12, FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 1) {
                            dayEachHour.put(13, FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 2) {
                            dayEachHour.put(14, FormatUtils.bytesToHexString(dataByte));
                        }
                    }
                    break;

                case 6:
                    for (int index = 0; index < 3; index++) {
                        dataByte = new byte[60];
                        for (int j = index * 60; j < (index * 60) + 60; j++) {
                            dataByte[j - (index * 60)] = encodeEffectiveByteOfHeart[j];
                        }
                        if (index == 0) {
                            dayEachHour.put(15, FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 1) {
                            dayEachHour.put(16, FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 2) {
                            dayEachHour.put(17, FormatUtils.bytesToHexString(dataByte));
                        }
                    }
                    break;

                case 7:
                    for (int index = 0; index < 3; index++) {
                        dataByte = new byte[60];
                        for (int j = index * 60; j < (index * 60) + 60; j++) {
                            dataByte[j - (index * 60)] = encodeEffectiveByteOfHeart[j];
                        }
                        if (index == 0) {
                            dayEachHour.put(18, FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 1) {
                            dayEachHour.put(19, FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 2) {
                            dayEachHour.put(20, FormatUtils.bytesToHexString(dataByte));
                        }
                    }
                    break;

                case 8:
                    for (int index = 0; index < 3; index++) {
                        dataByte = new byte[60];
                        for (int j = index * 60; j < (index * 60) + 60; j++) {
                            dataByte[j - (index * 60)] = encodeEffectiveByteOfHeart[j];
                        }
                        if (index == 0) {
                            dayEachHour.put(21, FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 1) {
                            dayEachHour.put(22, FormatUtils.bytesToHexString(dataByte));
                        }
                        if (index == 2) {
                            dayEachHour.put(23, FormatUtils.bytesToHexString(dataByte));
                        }
                    }
                    break;

            }
        }catch (Exception e){

        }
    }


    /***
     * 数据转换成list
     * */
    public static List<BleDayHeartDetailEntity> initMapToList(String data,String keys) {
        // When StringUtils.isEmpty reports the data empty, this returns null, not an empty list,
        // so callers must check for null.
        List<BleDayHeartDetailEntity> entities = null;
        if(!StringUtils.isEmpty(data)) {
            // The hex string is decoded to bytes, and each decoded byte becomes one entry.
            entities = dealByteToList(FormatUtils.hexString2ByteArray(data),keys);

        }

        return entities;
    }

    /**
     * 数据转换成集合
     */
    private static List<BleDayHeartDetailEntity> dealByteToList(byte[] data,String key){
        // Produces one entry per byte, in input order. The byte's position becomes the two-digit
        // part of the entry key, followed by "00".
        List<BleDayHeartDetailEntity> list = new ArrayList<>();
        for(int i = 0;i<data.length;i++){
            // Both 0xFF and 0 count as no reading and end up as "--". The decoded array is changed
            // in place.
            if(data[i]==-1){
                data[i] = 0;
            }
            // Masking reads the byte as unsigned, so 0x96 gives "150" rather than -106.
            int value = data[i] & 0xFF;
            BleDayHeartDetailEntity entity;
            String hValue;
            if(value ==0){
                hValue = "--";
            }else{
                hValue = String.valueOf(value);
            }
            // The index is padded to two digits, so key "2024030506" with i = 7 gives
            // "20240305060700". An index of 100 or more would add three digits; a 60-byte hour
            // slice keeps it within 0 to 59.
            if(i<10) {
                entity = new BleDayHeartDetailEntity(key + "0" + i + "00", hValue);
            }else {
                entity = new BleDayHeartDetailEntity(key + i + "00", hValue);
            }
            list.add(entity);
        }
        return list;
    }



}
