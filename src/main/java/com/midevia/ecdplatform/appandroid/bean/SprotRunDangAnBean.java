/*
 * Holds one user's profile record: birth date, sex, height, weight, waist and hip measures, goal
 * and group ids, contact fields and a nested ExtendDataDTO. The nested class is bound to numeric
 * JSON keys through Gson's @SerializedName, while the outer fields carry no annotation and so
 * match keys by field name under Gson's default naming. Both classes implement Serializable, so
 * the whole record can be written with Java serialization, as EventBeans does when it holds one.
 */
package com.midevia.ecdplatform.appandroid.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SprotRunDangAnBean implements Serializable {

    private String birthday;
    private int bmiGroupId;
    /**
     * Typed as Object, so a value decoded by Gson can be a String, Double, Boolean, list, map or
     * null, and readers must check the runtime type before casting.
     */
    private Object certNum;
    private Object certTypeId;
    /**
     * Primitive fields such as this default to false or 0 when a key is absent, so a missing value
     * cannot be told apart from a real false or zero.
     */
    private boolean corporateUser;
    private String dataDate;
    private Object emergencyphone;
    /**
     * Stays null until it is set or until the source data carries an extend object.
     */
    private ExtendDataDTO extendData;
    private Object fullName;
    private int healthGoalId;
    /**
     * Height, hipline, waistline and weight are doubles that read 0.0 when unset, and their
     * setters apply no range or unit check.
     */
    private double height;
    private double hipline;
    private Object pregnancyExtend;
    private int sexId;
    private int status;
    private String telephone;
    private String userId;
    private double waistline;
    private double weight;

    public String getBirthday() {
        return birthday;
    }

    public int getBmiGroupId() {
        return bmiGroupId;
    }

    public Object getCertNum() {
        return certNum;
    }

    public Object getCertTypeId() {
        return certTypeId;
    }

    public String getDataDate() {
        return dataDate;
    }

    public Object getEmergencyphone() {
        return emergencyphone;
    }

    public ExtendDataDTO getExtendData() {
        return extendData;
    }

    public Object getFullName() {
        return fullName;
    }

    public int getHealthGoalId() {
        return healthGoalId;
    }

    public double getHeight() {
        return height;
    }

    public double getHipline() {
        return hipline;
    }

    public Object getPregnancyExtend() {
        return pregnancyExtend;
    }

    public int getSexId() {
        return sexId;
    }

    public int getStatus() {
        return status;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUserId() {
        return userId;
    }

    public double getWaistline() {
        return waistline;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isCorporateUser() {
        return corporateUser;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBmiGroupId(int bmiGroupId) {
        this.bmiGroupId = bmiGroupId;
    }

    public void setCertNum(Object certNum) {
        this.certNum = certNum;
    }

    public void setCertTypeId(Object certTypeId) {
        this.certTypeId = certTypeId;
    }

    public void setCorporateUser(boolean corporateUser) {
        this.corporateUser = corporateUser;
    }

    public void setDataDate(String dataDate) {
        this.dataDate = dataDate;
    }

    public void setEmergencyphone(Object emergencyphone) {
        this.emergencyphone = emergencyphone;
    }

    public void setExtendData(ExtendDataDTO extendData) {
        this.extendData = extendData;
    }

    public void setFullName(Object fullName) {
        this.fullName = fullName;
    }

    public void setHealthGoalId(int healthGoalId) {
        this.healthGoalId = healthGoalId;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setHipline(double hipline) {
        this.hipline = hipline;
    }

    public void setPregnancyExtend(Object pregnancyExtend) {
        this.pregnancyExtend = pregnancyExtend;
    }

    public void setSexId(int sexId) {
        this.sexId = sexId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWaistline(double waistline) {
        this.waistline = waistline;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public static class ExtendDataDTO implements Serializable {

        @SerializedName("1010")
        private String _$1010;
        @SerializedName("102")
        private List<Integer> _$102;
        @SerializedName("1111")
        private String _$1111;
        /**
         * Gson builds this from the declared generic type, so each inner element is an Integer. A
         * fractional number such as 1.5 in the JSON fails parsing instead of being truncated.
         */
        @SerializedName("201")
        private List<List<Integer>> _$201;
        @SerializedName("304")
        private List<Integer> _$304;


        /**
         * The getters hand back the stored references, so changing a returned list changes this
         * object.
         */
        public String get_$1010() {
            return _$1010;
        }

        public List<Integer> get_$102() {
            return _$102;
        }

        public String get_$1111() {
            return _$1111;
        }

        public List<List<Integer>> get_$201() {
            return _$201;
        }

        public List<Integer> get_$304() {
            return _$304;
        }

        /**
         * Setters store the given list or string as is, with no copy and no null check.
         */
        public void set_$1010(String _$1010) {
            this._$1010 = _$1010;
        }

        public void set_$102(List<Integer> _$102) {
            this._$102 = _$102;
        }

        public void set_$1111(String _$1111) {
            this._$1111 = _$1111;
        }

        public void set_$201(List<List<Integer>> _$201) {
            this._$201 = _$201;
        }

        public void set_$304(List<Integer> _$304) {
            this._$304 = _$304;
        }
    }
}
