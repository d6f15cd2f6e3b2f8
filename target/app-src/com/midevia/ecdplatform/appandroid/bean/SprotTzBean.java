package com.midevia.ecdplatform.appandroid.bean;

/**
 * Does not implement Serializable, so Java serialization of any object graph that reaches an
 * instance throws NotSerializableException.
 */
public class SprotTzBean {

    /**
     * Most fields are typed Object, so any value can be stored in them. Readers must test the
     * runtime type with instanceof before casting, or they get a ClassCastException.
     */
    private Object bgafterexercise;
    private Object bgbeforeexercise;
    private Object bgtafterexercise;
    private Object bgtbeforeexercise;
    private Object bpLabel;
    private Object bpLevelId;
    private Object bpT;
    private Object bptafterexercise;
    private Object bptbeforeexercise;
    /**
     * This is a boxed Float rather than a float, so it stays null until set. Unboxing a null into
     * a float throws NullPointerException.
     */
    private Float bs;
    private Object bsT;
    /**
     * Like sbp, this is a boxed Integer that stays null until set. Only whole numbers can be
     * stored here, while bs accepts fractions.
     */
    private Integer dbp;
    private Object dbpMorning;
    private Object dbpMorningT;
    private Object dbpNight;
    private Object dbpNightT;
    private Object dbpafterexercise;
    private Object dbpbeforeexercise;
    private Object gh;
    private Object ghT;
    private Object hdlc;
    private Object hdlcT;
    private Object ifg;
    private Object ifgLabel;
    private Object ifgLevelId;
    private Object ifgT;
    private Object ldlc;
    private Object ldlcT;
    private Object ogttMorning;
    private Object ogttMorningT;
    private Object ogttNight;
    private Object ogttNightT;
    private Object ogttNoon;
    private Object ogttNoonT;
    private Object rhr;
    private Object rhrT;
    private Integer sbp;
    private Object sbpMorning;
    private Object sbpMorningT;
    private Object sbpNight;
    private Object sbpNightT;
    private Object sbpafterexercise;
    private Object sbpbeforeexercise;
    private Object tc;
    private Object tcT;
    private String userId;

    public Object getBgafterexercise() {
        return bgafterexercise;
    }

    public Object getBgbeforeexercise() {
        return bgbeforeexercise;
    }

    public Object getBgtafterexercise() {
        return bgtafterexercise;
    }

    public Object getBgtbeforeexercise() {
        return bgtbeforeexercise;
    }

    public Object getBpLabel() {
        return bpLabel;
    }

    public Object getBpLevelId() {
        return bpLevelId;
    }

    public Object getBpT() {
        return bpT;
    }

    public Object getBptafterexercise() {
        return bptafterexercise;
    }

    public Object getBptbeforeexercise() {
        return bptbeforeexercise;
    }

    /**
     * Returns null if bs was never set; check for null before any arithmetic that unboxes it.
     */
    public Float getBs() {
        return bs;
    }

    public Object getBsT() {
        return bsT;
    }

    /**
     * May return null, so unbox only after a null check. Compare two values with equals, because
     * == on Integer objects compares identity outside the cached range of -128 to 127.
     */
    public Integer getDbp() {
        return dbp;
    }

    public Object getDbpMorning() {
        return dbpMorning;
    }

    public Object getDbpMorningT() {
        return dbpMorningT;
    }

    public Object getDbpNight() {
        return dbpNight;
    }

    public Object getDbpNightT() {
        return dbpNightT;
    }

    public Object getDbpafterexercise() {
        return dbpafterexercise;
    }

    public Object getDbpbeforeexercise() {
        return dbpbeforeexercise;
    }

    public Object getGh() {
        return gh;
    }

    public Object getGhT() {
        return ghT;
    }

    public Object getHdlc() {
        return hdlc;
    }

    public Object getHdlcT() {
        return hdlcT;
    }

    public Object getIfg() {
        return ifg;
    }

    public Object getIfgLabel() {
        return ifgLabel;
    }

    public Object getIfgLevelId() {
        return ifgLevelId;
    }

    public Object getIfgT() {
        return ifgT;
    }

    public Object getLdlc() {
        return ldlc;
    }

    public Object getLdlcT() {
        return ldlcT;
    }

    public Object getOgttMorning() {
        return ogttMorning;
    }

    public Object getOgttMorningT() {
        return ogttMorningT;
    }

    public Object getOgttNight() {
        return ogttNight;
    }

    public Object getOgttNightT() {
        return ogttNightT;
    }

    public Object getOgttNoon() {
        return ogttNoon;
    }

    public Object getOgttNoonT() {
        return ogttNoonT;
    }

    public Object getRhr() {
        return rhr;
    }

    public Object getRhrT() {
        return rhrT;
    }

    /**
     * The same null and comparison rules as getDbp apply here.
     */
    public Integer getSbp() {
        return sbp;
    }

    public Object getSbpMorning() {
        return sbpMorning;
    }

    public Object getSbpMorningT() {
        return sbpMorningT;
    }

    public Object getSbpNight() {
        return sbpNight;
    }

