package com.midevia.ecdplatform.appandroid.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The new version of the app: where to download it and what it brings.
 */
public class AppVersionBean implements Parcelable {
    private String appUrl;
    private String versionDesc;

    protected AppVersionBean(Parcel in) {
        appUrl = in.readString();
        versionDesc = in.readString();
    }

    public static final Creator<AppVersionBean> CREATOR = new Creator<AppVersionBean>() {
        @Override
        public AppVersionBean createFromParcel(Parcel in) {
            return new AppVersionBean(in);
        }

        @Override
        public AppVersionBean[] newArray(int size) {
            return new AppVersionBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(appUrl);
        parcel.writeString(versionDesc);
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }
}
