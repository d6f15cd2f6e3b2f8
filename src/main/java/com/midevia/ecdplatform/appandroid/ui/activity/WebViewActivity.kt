/*
 * Shows an H5 page in a WebView and gives the page native features through a JavaScriptObject
 * registered as "ecdApp", with WebViewJsBridge handling the calls. initData reads the intent
 * extras, initWebView sets up the settings, clients and bridge, and onInitComplete builds the
 * title bar and status bar from the WebBean and takes the URL from it; then the page is loaded, or
 * the failure panel is shown. Most answers to the page go through the activity's handler: message
 * 5 carries a script string that is evaluated on the main thread, and message loadFailedWhat hides
 * the WebView behind the failure panel. The bridge also covers login, external pay schemes,
 * sharing, the cache, Bluetooth sport calories, app updates and screen orientation reports.
 */
package com.midevia.ecdplatform.appandroid.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.SensorManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.OrientationEventListener
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.SslErrorHandler
import android.webkit.WebBackForwardList
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import com.midevia.ecdplatform.R
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.midevia.ecdplatform.appandroid.application.EcdApplication
import com.midevia.ecdplatform.appandroid.base.BaseActivity
import com.midevia.ecdplatform.appandroid.bean.BleBpmEntify
import com.midevia.ecdplatform.appandroid.bean.CallbackBean
import com.midevia.ecdplatform.appandroid.bean.PostBean
import com.midevia.ecdplatform.appandroid.bean.SprotHomeVdioBean
import com.midevia.ecdplatform.appandroid.bean.UpdateInfoEntity
import com.midevia.ecdplatform.appandroid.bean.WebBean
import com.midevia.ecdplatform.appandroid.bean.mybean.UploadBean
import com.midevia.ecdplatform.appandroid.bledevice.wk.model.BleDayAllDateModel
import com.midevia.ecdplatform.appandroid.callback.NoticeCallback
import com.midevia.ecdplatform.appandroid.callback.ResultCallback
import com.midevia.ecdplatform.appandroid.config.ApkNames
import com.midevia.ecdplatform.appandroid.httpservice.SciencePopularApiService
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils
import com.midevia.ecdplatform.appandroid.iwble.util.BlePermissionUtil
import com.midevia.ecdplatform.appandroid.ui.activity.login.SmsLoginActivity
import com.midevia.ecdplatform.appandroid.ui.activity.video.OtherVideoPlayActivity
import com.midevia.ecdplatform.appandroid.ui.activity.video.VideoPlayActivity
import com.midevia.ecdplatform.appandroid.ui.fragment.home.DietTypeHolder
import com.midevia.ecdplatform.appandroid.util.ApkDownLoadUtil
import com.midevia.ecdplatform.appandroid.util.AppStatusUtils
import com.midevia.ecdplatform.appandroid.util.CleanDataUtils
import com.midevia.ecdplatform.appandroid.util.GsonUtil
import com.midevia.ecdplatform.appandroid.util.JavaScriptObject
import com.midevia.ecdplatform.appandroid.util.NetUtils
import com.midevia.ecdplatform.appandroid.util.PhoneUtil
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil
import com.midevia.ecdplatform.appandroid.util.ScreenUtils
import com.midevia.ecdplatform.appandroid.util.ShareUtil.ShareDiaog
import com.midevia.ecdplatform.appandroid.util.ShareUtil.ShareUtils
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil
import com.midevia.ecdplatform.appandroid.util.SoftKeyUtil
import com.midevia.ecdplatform.appandroid.util.StatusBar.StatusBarUtil
import com.midevia.ecdplatform.appandroid.util.StringUtils
import com.midevia.ecdplatform.appandroid.util.ToastUtils
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil
import com.midevia.ecdplatform.appandroid.util.Utils
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil
import com.midevia.ecdplatform.appandroid.util.sideslip.ActivityLifecycleHelper
import com.midevia.ecdplatform.appandroid.weight.dialog.CommonDialog
import com.midevia.ecdplatform.appandroid.weight.view.LocationDialog
import com.tencent.qcloud.tuikit.tuichat.util.LocationUtils

import kotlinx.android.synthetic.main.activity_web_view.*

import java.lang.reflect.Type
import java.net.URLEncoder
import java.util.Timer
import java.util.TimerTask

/**
 * webview界面
 */
class WebViewActivity : BaseActivity() {


    /**
     * Created only by initOrientationListener, and only when the page binds a callback; onDestroy
     * and initOrientationListener check isInitialized first because the page may never bind one.
     */
    lateinit var orientationListener: OrientationEventListener

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    /**
     * Copied from webBean in onInitComplete. It stays null when there is no bean, and initData
     * then shows the failure panel instead of loading. The share listener also uses it as the link
     * it shares.
     */
    var url: String? = null
        private set
    /**
     * Created in initWebView before anything can post message 5. The handler reads this lateinit
     * field, so a callback message that arrives before initWebView runs would throw.
     */
    private lateinit var javaScriptObject: JavaScriptObject
    /**
     * Parsed from the "webBean" intent extra in initData. It may be null, so every read goes
     * through a null check or a safe call.
     */
    var webBean: WebBean? = null
        private set
    /**
     * Parsed from the "sportBean" intent extra in initData with its own TypeToken.
     */
    private var topicBean: SprotHomeVdioBean.TopicContentInfoListDTO? = null
    /**
     * "1" means the current user has liked the post, and any other value, null included, is read
     * as not liked. getGiveLikeStatus2 fills it from the server, and the like click flips it
     * before the request is sent.
     */
    private var likeStatus: String? = null

    // 是否禁用返回
    private var disableBack = false

    /**
     * Read from the launching intent and passed on to VideoPlayActivity by openVideoPlay.
     */
    private var isUniversalScheme: Boolean = false
    /**
     * The page's logIn call sets this, and onLoginResult reads it.
     */
    private var reloadOnBack: Boolean = false // 为 true 时刷新页面，否则关闭页面

    /**
     * Built on the first showUpdateDialog call and reused after that. Its cancelable flag decides
     * whether the two buttons dismiss it.
     */
    private var updateDialog: CommonDialog? = null
    private var apkUrl: String? = null

