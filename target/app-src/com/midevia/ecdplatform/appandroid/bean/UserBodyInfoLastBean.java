package com.midevia.ecdplatform.appandroid.bean;

/**
 * Latest reading of each body measure, each with its measuring time. The numeric fields are
 * primitives, so a reading that was never set stays 0 and cannot be told apart from a measured
 * zero. The paired time strings stay null in that case.
 */
public class UserBodyInfoLastBean {

    //空腹血糖
    private float bs;
    //空腹血糖测量时间
    private String bsT;
    //血压高压
    private int sbp;
    //血压低压
    private int dbp;
    //血压测量时间
    private String bpT;
    //用户id
    private String userId;
    //安静心率
    private int rhr;
    //安静心率测量时间
    private String rhrT;
    //起床后血压高压
    private int sbpMorning;
    //起床后血压低压
    private int dbpMorning;
    //血压测量时间
    private String sbpMorningT;
    /**
     * The diastolic morning reading has its own time field. Nothing keeps it equal to sbpMorningT,
     * so read the time that belongs to the value shown.
     */
    private String dbpMorningT;
    //睡觉前血压高压
    private int sbpNight;
    //睡觉前血压低压
    private int dbpNight;
    //血压测量时间
    private String sbpNightT;
    /**
     * Same split as the morning pair: dbpNightT is set apart from sbpNightT.
     */
    private String dbpNightT;
    //血压等级id
    private int bpLevelId;
    //血压等级label
    private String bpLabel;
    //空腹血糖
    private float ifg;
    //空腹血糖测量时间
    private String ifgT;
    //早上2小时血糖
    private float ogttMorning;
    //早上2小时血糖时间
    private String ogttMorningT;
    //中午2小时血糖
    private float ogttNoon;
    //中午2小时血糖时间
    private String ogttNoonT;
    //晚上2小时血糖
    private float ogttNight;
    //晚上2小时血糖时间
    private String ogttNightT;
    //血糖等级id
    private int ifgLevelId;
    //血糖等级label
    private String ifgLabel;
    //糖化血红蛋白
    private String gh;
    //糖化血红蛋白测量时间
    private String ghT;
    //总胆固醇
    private float tc;
    //总胆固醇测量时间
    private String tcT;
    //低密度
    private float ldlc;
    //低密度测量时间
    private String ldlcT;
    //高密度
    private float hdlc;
    //高密度测量时间
    private String hdlcT;

    public float getBs() {
        return bs;
    }

    public void setBs(float bs) {
        this.bs = bs;
    }

    public String getBsT() {
        return bsT;
    }

    public void setBsT(String bsT) {
        this.bsT = bsT;
    }

    /**
     * Blood pressure values are int, so only whole numbers are held here, unlike the glucose and
     * lipid readings, which are float.
     */
    public int getSbp() {
        return sbp;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }

    public int getDbp() {
        return dbp;
    }

    public void setDbp(int dbp) {
        this.dbp = dbp;
    }

    public String getBpT() {
        return bpT;
    }

