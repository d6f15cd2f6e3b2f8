package com.midevia.ecdplatform.appandroid.bean;

import java.util.List;

public class RunBeans {

    private List<String> list;
    private double distance;


    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show here.
     */
    public RunBeans(double distance, List<String> list) {
        if (this.list != null)
            this.list.clear();
        this.list = list;
        this.distance = distance;
    }
}
