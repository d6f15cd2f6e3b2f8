package com.midevia.ecdplatform.appandroid.util

import android.webkit.JavascriptInterface

class JavaScriptObject {
    /**
     * Must be set through setJavaScriptObjectListener before the page calls any bridge method.
     * Otherwise the first call throws UninitializedPropertyAccessException on the bridge thread.
     */
    private lateinit var javaScriptObjectListener: JavaScriptObjectListener

    // Marker annotation; inside this class it shadows kotlin.jvm.JvmField
    @Retention(AnnotationRetention.RUNTIME)
    annotation class JvmField

    companion object {
        /**跳转弹窗*/
        @JvmField
        var isOpen = false
    }

    /**
     * Setting it again sends all later calls to the new listener. Nothing here clears it.
     */
    fun setJavaScriptObjectListener(javaScriptObjectListener: JavaScriptObjectListener) {
        this.javaScriptObjectListener = javaScriptObjectListener
    }

    @JavascriptInterface
    fun goHomeSport(position: Int) {
        javaScriptObjectListener.goHomeSport(position)
    }

    @JavascriptInterface
    fun toSystemPermission() {
        javaScriptObjectListener.toSystemPermission()
    }

    @JavascriptInterface
    fun logIn(isLogin: Boolean) {
        javaScriptObjectListener.logIn(isLogin)
    }

    @JavascriptInterface
    fun unsubscribe() {
        javaScriptObjectListener.unsubscribe()
    }

    /**
     * Parameters typed String without '?' are checked for null on entry. A script that passes null
     * makes the call throw before it reaches the listener.
     */
    @JavascriptInterface
    fun openOtherVideoPlay(
        tsKfExerciseSchemeBean: String,
        key2: String?,
        key3: Int,
        key4: String?
    ) {
        javaScriptObjectListener.openOtherVideoPlay(tsKfExerciseSchemeBean, key2, key3, key4)
    }

    @JavascriptInterface
    fun getBarHeight(
        key1: String?,
        key2: String?
    ) {
        javaScriptObjectListener.getBarHeight(key1, key2)
    }

    @JavascriptInterface
    fun finishAndResult() {
        javaScriptObjectListener.finishAndResult()
    }

    @JavascriptInterface
    fun openVideoPlay(
        key1: String?,
        exerciseType: String,
        key3: Int
    ) {
        javaScriptObjectListener.openVideoPlay(key1, exerciseType, key3)
    }

    @JavascriptInterface
    fun finishActivity(key1: Int) {
        javaScriptObjectListener.finishActivity(key1)
    }

    @JavascriptInterface
    fun openNewWeb(key1: String?) {
        javaScriptObjectListener.openNewWeb(key1)
    }

    /**
     * 设置参数
     */
    @JavascriptInterface
    fun setUserProperty(key1: String?, key2: String?, jsMethod: String) {
        javaScriptObjectListener.setUserProperty(key1, key2, jsMethod)
    }

    /**
     * 获取参数
     */
    @JavascriptInterface
    fun getUserProperty(key1: String?, jsMethod: String): String? {
        // The listener's return value goes back to the calling script as the result of the call,
        // so the script waits until the listener returns.
        return javaScriptObjectListener.getUserProperty(key1, jsMethod)
    }

    /**获取用户的课程ID*/
    @JavascriptInterface
    fun getCourseId(): String? {
        return javaScriptObjectListener.getCourseId()
    }

    /**获取用户的饮食模式*/
    @JavascriptInterface
    fun getDietType(): String? {
        return javaScriptObjectListener.getDietType()
    }

    @JavascriptInterface
    fun logOut(jsMethod: String): Boolean {
        return javaScriptObjectListener.logOut(jsMethod)
    }

    @JavascriptInterface
    fun closeWindow() {
        javaScriptObjectListener.closeWindow()
    }

    // 返回或关闭更多页
    @JavascriptInterface
    fun backOrCloseWindow() {
        javaScriptObjectListener.backOrCloseWindow()
    }

    @JavascriptInterface
    fun openNewWindow(key1: String?) {
        javaScriptObjectListener.openNewWindow(key1)
    }

    @JavascriptInterface
    fun isPopup(): Boolean {
        return javaScriptObjectListener.isPopup()

    }

    @JavascriptInterface
    fun setRotate(key1: Boolean) {
        javaScriptObjectListener.setRotate(key1)
    }

