/*
 * Holds an int min and max that ExerciseSchemeBean stores as its aerobic heart-rate range; each
 * bound is set on its own and starts at 0.
 */
package com.midevia.ecdplatform.appandroid.bean.routine_exercise_scheme;

import java.io.Serializable;

public class AerobicExerciseHeartRateBean implements Serializable {

    private int min;
    private int max;

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
