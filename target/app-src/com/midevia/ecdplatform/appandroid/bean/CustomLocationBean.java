package com.midevia.ecdplatform.appandroid.bean;

/**
 * Fields start as zero or empty strings, so a new bean never returns null unless a setter is given
 * null.
 */
public class CustomLocationBean {
    private LocationBean mLocationBean = new LocationBean();
    private String mFlag = "";
    private String mSuccessCallback = "";
    private String mErrorCallback = "";

    /**
     * A non-static inner class: every LocationBean is bound to an enclosing CustomLocationBean and
     * is created outside it with outer.new LocationBean().
     */
    public class LocationBean{
        private double mLattitude = 0.0;
        private double mLongitude = 0.0;

        public double getMLattitude() {
            return mLattitude;
        }

        public void setMLattitude(double mLattitude) {
            this.mLattitude = mLattitude;
        }

        public double getMLongitude() {
            return mLongitude;
        }

        public void setMLongitude(double mLongitude) {
            this.mLongitude = mLongitude;
        }
    }

    public LocationBean getMLocationBean() {
        return mLocationBean;
    }

    public void setMLocationBean(LocationBean mLocationBean) {
        this.mLocationBean = mLocationBean;
    }

    public String getMFlag() {
        return mFlag;
    }

    public void setMFlag(String mFlag) {
        this.mFlag = mFlag;
    }

    public String getMSuccessCallback() {
        return mSuccessCallback;
    }

    public void setMSuccessCallback(String mSuccessCallback) {
        this.mSuccessCallback = mSuccessCallback;
    }

    public String getMErrorCallback() {
        return mErrorCallback;
    }

    public void setMErrorCallback(String mErrorCallback) {
        this.mErrorCallback = mErrorCallback;
    }
}