    // 跳转tab主页
    @JavascriptInterface
    fun goHomeWindow(key1: Int) {
        javaScriptObjectListener.goHomeWindow(key1)
    }

    // 跳转tab 页
    @JavascriptInterface
    fun openAppWindow(windowName: String) {
        javaScriptObjectListener.openAppWindow(windowName)
    }

    // 刷新tab页
    @JavascriptInterface
    fun refreshTabWindow(windowName: String) {
        javaScriptObjectListener.refreshTabWindow(windowName)
    }

    // 获取系统缓存大小
    @JavascriptInterface
    fun getCacheSize(callback: String) {
        javaScriptObjectListener.getCacheSize(callback)
    }

    //清除系统缓存
    @JavascriptInterface
    fun clearAllCache(callback: String) {
        javaScriptObjectListener.clearAllCache(callback)
    }

    //获取app当前版本
    @JavascriptInterface
    fun getAppVersion(jsMethod: String): String? {
        return javaScriptObjectListener.getAppVersion(jsMethod)
    }

    //检查app版本
    @JavascriptInterface
    fun checkAppVersion() {
        javaScriptObjectListener.checkAppVersion()
    }

    //返回蓝牙当前状态
    @JavascriptInterface
    fun getBleStatus(callback: String): Int {
        // The Int goes straight back to the script, and the callback name is passed on as well.
        // The listener decides what each value means.
        return javaScriptObjectListener.getBleStatus(callback)
    }

    //打开蓝牙
    @JavascriptInterface
    fun openBle() {
        javaScriptObjectListener.openBle()
    }

    //关闭蓝牙
    @JavascriptInterface
    fun closeBle() {
        javaScriptObjectListener.closeBle()
    }

    //获取设备接入状态
    @JavascriptInterface
    fun getDeviceStatus(callback: String): Int {
        return javaScriptObjectListener.getDeviceStatus(callback)
    }

    //获取互联设备信息
    @JavascriptInterface
    fun getBleDeviceInfo(scanCallback: String) {
        javaScriptObjectListener.getBleDeviceInfo(scanCallback)
    }

    //设备运动状态监听
    @JavascriptInterface
    fun requestSportListener(canOnResume: Boolean, resultCallback: String, overCallback: String): Boolean {
        // The two callback names are forwarded in this order, as callback then callback2. Swapping
        // them would send results and the end notice to the wrong script functions.
        return javaScriptObjectListener.requestSportListener(canOnResume, resultCallback, overCallback)
    }

    //取消设备运动状态监听
    @JavascriptInterface
    fun removeSportListener(callback: String) {
        javaScriptObjectListener.removeSportListener(callback)
    }

    //获取运动中的消耗卡路里(单位千卡)
    @JavascriptInterface
    fun getSportKcal(callback: String) {
        javaScriptObjectListener.getSportKcal(callback)
    }

    //   js 回调
    @JavascriptInterface
    fun callJsMethod(callback: String) {
        javaScriptObjectListener.callJsMethod(callback)
    }

    // 设置状态栏显示和隐藏
    @JavascriptInterface
    fun setStatusBarHidden(key1: Boolean) {
        javaScriptObjectListener.setStatusBarHidden(key1)
    }

    //监听屏幕旋转
    @JavascriptInterface
    fun bindOrientationListener(callback: String) {
        javaScriptObjectListener.bindOrientationListener(callback)
    }

    //设置屏幕方向
    @JavascriptInterface
    fun setScreenOrientation(key1: Int) {
        javaScriptObjectListener.setScreenOrientation(key1)
    }

    //获取app屏幕类型
    @JavascriptInterface
    fun getScreenSize(callback: String) {
        javaScriptObjectListener.getScreenSize(callback)
    }

    //获取app状态栏高度
    @JavascriptInterface
    fun getStatusHeight(callback: String) {
        javaScriptObjectListener.getStatusHeight(callback)
    }

    // 加载弹框
    @JavascriptInterface
    fun showLoadingHint(key1: String?) {
        javaScriptObjectListener.showLoadingHint(key1)
    }

    /**
     * Script calls with no argument land here. WebView matches bridge methods by name and argument
     * count, so the two overloads must keep different counts.
     */
    @JavascriptInterface
    fun showLoadingHint() {
        javaScriptObjectListener.showLoadingHint()
    }

    @JavascriptInterface
    fun hiddenLoadingHint() {
        javaScriptObjectListener.hiddenLoadingHint()
    }