    /**
     * Holds the last orientation bucket (0 to 3) that OrientationListener reported. A callback
     * fires only when the bucket changes, so this value filters repeated sensor readings. Because
     * it starts at 0, the first upright reading reports nothing.
     */
    private var backCount=0

    override fun initStatusBar() {
        StatusBarUtil.setStatusBarDarkTheme(this,true)
    }

    /**
     * Stops the orientation sensor and frees the share thumbnail once the activity goes away. The
     * field is then set to null so nothing later touches a recycled bitmap.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::orientationListener.isInitialized) orientationListener.disable()
        if (shareBitmap!=null){
            shareBitmap!!.recycle()
            shareBitmap=null
        }
    }

    /**
     * The order matters here. The WebView must be configured before any load. onInitComplete must
     * run before the URL check because it is what sets url. The disableBack check comes after
     * onInitComplete so that it overrides any back icon made visible there.
     */
    override fun initData() {
        ll_back.setOnClickListener(this)
        ll_refresh.setOnClickListener(this)
        disableBack = intent.getBooleanExtra("noCanBack", false)
        isUniversalScheme=intent.getBooleanExtra("isUniversalScheme",false)
        // The TypeToken subclasses give Gson the full generic target type; a missing extra yields
        // no bean.
        webBean = GsonUtil.getInstance()
            .fromJson(intent.getStringExtra("webBean"), WebBeanTypeToken().type)
        topicBean = GsonUtil.getInstance()
            .fromJson(intent.getStringExtra("sportBean"), TopicContentTypeToken().type)
        initWebView()

        onInitComplete()
        if (disableBack) {
            ll_back.visibility = View.GONE
        }
        // A null or empty URL never reaches the WebView; the handler shows the failure panel
        // instead.
        if (url.isNullOrEmpty()) {
            handler.sendEmptyMessage(loadFailedWhat)
        } else {
            loadUrl2()
        }
    }

    /**
     * With disableBack the key is ignored completely. A non-empty goBack in the bean closes that
     * many activities through closeActivities (for example "3" closes this one and two earlier
     * ones). Otherwise the WebView history steps back, and the activity finishes only when there
     * is no history left.
     */
    override fun onBackPressed() {
       if (disableBack) {
            return
        }
        if (null != webBean&&!webBean!!.getGoBack().isNullOrEmpty()){
            closeActivities(Utils.getIntZero(webBean!!.getGoBack()))
        }else if (web_view.canGoBack()) {
            web_view.goBack()
        }else{
            finish()
        }

    }

