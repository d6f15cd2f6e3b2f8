package com.midevia.ecdplatform.appandroid.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ServerDeviceListBean implements Parcelable {

    private List<ServerDeviceInfoBean> deviceList;

    /**
     * A list written as null comes back null here, not empty.
     */
    protected ServerDeviceListBean(Parcel in) {
        this.deviceList = in.createTypedArrayList(ServerDeviceInfoBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.deviceList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServerDeviceListBean> CREATOR = new Creator<ServerDeviceListBean>() {
        @Override
        public ServerDeviceListBean createFromParcel(Parcel in) {
            return new ServerDeviceListBean(in);
        }

        @Override
        public ServerDeviceListBean[] newArray(int size) {
            return new ServerDeviceListBean[size];
        }
    };

    /**
     * Never returns null. A missing list is replaced by a new empty one and stored, so items added
     * to the result are kept.
     */
    public List<ServerDeviceInfoBean> getDeviceList() {
        if (deviceList == null) {
            deviceList = new ArrayList<>();
        }
        return deviceList;
    }

    public void setDeviceList(List<ServerDeviceInfoBean> deviceList) {
        this.deviceList = deviceList;
    }
}
