package com.midevia.ecdplatform.appandroid.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PushAlertResBean implements Parcelable {
    @SerializedName("aaa")
    private String aaa;

    protected PushAlertResBean(Parcel in) {
        aaa = in.readString();
    }

    public static final Creator<PushAlertResBean> CREATOR = new Creator<PushAlertResBean>() {
        @Override
        public PushAlertResBean createFromParcel(Parcel in) {
            return new PushAlertResBean(in);
        }

        @Override
        public PushAlertResBean[] newArray(int size) {
            return new PushAlertResBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(aaa);
    }

    public String getAaa() {
        return aaa;
    }

    public void setAaa(String aaa) {
        this.aaa = aaa;
    }
}
