/*
 * Wraps LocationManager to read the last known fix, check which providers are enabled,
 * reverse-geocode coordinates and stream updates to a LocationCallBack. getInstance lazily creates
 * one shared instance. setLocationListener registers one inner listener on the best enabled
 * provider, and stopLocation unregisters it, so the two must be paired to end updates. locationM
 * is created in the constructor or lazily on first use, while the isXxxEnable checks fetch their
 * own manager. setLocationListener reports failures through onFail and getLastLocation through
 * null, rather than throwing.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.List;

public class LocationUtils {

    private static String TAG = "LocationUtil";
    private Context mContext;
    private LocationManager locationM;
    /**
     * The one listener currently registered through this instance, or null when none is active.
     */
    MyLocationListener locationListener;

    /**
     * Cached by getInstance; the first caller's context is kept for the life of the process and
     * later contexts are ignored.
     */
    static LocationUtils locationUtil;


    public interface LocationCallBack {
        /**
         * isRefreshLocation is true for every fix the inner listener delivers.
         */
        void onSuccess(Location location, boolean isRefreshLocation);

        void onFail(String msg);
    }

    public static LocationUtils getInstance(Context context) {
        if (locationUtil == null) {
            locationUtil = new LocationUtils(context);
        }
        return locationUtil;
    }

    public LocationUtils(Context con) {
        this.mContext = con;
        // A null context leaves locationM null; setLocationListener then fails early with onFail,
        // while getLastLocation's null dereference is caught and yields null.
        if (con != null) {
            // 获取 LocationManager 示例
            locationM = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        }
    }

    public void stopLocation() {
        try {
            // Both must be set, since removeUpdates needs the same listener object that was
            // registered.
            if (locationM != null && locationListener != null) {
                locationM.removeUpdates(locationListener);
            }
            // Cleared even when nothing was registered, so a later setLocationListener starts
            // fresh.
            locationListener = null;
        } catch (Exception e) {

        }
    }


    /**
     * 获取最近定位
     */
    public Location getLastLocation() {
        try {
            // 获取 LocationManager 示例
            if (locationM == null) {
                locationM = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            }
            // Returns null only when neither fine nor coarse permission is granted, so either one
            // is enough to continue; below API 23 the check is skipped.
            if (Build.VERSION.SDK_INT >= 23 && PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                    && PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                return null;
            }
            // 从GPS获取最近的定位信息
            Location lastLocation = locationM.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // 从网络获取最近的定位信息
            if (lastLocation == null) {
                // GPS is preferred and network is the fallback when GPS has no cached fix; if both
                // are empty the result is null.
                lastLocation = locationM.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            return lastLocation;
        } catch (Exception e) {
            return null;
        }
    }


    public void setLocationListener(LocationCallBack callBack) {
        // With no callback there is nowhere to report, so the call is silently ignored.
        if (callBack == null) {
            return;
        }
        try {
            if (mContext == null) {
                callBack.onFail("请确保传入的参数context不为null");
                return;
            }
            if (locationM == null) {
                locationM = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            }

            if (Build.VERSION.SDK_INT >= 23 && PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                    && PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                callBack.onFail("请确保已经获取定位权限");
                return;
            }
            // Unregisters the previous listener first so a second call does not leave two
            // listeners feeding different callbacks.
            if (locationListener != null) {
                stopLocation();
            }
            locationListener = new MyLocationListener(callBack);
            // 设置定位精准度
            Criteria criteria = new Criteria();
            criteria.setPowerRequirement(Criteria.POWER_MEDIUM);
            // 查询精度：高
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            // Passing true limits the choice to enabled providers, so an empty result means no
            // provider is available to use.
            String provider = locationM.getBestProvider(criteria, true);

            // 注册监听函数
            // 监听位置变化，10秒一次，距离5米以上
            if (!TextUtils.isEmpty(provider)) {
                Log.e(TAG, "bestProvider = " + provider + "可用");
                locationM.requestLocationUpdates(provider, 10000, 5, locationListener);
            } else {
                Log.e(TAG, "定位不可用，提示打开GPS");
                // The listener created above stays in the field but is not registered, so a later
                // stopLocation only clears it.
                callBack.onFail("无法获取定位，请打开位置信息");
            }
        } catch (Exception e) {
            // Any exception, such as a SecurityException from requesting updates, is reported by
            // its message, which may be null.
            callBack.onFail(e.getMessage());
        }

    }

    /**
     * Adapts LocationListener to LocationCallBack; only onLocationChanged forwards anything, and
     * provider and status events are ignored.
     */
    private class MyLocationListener implements LocationListener {
        private LocationCallBack mLocationCallBack;

        public MyLocationListener(LocationCallBack callBack) {
            this.mLocationCallBack = callBack;
        }

        @Override
        public void onLocationChanged(Location location) {
            try {
                if (location != null && null != mLocationCallBack) {
                    mLocationCallBack.onSuccess(location, true);
                } else {
                    if (null != mLocationCallBack) {
                        mLocationCallBack.onFail("location == null");
                    }
                }
            } catch (Exception e) {
                // An exception thrown by the callback's own onSuccess is routed back to the same
                // callback's onFail.
                mLocationCallBack.onFail(e.getMessage());
            }
        }

        @Override
        public void onProviderDisabled(String s) {
        }

        @Override
        public void onProviderEnabled(String s) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

    }

    /**
     * 判断GPS定位服务是否开启
     * 定位权限
     *
     * @return true 表示开启
     */
    public boolean isGpsLocationServiceEnable() {
        // Uses a fresh LocationManager rather than locationM, so a null context here throws
        // instead of returning false.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gps) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 判断网络定位服务是否开启
     * 定位权限
     *
     * @return true 表示开启
     */
    public boolean isNetLocationServiceEnable() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps) {
            return true;
        } else {
            return false;
        }

    }


    /**
     * 判断定位服务是否开启
     * 定位权限
     *
     * @return true 表示开启
     */
    public boolean isLocationServiceEnable() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True when either provider is enabled and false only when both are disabled.
        if (gps || network) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reverse-geocodes to at most one address and returns its first address line, or an empty
     * string when the lookup throws or finds nothing.
     */
    public String getAddress(double latitude, double longitude) {
        StringBuilder sb = new StringBuilder();
        Geocoder gc = new Geocoder(mContext);

        List<Address> addressList = null;
        try {

            // maxResults of 1 means the loop below runs at most once.
            addressList = gc.getFromLocation(
                    latitude, longitude, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (addressList != null && addressList.size() > 0) {
            for (int i = 0; i < addressList.size(); i++) {

                Address address = addressList.get(i);

                // Only the first line of each address is used.
                sb.append(address.getAddressLine(0));
            }
        }

        return sb.toString();
    }

}