    @JavascriptInterface
    fun showToastHint(key1: String?) {
        javaScriptObjectListener.showToastHint(key1)
    }

    // 分享
    @JavascriptInterface
    fun showShare(
        key1: String?,
        key2: Int,
        key3: Int
    ) {
        javaScriptObjectListener.showShare(key1, key2, key3)
    }

    // 显示或隐藏顶部
    @JavascriptInterface
    fun showOrhideTopTitleBar(key1: Boolean) {
        javaScriptObjectListener.showOrhideTopTitleBar(key1)
    }

    /***************有回调js******************/
    /**
     * 有回调js方法
     * @param callback String
     * @param data String
     */
    fun callbackJavascript(callback: String?, data: String?) {
        // This method has no @JavascriptInterface, so page script cannot reach it. Native code
        // calls it to pass a callback name and data to the listener unchanged.
        javaScriptObjectListener.callbackJavascript(callback, data)
    }

    /**
     * Same as above, without data.
     */
    fun callbackJavascript(callback: String?) {
        javaScriptObjectListener.callbackJavascript(callback)
    }

    /**
     * The hosting screen implements this. Each bridge method above forwards to the member of the
     * same name here, with the arguments in the same order.
     */
    interface JavaScriptObjectListener {
        fun openOtherVideoPlay(
            key1: String,
            key2: String?,
            key3: Int,
            key4: String?
        )

        /**
         * h5Callback，根据key做V的响应
         * @param key String
         * @param data String
         */
        fun h5Callback(key: String?, data: String?)

        fun getBarHeight(
            key1: String?,
            key2: String?
        )

        fun finishAndResult()
        fun openVideoPlay(
            key1: String?,
            key2: String,
            key3: Int
        )

        fun finishActivity(key1: Int)
        fun openNewWeb(key1: String?)
        fun setUserProperty(key1: String?, key2: String?, key3: String)
        fun getUserProperty(key1: String?, key2: String): String?
        fun logIn(key1: Boolean)
        fun unsubscribe()
        fun getCourseId(): String?
        fun getDietType(): String?
        fun logOut(key1: String): Boolean
        fun closeWindow()
        fun backOrCloseWindow()     // 返回或关闭更多页
        fun openNewWindow(key1: String?)
        fun isPopup(): Boolean
        fun setRotate(key1: Boolean)

        // 跳转tab主页
        fun goHomeWindow(key1: Int)

        // 跳转tab 页
        fun openAppWindow(key1: String)

        // 刷新tab页
        fun refreshTabWindow(key1: String)

        // 获取系统缓存大小
        fun getCacheSize(callback: String)

        //清除系统缓存
        fun clearAllCache(callback: String)

        //获取app当前版本
        fun getAppVersion(callback: String): String?

        //检查app版本
        fun checkAppVersion()

        //获取app当前蓝牙状态
        fun getBleStatus(callback: String): Int

        //打开蓝牙
        fun openBle()

        //关闭蓝牙
        fun closeBle()

        //获取设备接入状态
        fun getDeviceStatus(callback: String): Int

        //获取互联设备信息
        fun getBleDeviceInfo(callback: String)

        //运动状态监听
        fun requestSportListener(canOnResume: Boolean, callback: String, callback2: String): Boolean
        //取消运动状态监听
        fun removeSportListener(callback: String)

        //获取运动中的消耗卡路里(单位千卡)
        fun getSportKcal(callback: String)

        fun callJsMethod(callback: String?)
        // 设置状态栏显示和隐藏
        fun setStatusBarHidden(key1: Boolean)
        //监听屏幕旋转
        fun bindOrientationListener(callback: String)
        //设置屏幕方向
        fun setScreenOrientation(key1: Int)

        //获取app屏幕类型
        fun getScreenSize(callback: String)

        //获取app状态栏高度
        fun getStatusHeight(callback: String)

        // 加载弹框
        fun showLoadingHint(key1: String?)

        fun showLoadingHint()
        fun hiddenLoadingHint()

        fun showToastHint(key1: String?)

        // 分享
        fun showShare(
            key1: String?,
            key2: Int,
            key3: Int
        )

        // 显示或隐藏顶部
        fun showOrhideTopTitleBar(key1: Boolean)

        // 回调js方法
        fun callbackJavascript(callback: String?, data: String?)
        fun callbackJavascript(callback: String?)

        fun toSystemPermission()

        //前往首页并选中状态
        fun goHomeSport(position:Int)
    }
}
