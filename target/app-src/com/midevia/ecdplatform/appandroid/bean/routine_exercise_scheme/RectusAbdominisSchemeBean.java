package com.midevia.ecdplatform.appandroid.bean.routine_exercise_scheme;

import java.io.Serializable;

/**
 * Two parts of one rectus abdominis scheme; per ExerciseSchemeBean, its stretching list lives in
 * the warmup part. Each field holds a single bean despite the Map suffix.
 */
public class RectusAbdominisSchemeBean implements Serializable {
    /**
     * 腹直肌预热
     */
    private  ExerciseSchemeBean rectusAbdominisWarmupMap;

    public ExerciseSchemeBean getRectusAbdominisWarmupMap() {
        return rectusAbdominisWarmupMap;
    }

    public void setRectusAbdominisWarmupMap(ExerciseSchemeBean rectusAbdominisWarmupMap) {
        this.rectusAbdominisWarmupMap = rectusAbdominisWarmupMap;
    }

    public ExerciseSchemeBean getRectusAbdominisMap() {
        return rectusAbdominisMap;
    }

    public void setRectusAbdominisMap(ExerciseSchemeBean rectusAbdominisMap) {
        this.rectusAbdominisMap = rectusAbdominisMap;
    }

    /**
     * 腹直肌锻炼
     */
    private  ExerciseSchemeBean rectusAbdominisMap;
}
