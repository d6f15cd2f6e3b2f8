/*
 * Opens driving routes in one of three map apps by building each app's custom-scheme URI and
 * launching it with an ACTION_VIEW intent pinned to that app's package. The install checks share
 * isInstallPackage, so callers can pick an app before launching. Two coordinate helpers shift
 * latitude and longitude between the systems named in their comments, and openBaiDuNavi applies
 * gaoDeToBaidu to its inputs. In every open method, a start latitude of exactly 0 drops the start
 * point and leaves only the destination in the URI.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class MapUtil {
    /**
     * 高德地图包名
     */
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    /**
     * 百度地图包名
     */
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    /**
     * 腾讯地图包名
     */
    public static final String PN_TENCENT_MAP = "com.tencent.map";
    /**
     * 判断高德地图是否存在
     *
     * @return true 安装
     */
    public static boolean isGdMapInstalled(Context context) {
        return isInstallPackage(context, PN_GAODE_MAP);
    }

    /**
     * 判断百度地图是否存在
     *
     * @return true 安装
     */
    public static boolean isBaiduMapInstalled(Context context) {
        return isInstallPackage(context, PN_BAIDU_MAP);
    }

    /**
     * 判断腾讯地图是否存在
     */
    public static boolean isTencentMapInstalled(Context context) {
        return isInstallPackage(context, PN_TENCENT_MAP);
    }

    /**
     * 通过PackageManager来判断 (the manifest's queries make the three map packages visible)
     *
     * @param packageName 应用包名
     * @return true 安装
     */
    private static boolean isInstallPackage(Context context, String packageName) {
        try {
            // Flag 0 requests only basic info, since existence is all that matters; a missing
            // package surfaces as NameNotFoundException.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * BD-09 坐标转换成 GCJ-02 坐标
     */
    public static double[] bdToGaoDe(double bdLat, double bdLon) {
        // The result is {latitude, longitude}, the same order as the arguments.
        double[] gdLatLon = new double[2];
        // Removes the fixed offsets first, then corrects radius and angle in polar form;
        // gaoDeToBaidu applies the same corrections with opposite signs and adds the offsets back
        // last.
        double x = bdLon - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        // The sine of the angle gives the latitude part and the cosine the longitude part, since y
        // held latitude and x longitude.
        gdLatLon[0] = z * Math.sin(theta);
        gdLatLon[1] = z * Math.cos(theta);
        return gdLatLon;
    }

    /**
     * GCJ-02 坐标转换成 BD-09 坐标
     */
    private static double[] gaoDeToBaidu(double gdLat, double gdLon) {
        // Called only by openBaiDuNavi; it returns {latitude, longitude}.
        double[] bdLatLon = new double[2];
        double x = gdLon, y = gdLat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        bdLatLon[0] = z * Math.sin(theta) + 0.006;
        bdLatLon[1] = z * Math.cos(theta) + 0.0065;
        return bdLatLon;
    }

    /**
     * 通过高德地图导航
     *
     * @param slat    : 起点纬度
     * @param slon    ：起点经度
     * @param sname   ：起点名称
     * @param dlat    : 终点维度
     * @param dlon    ：终点经度
     * @param dname   ：终点名称
     */
    public static void openGaoDeNavi(Context context,
                                     double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder stringBuilder = new StringBuilder("amapuri://route/plan?");

        // Only exactly 0 means no start; any other latitude, even with longitude 0, adds sname,
        // slat and slon, and without a start the query begins with "&dlat=".
        if (slat != 0) {
            stringBuilder.append("sname=").append(Uri.encode(sname))
                    .append("&slat=").append(slat)
                    .append("&slon=").append(slon);
        }

        String location = stringBuilder
                .append("&dlat=").append(dlat)
                .append("&dlon=").append(dlon)
                .append("&dname=").append(Uri.encode(dname))
                .append("&dev=0")      // 起点和终点经纬度系统 0：起点和终点都为GPS坐标 1：起点和终点都为高德坐标
                .append("&t=0")
                .toString();

        Intent intent = new Intent(Intent.ACTION_VIEW);  //action设置为Action_view
        // Pinning the package keeps other apps that accept the same scheme from taking the intent.
        intent.setPackage(PN_GAODE_MAP);              //设置APP包名来指定APP打开
        intent.setData(Uri.parse(location));             //设置数据，即上面拼接好的URI
        // No FLAG_ACTIVITY_NEW_TASK is added, so an Activity-backed context is expected.
        context.startActivity(intent);  //启动intent，即开始跳转
    }

    /**
     * 通过腾讯地图导航
     *
     * @param slat    : 起点纬度
     * @param slon    ：起点经度
     * @param sname   ：起点名称
     * @param dlat    : 终点维度
     * @param dlon    ：终点经度
     * @param dname   ：终点名称
     */
    public static void openTencentMap(Context context,
                                      double slat, double slon, String sname,
                                      double dlat, double dlon, String dname) {
        //驾车
        StringBuilder stringBuilder = new StringBuilder("qqmap://map/routeplan?type=drive&policy=0&referer=YOUR_REFERER");

        // Points are written as "lat,lon" pairs in fromcoord and tocoord, with the start again
        // added only when slat is nonzero.
        if (slat != 0) {
            stringBuilder
                    .append("&from=").append(Uri.encode(sname))
                    .append("&fromcoord=").append(slat).append(",").append(slon);
        }

        String location = stringBuilder

                .append("&to=").append(Uri.encode(dname))
                .append("&tocoord=").append(dlat).append(",").append(dlon)
                .toString();

        Intent intent = new Intent(Intent.ACTION_VIEW);  //action设置为Action_view
        intent.setPackage(PN_TENCENT_MAP);              //设置APP包名来指定APP打开
        intent.setData(Uri.parse(location));             //设置数据，即上面拼接好的URI
        context.startActivity(intent);  //启动intent，即开始跳转
    }

    /**
     * 通过百度地图导航
     *
     * @param slat    : 起点纬度
     * @param slon    ：起点经度
     * @param sname   ：起点名称
     * @param dlat    : 终点维度
     * @param dlon    ：终点经度
     * @param dname   ：终点名称
     */
    public static void openBaiDuNavi(Context context,
                                     double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        // The destination is converted with gaoDeToBaidu before being written, unlike the other
        // two open methods, which pass coordinates through unchanged.
        double[] bdOrgin = gaoDeToBaidu(dlat, dlon);
        double dBaiDuLat = bdOrgin[0];
        double dBaiDuLon = bdOrgin[1];

        StringBuilder stringBuilder = new StringBuilder("baidumap://map/direction?mode=driving&");
        // The base URI already ends with "&", so without a start the query reads
        // "mode=driving&&destination=...".
        if (slat != 0) {
            double[] orginBaiDu = gaoDeToBaidu(slat, slon);
            double sBaiDuLat = orginBaiDu[0];
            double sBaiDuLon = orginBaiDu[1];

            // Each point is written as latlng:lat,lon followed by |name: and the encoded name.
            stringBuilder
                    .append("origin=latlng:").append(sBaiDuLat).append(",").append(sBaiDuLon)
                    .append("|name:").append(Uri.encode(sname));
        }
        String location = stringBuilder
                .append("&destination=latlng:").append(dBaiDuLat).append(",").append(dBaiDuLon)
                .append("|name:").append(Uri.encode(dname))
                .toString();

        Intent intent = new Intent(Intent.ACTION_VIEW);  //action设置为Action_view
        intent.setPackage(PN_BAIDU_MAP);              //设置APP包名来指定APP打开
        intent.setData(Uri.parse(location));             //设置数据，即上面拼接好的URI
        context.startActivity(intent);  //启动intent，即开始跳转
    }
}
