package com.midevia.ecdplatform.appandroid.bean.routine_exercise_scheme;

import java.io.Serializable;

/**
 * One exercise of a scheme list, also used as a card of the sport home list. Serializable, since
 * the schemes holding it are stored by Java serialization.
 */
public class RoutineExerciseBean implements Serializable {

    /**
     * 动作ID
     */
    private String id;
    /**
     * 动作名称
     */
    private String name;
    /**
     * 动作说明
     */
    private String desc;
    /**
     * 视频地址
     */
    private String url;
    /**
     * 封面地址
     */
    private String staticUrl;
    /**
     * 时长
     */
    private int duration;
    /**
     * 次数
     */
    private int repeat;
    /**
     * 计数点(毫秒)
     */
    private long offset;
    /**
     * 子动作列表
     */
    private RoutineExerciseBean[] seList;
    /**
     * 本地标题, 如 "主运动 第1组"
     */
    private String localTitle;

    /**
     * 首页卡片: 时长文字、状态、类型名、上一个/下一个
     */
    private String sportTime;
    private int flagStatus;
    private String sportTypeName;
    private boolean showLast;
    private boolean showNext;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public RoutineExerciseBean[] getSeList() {
        return seList;
    }

    public void setSeList(RoutineExerciseBean[] seList) {
        this.seList = seList;
    }

    public String getLocalTitle() {
        return localTitle;
    }

    public void setLocalTitle(String localTitle) {
        this.localTitle = localTitle;
    }

    public String getSportTime() {
        return sportTime;
    }

    public void setSportTime(String sportTime) {
        this.sportTime = sportTime;
    }

    public int getFlagStatus() {
        return flagStatus;
    }

    public void setFlagStatus(int flagStatus) {
        this.flagStatus = flagStatus;
    }

    public String getSportTypeName() {
        return sportTypeName;
    }

    public void setSportTypeName(String sportTypeName) {
        this.sportTypeName = sportTypeName;
    }

    /**
     * Kotlin callers write {@code showLast = ...} (getShowLast/setShowLast) and read
     * {@code isShowLast} (isShowLast), so both getters stand.
     */
    public boolean getShowLast() {
        return showLast;
    }

    public boolean isShowLast() {
        return showLast;
    }

    public void setShowLast(boolean showLast) {
        this.showLast = showLast;
    }

    public boolean getShowNext() {
        return showNext;
    }

    public boolean isShowNext() {
        return showNext;
    }

    public void setShowNext(boolean showNext) {
        this.showNext = showNext;
    }
}
