package com.midevia.ecdplatform.appandroid.iwble.tb;

import org.litepal.crud.LitePalSupport;

import java.util.Date;

/**
 * One temperature reading of a band (degrees Celsius).
 */
public class TB_temper extends LitePalSupport {
    private long uid;
    private String data_from;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;
    private int seq;
    private long timeStamp;
    private Date date;
    private int temperType;
    private float temperArm;
    private float temperBody;
    private float temperDef;
    private float temperEnv;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getData_from() {
        return data_from;
    }

    public void setData_from(String data_from) {
        this.data_from = data_from;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getTemperType() {
        return temperType;
    }

    public void setTemperType(int temperType) {
        this.temperType = temperType;
    }

    public float getTemperArm() {
        return temperArm;
    }

    public void setTemperArm(float temperArm) {
        this.temperArm = temperArm;
    }

    public float getTemperBody() {
        return temperBody;
    }

    public void setTemperBody(float temperBody) {
        this.temperBody = temperBody;
    }

    public float getTemperDef() {
        return temperDef;
    }

    public void setTemperDef(float temperDef) {
        this.temperDef = temperDef;
    }

    public float getTemperEnv() {
        return temperEnv;
    }

    public void setTemperEnv(float temperEnv) {
        this.temperEnv = temperEnv;
    }
}
