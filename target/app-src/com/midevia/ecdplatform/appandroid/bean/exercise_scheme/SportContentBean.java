package com.midevia.ecdplatform.appandroid.bean.exercise_scheme;

import java.io.Serializable;

/**
 * One item inside a scheme list. It is Serializable with no declared serialVersionUID, so the JVM
 * derives one from the class shape. Adding, renaming or retyping any member makes earlier
 * serialized copies fail to load.
 */
public class SportContentBean implements Serializable {
    private int repeat;//次数或者时间
    private String localTitle;
    /**
     * Numbers here default to 0 and strings to null when never set, so a 0 cannot be told apart
     * from an absent value.
     */
    private long offset;
    private String sportContentId;

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public String getLocalTitle() {
        return localTitle;
    }

    public void setLocalTitle(String localTitle) {
        this.localTitle = localTitle;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public String getSportContentId() {
        return sportContentId;
    }

    public void setSportContentId(String sportContentId) {
        this.sportContentId = sportContentId;
    }

    public String getSportContentName() {
        return sportContentName;
    }

    public void setSportContentName(String sportContentName) {
        this.sportContentName = sportContentName;
    }

    public String getSportContentDesc() {
        return sportContentDesc;
    }

    public void setSportContentDesc(String sportContentDesc) {
        this.sportContentDesc = sportContentDesc;
    }

    public String getSportContentUrl() {
        return sportContentUrl;
    }

    public void setSportContentUrl(String sportContentUrl) {
        this.sportContentUrl = sportContentUrl;
    }

    public String getSportContentStaticUrl() {
        return sportContentStaticUrl;
    }

    public void setSportContentStaticUrl(String sportContentStaticUrl) {
        this.sportContentStaticUrl = sportContentStaticUrl;
    }

    public long getaResttime() {
        return aResttime;
    }

    public void setaResttime(long aResttime) {
        this.aResttime = aResttime;
    }

    private String sportContentName;
    private String sportContentDesc;
    private String sportContentUrl;

    private String sportContentStaticUrl;
    private long aResttime;

}
