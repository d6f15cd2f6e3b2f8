package com.midevia.ecdplatform.appandroid.bean.routine_exercise_scheme;

import java.io.Serializable;

/**
 * One scheme as the screens read it. Arrays stay null and ints stay 0 when the source omits them.
 * Getters return the stored arrays themselves, so changing an element changes this bean. The class
 * is Serializable with no declared serialVersionUID, so changing the member list breaks loading
 * earlier serialized copies.
 */
public class ExerciseSchemeBean implements Serializable {

    /**
     * 康复的一级分类名称
     */
    private String sportTypeName;

    /**
     * 痛的日子
     */
    private String painDays;

    /**
     * 方案提示
     */
    private String shcemeTip;

    /**
     * 康复运动ID
     */
    private String rehabSchemeId;

    /**
     * 关节部位
     */
    private String jointPartId;

    /**
     * 方案状态
     */
    private int shcemeStatus;

    /**
     * 方案时长
     */
    private int shcemeDuration;

    /**
     * 拉伸训练列表
     * ------  盆腔肌肉 、 盆腔肌肉预热、康复训练无
     * ------  腹直肌 拉伸训练列表在腹直肌预热里
     */
    private RoutineExerciseBean[] stretchingTrainingList;

    /**
     * 放松训练列表
     * --------- 盆腔肌肉 无
     */
    private RoutineExerciseBean[] releaseTrainingList;

    /**
     * 训练列表
     */
    private RoutineExerciseBean[] trainingList;
    /**
     * 混合运动列表
     */
    private RoutineExerciseBean[] blendExerciseList;
    /**
     * 混合运动列表时长
     */
    private int blendDuration;
    /**
     * 运动列表, 用于同一界面显示多种器材,但每个器材和次数不同。用于抗阻预热
     */
    private RoutineExerciseBean[] exerciseList;

    /**
     * 有氧热身列表
     */
    private RoutineExerciseBean[] aerobicWarmupList;

    /**
     * 有氧运动列表
     */
    private RoutineExerciseBean[] aerobicExerciseList;

    /**
     * 有氧运动时长
     */
    private int aerobicExerciseDuration;
    /**
     * This is null unless set, so callers check it before reading the min and max bounds.
     */
    private AerobicExerciseHeartRateBean aerobicExerciseHeartRate;

    /**
     * 抗阻热身列表
     */
    private RoutineExerciseBean[] antiResistanceWarmupList;
    /**
     * 徒手锻炼列表
     */
    private RoutineExerciseBean[] freehandExerciseList;
    /**
     * 弹力带列表
     */
    private RoutineExerciseBean[] resistanceBandList;
    /**
     * 哑铃列表
     */
    private RoutineExerciseBean[] dumbbellList;

    /**
     * 局部摆功列表
     */
    private RoutineExerciseBean[] localSeList;

    /**
     * 训练方式不定（非0:RM, 0:组数）
     */
    private int trainingMethod;

    /**
     * 组数据
     */
    private int exerciseGroupCount;

    /**
     * 动作间休息
     */
    private int restTimeBetweenMovements;

    /**
     * 组间休息
     */
    private int restTimeBetweenGroups;

    /**
     * 弹力带时长
     */
    private int resistanceBandDuration;
    /**
     * 哑铃时长
     */
    private int dumbbellDuration;
    /**
     * 徒手时长
     */
    private int freehandDuration;
    /**
     * 徒手锻炼的次数
     */
    private int freehandExerciseRepeat;
    /**
     * 器械锻炼的次数
     */
    private int equipmentExerciseRepeat;

    public String getSportTypeName() {
        return sportTypeName;
    }

    public void setSportTypeName(String sportTypeName) {
        this.sportTypeName = sportTypeName;
    }

    /**
     * Held as text rather than a number, and nothing here parses or validates it.
     */
    public String getPainDays() {
        return painDays;
    }

