package com.midevia.ecdplatform.appandroid.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Login reply (phone or WeChat). Parcelable, since the WeChat path hands it to the bind screen as
 * the extra "loginInfoBean".
 */
public class LoginInfoBean implements Parcelable {
    /**
     * 1: the WeChat account is already bound to a phone number.
     */
    private int bindFlag;
    private String userId;
    private String token;
    private int status;
    private String openId;

    protected LoginInfoBean(Parcel in) {
        bindFlag = in.readInt();
        userId = in.readString();
        token = in.readString();
        status = in.readInt();
        openId = in.readString();
    }

    public static final Creator<LoginInfoBean> CREATOR = new Creator<LoginInfoBean>() {
        @Override
        public LoginInfoBean createFromParcel(Parcel in) {
            return new LoginInfoBean(in);
        }

        @Override
        public LoginInfoBean[] newArray(int size) {
            return new LoginInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(bindFlag);
        parcel.writeString(userId);
        parcel.writeString(token);
        parcel.writeInt(status);
        parcel.writeString(openId);
    }

    public int getBindFlag() {
        return bindFlag;
    }

    public void setBindFlag(int bindFlag) {
        this.bindFlag = bindFlag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
