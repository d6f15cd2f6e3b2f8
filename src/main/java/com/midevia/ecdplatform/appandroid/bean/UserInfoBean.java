/*
 * Holds a user's basic profile in mutable fields: identity and contact details, birthday, body
 * measurements, coded ids for sex, certificate type, BMI group and health goal, a status, two
 * boolean user flags and two nested objects. PregnancyExtend groups pregnancy and child
 * measurements. ExtendDataDTO holds custom items whose JSON keys are numbers, bound to Java fields
 * with Gson's SerializedName. The outer class and both nested classes implement Serializable, so
 * the whole object graph can pass through Java serialization. Each class offers accessors without
 * validation, plus a toString that prints its fields.
 */
package com.midevia.ecdplatform.appandroid.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 获取用户基础信息详情接口内容
 */
public class UserInfoBean implements Serializable {

    //用户的id
    private String userId;
    //状态
    private int status;
    //姓名
    private String fullName;
    //性别ID
    private int sexId;
    //手机号码
    private String telephone;
    //证件ID
    private int certTypeId;
    //证件号码
    private String certNum;
    //生日
    private String birthday;
    //身高
    private int height;
    //体重
    private float weight;
    //腰围
    private int waistline;
    //臀围
    private int hipline;
    //BMI分组id
    private int bmiGroupId;
    //建档时间
    private String dataDate;
    //健康目标ID
    private int healthGoalId;
    //紧急联系人手机号
    private String emergencyphone;
    /**
     *项目的自定义项
     */
    private ExtendDataDTO extendData;
    /**
     * Both nested objects stay null until set or filled from the data, and their getters return
     * them as is, so a caller reading a nested field must check for null first. They must stay
     * Serializable, because serializing a UserInfoBean also writes them and otherwise fails with
     * NotSerializableException. No serialVersionUID is declared, so the JVM derives one from the
     * class structure, and changing fields makes earlier serialized forms unreadable.
     */
    private PregnancyExtend pregnancyExtend;

    /**
     * These are primitive booleans, so an absent value reads as false. This one is read through
     * getCorporateUser, while servicerUser uses isServicerUser, so calls must use each accessor
     * name as written.
     */
    private boolean corporateUser;
    private boolean servicerUser;

    public void setServicerUser(boolean servicerUser) {
        this.servicerUser = servicerUser;
    }

