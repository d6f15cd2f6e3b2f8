/*
 * Holds a user's body measurements and health labels as strings, read from JSON through Gson
 * SerializedName keys and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the same twenty string fields in one fixed order that differs from
 * declaration order. That order is the whole contract, because parcel data carries no field names.
 * needReload is left out of both methods, so it never crosses a parcel, and a rebuilt object
 * always holds 0 there.
 */
package com.midevia.ecdplatform.appandroid.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserBodyInfoBean implements Parcelable {

    /**
     * Defaults to 0 and is neither written nor read by the parcel methods, so an object rebuilt
     * from a Parcel holds 0 here whatever the sender held. Apart from its getter, toString is the
     * only method here that reads it.
     */
    private int needReload = 0;

    /**
     * Each SerializedName value matches its field name. Renaming a field leaves that value unchanged unless
     * it is edited too.
     */
    @SerializedName("bmiLabel")
    private String bmiLabel;
    /**
     * Like every measurement and label in this class, this is a String, so the parcel methods need
     * only writeString and readString for all twenty fields.
     */
    @SerializedName("bpLabel")
    private String bpLabel;
    @SerializedName("ifgLabel")
    private String ifgLabel;
    @SerializedName("userId")
    private String userId;
    @SerializedName("weight")
    private String weight;
    @SerializedName("rhr")
    private String rhr;
    @SerializedName("sbpMorning")
    private String sbpMorning;
    @SerializedName("dbpMorning")
    private String dbpMorning;
    @SerializedName("sbpNight")
    private String sbpNight;
    @SerializedName("dbpNight")
    private String dbpNight;
    @SerializedName("ifg")
    private String ifg;
    @SerializedName("ogttMorning")
    private String ogttMorning;
    @SerializedName("ogttNoon")
    private String ogttNoon;
    @SerializedName("ogttNight")
    private String ogttNight;
    @SerializedName("gh")
    private String gh;
    @SerializedName("tc")
    private String tc;
    @SerializedName("ldlc")
    private String ldlc;
    @SerializedName("hdlc")
    private String hdlc;
    @SerializedName("steps")
    private String steps;
    @SerializedName("costCal")
    private String costCal;

    /**
     * Reads the twenty strings in exactly the order writeToParcel writes them: bmiLabel comes
     * third, and bpLabel and ifgLabel come after the three ogtt values rather than in declaration
     * order. Adding or moving a read without the matching write shifts every later field; dropping
     * the weight read, for example, would put the weight string into bmiLabel and the bmiLabel
     * string into rhr.
     */
    protected UserBodyInfoBean(Parcel in) {
        userId = in.readString();
        weight = in.readString();
        bmiLabel = in.readString();
        rhr = in.readString();
        sbpMorning = in.readString();
        dbpMorning = in.readString();
        sbpNight = in.readString();
        dbpNight = in.readString();
        ifg = in.readString();
        ogttMorning = in.readString();
        ogttNoon = in.readString();
        ogttNight = in.readString();
        // bpLabel and ifgLabel sit here, between ogttNight and gh, in both this constructor and
        // writeToParcel.
        bpLabel = in.readString();
        ifgLabel = in.readString();
        gh = in.readString();
        tc = in.readString();
        ldlc = in.readString();
        hdlc = in.readString();
        steps = in.readString();
        // Any new field needs a read here and a write in writeToParcel at the same position in the
        // sequence.
        costCal = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an object through the protected constructor, and
     * newArray to allocate a typed array.
     */
    public static final Creator<UserBodyInfoBean> CREATOR = new Creator<UserBodyInfoBean>() {
        @Override
        public UserBodyInfoBean createFromParcel(Parcel in) {
            return new UserBodyInfoBean(in);
        }

        @Override
        public UserBodyInfoBean[] newArray(int size) {
            return new UserBodyInfoBean[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getRhr() {
        return rhr;
    }

    public void setRhr(String rhr) {
        this.rhr = rhr;
    }

    public String getSbpMorning() {
        return sbpMorning;
    }

    public void setSbpMorning(String sbpMorning) {
        this.sbpMorning = sbpMorning;
    }

    public String getDbpMorning() {
        return dbpMorning;
    }

    public void setDbpMorning(String dbpMorning) {
        this.dbpMorning = dbpMorning;
    }

    public String getSbpNight() {
        return sbpNight;
    }

    public void setSbpNight(String sbpNight) {
        this.sbpNight = sbpNight;
    }

    public String getDbpNight() {
        return dbpNight;
    }

    public void setDbpNight(String dbpNight) {
        this.dbpNight = dbpNight;
    }

    public String getIfg() {
        return ifg;
    }

    public void setIfg(String ifg) {
        this.ifg = ifg;
    }

    public String getOgttMorning() {
        return ogttMorning;
    }

    public void setOgttMorning(String ogttMorning) {
        this.ogttMorning = ogttMorning;
    }

    public String getOgttNoon() {
        return ogttNoon;
    }

    public void setOgttNoon(String ogttNoon) {
        this.ogttNoon = ogttNoon;
    }

    public String getOgttNight() {
        return ogttNight;
    }

    public void setOgttNight(String ogttNight) {
        this.ogttNight = ogttNight;
    }

    public String getGh() {
        return gh;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public String getTc() {
        return tc;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public String getLdlc() {
        return ldlc;
    }

    public void setLdlc(String ldlc) {
        this.ldlc = ldlc;
    }

    public String getHdlc() {
        return hdlc;
    }

    public void setHdlc(String hdlc) {
        this.hdlc = hdlc;
    }

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public String getCostCal() {
        return costCal;
    }

    public void setCostCal(String costCal) {
        this.costCal = costCal;
    }

    /**
     * Returns 0 for any object built from a Parcel, because needReload is not parceled; only
     * setNeedReload changes it.
     */
    public int getNeedReload() {
        return needReload;
    }

    public void setNeedReload(int needReload) {
        this.needReload = needReload;
    }

    public String getBmiLabel() {
        return bmiLabel;
    }

    public void setBmiLabel(String bmiLabel) {
        this.bmiLabel = bmiLabel;
    }

    public String getBpLabel() {
        return bpLabel;
    }

    public void setBpLabel(String bpLabel) {
        this.bpLabel = bpLabel;
    }

    public String getIfgLabel() {
        return ifgLabel;
    }

    public void setIfgLabel(String ifgLabel) {
        this.ifgLabel = ifgLabel;
    }

    /**
     * Returns 0 because no field here holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Same order as the Parcel constructor reads
        parcel.writeString(userId);
        parcel.writeString(weight);
        // bmiLabel is written third, not first as it is declared, to match the constructor's third
        // read.
        parcel.writeString(bmiLabel);
        parcel.writeString(rhr);
        parcel.writeString(sbpMorning);
        parcel.writeString(dbpMorning);
        parcel.writeString(sbpNight);
        parcel.writeString(dbpNight);
        parcel.writeString(ifg);
        parcel.writeString(ogttMorning);
        parcel.writeString(ogttNoon);
        parcel.writeString(ogttNight);
        parcel.writeString(bpLabel);
        parcel.writeString(ifgLabel);
        parcel.writeString(gh);
        parcel.writeString(tc);
        parcel.writeString(ldlc);
        parcel.writeString(hdlc);
        parcel.writeString(steps);
        // costCal is written last, matching the constructor's final read; needReload is not
        // written at all.
        parcel.writeString(costCal);
    }

    /**
     * Lists the fields in an order of its own: bpLabel follows dbpNight and ifgLabel follows
     * ogttNight, unlike the parcel order. It ends with needReload, the one field the parcel
     * methods skip. A null field prints as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "UserBodyInfoBean{" +
                "userId='" + userId + '\'' +
                ", weight='" + weight + '\'' +
                ", bmiLabel='" + bmiLabel + '\'' +
                ", rhr='" + rhr + '\'' +
                ", sbpMorning='" + sbpMorning + '\'' +
                ", dbpMorning='" + dbpMorning + '\'' +
                ", sbpNight='" + sbpNight + '\'' +
                ", dbpNight='" + dbpNight + '\'' +
                ", bpLabel='" + bpLabel + '\'' +
                ", ifg='" + ifg + '\'' +
                ", ogttMorning='" + ogttMorning + '\'' +
                ", ogttNoon='" + ogttNoon + '\'' +
                ", ogttNight='" + ogttNight + '\'' +
                ", ifgLabel='" + ifgLabel + '\'' +
                ", gh='" + gh + '\'' +
                ", tc='" + tc + '\'' +
                ", ldlc='" + ldlc + '\'' +
                ", hdlc='" + hdlc + '\'' +
                ", steps='" + steps + '\'' +
                ", costCal='" + costCal + '\'' +
                ", needReload=" + needReload +
                '}';
    }
}