    public void setPainDays(String painDays) {
        this.painDays = painDays;
    }

    public String getShcemeTip() {
        return shcemeTip;
    }

    public void setShcemeTip(String shcemeTip) {
        this.shcemeTip = shcemeTip;
    }

    public String getRehabSchemeId() {
        return rehabSchemeId;
    }

    public void setRehabSchemeId(String rehabSchemeId) {
        this.rehabSchemeId = rehabSchemeId;
    }

    public String getJointPartId() {
        return jointPartId;
    }

    public void setJointPartId(String jointPartId) {
        this.jointPartId = jointPartId;
    }

    /**
     * Defaults to 0 when never set. The codes it may hold are not defined in this class.
     */
    public int getShcemeStatus() {
        return shcemeStatus;
    }

    public void setShcemeStatus(int shcemeStatus) {
        this.shcemeStatus = shcemeStatus;
    }

    public int getShcemeDuration() {
        return shcemeDuration;
    }

    public void setShcemeDuration(int shcemeDuration) {
        this.shcemeDuration = shcemeDuration;
    }

    /**
     * Per the field note, pelvic-muscle, pelvic warmup and rehab schemes carry no stretching list,
     * so expect null here. For rectus abdominis, take it from the warmup scheme in
     * RectusAbdominisSchemeBean.
     */
    public RoutineExerciseBean[] getStretchingTrainingList() {
        return stretchingTrainingList;
    }

    public void setStretchingTrainingList(RoutineExerciseBean[] stretchingTrainingList) {
        this.stretchingTrainingList = stretchingTrainingList;
    }

    /**
     * Per the field note, pelvic-muscle schemes carry no release list, so this can be null.
     */
    public RoutineExerciseBean[] getReleaseTrainingList() {
        return releaseTrainingList;
    }

    public void setReleaseTrainingList(RoutineExerciseBean[] releaseTrainingList) {
        this.releaseTrainingList = releaseTrainingList;
    }

    public RoutineExerciseBean[] getTrainingList() {
        return trainingList;
    }

    public void setTrainingList(RoutineExerciseBean[] trainingList) {
        this.trainingList = trainingList;
    }

    /**
     * blendDuration is a separate value, and nothing here derives it from this list or checks that
     * the two agree. The same holds for the aerobic, band, dumbbell and freehand durations.
     */
    public RoutineExerciseBean[] getBlendExerciseList() {
        return blendExerciseList;
    }

    public void setBlendExerciseList(RoutineExerciseBean[] blendExerciseList) {
        this.blendExerciseList = blendExerciseList;
    }

    public int getBlendDuration() {
        return blendDuration;
    }

    public void setBlendDuration(int blendDuration) {
        this.blendDuration = blendDuration;
    }

    public RoutineExerciseBean[] getExerciseList() {
        return exerciseList;
    }

    public void setExerciseList(RoutineExerciseBean[] exerciseList) {
        this.exerciseList = exerciseList;
    }

    public RoutineExerciseBean[] getAerobicWarmupList() {
        return aerobicWarmupList;
    }

    public void setAerobicWarmupList(RoutineExerciseBean[] aerobicWarmupList) {
        this.aerobicWarmupList = aerobicWarmupList;
    }

    public RoutineExerciseBean[] getAerobicExerciseList() {
        return aerobicExerciseList;
    }

    public void setAerobicExerciseList(RoutineExerciseBean[] aerobicExerciseList) {
        this.aerobicExerciseList = aerobicExerciseList;
    }

    public int getAerobicExerciseDuration() {
        return aerobicExerciseDuration;
    }

    public void setAerobicExerciseDuration(int aerobicExerciseDuration) {
        this.aerobicExerciseDuration = aerobicExerciseDuration;
    }

    public AerobicExerciseHeartRateBean getAerobicExerciseHeartRate() {
        return aerobicExerciseHeartRate;
    }

