package com.midevia.ecdplatform.appandroid.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Device name and code passed between components as a Parcelable. The only constructor reads from
 * a Parcel.
 */
public class ServerDeviceInfoBean implements Parcelable {
    private String deviceName;
    private String deviceCode;

    /**
     * Reads deviceCode before deviceName. writeToParcel must write in this same order or the two
     * values swap.
     */
    protected ServerDeviceInfoBean(Parcel in) {
        deviceCode = in.readString();
        deviceName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(deviceCode);
        parcel.writeString(deviceName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServerDeviceInfoBean> CREATOR = new Creator<ServerDeviceInfoBean>() {
        @Override
        public ServerDeviceInfoBean createFromParcel(Parcel in) {
            return new ServerDeviceInfoBean(in);
        }

        @Override
        public ServerDeviceInfoBean[] newArray(int size) {
            return new ServerDeviceInfoBean[size];
        }
    };

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
