package com.midevia.ecdplatform.appandroid.ui.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.application.EcdApplication
import com.midevia.ecdplatform.appandroid.base.BaseActivity
import com.midevia.ecdplatform.appandroid.bean.WebBean
import com.midevia.ecdplatform.appandroid.callback.NoticeCallback
import com.midevia.ecdplatform.appandroid.config.ApkNames
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils
import com.midevia.ecdplatform.appandroid.ui.activity.login.SmsLoginActivity
import com.midevia.ecdplatform.appandroid.ui.activity.video.OtherVideoPlayActivity
import com.midevia.ecdplatform.appandroid.ui.activity.video.VideoPlayActivity
import com.midevia.ecdplatform.appandroid.ui.fragment.home.DietTypeHolder
import com.midevia.ecdplatform.appandroid.util.AppStatusUtils
import com.midevia.ecdplatform.appandroid.util.CleanDataUtils
import com.midevia.ecdplatform.appandroid.util.GsonUtil
import com.midevia.ecdplatform.appandroid.util.JavaScriptObject
import com.midevia.ecdplatform.appandroid.util.PhoneUtil
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil
import com.midevia.ecdplatform.appandroid.util.ScreenUtils
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil
import com.midevia.ecdplatform.appandroid.util.SoftKeyUtil
import com.midevia.ecdplatform.appandroid.util.StatusBar.StatusBarUtil
import com.midevia.ecdplatform.appandroid.util.StringUtils
import com.midevia.ecdplatform.appandroid.util.ToastUtils
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil
import com.midevia.ecdplatform.appandroid.util.Utils
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil
import com.midevia.ecdplatform.appandroid.util.sideslip.ActivityLifecycleHelper
import java.lang.reflect.Type

/**
 * webview
 */
class WebViewActivity : WebViewBaseActivity() {

    /**
     * 处理js信息的类
     */
    class WebViewJsBridge internal constructor(private val activity: WebViewActivity) : JavaScriptObject.JavaScriptObjectListener {
        override fun callbackJavascript(functionName: String?, argument: String?) {
            activity.findViewById<WebView>(R.id.web_view).evaluateJavascript("$functionName($argument);") { }
        }

        override fun callbackJavascript(script: String?) {
            activity.findViewById<WebView>(R.id.web_view).evaluateJavascript("$script;") { }
        }

        override fun openNewWeb(json: String?) {
            val type: Type = object : TypeToken<WebBean?>() {}.b()
            val webBean = GsonUtil.getInstance().a(json, type) as WebBean
            if (!webBean.url.isNullOrEmpty()) {
                if (webBean.url.startsWith("#")) {
                    webBean.url = webBean.url.substring(1)
                }
            }
            if (webBean.isSlice) {
                webBean.url = "https://h5.app.example/" + webBean.url + webBean.params
            } else {
                webBean.url = "https://h5.app.example/#/" + webBean.url + webBean.params
            }
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("webBean", GsonUtil.getInstance().a(webBean))
            activity.startActivityForResult(intent, 1)
        }

        override fun finishActivity(code: Int) {
            activity.closeActivitiesFor(code)
        }

        override fun openVideoPlay(sportRecordId: String?, exerciseType: String, videoType: Int) {
            val intent = Intent(activity, VideoPlayActivity::class.java)
            intent.putExtra("sportRecordId", sportRecordId)
            intent.putExtra("exerciseType", exerciseType)
            intent.putExtra("videoType", videoType)
            intent.putExtra("isUniversalScheme", activity.isUniversalScheme())
            activity.startActivity(intent)
        }

        override fun finishAndResult() {
            activity.setResult(1, Intent())
            activity.finish()
        }

        override fun getBarHeight(name: String?, callback: String?) {
            val barHeight = StatusBarUtil.getStatusBarHeight(activity)
            if (!StringUtils.isEmpty(callback)) {
                h5Callback(callback, "('$barHeight')")
            }
        }