    /**
     * Three cases hide the title bar: no bean, an empty showNav, or a showNav other than "1". In
     * each of them the top padding is removed and the status bar color is set to 0. Like and
     * comment data are fetched only when a token exists and commentId is neither empty nor "0".
     */
    override fun onInitComplete() {
        if (null != webBean) {
            url = webBean?.getURL()
            if (!UserInfoUtil.getToken().isNullOrEmpty() && null != webBean && !webBean?.getCommentId()
                    .isNullOrEmpty()) {
                if (!webBean?.getCommentId().equals("0")) {
                    getGiveLikeStatus2()
                    getPostStatistical2()
                }
            }
            if (null != webBean && !webBean?.getShowNav().isNullOrEmpty()) {
                if (webBean?.getShowNav().equals("1")) {
                    // Top padding equal to the status bar height moves the content below the
                    // translucent status bar.
                    sbhv.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
                    if (null != webBean && !webBean?.getBgColor().isNullOrEmpty()) {
                        // Color.parseColor throws on a malformed string, so bgColor and textColor
                        // must use a form it accepts, such as "#FF8800".
                        StatusBarUtil.setTranslucentStatus(this, Color.parseColor(webBean?.getBgColor()))
                        rl_title.setBackgroundColor(Color.parseColor(webBean?.getBgColor()))
                    } else {
                        StatusBarUtil.setTranslucentStatus(this, Color.WHITE)
                    }
                    if (null != webBean && !webBean?.getTextColor().isNullOrEmpty()) {
                        tv_title.setTextColor(Color.parseColor(webBean?.getTextColor()))
                    }
                    tv_title.text = webBean?.getTitleText()
                    //    1、返回icon白色   2、返回ion 黑色
                    if (null != webBean && !webBean?.getLeftIcon().isNullOrEmpty()) {
                        if (!webBean?.getLeftIcon().equals("0")) {
                            when (webBean?.getLeftIcon()) {
                                "1" -> {
                                    ll_back.visibility = View.VISIBLE
                                    iv_back.setBackgroundResource(R.mipmap.back_white)
                                }
                                "2" -> {
                                    ll_back.visibility = View.VISIBLE
                                    iv_back.setBackgroundResource(R.mipmap.back_black)
                                }
                            }
                        } else {
                            ll_back.visibility = View.GONE
                        }
                    } else {
                        ll_back.visibility = View.GONE
                    }
                    // 1、分享图标白色   2、分享图标黑色
                    if (null != webBean && !webBean?.getRightText().isNullOrEmpty()) {
                        tv_right.visibility = View.VISIBLE
                        tv_right.text = webBean?.getRightText()
                    } else if (null != webBean && !webBean?.getRightIcon().isNullOrEmpty()) {
                        if (!webBean?.getRightIcon().equals("0")) {
                            ll_right.visibility = View.VISIBLE
                            when (webBean?.getRightIcon()) {
                                "1" -> {
                                    iv_right.setBackgroundResource(R.mipmap.share_white)
                                }
                                "2" -> {
                                    iv_right.setBackgroundResource(R.mipmap.share_black)
                                }
                                "3" -> {
                                    iv_right.setBackgroundResource(R.mipmap.message)
                                }
                                "4" -> {
                                    iv_right.setBackgroundResource(R.mipmap.calendar)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                    // Both right-hand views lead to onClick, which runs the page's handleRight
                    // function.
                    tv_right.setOnClickListener(this)
                    ll_right.setOnClickListener(this)

                } else {
                    rl_title.visibility = View.GONE
                    sbhv.setPadding(0, 0, 0, 0)
                    StatusBarUtil.setTranslucentStatus(this, 0)
                }
            } else {
                rl_title.visibility = View.GONE
                sbhv.setPadding(0, 0, 0, 0)
                StatusBarUtil.setTranslucentStatus(this, 0)
            }
        } else {
            rl_title.visibility = View.GONE
            sbhv.setPadding(0, 0, 0, 0)
            StatusBarUtil.setTranslucentStatus(this, 0)
        }

    }

    /**
     * Sets up the WebView, gives it focus, attaches both clients and registers the bridge. The
     * listener is bound to javaScriptObject before addJavascriptInterface, so the first call from
     * the page already finds it. "ecdApp" is the global name the page uses to reach native code.
     */
    private fun initWebView() {

            web_view.getSettings().apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                }
                mediaPlaybackRequiresUserGesture = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    setMixedContentMode(
                        WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    )
                }

                // 20 * 1024 * 1024 = 20,971,520 bytes for the application cache.
                setAppCacheMaxSize((20 * 1024 * 1024).toLong()) // 设置缓存

                // 根据网络状态判定缓存策略
                if (NetUtils.isConnected(context)) {
                    // Connectivity is checked only once, at setup. Offline, the page is served
                    // from cache when a cached copy exists, and the mode is not changed if the
                    // network comes back later.
                    cacheMode = WebSettings.LOAD_DEFAULT
                } else {
                    cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                }

                setJavaScriptCanOpenWindowsAutomatically(true) //是否允许JavaScript打开窗口

                useWideViewPort = true

                //Web与JS交互的支持
                javaScriptEnabled = true //是否支持JavaScript
                setSaveFormData(true)//设置webview保存表单数据

                //加载图片资源
                loadsImagesAutomatically = true //支持自动加载图片
                setSupportZoom(true) //是否支持缩放
                builtInZoomControls = false  //是否显示缩放按钮
                setLoadWithOverviewMode(true); //设置是否以概览模式加载页面
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

                domStorageEnabled = true //开启DOM LocalStorage
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                setAppCachePath(applicationContext.cacheDir.absolutePath) //设置缓存路径
                databaseEnabled = true  //数据库存储

                setAllowFileAccess(true) //是否允许访问文件
                setAppCacheEnabled(true) //是否开启应用缓存
                setGeolocationEnabled(true) //是否允许访问地理位置
                setDefaultTextEncodingName("utf-8") //设置默认编码格式
                setNeedInitialFocus(false)
                setSupportMultipleWindows(true)
                // A text zoom of 100 keeps page text at the page's own size whatever font scale
                // the system uses.
                textZoom = 100
            }

            // Asking for focus lets text fields in the page receive keyboard input.
            web_view.requestFocusFromTouch()
            web_view.requestFocus()
        web_view.setLongClickable(true);

        web_view.setWebChromeClient(chromeClient)
            web_view.setWebViewClient(webViewClient)

            javaScriptObject =
                JavaScriptObject()
            bindJsListener()
            web_view.addJavascriptInterface(javaScriptObject, "ecdApp")

        // 消耗长按事件
        web_view.setOnLongClickListener { true }

        }

    /**
     * Utils.isDoubleClick drops rapid repeated taps. The back button follows the same goBack,
     * history, finish order as onBackPressed; disableBack already hides that button.
     */
    override fun onClick(v: View?) {
        if (Utils.isDoubleClick()) {
            return
        }
        when (v!!.id) {
            R.id.ll_back -> {
                if (null != webBean&&!webBean!!.getGoBack().isNullOrEmpty()){
                    closeActivities(Utils.getIntZero(webBean!!.getGoBack()))
                }else if (web_view.canGoBack()) {
                    web_view.goBack()
                }else{
                   finish()
                }

            }
            // The page must define a global handleRight function; the native side only triggers
            // it.
            R.id.ll_right, R.id.tv_right -> web_view.loadUrl("javascript:handleRight()")
            R.id.ll_refresh,
            R.id.tv_refresh_page -> reloadPage()
            // The like toggle updates the screen first and then tells the server. An empty count
            // label counts as 0. For example, liked with "5" becomes "4", and liked with "1"
            // becomes empty; not liked with an empty label becomes "1". A liked post also shows
            // the center icon for 1000 ms: the Timer task posts HideLikeIconTask to the UI thread,
            // and that task hides the icon and cancels the timer.
            R.id.ll_give_like -> {
                var likeNum = Utils.getIntZero(tv_give_like.text.toString())
                if (!likeStatus.isNullOrEmpty() && likeStatus.equals("1")) { //已点赞----
                    likeStatus = "0"
                    giveLike2("0")
                    iv_give_like.setBackgroundResource(R.mipmap.vdio_dianzan)
                    if (likeNum > 0) {
                        likeNum--
                    }
                    if (likeNum == 0) {
                        tv_give_like.text = ""
                    } else {
                        tv_give_like.text = likeNum.toString()
                    }
                } else { //未点赞++++
                    likeStatus = "1"
                    giveLike2("1")

                    iv_give_like.setBackgroundResource(R.mipmap.give_like_select)

                    tv_give_like.text = "${++likeNum}"

                    iv_give_like_middle.visibility = View.VISIBLE

                    val timer = Timer()

                    val task = object : TimerTask() {
                        override fun run() {
                            runOnUiThread(HideLikeIconTask(this@WebViewActivity, timer))
                        }
                    }

                    timer.schedule(task, 1000)
                }
            }
            // A new share dialog is built on each tap; its listener shares the current url.
            R.id.ll_share -> {
                shareDialog = ShareDiaog().builder(this)
                shareDialog!!.setShareClickListener(shareListener)
            }
        }
    }

    /**
     * A count of 1 or less finishes only this activity. Otherwise the loop runs nums-1 times: each
     * pass that finds a previous activity relative to MainTabActivity finishes the helper's
     * previousActivity and removes it from the helper's list, and then this activity finishes. For
     * example, nums=3 closes up to two earlier activities plus this one.
     */
    private fun closeActivities(nums: Int) {
        if (nums <= 1) {
            finish()
        } else {
            for (i in 1..(nums-1)) {
                // 找到我的主页，关闭它下面的activity
                if (ActivityLifecycleHelper.build().getPreviousActivity(MainTabActivity::class.java) != null) {
                    ActivityLifecycleHelper.build().previousActivity.finish()
                    ActivityLifecycleHelper.build().activities.remove(ActivityLifecycleHelper.build().previousActivity)
                }
            }
            finish();
        }
    }

    /**
     * Request code 1 comes from the page's openAppWindow("BindBleDevice") location request. The
     * next step needs BlePermissionUtil to report success for code 100; the device screen then
     * opens only if location services are on, and otherwise a dialog offers the system location
     * settings.
     */
    override fun onPermissionsGranted(requestCode: Int) {
        if (requestCode == 1) {
            if (BlePermissionUtil.checkPermissions(this, 100)) {
                if (LocationUtils.getInstance(EcdApplication.getInstance())
                        .isLocationServiceEnable()) {
                    startActivity(Intent(this, BleDeviceActivity::class.java))
                } else {
                    LocationDialog(context, "请打开位置信息,用于搜索手环设备",
                        object : LocationDialog.LocationDialogListener {
                            override fun onConfirm() {
                                // 跳转到系统位置信息设置
                                val intent =
                                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                context!!.startActivity(intent)
                            }

                            override fun onCancel() {

                            }

                        }).show()
                }

            }
        }
    }

    /**
     * Called only from initData after the empty check, so url is non-null here.
     */
    private fun loadUrl2() {
        web_view.loadUrl(url!!)
        }

    // 刷新当前页面
    private fun reloadPage() {
            ll_load_failed.visibility = View.GONE
            web_view.visibility = View.VISIBLE
            web_view.reload()
        }

    /**
     * 定义UI显示控制回调函数方法
     */
    private val chromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (progressBar == null) {
                return
            }

            //webView加载进度变化
            progressBar.progress = newProgress
            // At 100 the spinners are hidden. Logged out, the spacer views are shown and both like
            // containers removed, so only share remains; logged in, the like button gets its click
            // listener.
            if (newProgress == 100) {
                progressBar.visibility = View.GONE
                ll_loading.visibility= View.GONE

                // 表示网页加载完成
                if (null != webBean && !webBean?.getCommentId()
                        .isNullOrEmpty() && !webBean?.getCommentId().equals("0")
                ) {

                    ll_share_give_like.visibility = View.VISIBLE
                    ll_share.setOnClickListener(this@WebViewActivity)
                    if (UserInfoUtil.getToken().isNullOrEmpty()) {
                        v_share_left.visibility = View.VISIBLE
                        v_share_right.visibility = View.VISIBLE
                        ll_give_like_right_1.visibility = View.GONE
                        ll_give_like_right_2.visibility = View.GONE
                    } else {
                        ll_give_like.setOnClickListener(this@WebViewActivity)
                    }
                }
            } else {
                progressBar.visibility = View.VISIBLE
                ll_loading.visibility= View.VISIBLE
            }
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            // The user chooses in a dialog that cannot be cancelled. Passing false as the last
            // argument means the choice is not remembered, so the origin is asked again next time.
            AlertDialog.Builder(this@WebViewActivity).setMessage(origin + " 请求获取您的位置信息")
                .setPositiveButton("允许") { _, _ -> callback!!.invoke(origin, true, false) }
                .setNegativeButton("拒绝") { _, _ -> callback!!.invoke(origin, false, false) }
                .setCancelable(false).show()
            super.onGeolocationPermissionsShowPrompt(origin, callback)
        }
    }

    /**
     * 定义页面内容处理回调函数方法
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        // The checks run in a fixed order: the startApp redirect, then tel, mailto and geo, then
        // the weixin pay scheme, then the alipay schemes. The first redirect condition applies
        // when the current history entry is not the newest one and the URL contains
        // "platformapi/startApp". Any exception, for example a failed startActivity, is printed,
        // and the decision passes to the default handling.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            try {
                val webBackForwardList: WebBackForwardList = web_view.copyBackForwardList()
                if (webBackForwardList.getCurrentIndex() != webBackForwardList.getSize() - 1
                    && url!!.contains("platformapi/startApp")) {
                    view!!.goBack() // 支付宝拉起支付页面时goback清空支付页面让用户点击返回时正常退回上一页
                    return true
                }
                if (handleDialScheme(url!!)) {
                    return true
                }
                if (handleWechatPay(view!!, url)) {
                    return true
                }
                if (handleAlipay(view, url)) {
                    return true
                }
                if (url.startsWith("http") || url.startsWith("https")) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        // A failed request counts only when it is for the main frame or is not a favicon, and the
        // current page URL contains the failing request's path. Failed images or scripts elsewhere
        // therefore do not replace the page.
        override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
        ) {
        try {
            val viewUrl = view!!.url
            val requestUrl = request!!.url.path
            if (request.isForMainFrame || !requestUrl!!.endsWith("/favicon.ico")) {
                if (viewUrl!!.contains(requestUrl!!)) {
                    val statusCode = errorResponse!!.statusCode
                    // Only the 500, 404 and 403 status codes switch to the failure panel, and only
                    // while progress is below 100, so an error that arrives after the page has
                    // finished leaves it visible.
                    if (500 == statusCode || 404 == statusCode || 403 == statusCode) {
                        if (progressBar.progress < 100) {
                            handler.sendEmptyMessage(loadFailedWhat)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onReceivedHttpError(view, request, errorResponse)
        }

            // The older overload, with an int code, is the one WebView calls on API levels below
            // 23. It applies the same rule as the newer overload: only the three listed codes, and
            // only while loading.
            override fun onReceivedError(view: WebView?, error: Int, description: String?, failingUrl: String?) {
                try {
                        if (error != -1 && (error == -8 || error == -6 ||
                                    error == -2)
                        ) {
                            if (progressBar.progress < 100) {
                                handler.sendEmptyMessage(loadFailedWhat)
                            }
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                super.onReceivedError(view, error, description, failingUrl)
            }

            // On API 23 and above this overload receives the error object, and its code goes
            // through the same three-code check.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                try {
                    val errorCode = error!!.errorCode

                    if (errorCode != -1 && (errorCode == -8 || errorCode == -6 ||
                                errorCode == -2)
                    ) {
                        if (progressBar.progress < 100) {
                            handler.sendEmptyMessage(loadFailedWhat)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                super.onReceivedError(view, request, error)
        }

        override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
        ) {
            // Cancelling stops any load whose certificate fails. No failure panel is posted for
            // this case.
            handler!!.cancel()
        }
    }

    /**
     * Created as the activity is constructed, so it is tied to the main thread, and every message
     * it handles runs there. This is why bridge methods that may run on another thread send
     * messages here instead of touching the WebView or views directly.
     */
    @SuppressLint("HandlerLeak")
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val what = msg.what
            // Hides the WebView, resets the progress bar and shows the failure panel. Together
            // with reloadPage, this is how the view switches between the two states.
            if (what == loadFailedWhat) {
                if (web_view.visibility == View.VISIBLE) {
                    web_view.visibility = View.GONE
                }
                ll_load_failed.isEnabled = true
                progressBar.progress = 0
                progressBar.visibility = View.GONE
                ll_loading.visibility= View.GONE
                if (ll_load_failed.visibility == View.GONE) {
                    ll_load_failed.visibility = View.VISIBLE
                }
            } else if (what == 5) { // 回调JS

                try {
                    // An arg1 of 0, the default for both obtainMessage and new Message, means obj
                    // is a whole script, such as "cb('72')". Any other arg1 means obj is a
                    // CallbackBean, whose data is URL-encoded as UTF-8 and passed as the argument
                    // to its method.
                    if (msg.arg1 == 0) {
                        javaScriptObject.callbackJavascript(msg.obj.toString())
                    } else {
                        val b = msg.obj as CallbackBean
                            javaScriptObject.callbackJavascript(b.callbackMethod,URLEncoder.encode(b.dataSources, "utf-8"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (what == 6) {
                // Message 6 requests camera and storage permissions with request code 0.
                checkAndRequestPermissions(0, "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE")
            }
        }
    }
    private fun bindJsListener() {
        val activity=this
    javaScriptObject.setJavaScriptObjectListener(WebViewJsBridge(activity))

    }

    /**
     * Tells the application-wide login listener first. It then reloads if the page's logIn call
     * asked for that, and otherwise closes this page.
     */
    override fun onLoginResult() {
        if (EcdApplication.getInstance() != null && EcdApplication.getInstance().getLoginListener() != null) {
            EcdApplication.getInstance().getLoginListener().onLoginSuccess()
        }
        if (reloadOnBack){
            reloadPage()
        }else{
            finish()
        }

    }



    /**
     * A forceSts of "1" builds the dialog with both cancel and confirm buttons; any other value
     * builds the single-button form with cancelable set to false. Confirming starts the download
     * from the given URL through ApkDownLoadUtil.
     */
    private fun showUpdateDialog(apkUrl: String,updateContent:String,forceSts:String) {
        this.apkUrl = apkUrl
        if (updateDialog == null) {
            if (forceSts == "1"){
                updateDialog = CommonDialog.newInstance("版本升级提示",updateContent, "取消", "确定")
            }else{
                updateDialog = CommonDialog.newInstanceCancelable("版本升级提示",updateContent, "确定",false)
            }
            updateDialog!!.setCancelListener {
                if (updateDialog!!.cancelable) updateDialog!!.dismiss()
            }
            updateDialog!!.setConfirmListener {
                if (updateDialog!!.cancelable) updateDialog!!.dismiss()
                ApkDownLoadUtil.build(this@WebViewActivity).downApkFile(apkUrl, this@WebViewActivity)
            }
        }

        // The isAdded check keeps the same dialog fragment from being shown twice.
        if (!updateDialog!!.isAdded) {
            updateDialog!!.show(supportFragmentManager, "")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1 is a child page started by openNewWeb, and 2000 is the login screen started by
        // logIn; both cause a reload whatever the result code.
        if (requestCode == 1 || requestCode == 2000) {
            reloadPage()
        }
    }

    /**
     * "tel:" opens the dialer with the number filled in but does not place a call; mailto and geo
     * go out as ACTION_VIEW. If no app handles the intent, the exception reaches
     * shouldOverrideUrlLoading's catch.
     */
    private fun handleDialScheme(url: String): Boolean {
        if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {
            val uri = Uri.parse(url)
            val intent = Intent(if (url.startsWith("tel:")) Intent.ACTION_DIAL else Intent.ACTION_VIEW, uri)
            startActivity(intent)
            return true
        }
        return false
    }

    /**
     * Once the prefix matches, the result is true whether or not an app opened the URL, so the
     * WebView never tries to load the scheme itself. On failure the WebView steps back and a toast
     * asks the user to install the app or pay another way.
     */
    private fun handleWechatPay(view: WebView, url: String): Boolean {
        var result = false
        if (url.startsWith("weixin://wap/pay?")) {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                context!!.startActivity(intent)
            } catch (e: Exception) {
                view.goBack()
                Toast.makeText(context, "系统检测未安装微信，请先安装微信或者用支付宝支付", Toast.LENGTH_SHORT)
                    .show()
            }
            result = true
        }
        return result
    }

    /**
     * Like handleWechatPay, a matching prefix always returns true. If no app handles it, a dialog
     * offers to open the download page in a browser.
     */
    private fun handleAlipay(view: WebView, url: String): Boolean {
        val activity: Activity = this
        if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            try {
                activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            } catch (e: Exception) {
                AlertDialog.Builder(activity)
                    .setMessage("未检测到支付宝客户端，请安装后重试。")
                    .setPositiveButton("立即安装") { _, _ ->
                        val alipayUrl: Uri = Uri.parse("https://d.alipay.com")
                        activity.startActivity(Intent("android.intent.action.VIEW", alipayUrl))
                    }.setNegativeButton("取消", null).show()
            }
            return true
        }
        return false
    }

    /**
     * Any earlier listener is disabled first, so at most one is active at a time; a null callback
     * just stops reporting. backCount is not reset, so a new binding reports only the next change
     * of bucket.
     */
    fun initOrientationListener(callback: NoticeCallback?) {
        if (::orientationListener.isInitialized) orientationListener.disable()
        if (callback == null) return
        orientationListener = OrientationListener(this, callback)
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable()
        } else {
            orientationListener.disable()
        }
    }

    /**
     * 加载失败的标识
     */
    val loadFailedWhat = 1

    private var decodeOptions = BitmapFactory.Options()
    /**
     * Holds the last decoded share image. onDestroy recycles it.
     */
    private var shareBitmap: Bitmap? = null
    private var shareDialog: ShareDiaog? = null

    /**
     * Both actions first check that the messenger package is installed, then decode the
     * R.mipmap.jxw thumbnail with the shared decodeOptions and share url under a fixed title with
     * an empty description.
     */
    private val shareListener = object :ShareDiaog.ShareClickListener{
        override fun shareWechat() {
            if (!Utils.isAvilible(this@WebViewActivity,"com.tencent.mm")){
                ToastUtils.show("请先安装微信")
                return
            }
            shareBitmap =
                BitmapFactory.decodeResource(resources, R.mipmap.jxw, decodeOptions)
            ShareUtils.shareWechat("示例应用",url,"",null,shareBitmap)
        }

        override fun sharePyq() {
            if (!Utils.isAvilible(this@WebViewActivity,"com.tencent.mm")){
                ToastUtils.show("请先安装微信")
                return
            }
            shareBitmap =
                BitmapFactory.decodeResource(resources,R.mipmap.jxw,decodeOptions)
            ShareUtils.sharepyq("示例应用",url,"",null,shareBitmap)
        }
    }

    /**
     * plat 0 shares to a chat and 1 to moments, both after the same install check; other plat
     * values do nothing. type 0 decodes the string as a Base64 image first, and type 1 passes the
     * string as it is.
     */
    private fun shareToWechat(decodeData:String?, type: Int, plat: Int){
        if (plat == 0) {
            if (!Utils.isAvilible(context, "com.tencent.mm")) {
                ToastUtils.show("请先安装微信")
                return
            }
        } else if (plat == 1) {
            if (!Utils.isAvilible(context, "com.tencent.mm")) {
                ToastUtils.show("请先安装微信")
                return
            }
        }

        when (plat) {
            0 -> {
                when (type) { // wechat
                    0 -> { // 本地图片
                        shareBitmap = Utils.base64ToBitmap(decodeData)
                        ShareUtils.shareWechat(shareBitmap)}
                    1 -> ShareUtils.shareWechat(decodeData)
                }
            }
            1 -> {
                when (type) { // wechat-pyq
                    0 -> {
                        shareBitmap = Utils.base64ToBitmap(decodeData)
                        ShareUtils.sharepyq(shareBitmap)}
                    1 -> ShareUtils.sharepyq(decodeData)
                }
            }
        }
    }


    /**
     * Sends the new like state ("1" or "0") for the bean's commentId. Errors are ignored, and the
     * screen was already changed in onClick.
     */
    private fun giveLike2(type: String) {

        val subscription = RetrofitClientUtils.createService(SciencePopularApiService::class.java)
                .giveLike(webBean!!.commentId, type, "1")
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(object : BaseSubscriber<BaseResponse<Any?, Any?>?>(applicationContext) {
                    override fun onError(e: ExceptionHandle.ResponseThrowable) {}
                })
        addSubscription(subscription)
    }

    /**
     * Sets likeStatus from the server and picks the matching icon, so a later click starts from
     * the server's state.
     */
    private fun getGiveLikeStatus2() {

        val subscription = RetrofitClientUtils.createService(SciencePopularApiService::class.java)
                .getGiveLikeStatus(webBean!!.commentId, "1")
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(object :
                    BaseSubscriber<BaseResponse<PostBean?, Any?>?>(applicationContext) {
                    override fun onError(e: ExceptionHandle.ResponseThrowable) {

                    }

                    override fun onNext(t: BaseResponse<PostBean?, Any?>?) {
                        try {
                            super.onNext(t)
                            if (t != null && t.isOk()) {
                                val postBean = t.getData()
                                if (postBean != null) {
                                    likeStatus = postBean.status
                                    if (!likeStatus.isNullOrEmpty() && likeStatus.equals("1")) {
                                        iv_give_like.setBackgroundResource(R.mipmap.give_like_select)
                                    } else {
                                        iv_give_like.setBackgroundResource(R.mipmap.vdio_dianzan)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        addSubscription(subscription)
    }

    /**
     * A praise count of 0 shows an empty label rather than "0", which matches how the like click
     * treats an empty label.
     */
    private fun getPostStatistical2() {

        val subscription = RetrofitClientUtils.createService(SciencePopularApiService::class.java)
                .getPostStatistical(webBean!!.commentId)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(object :
                    BaseSubscriber<BaseResponse<PostBean?, Any?>?>(applicationContext) {
                    override fun onError(e: ExceptionHandle.ResponseThrowable) {

                    }

                    override fun onNext(t: BaseResponse<PostBean?, Any?>?) {
                        try {
                            super.onNext(t)
                            if (t!=null&&t.isOk()) {
                                val postBean = t.getData()
                                if (postBean != null) {
                                    if (Utils.getIntZero(postBean.praiseCount) == 0) {
                                        tv_give_like.text = ""
                                    } else {
                                        tv_give_like.text = postBean.praiseCount
                                    }
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        addSubscription(subscription)
    }

    /**
     * A subscriber whose onError does nothing.
     */
    class ErrorSubscriber constructor(context: Context) : BaseSubscriber<BaseResponse<Any, Any>>(context) {
        override fun onError(e: ExceptionHandle.ResponseThrowable) {
        }
    }

    /**
     * Runs on the UI thread, posted by the like Timer. Cancelling the Timer after hiding the icon
     * ends its background thread once the single task is done.
     */
    class HideLikeIconTask constructor(private val activity: WebViewActivity, private val timer: Timer) : Runnable {

        override fun run() {
            activity.findViewById<ImageView>(R.id.iv_give_like_middle)!!.visibility = View.GONE
            timer.cancel()
        }

    }

    /**
     * 处理js信息的类
     */
    class WebViewJsBridge internal constructor(private val activity: WebViewActivity) : JavaScriptObject.JavaScriptObjectListener {
        /**
         * The argument goes into the script as raw text, "functionName(argument);", so a string
         * value must carry its own quotes.
         */
        override fun callbackJavascript(functionName: String?, argument: String?) {
            activity.findViewById<WebView>(R.id.web_view)!!.evaluateJavascript("$functionName($argument);") { }
        }

        override fun callbackJavascript(script: String?) {
            activity.findViewById<WebView>(R.id.web_view)!!.evaluateJavascript("$script;") { }
        }

        /**
         * A leading '#' is stripped from the path, and the path and params are then added to the
         * fixed H5 base address; isSlice leaves out the "#/" route prefix. For example, url
         * "#user/info" with params "?id=7" and isSlice false gives base + "#/user/info?id=7". The
         * child opens with request code 1, so returning from it reloads this page.
         */
        override fun openNewWeb(json: String?) {
            val type: Type = object : TypeToken<WebBean?>() {}.type
            val webBean = GsonUtil.getInstance().fromJson<WebBean>(json, type) as WebBean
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
            intent.putExtra("webBean", GsonUtil.getInstance().toJson(webBean))
            activity.startActivityForResult(intent, 1)
        }

        /**
         * Uses the same counting rules as the bean's goBack value.
         */
        override fun finishActivity(code: Int) {
            activity.closeActivities(code)
        }

        override fun openVideoPlay(sportRecordId: String?, exerciseType: String, videoType: Int) {
            val intent = Intent(activity, VideoPlayActivity::class.java)
            intent.putExtra("sportRecordId", sportRecordId)
            intent.putExtra("exerciseType", exerciseType)
            intent.putExtra("videoType", videoType)
            intent.putExtra("isUniversalScheme", activity.isUniversalScheme)
            activity.startActivity(intent)
        }

        /**
         * Sends result code 1 with an empty intent and closes the page. A WebViewActivity parent
         * opened with request code 1 reloads when this returns.
         */
        override fun finishAndResult() {
            activity.setResult(1, Intent())
            activity.finish()
        }

        /**
         * Reports the status bar height in pixels as a quoted string; a height of 72 gives
         * "cb('72')".
         */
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

        /**
         * The login screen opens with request code 2000; onActivityResult reloads when it returns,
         * and reloadOnBack decides what onLoginResult does.
         */
        override fun logIn(reloadOnBack: Boolean) {
            activity.reloadOnBack = reloadOnBack
            val bundle = Bundle()
            bundle.putBoolean("isLogin", true)
            activity.openActivityForResult(SmsLoginActivity::class.java, bundle, 2000)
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
        override fun setUserProperty(key: String?, value: String?, jsMethed: String) {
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
        override fun getUserProperty(key: String?, jsMethed: String): String {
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
        override fun logOut(jsMethed: String): Boolean {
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
            JavaScriptObject.isOpen = isOpen;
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
        override fun openAppWindow(type: String) {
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
                            activity.checkAndRequestPermissions(1, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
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
        override fun refreshTabWindow(type: String) {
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
        override fun getCacheSize(jsMethod: String) {
            // The size is passed as a quoted string.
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
            // Sends "1" with the version name and version code as a string, and
            // UpdateCheckSubscriber acts on the reply.
            RetrofitClientUtils.createService(UserApiService::class.java)
                    .checkAppVersion("1", AppStatusUtils.getVersionName(activity), AppStatusUtils.getVersionCode(activity).toString() + "")
                    .compose(RxJavaUtil.applySchedulers())
                    .subscribe(UpdateCheckSubscriber(activity))
        }

        /**
         * 获取蓝牙状态 无回传
         *
         * @param callback 回调方法
         * @return 蓝牙状态
         */
        override fun getBleStatus(callback: String): Int {
            // The same status number goes to the callback and is returned.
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
            // The callback receives the saved "Connect" preference inserted without quotes, while
            // the return value is the live connection status, so the two can differ. An empty
            // preference gives "cb()".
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
            // Reports today's total calories from the device, or 0 when it is not connected.
            if (BleBaseUtil.getInstance().checkDeviceConnectStatus()) {
                BleBaseUtil.getInstance().getDayAllData(DayCostCallback(this, callback));
            } else {
                h5Callback(callback, "(0)");
            }
        }

        /**
         * 执行js方法
         *
         * @param callback 方法名
         */
        override fun callJsMethod(callback: String?) {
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
            // Passes width, height, status bar height and density, in that order, as four bare
            // numbers, for example "cb(1080,2160,72,3.0)".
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
            activity.runOnUiThread { (activity.context as BaseActivity).showHudWithMessage(activity.context, tips); }
        }

        /**
         * 显示 loading
         */
        override fun showLoadingHint() {
            activity.runOnUiThread { (activity.context as BaseActivity).showLoading(activity.context); }
        }

        /**
         * 隐藏 loading
         */
        override fun hiddenLoadingHint() {
            activity.runOnUiThread { (activity.context as BaseActivity).dismissHud(); }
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
            activity.runOnUiThread { activity.shareToWechat(content, type, scene); }
        }

        /**
         * 显示隐藏导航栏
         *
         * @param isShowTitle 是否显示标题栏信息
         */
        override fun showOrhideTopTitleBar(isShowTitle: Boolean) {
            activity.runOnUiThread { activity.findViewById<RelativeLayout>(R.id.rl_title)!!.setVisibility(if (isShowTitle) View.VISIBLE else View.GONE) }
        }

        /**
         * Each sport reading from the device is cast to BleBpmEntify and sent to the page as a
         * fastjson object literal. Readings are dropped when the callback name is empty, and
         * errors are ignored.
         */
        internal class BpmJsonCallback constructor(val callbackId: String, val bridge: WebViewJsBridge) : ResultCallback {
            override fun successCallback(obj: Any?) {
                if (!StringUtils.isEmpty(callbackId) && obj != null) {
                    val bpmEntify = obj as BleBpmEntify
                    bridge.h5Callback(callbackId, "(" + JSON.toJSONString(bpmEntify) + ")")
                }
            }

            override fun errorCallback(ex: Exception) {
            }
        }

        /**
         * Sends today's costCal, or 0 when the data is null or the read fails.
         */
        internal class DayCostCallback constructor(val bridge: WebViewJsBridge, val callbackId: String) : ResultCallback {
            override fun successCallback(obj: Any?) {
                if (obj != null) {
                    val bleDayAllDateModel = obj as BleDayAllDateModel
                    bridge.h5Callback(callbackId, "(" + bleDayAllDateModel.costCal + ")")
                } else {
                    bridge.h5Callback(callbackId, "(0)")
                }
            }

            override fun errorCallback(ex: Exception) {
                bridge.h5Callback(callbackId, "(0)")
            }
        }

        /**
         * Stores today's calories as the baseline in place of the -1 value. If the read fails, -1
         * stays, and CostDiffCallback later reports 0.
         */
        internal class CostSaveCallback constructor() : ResultCallback {
            override fun successCallback(obj: Any?) {
                if (obj != null) {
                    val bleDayAllDateModel = obj as BleDayAllDateModel
                    if (EcdApplication.mainTabActivity != null) {
                        EcdApplication.mainTabActivity.getWarningBoundary().costCal = bleDayAllDateModel.costCal
                    }
                }
            }

            override fun errorCallback(ex: Exception) {
            }
        }

        /**
         * Unregisters the day-data callback first, so it answers only once. The amount burned is
         * today's calories minus the baseline, and the baseline then moves to today's value: a
         * baseline of 120 and a reading of 185 send "(65)" and store 185. A baseline of -1 sends
         * 0, and null data sends nothing.
         */
        internal class CostDiffCallback constructor(val bridge: WebViewJsBridge, val callbackId: String) : ResultCallback {
            override fun successCallback(obj: Any?) {
                BleBaseUtil.getInstance().removeDayAllDataCallback()
                if (obj != null) {
                    val bleDayAllDateModel = obj as BleDayAllDateModel
                    if (EcdApplication.mainTabActivity.getWarningBoundary().costCal != -1) {
                        val cost = bleDayAllDateModel.costCal - EcdApplication.mainTabActivity.getWarningBoundary().costCal
                        EcdApplication.mainTabActivity.getWarningBoundary().costCal = bleDayAllDateModel.costCal
                        bridge.h5Callback(callbackId, "(" + cost + ")")
                    } else {
                        bridge.h5Callback(callbackId, "(0)")
                    }
                }
            }

            override fun errorCallback(ex: Exception) {
                BleBaseUtil.getInstance().removeDayAllDataCallback()
                bridge.h5Callback(callbackId, "(0)")
            }
        }

        internal class NestedWebBeanTypeToken : TypeToken<WebBean>()

        private class UpdateCheckSubscriber constructor(private val activity: WebViewActivity) : BaseSubscriber<Any>(activity) {

            /**
             * The reply data is converted to UpdateInfoEntity by a Gson round trip, serialized and
             * then parsed, whatever its runtime type. "0" shows the up-to-date toast, "1" and "2"
             * are passed as forceSts to showUpdateDialog, and other values do nothing.
             */
            override fun onNext(obj: Any?) {
                val baseResponse = obj as BaseResponse<UploadBean, Any>?
                super.onNext(baseResponse)
                try {
                    if (null != baseResponse && baseResponse.isOk && null != baseResponse.data) {
                        val gson = Gson()
                        val updateInfoEntity = gson.fromJson(gson.toJson(baseResponse.data), UpdateInfoEntity::class.java)
                        if (null != updateInfoEntity && null != updateInfoEntity.isNeedUpdate) {
                            when (updateInfoEntity.isNeedUpdate) {
                                //不需要升级
                                "0" -> ToastUtils.show(activity.context!!.resources.getString(R.string.toast_app_version_newest))
                                "1" -> activity.showUpdateDialog(updateInfoEntity.appVersionBean.appUrl, updateInfoEntity.appVersionBean.versionDesc, "1")
                                "2" -> activity.showUpdateDialog(updateInfoEntity.appVersionBean.appUrl, updateInfoEntity.appVersionBean.versionDesc, "2")
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(e: ExceptionHandle.ResponseThrowable) {
            }

        }
    }

    private class TopicContentTypeToken : TypeToken<SprotHomeVdioBean.TopicContentInfoListDTO>()

    /**
     * Anonymous TypeToken subclasses keep the generic target types that initData passes to Gson.
     */
    private class WebBeanTypeToken : TypeToken<WebBean>()

    /**
     * Sorts the angle into four buckets: within 10° of 0 gives 0, 81–99 gives 1, 171–189 gives 2
     * and 261–279 gives 3. Angles between the bands, such as 45 or 120, keep the last bucket, so
     * small wobbles cause no callbacks. For example, 95 reports 1, 120 reports nothing, and 185
     * reports 2. Readings marked unknown, such as when the device lies flat, are skipped, and each
     * callback exception is printed without stopping the listener.
     */
    class OrientationListener constructor(private val activity: WebViewActivity, private val callback: NoticeCallback?) : OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {

        override fun onOrientationChanged(i: Int) {
            if (i == OrientationEventListener.ORIENTATION_UNKNOWN) {
                return
            }
            if (i <= 350 && i >= 10) {
                if (81 <= i && i <= 99) {
                    if (activity.backCount != 1) {
                        activity.backCount = 1
                        try {
                            callback?.noticeCallback(activity.backCount)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                } else if (171 <= i && i <= 189) {
                    if (activity.backCount != 2) {
                        activity.backCount = 2
                        try {
                            callback?.noticeCallback(activity.backCount)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                } else if (261 <= i && i <= 279) {
                    if (activity.backCount != 3) {
                        activity.backCount = 3
                        try {
                            callback?.noticeCallback(activity.backCount)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
            } else {
                if (activity.backCount != 0) {
                    activity.backCount = 0
                    try {
                        callback?.noticeCallback(activity.backCount)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }
 
}
