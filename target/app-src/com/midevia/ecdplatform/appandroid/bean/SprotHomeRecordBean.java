package com.midevia.ecdplatform.appandroid.bean;

public class SprotHomeRecordBean {

    /**
     * Kept as a String, not a number, and null until set.
     */
    private String sportRecordId;


    public String getSportRecordId() {
        return sportRecordId;
    }

    public void setSportRecordId(String sportRecordId) {
        this.sportRecordId = sportRecordId;
    }
}