        override fun openOtherVideoPlay(tsKfExerciseSchemeBean: String, sportRecordId: String?, videoType: Int, exerciseType: String?) {
            val intent = Intent(activity, OtherVideoPlayActivity::class.java)
            intent.putExtra("tsKfExerciseSchemeBean", tsKfExerciseSchemeBean)
            intent.putExtra("sportRecordId", sportRecordId)
            intent.putExtra("videoType", videoType)
            intent.putExtra("exerciseType", exerciseType)
            activity.startActivity(intent)
        }

        override fun unsubscribe() {
            UserInfoUtil.unsubscribe()
        }

        override fun logIn(reloadOnBack: Boolean) {
            activity.setReloadOnBack(reloadOnBack)
            val bundle = Bundle()
            bundle.putBoolean("isLogin", true)
            activity.startActivityWithBundle(SmsLoginActivity::class.java, bundle, 2000)
        }

        // 跳转到首页运动的指定tab
        override fun goHomeSport(index: Int) {
            if (EcdApplication.mainTabActivity != null) {
                EcdApplication.mainTabActivity.showSportPageOnUiThread(index);
            }
            ActivityLifecycleHelper.build().clearTask(MainTabActivity::class.java);
        }

        // 跳转到应用系统权限设置页
        override fun toSystemPermission() {
            val intent = Intent()
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.setData(Uri.parse("package:" + activity.packageName))
            activity.startActivity(intent)
        }

        override fun closeBle() {
        }

        override fun openNewWindow(url: String?) {
        }

        override fun setStatusBarHidden(hidden: Boolean) {
        }

        /**
         * 设置传递信息 SharedPreferences
         *
         * @param key      参数名
         * @param value    参数值
         * @param jsMethed js回调方法，不带括号时补上 () ，为空则无回调
         */
        override fun setUserProperty(key: String?, value: String?, jsMethed: String?) {
            SharedPrefsUtil.setString(key, value);
            if (!StringUtils.isEmpty(jsMethed)) {
                val message = activity.handler.obtainMessage();
                message.what = 5;
                if (jsMethed!!.contains("(") && jsMethed.contains(")")) {
                    message.obj = jsMethed;
                } else {
                    message.obj = jsMethed + "()";
                }
                activity.handler.sendMessage(message);
            }
        }

        /**
         * 获取传递信息 SharedPreferences
         *
         * @param key      参数名
         * @param jsMethed js回调方法，为空则无回调
         * @return 参数值
         */
        override fun getUserProperty(key: String?, jsMethed: String?): String {
            val info = if (key!!.contains("token")) {
                UserInfoUtil.getToken();
            } else {
                SharedPrefsUtil.getString(key, "");
            }
            if (!StringUtils.isEmpty(jsMethed)) {
                h5Callback(jsMethed, "('$info')");
            }
            return info;
        }

        /**
         * 获取当前课程id
         *
         * @return 课程id
         */
        override fun getCourseId(): String {
            return ApkNames.apkPath ?: "";
        }

        /**
         * 获取当前饮食类型
         *
         * @return 饮食类型
         */
        override fun getDietType(): String {
            return DietTypeHolder.instance.getDietType();
        }

        /**
         * 登出
         *
         * @param jsMethed 回调方法
         * @return 是否登出
         */
        override fun logOut(jsMethed: String?): Boolean {
            UserInfoUtil.logout(true);
            h5Callback(jsMethed, "(true)");
            return true;
        }

        /**
         * 关闭H5页 无回传
         */
        override fun closeWindow() {
            activity.runOnUiThread {
                activity.finish();
            }
        }

        /**
         * 后退关闭窗口 无回传
         */
        override fun backOrCloseWindow() {
            activity.runOnUiThread {
                activity.finish();
            }
        }

        /**
         * 软键盘是否弹出
         *
         * @return 软键盘弹起状态
         */
        override fun isPopup(): Boolean {
            return SoftKeyUtil.isOpen;
        }