    public void setAerobicExerciseHeartRate(AerobicExerciseHeartRateBean aerobicExerciseHeartRate) {
        this.aerobicExerciseHeartRate = aerobicExerciseHeartRate;
    }

    public RoutineExerciseBean[] getAntiResistanceWarmupList() {
        return antiResistanceWarmupList;
    }

    public void setAntiResistanceWarmupList(RoutineExerciseBean[] antiResistanceWarmupList) {
        this.antiResistanceWarmupList = antiResistanceWarmupList;
    }

    public RoutineExerciseBean[] getFreehandExerciseList() {
        return freehandExerciseList;
    }

    public void setFreehandExerciseList(RoutineExerciseBean[] freehandExerciseList) {
        this.freehandExerciseList = freehandExerciseList;
    }

    public RoutineExerciseBean[] getResistanceBandList() {
        return resistanceBandList;
    }

    public void setResistanceBandList(RoutineExerciseBean[] resistanceBandList) {
        this.resistanceBandList = resistanceBandList;
    }

    public RoutineExerciseBean[] getDumbbellList() {
        return dumbbellList;
    }

    public void setDumbbellList(RoutineExerciseBean[] dumbbellList) {
        this.dumbbellList = dumbbellList;
    }

    /**
     * An unset field reads 0. Under the field note's rule, a missing value therefore selects
     * group-count mode, never RM.
     */
    public int getTrainingMethod() {
        return trainingMethod;
    }

    public void setTrainingMethod(int trainingMethod) {
        this.trainingMethod = trainingMethod;
    }

    public int getExerciseGroupCount() {
        return exerciseGroupCount;
    }

    public void setExerciseGroupCount(int exerciseGroupCount) {
        this.exerciseGroupCount = exerciseGroupCount;
    }

    /**
     * Rest values are plain ints with no unit attached here. A 0 means either no rest or never
     * set.
     */
    public int getRestTimeBetweenMovements() {
        return restTimeBetweenMovements;
    }

    public void setRestTimeBetweenMovements(int restTimeBetweenMovements) {
        this.restTimeBetweenMovements = restTimeBetweenMovements;
    }

    public int getRestTimeBetweenGroups() {
        return restTimeBetweenGroups;
    }

    public void setRestTimeBetweenGroups(int restTimeBetweenGroups) {
        this.restTimeBetweenGroups = restTimeBetweenGroups;
    }

    public int getResistanceBandDuration() {
        return resistanceBandDuration;
    }

    public void setResistanceBandDuration(int resistanceBandDuration) {
        this.resistanceBandDuration = resistanceBandDuration;
    }

    public int getDumbbellDuration() {
        return dumbbellDuration;
    }

    public void setDumbbellDuration(int dumbbellDuration) {
        this.dumbbellDuration = dumbbellDuration;
    }

    public int getFreehandDuration() {
        return freehandDuration;
    }

    public void setFreehandDuration(int freehandDuration) {
        this.freehandDuration = freehandDuration;
    }

    /**
     * freehandExerciseRepeat and equipmentExerciseRepeat are kept apart from the per-list items,
     * and nothing here applies either count to a list.
     */
    public int getFreehandExerciseRepeat() {
        return freehandExerciseRepeat;
    }

    public void setFreehandExerciseRepeat(int freehandExerciseRepeat) {
        this.freehandExerciseRepeat = freehandExerciseRepeat;
    }

    public int getEquipmentExerciseRepeat() {
        return equipmentExerciseRepeat;
    }

    public void setEquipmentExerciseRepeat(int equipmentExerciseRepeat) {
        this.equipmentExerciseRepeat = equipmentExerciseRepeat;
    }

    /**
     * These accessors sit after the rest but follow the same rule: the list is null until set, and
     * the stored array is returned as is.
     */
    public RoutineExerciseBean[] getLocalSeList() {
        return localSeList;
    }

    public void setLocalSeList(RoutineExerciseBean[] localSeList) {
        this.localSeList = localSeList;
    }
}