    public void setBpT(String bpT) {
        this.bpT = bpT;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getRhr() {
        return rhr;
    }

    public void setRhr(int rhr) {
        this.rhr = rhr;
    }

    public String getRhrT() {
        return rhrT;
    }

    public void setRhrT(String rhrT) {
        this.rhrT = rhrT;
    }

    public int getSbpMorning() {
        return sbpMorning;
    }

    public void setSbpMorning(int sbpMorning) {
        this.sbpMorning = sbpMorning;
    }

    public String getSbpMorningT() {
        return sbpMorningT;
    }

    public void setSbpMorningT(String sbpMorningT) {
        this.sbpMorningT = sbpMorningT;
    }

    public int getDbpMorning() {
        return dbpMorning;
    }

    public void setDbpMorning(int dbpMorning) {
        this.dbpMorning = dbpMorning;
    }

    public String getDbpMorningT() {
        return dbpMorningT;
    }

    public void setDbpMorningT(String dbpMorningT) {
        this.dbpMorningT = dbpMorningT;
    }

    public int getSbpNight() {
        return sbpNight;
    }

    public void setSbpNight(int sbpNight) {
        this.sbpNight = sbpNight;
    }

    public String getSbpNightT() {
        return sbpNightT;
    }

    public void setSbpNightT(String sbpNightT) {
        this.sbpNightT = sbpNightT;
    }

    public int getDbpNight() {
        return dbpNight;
    }

    public void setDbpNight(int dbpNight) {
        this.dbpNight = dbpNight;
    }

    public String getDbpNightT() {
        return dbpNightT;
    }

    public void setDbpNightT(String dbpNightT) {
        this.dbpNightT = dbpNightT;
    }

    public int getBpLevelId() {
        return bpLevelId;
    }

    public void setBpLevelId(int bpLevelId) {
        this.bpLevelId = bpLevelId;
    }

    public String getBpLabel() {
        return bpLabel;
    }

    public void setBpLabel(String bpLabel) {
        this.bpLabel = bpLabel;
    }

    /**
     * ifg and bs carry the same fasting-glucose comment but are separate fields. Setting one never
     * changes the other.
     */
    public float getIfg() {
        return ifg;
    }

    public void setIfg(float ifg) {
        this.ifg = ifg;
    }

    public String getIfgT() {
        return ifgT;
    }

    public void setIfgT(String ifgT) {
        this.ifgT = ifgT;
    }

    public float getOgttMorning() {
        return ogttMorning;
    }

    public void setOgttMorning(float ogttMorning) {
        this.ogttMorning = ogttMorning;
    }

    public String getOgttMorningT() {
        return ogttMorningT;
    }

    public void setOgttMorningT(String ogttMorningT) {
        this.ogttMorningT = ogttMorningT;
    }

    public float getOgttNoon() {
        return ogttNoon;
    }

    public void setOgttNoon(float ogttNoon) {
        this.ogttNoon = ogttNoon;
    }

    public String getOgttNoonT() {
        return ogttNoonT;
    }

    public void setOgttNoonT(String ogttNoonT) {
        this.ogttNoonT = ogttNoonT;
    }

    public float getOgttNight() {
        return ogttNight;
    }

    public void setOgttNight(float ogttNight) {
        this.ogttNight = ogttNight;
    }

    public String getOgttNightT() {
        return ogttNightT;
    }

    public void setOgttNightT(String ogttNightT) {
        this.ogttNightT = ogttNightT;
    }

    /**
     * The level id and ifgLabel are set separately. Nothing here derives one from the other or
     * checks that they agree.
     */
    public int getIfgLevelId() {
        return ifgLevelId;
    }

    public void setIfgLevelId(int ifgLevelId) {
        this.ifgLevelId = ifgLevelId;
    }

    public String getIfgLabel() {
        return ifgLabel;
    }

    public void setIfgLabel(String ifgLabel) {
        this.ifgLabel = ifgLabel;
    }

    /**
     * Unlike the other readings, the glycated haemoglobin value is held as a String. It is
     * returned as given and may be null rather than 0.
     */
    public String getGh() {
        return gh;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public String getGhT() {
        return ghT;
    }

    public void setGhT(String ghT) {
        this.ghT = ghT;
    }

    public float getTc() {
        return tc;
    }

    public void setTc(float tc) {
        this.tc = tc;
    }

    public String getTcT() {
        return tcT;
    }

    public void setTcT(String tcT) {
        this.tcT = tcT;
    }

    public float getLdlc() {
        return ldlc;
    }

    public void setLdlc(float ldlc) {
        this.ldlc = ldlc;
    }

    public String getLdlcT() {
        return ldlcT;
    }

    public void setLdlcT(String ldlcT) {
        this.ldlcT = ldlcT;
    }

    public float getHdlc() {
        return hdlc;
    }

    public void setHdlc(float hdlc) {
        this.hdlc = hdlc;
    }

    public String getHdlcT() {
        return hdlcT;
    }

    public void setHdlcT(String hdlcT) {
        this.hdlcT = hdlcT;
    }
}