    public boolean isServicerUser() {
        return this.servicerUser;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getSexId() {
        return sexId;
    }

    public void setSexId(int sexId) {
        this.sexId = sexId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getCertTypeId() {
        return certTypeId;
    }

    public void setCertTypeId(int certTypeId) {
        this.certTypeId = certTypeId;
    }

    public String getCertNum() {
        return certNum;
    }

    public void setCertNum(String certNum) {
        this.certNum = certNum;
    }

    /**
     * Birthday and dataDate are plain Strings returned unparsed, and no date format is enforced on
     * either.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Height, waistline and hipline are ints while weight is a float, so fractional body sizes
     * must be rounded before the int setters. No unit or range is checked.
     */
    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public int getWaistline() {
        return waistline;
    }

    public void setWaistline(int waistline) {
        this.waistline = waistline;
    }

    public int getHipline() {
        return hipline;
    }

    public void setHipline(int hipline) {
        this.hipline = hipline;
    }

    /**
     * The BMI group id is stored as set. Nothing here recomputes it from height and weight, so
     * changing either leaves the old group in place until setBmiGroupId is called.
     */
    public int getBmiGroupId() {
        return bmiGroupId;
    }

    public void setBmiGroupId(int bmiGroupId) {
        this.bmiGroupId = bmiGroupId;
    }

    public String getDataDate() {
        return dataDate;
    }

    public void setDataDate(String dataDate) {
        this.dataDate = dataDate;
    }

    public int getHealthGoalId() {
        return healthGoalId;
    }

    public void setHealthGoalId(int healthGoalId) {
        this.healthGoalId = healthGoalId;
    }

    public String getEmergencyphone() {
        return emergencyphone;
    }

    public void setEmergencyphone(String emergencyphone) {
        this.emergencyphone = emergencyphone;
    }

    public PregnancyExtend getPregnancyExtend() {
        return pregnancyExtend;
    }

    public void setPregnancyExtend(PregnancyExtend pregnancyExtend) {
        this.pregnancyExtend = pregnancyExtend;
    }

    public ExtendDataDTO getExtendData() {
        return extendData;
    }

    public void setExtendData(ExtendDataDTO extendData) {
        this.extendData = extendData;
    }

    public boolean getCorporateUser() {
        return this.corporateUser;
    }

    public void setCorporateUser(boolean corporateUser) {
        this.corporateUser = corporateUser;
    }

    /**
     * Builds the text by string concatenation, so null fields and null nested objects print as
     * null rather than throwing, and nested objects add their own toString output. The result
     * contains telephone, certificate number, birthday and emergency phone verbatim, so wherever
     * it is logged those values go too.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "userId='" + userId + '\'' +
                ", status=" + status +
                ", fullName='" + fullName + '\'' +
                ", sexId=" + sexId +
                ", telephone='" + telephone + '\'' +
                ", certTypeId=" + certTypeId +
                ", certNum='" + certNum + '\'' +
                ", birthday='" + birthday + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", waistline=" + waistline +
                ", hipline=" + hipline +
                ", bmiGroupId=" + bmiGroupId +
                ", dataDate='" + dataDate + '\'' +
                ", healthGoalId=" + healthGoalId +
                ", emergencyphone='" + emergencyphone + '\'' +
                ", extendData=" + extendData +
                ", pregnancyExtend=" + pregnancyExtend +
                ", corporateUser=" + corporateUser +
                ", servicerUser=" + servicerUser +
                '}';
    }

    /**
     * Several measurements and ids here are Strings while others are numbers, so callers must
     * follow each field's declared type. For example, preHeight is a String but preWeight an int,
     * and pregnancyPeriodId is an int but childBirthTypeId a String.
     */
    public static class PregnancyExtend implements Serializable {
        private String preHeight;
        /**
         * When Gson fills this int from JSON, a whole number reads fine, but a fractional value
         * such as 52.5 makes Gson throw instead of truncating. addWeight, a double, accepts
         * fractions.
         */
        private int preWeight;
        private String preWaistline;
        private String preHipline;
        private int pregnancyDay;
        private String pregnancyPeriod;
        /**
         * The id and the pregnancyPeriod text are separate fields set independently, so neither
         * setter updates the other. A missing id reads as 0.
         */
        private int pregnancyPeriodId;
        private String dueChildBirthDate;
        private double addWeight;
        private String childHeight;
        private String childWeight;
        /**
         * These String ids keep whatever token arrives. Gson's String handling also reads a JSON
         * number into a String field, so both 3 and "3" end up as the text 3.
         */
        private String habitId;
        private String childBirthDate;
        private String childBirthTypeId;
        private String childDataFrom;
        private String childFeedTypeId;

        public String getPreHeight() {
            return preHeight;
        }

        public void setPreHeight(String preHeight) {
            this.preHeight = preHeight;
        }

        public int getPreWeight() {
            return preWeight;
        }

        public void setPreWeight(int preWeight) {
            this.preWeight = preWeight;
        }

        public String getPreWaistline() {
            return preWaistline;
        }

        public void setPreWaistline(String preWaistline) {
            this.preWaistline = preWaistline;
        }

        public String getPreHipline() {
            return preHipline;
        }

        public void setPreHipline(String preHipline) {
            this.preHipline = preHipline;
        }

        public int getPregnancyDay() {
            return pregnancyDay;
        }

        public void setPregnancyDay(int pregnancyDay) {
            this.pregnancyDay = pregnancyDay;
        }

        public String getPregnancyPeriod() {
            return pregnancyPeriod;
        }

        public void setPregnancyPeriod(String pregnancyPeriod) {
            this.pregnancyPeriod = pregnancyPeriod;
        }

        public int getPregnancyPeriodId() {
            return pregnancyPeriodId;
        }

        public void setPregnancyPeriodId(int pregnancyPeriodId) {
            this.pregnancyPeriodId = pregnancyPeriodId;
        }

        public String getDueChildBirthDate() {
            return dueChildBirthDate;
        }

        public void setDueChildBirthDate(String dueChildBirthDate) {
            this.dueChildBirthDate = dueChildBirthDate;
        }

        public double getAddWeight() {
            return addWeight;
        }

        public void setAddWeight(double addWeight) {
            this.addWeight = addWeight;
        }

        public String getChildHeight() {
            return childHeight;
        }

        public void setChildHeight(String childHeight) {
            this.childHeight = childHeight;
        }

        public String getChildWeight() {
            return childWeight;
        }

        public void setChildWeight(String childWeight) {
            this.childWeight = childWeight;
        }

        public String getHabitId() {
            return habitId;
        }

        public void setHabitId(String habitId) {
            this.habitId = habitId;
        }

        public String getChildBirthDate() {
            return childBirthDate;
        }

        public void setChildBirthDate(String childBirthDate) {
            this.childBirthDate = childBirthDate;
        }

        public String getChildBirthTypeId() {
            return childBirthTypeId;
        }

        public void setChildBirthTypeId(String childBirthTypeId) {
            this.childBirthTypeId = childBirthTypeId;
        }

        public String getChildDataFrom() {
            return childDataFrom;
        }

        public void setChildDataFrom(String childDataFrom) {
            this.childDataFrom = childDataFrom;
        }

        public String getChildFeedTypeId() {
            return childFeedTypeId;
        }

        public void setChildFeedTypeId(String childFeedTypeId) {
            this.childFeedTypeId = childFeedTypeId;
        }

        @Override
        public String toString() {
            return "PregnancyExtend{" +
                    "preHeight='" + preHeight + '\'' +
                    ", preWeight=" + preWeight +
                    ", preWaistline='" + preWaistline + '\'' +
                    ", preHipline='" + preHipline + '\'' +
                    ", pregnancyDay=" + pregnancyDay +
                    ", pregnancyPeriod='" + pregnancyPeriod + '\'' +
                    ", pregnancyPeriodId=" + pregnancyPeriodId +
                    ", dueChildBirthDate='" + dueChildBirthDate + '\'' +
                    ", addWeight=" + addWeight +
                    ", childHeight='" + childHeight + '\'' +
                    ", childWeight='" + childWeight + '\'' +
                    ", habitId='" + habitId + '\'' +
                    ", childBirthDate='" + childBirthDate + '\'' +
                    ", childBirthTypeId='" + childBirthTypeId + '\'' +
                    ", childDataFrom='" + childDataFrom + '\'' +
                    ", childFeedTypeId='" + childFeedTypeId + '\'' +
                    '}';
        }
    }

    /**
     * 按数字键序列化的自定义项
     */
    public static class ExtendDataDTO implements Serializable {
        /**
         * Gson reads and writes this field under the JSON key 1005. The Java name can change
         * without affecting the key, but changing the annotation value moves the field to a
         * different key. A missing key leaves the field null.
         */
        @SerializedName(value = "1005")
        private String text1005;
        @SerializedName(value = "1010")
        private String text1010;
        @SerializedName(value = "1011")
        private String text1011;
        @SerializedName(value = "1012")
        private String text1012;
        /**
         * Key 102 holds a JSON array of integers, which Gson builds into a List. A null element in
         * the array becomes a null Integer, so unboxing elements needs a null check.
         */
        @SerializedName(value = "102")
        private List<Integer> intList102;
        /**
         * Key 201 holds an array of arrays: for example, [[1,2],[3]] reads as a list of two lists
         * with sizes 2 and 1. Inner lists may differ in length, and nothing here checks their
         * shape.
         */
        @SerializedName(value = "201")
        private List<List<Integer>> nestedIntList201;
        @SerializedName(value = "304")
        private List<Integer> intList304;
        /**
         * flag and code carry no SerializedName, so Gson matches them by field name. They have
         * getters but no setters, so outside this class they are filled only by reflection such as
         * Gson's, and otherwise stay null.
         */
        private String flag;
        private String code;

        public String getFlag() {
            return flag;
        }

        public String getCode() {
            return code;
        }

        public List<Integer> getIntList102() {
            return intList102;
        }

        public void setIntList102(List<Integer> intList102) {
            this.intList102 = intList102;
        }

        public List<List<Integer>> getNestedIntList201() {
            return nestedIntList201;
        }

        public void setNestedIntList201(List<List<Integer>> nestedIntList201) {
            this.nestedIntList201 = nestedIntList201;
        }

        public List<Integer> getIntList304() {
            return intList304;
        }

        public void setIntList304(List<Integer> intList304) {
            this.intList304 = intList304;
        }

        public String getText1005() {
            return text1005;
        }

        public void setText1005(String text1005) {
            this.text1005 = text1005;
        }

        public String getText1010() {
            return text1010;
        }

        public void setText1010(String text1010) {
            this.text1010 = text1010;
        }

        public String getText1011() {
            return text1011;
        }

        public void setText1011(String text1011) {
            this.text1011 = text1011;
        }

        public String getText1012() {
            return text1012;
        }

        public void setText1012(String text1012) {
            this.text1012 = text1012;
        }

        /**
         * Labels each value by its JSON key with a _$ prefix rather than by the Java field name.
         * flag and code are left out, so their values never appear in this output.
         */
        @Override
        public String toString() {
            return "ExtendDataDTO{" +
                    "_$102=" + intList102 +
                    ", _$201=" + nestedIntList201 +
                    ", _$304=" + intList304 +
                    ", _$1005='" + text1005 + '\'' +
                    ", _$1010='" + text1010 + '\'' +
                    ", _$1011='" + text1011 + '\'' +
                    ", _$1012='" + text1012 + '\'' +
                    '}';
        }
    }
}
