package com.midevia.ecdplatform.appandroid.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateInfoEntity implements Parcelable {
    /**
     * A String flag, not a boolean, so callers compare its text rather than test it as true or
     * false.
     */
    private String isNeedUpdate;
    private AppVersionBean appVersionBean;public static final Creator<UpdateInfoEntity> CREATOR = new Creator<UpdateInfoEntity>() {
        @Override
        public UpdateInfoEntity createFromParcel(Parcel in) {
            return new UpdateInfoEntity(in);
        }

        @Override
        public UpdateInfoEntity[] newArray(int size) {
            return new UpdateInfoEntity[size];
        }
    };

    public String getIsNeedUpdate() {
        return isNeedUpdate;
    }

    public void setIsNeedUpdate(String isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    public AppVersionBean getAppVersionBean() {
        return appVersionBean;
    }

    public void setAppVersionBean(AppVersionBean appVersionBean) {
        this.appVersionBean = appVersionBean;
    }

    /**
     * Reads isNeedUpdate then appVersionBean, matching writeToParcel. A null appVersionBean
     * written there comes back null.
     */
    protected UpdateInfoEntity(Parcel in) {
        isNeedUpdate = in.readString();
        appVersionBean = in.readParcelable(AppVersionBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(isNeedUpdate);
        parcel.writeParcelable(appVersionBean, i);
    }
}
