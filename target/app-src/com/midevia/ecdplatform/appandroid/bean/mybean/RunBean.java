package com.midevia.ecdplatform.appandroid.bean.mybean;

import java.util.Arrays;

public class RunBean {


    private int[] sportTypeIdList;

    public int[] getSportTypeIdList() {
        return sportTypeIdList;
    }

    public void setSportTypeIdList(int[] sportTypeIdList) {
        this.sportTypeIdList = sportTypeIdList;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each element, and prints "null" when the list was never set.
        return "RunBean{" +
                "sportTypeIdList=" + Arrays.toString(sportTypeIdList) +
                '}';
    }
}
