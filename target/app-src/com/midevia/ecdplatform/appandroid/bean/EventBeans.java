package com.midevia.ecdplatform.appandroid.bean;

import java.io.Serializable;

/**
 * Implements Serializable, so Java serialization writes every non-transient field, including the
 * wrapped SprotRunDangAnBean and everything it references.
 */
public class EventBeans implements Serializable {
    private int equipTypeId;
    private String typeNmae;
    private long duration;
    private SprotRunDangAnBean data;


    /**
     * Stores all four values as given, with no checks; a null typeNmae or data is accepted and
     * returned unchanged by the getters.
     */
    public EventBeans(int equipTypeId, String typeNmae, long duration,SprotRunDangAnBean data) {
        this.duration = duration;
        this.equipTypeId = equipTypeId;
        this.typeNmae = typeNmae;
        this.data = data;
    }

    public long getDuration() {
        return duration;
    }

    public int getEquipTypeId() {
        return equipTypeId;
    }

    /**
     * Named getExtendData but returns the field data, so field-based mappers such as Gson use the
     * key "data", not "extendData".
     */
    public SprotRunDangAnBean getExtendData() {
        return data;
    }

    public String getTypeNmae() {
        return typeNmae;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEquipTypeId(int equipTypeId) {
        this.equipTypeId = equipTypeId;
    }

    public void setExtendData(SprotRunDangAnBean data) {
        this.data = data;
    }

    public void setTypeNmae(String typeNmae) {
        this.typeNmae = typeNmae;
    }


}