        /**
         * 设置旋转开关
         */
        override fun setRotate(isOpen: Boolean) {
            JavaScriptObject.setOpen(isOpen);
        }

        /**
         * 跳转首页操作
         *
         * @param index  0首页 1运动健康 2营养 3我的
         */
        override fun goHomeWindow(index: Int) {
            if (EcdApplication.mainTabActivity != null) {
                when (index) {
                    0 -> {
                        EcdApplication.mainTabActivity.showPageOnUiThread(0);
                    }
                    1 -> {
                        EcdApplication.mainTabActivity.showPageOnUiThread(1);
                    }
                    2 -> {
                        EcdApplication.mainTabActivity.showPageOnUiThread(2);
                    }
                    3 -> {
                        EcdApplication.mainTabActivity.showPageOnUiThread(3);
                    }
                }
            }
            ActivityLifecycleHelper.build().clearTask(MainTabActivity::class.java);
        }

        /**
         * 跳转其它页操作
         *
         * @param type SportAndHealthy Nutrition BindBleDevice
         */
        override fun openAppWindow(type: String?) {
            try {
                if (!StringUtils.isEmpty(type) && EcdApplication.mainTabActivity != null && type != null) {
                    when (type) {
                        "SportAndHealthy" -> {
                            EcdApplication.mainTabActivity.showPageOnUiThread(1);
                            activity.finish();
                        }
                        "Nutrition" -> {
                            EcdApplication.mainTabActivity.showPageOnUiThread(2);
                            activity.finish();
                        }
                        "BindBleDevice" -> {
                            activity.requestPermissionsFor(1, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        /**
         * 首页刷新当前tab数据
         *
         * @param type Home SportAndHealthy Nutrition My
         */
        override fun refreshTabWindow(type: String?) {
            try {
                activity.runOnUiThread(Runnable {
                    if (!StringUtils.isEmpty(type) && EcdApplication.mainTabActivity != null && type != null) {
                        when (type) {
                            "Home" -> {
                                EcdApplication.mainTabActivity.refreshHomeFragment(0);
                            }
                            "SportAndHealthy" -> {
                                EcdApplication.mainTabActivity.refreshHomeFragment(1);
                            }
                            "Nutrition" -> {
                                EcdApplication.mainTabActivity.refreshHomeFragment(2);
                            }
                            "My" -> {
                                EcdApplication.mainTabActivity.refreshHomeFragment(3);
                            }
                        }
                    }
                })
            } catch (e: Exception) {
            }
        }

        /**
         * 获取缓存大小 无回传
         *
         * @param jsMethod 回调方法
         */
        override fun getCacheSize(jsMethod: String?) {
            h5Callback(jsMethod, "('" + CleanDataUtils.getTotalCacheSize(activity.context!!) + "')");
        }

        /**
         * 清除缓存 无回传
         *
         * @param callback 回调方法
         */
        override fun clearAllCache(callback: String) {
            try {
                CleanDataUtils.clearAllCache(activity.context!!);
                h5Callback(callback, "(true)");
            } catch (e: Exception) {
                h5Callback(callback, "(false)");
            }
        }

        /**
         * 获取app版本 无回传 h5执行jsMethod
         *
         * @param jsMethod 回调方法
         * @return app版本号
         */
        override fun getAppVersion(jsMethod: String): String {
            val appVersion = PhoneUtil.getAppVersion(EcdApplication.getInstance());
            if (!StringUtils.isEmpty(jsMethod)) {
                val message = activity.handler.obtainMessage();
                message.what = 5;
                if (Utils.isDebugVersion(activity.context)) {
                    message.obj = "$jsMethod('$appVersion(内测版)')";
                } else {
                    message.obj = "$jsMethod('$appVersion')";
                }
                activity.handler.sendMessage(message);
            }
            return appVersion;
        }

        /**
         * 一键升级检查app  APK版本
         */
        override fun checkAppVersion() {
            RetrofitClientUtils.createService(UserApiService::class.java)
                    .checkAppVersion("1", AppStatusUtils.getVersionName(activity), AppStatusUtils.getVersionCode(activity).toString() + "")
                    .a(RxJavaUtil.applySchedulers())
                    .b(UpdateCheckSubscriber(activity))
        }

        /**
         * 获取蓝牙状态 无回传
         *
         * @param callback 回调方法
         * @return 蓝牙状态
         */
        override fun getBleStatus(callback: String): Int {
            val isOpen = BleBaseUtil.checkBleStatus();
            if (!StringUtils.isEmpty(callback)) {
                h5Callback(callback, "($isOpen)");
            }
            return isOpen;
        }

        /**
         * 打开蓝牙 无回传
         */
        override fun openBle() {
            BleBaseUtil.openBle();
        }

        /**
         * 获取蓝牙设备状态 无回传，回调收到保存的连接信息
         *
         * @param callback 回调方法
         * @return 蓝牙设备连接状态
         */
        override fun getDeviceStatus(callback: String): Int {
            val bindStatus = SharedPrefsUtil.getString("Connect", "");
            val status = BleBaseUtil.getInstance().deviceConnectStatus;
            if (!StringUtils.isEmpty(callback)) {
                h5Callback(callback, "($bindStatus)");
            }
            return status;
        }

        /**
         * 设备已连接时回传当前蓝牙设备信息
         *
         * @param scanCallback 回调方法
         */
        override fun getBleDeviceInfo(scanCallback: String) {
            val isConnect = BleBaseUtil.getInstance().checkDeviceConnectStatus();
            if (isConnect) {
                val xgDevice = BleBaseUtil.getInstance().currentDevice;
                if (xgDevice != null) {
                    h5Callback(scanCallback, "(" + JSON.toJSON(xgDevice).toString() + ")");
                } else {
                    h5Callback(scanCallback, "(null)");
                }
            }
        }

        /**
         * 开始运动监听
         *
         * @param isGps          是否定位
         * @param resultCallback 运动数据回调
         * @param overCallback   结果回调 成功 true 失败 false
         * @return 是否成功
         */
        override fun requestSportListener(isGps: Boolean, resultCallback: String, overCallback: String): Boolean {
            var isSuccess = false;
            try {
                if (UserInfoUtil.checkIsLogin() && BleBaseUtil.getInstance().checkDeviceServiceIsStart()) {
                    try {
                        if (EcdApplication.mainTabActivity != null) {
                            EcdApplication.mainTabActivity.getWarningBoundary().setIsSporting(1);
                            EcdApplication.mainTabActivity.getWarningBoundary().setCostCal(-1);
                        }
                        if (BleBaseUtil.getInstance().deviceConnectStatus == 1) {
                            BleBaseUtil.getInstance().getDayAllData(CostSaveCallback());
                        }
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                    try {
                        BleBaseUtil.getInstance().bindSportCallback(BpmJsonCallback(resultCallback, this));
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                    isSuccess = true;
                    h5Callback(overCallback, "(true)");
                    if (isGps) {
                        EcdApplication.mainTabActivity.startLocation(true);
                    }
                    return true;
                }
            } catch (e: Exception) {
            }
            h5Callback(overCallback, "(" + isSuccess + ")");
            return isSuccess;
        }

        /**
         * 移除运动监听，设备连接时通过回调回传热量，否则回传 0
         *
         * @param callback 热量回调
         */
        override fun removeSportListener(callback: String) {
            try {
                BleBaseUtil.getInstance().removeSportCallback();
                if (EcdApplication.mainTabActivity != null) {
                    EcdApplication.mainTabActivity.stopLocation2();
                    EcdApplication.mainTabActivity.getWarningBoundary().setIsSporting(0);
                }
                if (BleBaseUtil.getInstance().checkDeviceServiceIsStart() &&
                        BleBaseUtil.getInstance().deviceConnectStatus == 1) {
                    BleBaseUtil.getInstance().getDayAllData(CostDiffCallback(this, callback));
                } else {
                    h5Callback(callback, "(0)");
                }
            } catch (ex: Exception) {
                h5Callback(callback, "(0)");
            }
        }

        /**
         * 获取运动热量  无回传
         *
         * @param callback 总热量回调
         */
        override fun getSportKcal(callback: String) {
            if (BleBaseUtil.getInstance().checkDeviceConnectStatus()) {
                BleBaseUtil.getInstance().getDayAllData(CostCalorieCallback(this, callback));
            } else {
                h5Callback(callback, "(0)");
            }
        }

        /**
         * 执行js方法
         *
         * @param callback 方法名
         */
        override fun callJsMethod(callback: String) {
            h5Callback(callback, "()");
        }

        /**
         * 绑定屏幕方向监听，回调为空时解除
         *
         * @param callback 方法名
         */
        override fun bindOrientationListener(callback: String) {
            if (StringUtils.isEmpty(callback)) {
                activity.initOrientationListener(null);
            } else {
                activity.initOrientationListener(NoticeCallback({ o -> h5Callback(callback, "($o)") }));
            }
        }

        /**
         * 用户手动进行翻转设置当前屏幕方向
         *
         * @param orientatin 屏幕方向 0 1 2 3
         */
        override fun setScreenOrientation(orientatin: Int) {
            if (orientatin == 0 || orientatin == 1
                    || orientatin == 2 || orientatin == 3) {
                activity.setScreenOrientation(orientatin);
            }
        }

        /**
         * 获取屏幕信息
         *
         * @param callback 函数名 回传 widthPixels, heightPixels, 状态栏高度, density
         */
        override fun getScreenSize(callback: String) {
            val dm = DisplayMetrics();
            activity.windowManager.defaultDisplay.getMetrics(dm);
            h5Callback(callback, "(" + dm.widthPixels + "," + dm.heightPixels
                    + "," + ScreenUtils.getStatusHeight(activity) + "," + dm.density + ")");
        }

        /**
         * 获取状态栏高度
         *
         * @param callback 函数名
         */
        override fun getStatusHeight(callback: String) {
            h5Callback(callback, "(" + ScreenUtils.getStatusHeight(activity.context) + ")");
        }

        /**
         * 直接执行H5函数
         *
         * @param interfaceName 函数名
         * @param param1        转换后字符串
         */
        override fun h5Callback(interfaceName: String?, param1: String?) {
            if (!StringUtils.isEmpty(interfaceName)) {
                val message = Message();
                message.what = 5;
                message.obj = "$interfaceName$param1";
                activity.handler.sendMessage(message);
            }
        }

        /**
         * 显示 loading
         *
         * @param tips loading文字
         */
        override fun showLoadingHint(tips: String?) {
            (activity.context as BaseActivity).showHudWithMessage(activity.context, tips);
        }

        /**
         * 显示 loading
         */
        override fun showLoadingHint() {
            (activity.context as BaseActivity).showLoading(activity.context);
        }

        /**
         * 隐藏 loading
         */
        override fun hiddenLoadingHint() {
            (activity.context as BaseActivity).dismissHud();
        }

        /**
         * Toast显示
         *
         * @param tips javascrip传递回来的文字 Toast文字
         */
        override fun showToastHint(tips: String?) {
            ToastUtils.show(tips);
        }

        /**
         * 分享
         *
         * @param content javascrip传递的分享内容
         * @param type    分享类型
         * @param scene   分享场景
         */
        override fun showShare(content: String?, type: Int, scene: Int) {
            activity.runOnUiThread { activity.shareTo(content, type, scene); }
        }

        /**
         * 显示隐藏导航栏
         *
         * @param isShowTitle 是否显示标题栏信息
         */
        override fun showOrhideTopTitleBar(isShowTitle: Boolean) {
            activity.findViewById<RelativeLayout>(R.id.rl_title).setVisibility(if (isShowTitle) View.VISIBLE else View.GONE)
        }

    }
}
