package com.midevia.ecdplatform.appandroid.bean.exercise_scheme;

import java.io.Serializable;

/**
 * Java serialization needs the five array fields to hold Serializable elements, and
 * SportContentBean is Serializable. There is no declared serialVersionUID, so any member change
 * breaks reading older serialized copies.
 */
public class TsKfExerciseSchemeBean implements Serializable {
    private String sportSchemeId;
    private int sportMethodLevel;
    /**
     * Each list is null until set, not empty. The getters return the stored array itself, so
     * editing an element changes this bean.
     */
    private SportContentBean[] mainSportContentList;
    private SportContentBean[] beforeSportContentList;
    private SportContentBean[] afterSportContentList;
    private SportContentBean[] stretchSportContentList;
    private SportContentBean[] releaseSportContentList;

    /**
     * This value is kept apart from the aResttime on each SportContentBean. Nothing here links or
     * sums the two.
     */
    public long getaResttime() {
        return aResttime;
    }

    public void setaResttime(long aResttime) {
        this.aResttime = aResttime;
    }

    private long aResttime;

    public int getgRepeat() {
        return gRepeat;
    }

    public void setgRepeat(int gRepeat) {
        this.gRepeat = gRepeat;
    }

    public long getgResttime() {
        return gResttime;
    }

    public void setgResttime(long gResttime) {
        this.gResttime = gResttime;
    }

    private int gRepeat;
    private long gResttime;

    public String getSportSchemeId() {
        return sportSchemeId;
    }

    public void setSportSchemeId(String sportSchemeId) {
        this.sportSchemeId = sportSchemeId;
    }

    public int getSportMethodLevel() {
        return sportMethodLevel;
    }

    public void setSportMethodLevel(int sportMethodLevel) {
        this.sportMethodLevel = sportMethodLevel;
    }

    public SportContentBean[] getMainSportContentList() {
        return mainSportContentList;
    }

    public void setMainSportContentList(SportContentBean[] mainSportContentList) {
        this.mainSportContentList = mainSportContentList;
    }

    public SportContentBean[] getBeforeSportContentList() {
        return beforeSportContentList;
    }

    public void setBeforeSportContentList(SportContentBean[] beforeSportContentList) {
        this.beforeSportContentList = beforeSportContentList;
    }

    public SportContentBean[] getAfterSportContentList() {
        return afterSportContentList;
    }

    public void setAfterSportContentList(SportContentBean[] afterSportContentList) {
        this.afterSportContentList = afterSportContentList;
    }

    public SportContentBean[] getStretchSportContentList() {
        return stretchSportContentList;
    }

    public void setStretchSportContentList(SportContentBean[] stretchSportContentList) {
        this.stretchSportContentList = stretchSportContentList;
    }

    public SportContentBean[] getReleaseSportContentList() {
        return releaseSportContentList;
    }

    public void setReleaseSportContentList(SportContentBean[] releaseSportContentList) {
        this.releaseSportContentList = releaseSportContentList;
    }
}
