// Stands in for the melsavia band SDK's WristBand: a band's name and MAC. One band per address; bands sort by
// name, then address.
package com.melsavia.blemidautumn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WristBand implements Parcelable, Comparable<WristBand> {
    private String name;
    private String address;

    public WristBand() {
    }

    public WristBand(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public int compareTo(WristBand other) {
        int byName = String.valueOf(name).compareTo(String.valueOf(other.name));
        return byName != 0 ? byName : String.valueOf(address).compareTo(String.valueOf(other.address));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WristBand && String.valueOf(address).equalsIgnoreCase(String.valueOf(((WristBand) o).address));
    }

    @Override
    public int hashCode() {
        return String.valueOf(address).toUpperCase().hashCode();
    }

    @Override
    public String toString() {
        return "WristBand{name='" + name + "', address='" + address + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
    }

    public static final Creator<WristBand> CREATOR = new Creator<WristBand>() {
        @Override
        public WristBand createFromParcel(Parcel in) {
            return new WristBand(in.readString(), in.readString());
        }

        @Override
        public WristBand[] newArray(int size) {
            return new WristBand[size];
        }
    };
}
