package com.midevia.ecdplatform.appandroid.bean.routine_exercise_scheme;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level scheme set. Each scheme pairs with an int status that reads 0 when absent, and the
 * scheme beans stay null. Check the bean itself, not only its status.
 */
public class RoutineExerciseSchemeBean implements Serializable {

    /**
     * 康复方案
     */
    private List<ExerciseSchemeBean> rehabSchemeList;
    /**
     * 有氧方案状态
     */
    private int aerobicStatus;

    /**
     * 抗阻方案状态
     */
    private int antiResistanceStatus;

    /**
     * 抗阻方案
     */
    private ExerciseSchemeBean antiResistanceScheme;
    /**
     * 有氧方案
     */
    private ExerciseSchemeBean aerobicScheme;
    /**
     * 腹直肌方案状态
     */
    private int rectusAbdominisStatus;
    /**
     * 腹直肌方案
     */
    private RectusAbdominisSchemeBean rectusAbdominisScheme;
    /**
     * 呼吸训练方案状态
     */
    private int breathingTrainingStatus;
    /**
     * 呼吸训练方案
     */
    private ExerciseSchemeBean breathingTrainingScheme;
    /**
     * 盆腔肌方案状态
     */
    private int pelvicFloorMusclesStatus;
    /**
     * 盆腔肌方案
     */
    private ExerciseSchemeBean pelvicFloorMusclesScheme;


    /**
     * The list is stored and returned by reference, so edits made through this getter change the
     * bean. Java serialization also needs the runtime List type to be serializable, or writing
     * this bean throws NotSerializableException.
     */
    public List<ExerciseSchemeBean> getRehabSchemeList() {
        return rehabSchemeList;
    }

    public void setRehabSchemeList(List<ExerciseSchemeBean> rehabSchemeList) {
        this.rehabSchemeList = rehabSchemeList;
    }

    public ExerciseSchemeBean getPelvicFloorMusclesScheme() {
        return pelvicFloorMusclesScheme;
    }

    public void setPelvicFloorMusclesScheme(ExerciseSchemeBean pelvicFloorMusclesScheme) {
        this.pelvicFloorMusclesScheme = pelvicFloorMusclesScheme;
    }

    public int getPelvicFloorMusclesStatus() {
        return pelvicFloorMusclesStatus;
    }

    public void setPelvicFloorMusclesStatus(int pelvicFloorMusclesStatus) {
        this.pelvicFloorMusclesStatus = pelvicFloorMusclesStatus;
    }

    public ExerciseSchemeBean getBreathingTrainingScheme() {
        return breathingTrainingScheme;
    }

    public void setBreathingTrainingScheme(ExerciseSchemeBean breathingTrainingScheme) {
        this.breathingTrainingScheme = breathingTrainingScheme;
    }

    public int getBreathingTrainingStatus() {
        return breathingTrainingStatus;
    }

    public void setBreathingTrainingStatus(int breathingTrainingStatus) {
        this.breathingTrainingStatus = breathingTrainingStatus;
    }

    /**
     * Unlike the other schemes, this is a two-part bean. Warmup and main exercise are read through
     * it separately, and either may be null.
     */
    public RectusAbdominisSchemeBean getRectusAbdominisScheme() {
        return rectusAbdominisScheme;
    }

    public void setRectusAbdominisScheme(RectusAbdominisSchemeBean rectusAbdominisScheme) {
        this.rectusAbdominisScheme = rectusAbdominisScheme;
    }

    public int getRectusAbdominisStatus() {
        return rectusAbdominisStatus;
    }

    public void setRectusAbdominisStatus(int rectusAbdominisStatus) {
        this.rectusAbdominisStatus = rectusAbdominisStatus;
    }

    public ExerciseSchemeBean getAerobicScheme() {
        return aerobicScheme;
    }

    public void setAerobicScheme(ExerciseSchemeBean aerobicScheme) {
        this.aerobicScheme = aerobicScheme;
    }

    public ExerciseSchemeBean getAntiResistanceScheme() {
        return antiResistanceScheme;
    }

    public void setAntiResistanceScheme(ExerciseSchemeBean antiResistanceScheme) {
        this.antiResistanceScheme = antiResistanceScheme;
    }

    public int getAerobicStatus() {
        return aerobicStatus;
    }

    public void setAerobicStatus(int aerobicStatus) {
        this.aerobicStatus = aerobicStatus;
    }

    public int getAntiResistanceStatus() {
        return antiResistanceStatus;
    }

    public void setAntiResistanceStatus(int antiResistanceStatus) {
        this.antiResistanceStatus = antiResistanceStatus;
    }
}