    public Object getSbpNightT() {
        return sbpNightT;
    }

    public Object getSbpafterexercise() {
        return sbpafterexercise;
    }

    public Object getSbpbeforeexercise() {
        return sbpbeforeexercise;
    }

    public Object getTc() {
        return tc;
    }

    public Object getTcT() {
        return tcT;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Each setter stores the reference as given, with no range or type check; passing null clears
     * the value.
     */
    public void setBgafterexercise(Object bgafterexercise) {
        this.bgafterexercise = bgafterexercise;
    }

    public void setBgbeforeexercise(Object bgbeforeexercise) {
        this.bgbeforeexercise = bgbeforeexercise;
    }

    public void setBgtafterexercise(Object bgtafterexercise) {
        this.bgtafterexercise = bgtafterexercise;
    }

    public void setBgtbeforeexercise(Object bgtbeforeexercise) {
        this.bgtbeforeexercise = bgtbeforeexercise;
    }

    public void setBpLabel(Object bpLabel) {
        this.bpLabel = bpLabel;
    }

    public void setBpLevelId(Object bpLevelId) {
        this.bpLevelId = bpLevelId;
    }

    public void setBpT(Object bpT) {
        this.bpT = bpT;
    }

    public void setBptafterexercise(Object bptafterexercise) {
        this.bptafterexercise = bptafterexercise;
    }

    public void setBptbeforeexercise(Object bptbeforeexercise) {
        this.bptbeforeexercise = bptbeforeexercise;
    }

    public void setBs(Float bs) {
        this.bs = bs;
    }

    public void setBsT(Object bsT) {
        this.bsT = bsT;
    }

    public void setDbp(Integer dbp) {
        this.dbp = dbp;
    }

    public void setDbpMorning(Object dbpMorning) {
        this.dbpMorning = dbpMorning;
    }

    public void setDbpMorningT(Object dbpMorningT) {
        this.dbpMorningT = dbpMorningT;
    }

    public void setDbpNight(Object dbpNight) {
        this.dbpNight = dbpNight;
    }

    public void setDbpNightT(Object dbpNightT) {
        this.dbpNightT = dbpNightT;
    }

    public void setDbpafterexercise(Object dbpafterexercise) {
        this.dbpafterexercise = dbpafterexercise;
    }

    public void setDbpbeforeexercise(Object dbpbeforeexercise) {
        this.dbpbeforeexercise = dbpbeforeexercise;
    }

    public void setGh(Object gh) {
        this.gh = gh;
    }

    public void setGhT(Object ghT) {
        this.ghT = ghT;
    }

    public void setHdlc(Object hdlc) {
        this.hdlc = hdlc;
    }

    public void setHdlcT(Object hdlcT) {
        this.hdlcT = hdlcT;
    }

    public void setIfg(Object ifg) {
        this.ifg = ifg;
    }

    public void setIfgLabel(Object ifgLabel) {
        this.ifgLabel = ifgLabel;
    }

    public void setIfgLevelId(Object ifgLevelId) {
        this.ifgLevelId = ifgLevelId;
    }

    public void setIfgT(Object ifgT) {
        this.ifgT = ifgT;
    }

    public void setLdlc(Object ldlc) {
        this.ldlc = ldlc;
    }

    public void setLdlcT(Object ldlcT) {
        this.ldlcT = ldlcT;
    }

    public void setOgttMorning(Object ogttMorning) {
        this.ogttMorning = ogttMorning;
    }

    public void setOgttMorningT(Object ogttMorningT) {
        this.ogttMorningT = ogttMorningT;
    }

    public void setOgttNight(Object ogttNight) {
        this.ogttNight = ogttNight;
    }

    public void setOgttNightT(Object ogttNightT) {
        this.ogttNightT = ogttNightT;
    }

    public void setOgttNoon(Object ogttNoon) {
        this.ogttNoon = ogttNoon;
    }

    public void setOgttNoonT(Object ogttNoonT) {
        this.ogttNoonT = ogttNoonT;
    }

    public void setRhr(Object rhr) {
        this.rhr = rhr;
    }

    public void setRhrT(Object rhrT) {
        this.rhrT = rhrT;
    }

    public void setSbp(Integer sbp) {
        this.sbp = sbp;
    }

    public void setSbpMorning(Object sbpMorning) {
        this.sbpMorning = sbpMorning;
    }

    public void setSbpMorningT(Object sbpMorningT) {
        this.sbpMorningT = sbpMorningT;
    }

    public void setSbpNight(Object sbpNight) {
        this.sbpNight = sbpNight;
    }

    public void setSbpNightT(Object sbpNightT) {
        this.sbpNightT = sbpNightT;
    }

    public void setSbpafterexercise(Object sbpafterexercise) {
        this.sbpafterexercise = sbpafterexercise;
    }

    public void setSbpbeforeexercise(Object sbpbeforeexercise) {
        this.sbpbeforeexercise = sbpbeforeexercise;
    }

    public void setTc(Object tc) {
        this.tc = tc;
    }

    public void setTcT(Object tcT) {
        this.tcT = tcT;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
