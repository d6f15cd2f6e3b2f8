/*
 * Runs a screen that ties a phone number to a login identified by an openId passed in through the
 * intent. The user first requests an SMS code, which starts a 59-second countdown on the send
 * button. The user then submits phone, code and openId; on success the userId, token and status
 * are stored and the user profile is fetched. After the profile is cached, an IM signature is
 * requested and, if present, an IM login starts whose success callback pushes avatar and nickname
 * to the IM profile. Each network step is issued from the previous step's onNext, and the chain
 * always ends by returning a result or opening MainTabActivity before finishing.
 */
package com.midevia.ecdplatform.appandroid.ui.activity.login

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.application.EcdApplication
import com.midevia.ecdplatform.appandroid.base.BaseMainActivity
import com.midevia.ecdplatform.appandroid.bean.ImUigBean
import com.midevia.ecdplatform.appandroid.bean.LoginInfoBean
import com.midevia.ecdplatform.appandroid.bean.UserInfoBean
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils
import com.midevia.ecdplatform.appandroid.imlogin.ImLoginManager
import com.midevia.ecdplatform.appandroid.ui.activity.MainTabActivity
import com.midevia.ecdplatform.appandroid.util.KeyBoardUtil
import com.midevia.ecdplatform.appandroid.util.PhoneUtil
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil
import com.midevia.ecdplatform.appandroid.util.TimeCount
import com.midevia.ecdplatform.appandroid.util.ToastUtils
import com.midevia.ecdplatform.appandroid.util.UrlUtil
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil
import com.midevia.ecdplatform.appandroid.util.Utils
import com.midevia.ecdplatform.appandroid.util.sideslip.ActivityLifecycleHelper
import kotlinx.android.synthetic.main.activity_bind_wx_login.*

class BindWxLoginActivity : BaseMainActivity() {

    // Rapid repeat taps are dropped before any branch runs. Both actions accept the mobile field
    // only when it holds exactly 11 characters; only the length is checked, not whether the
    // characters are digits.
    override fun onClick(view: View?) {
        super.onClick(view)
        if (Utils.isDoubleClick()) return
        when (view!!.id) {
            R.id.ll_back -> back()
            R.id.tv_send_sms_code -> {
                if (et_mobile.text.isNullOrEmpty()) {
                    ToastUtils.show(getString(R.string.toast_input_mobile))
                    return
                }
                if (et_mobile.text.length != 11) {
                    ToastUtils.show(getString(R.string.toast_mobile_invalid))
                    return
                }
                sendSmsCode()
            }
            R.id.tv_login -> {
                if (et_mobile.text.isNullOrEmpty()) {
                    ToastUtils.show(getString(R.string.toast_input_mobile))
                    return
                }
                if (et_mobile.text.length != 11) {
                    ToastUtils.show(getString(R.string.toast_mobile_invalid))
                    return
                }
                // Login also needs a non-empty code, but the code's length is not checked.
                if (et_sms_code.text.isNullOrEmpty()) {
                    ToastUtils.show(getString(R.string.toast_smscode_invalid))
                    return
                }
                submitWxBind()
            }
        }
    }

    private fun sendSmsCode() {
        KeyBoardUtil.hideInput(this)
        showLoading()
        RetrofitClientUtils.createService(UserApiService::class.java)
            .sendSms(et_mobile.text.toString())
            .compose(RxJavaUtil.applySchedulers())
            .subscribe(object : BaseSubscriber<Any?>(applicationContext) {
                override fun onNext(t: Any?) {
                    val response = t as BaseResponse<*, *>?
                    super.onNext(t)
                    try {
                        dismissHud()
                        // The previous countdown is cancelled before a new one is built, so two
                        // timers never drive the same button. TimeCount gets 59 * 1000 = 59000 ms
                        // in total with a 1000 ms tick, which is 59 ticks.
                        if (response!!.isOk()) {
                            //成功了
                            stopTimer()
                            timeCount = TimeCount(tv_send_sms_code, 59 * 1000, 1000)
                            timeCount.start()
                        } else {
                            ToastUtils.show(response.msg)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: ExceptionHandle.ResponseThrowable) {
                    dismissHud()
                    // The failure toast appends a fixed numeric suffix, and each request site uses
                    // a different one, so the messages can be told apart.
                    ToastUtils.show(getString(R.string.http_request_fail) + "101")
                }
            })
    }

    // Assigned only after the first successful SMS send, so it is uninitialised until then.
    private lateinit var timeCount: TimeCount

    private fun stopTimer() {
        // Before the first assignment, reading the lateinit field throws
        // UninitializedPropertyAccessException. The catch absorbs it, so stopTimer can be called
        // at any time.
        try {
            timeCount.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Filled in initData from the "loginInfoBean" extra. submitWxBind reads openId from it, so
    // initData must have run before the login button is used.
    lateinit var loginInfoBean: LoginInfoBean

    private fun submitWxBind() {
        showLoading()
        RetrofitClientUtils.createService(UserApiService::class.java)
            .wxBindLogin(et_mobile.text.toString(), et_sms_code.text.toString(), loginInfoBean.openId)
            .compose(RxJavaUtil.applySchedulers())
            .subscribe(object : BaseSubscriber<Any?>(context) {
                override fun onNext(t: Any?) {
                    val response: BaseResponse<LoginInfoBean?, *>? = t as BaseResponse<LoginInfoBean?, *>?
                    try {
                        super.onNext(t)
                        dismissHud()
                        // The credentials are stored first, then the Retrofit client is
                        // re-initialised, and only then is the profile request made.
                        if (response != null && response.isOk() && response.data!=null) {
                            response.data?.let {
                                UserInfoUtil.setUserId(it.userId)
                                UserInfoUtil.setToken(it.token)
                                UserInfoUtil.setStatus(it.status)
                                RetrofitClientUtils.init()
                                loadUserInfo()
                            }
                        } else {
                            // On a non-ok reply, only a non-empty message is shown; the loading
                            // HUD has already been dismissed above.
                            val message = response!!.msg
                            if (!message.isNullOrEmpty())
                                ToastUtils.show(response.msg)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: ExceptionHandle.ResponseThrowable) {
                    dismissHud()
                    ToastUtils.show(getString(R.string.http_request_fail) + "143")
                }
            })
    }

    public fun loadUserInfo() {
        showLoading()
        RetrofitClientUtils.createService(UserApiService::class.java)
            .requestUserInfo()
            .compose(RxJavaUtil.applySchedulers())
            .subscribe(object : BaseSubscriber<Any?>(context) {
                override fun onNext(t: Any?) {
                    val response: BaseResponse<UserInfoBean?, *>? = t as BaseResponse<UserInfoBean?, *>?
                    try {
                        super.onNext(t)
                        // On success the HUD stays up, and saveAndNavigate dismisses it when the
                        // signature reply arrives. On failure or exception it is dismissed here
                        // instead.
                        if (response != null && response.isOk() && response.data !=null) {
                            val bean = response.data as UserInfoBean
                            SharedPrefsUtil.saveObject("User", bean)
                            // The key is "isShowGuide" joined with the app version, so the flag is
                            // kept per version; for example, version "2.1.0" gives the key
                            // "isShowGuide2.1.0".
                            SharedPrefsUtil.setBoolean("isShowGuide" + PhoneUtil.getAppVersion(this@BindWxLoginActivity), true)
                            saveAndNavigate(bean)
                        } else {
                            dismissHud()
                            val message = response!!.msg
                            if (!message.isNullOrEmpty())
                                ToastUtils.show(response.msg)
                        }
                    } catch (e: Exception) {
                        dismissHud()
                        e.printStackTrace()
                    }
                }

                override fun onError(e: ExceptionHandle.ResponseThrowable) {
                    dismissHud()
                    ToastUtils.show(getString(R.string.http_request_fail) + "104")
                }
            })
    }

    // Fetches the IM signature, and starts an IM login when the signature is usable. In every
    // outcome it then leaves the screen through navigateAfterBind.
    public fun saveAndNavigate(bean: UserInfoBean) {
        RetrofitClientUtils.createService(UserApiService::class.java)
            .imSig()
            .compose(RxJavaUtil.applySchedulers())
            .subscribe(object : BaseSubscriber<Any?>(context) {
                override fun onNext(t: Any?) {
                    val response: BaseResponse<ImUigBean?, *>? = t as BaseResponse<ImUigBean?, *>?
                    try {
                        super.onNext(t)
                        dismissHud()
                        // IM login starts only for a non-empty signature. The signature is stored
                        // first and then read back through UserInfoUtil, together with the userId
                        // saved in submitWxBind.
                        if (response != null && response.isOk() && response.data != null &&
                            !response.data!!.userSig.isNullOrEmpty()) {
                            UserInfoUtil.setUserSig(response.data!!.userSig)
                            ImLoginManager.login(UserInfoUtil.getUserId(), UserInfoUtil.getUserSig(),
                                ImLoginCallback(this@BindWxLoginActivity, bean))
                        } else {
                            val message = response!!.msg
                            if (!message.isNullOrEmpty())
                                ToastUtils.show(response.msg)
                        }
                        // Navigation happens here, in the catch and in onError, so a missing
                        // signature never keeps the user on this screen. The IM login runs
                        // asynchronously, so its callback can fire after finish().
                        navigateAfterBind(bean)
                    } catch (e: Exception) {
                        navigateAfterBind(bean)
                        e.printStackTrace()
                    }
                }

                override fun onError(e: ExceptionHandle.ResponseThrowable) {
                    dismissHud()
                    ToastUtils.show(getString(R.string.http_request_fail) + "149")
                    navigateAfterBind(bean)
                }
            })
    }

    private fun navigateAfterBind(bean: UserInfoBean) {
        // When "isLogin" is true, the screen was opened from inside the app. The shared
        // MainTabActivity and its home fragment get the new user, and result code 2000 is
        // returned. Otherwise SmsLoginActivity is removed from the tracked stack and
        // MainTabActivity is started.
        val isLogin = intent.getBooleanExtra("isLogin", false)
        if (isLogin) {
            EcdApplication.mainTabActivity?.let {
                it.user = bean
                if (it.getHomeFragment()!=null) it.getHomeFragment().userInfo = bean
            }
            setResult(2000)
        } else {
            ActivityLifecycleHelper.build().removeFromStack(SmsLoginActivity::class.java)
            startActivity(Intent(this, MainTabActivity::class.java))
        }
        // Reached in both branches, so this screen always closes once navigation is decided.
        finish()
    }

    // The avatar comes from extendData.text1005 through UrlUtil.combHeaderUrl when that field is
    // non-empty; otherwise a fixed default image is used. The nickname is fullName, falling back
    // to telephone when fullName is empty.
    private fun setImSelfInfo(bean: UserInfoBean) {
        val info = V2TIMUserFullInfo()
        if (bean.extendData!=null && !TextUtils.isEmpty(bean.extendData.text1005))
            info.faceUrl = UrlUtil.combHeaderUrl(bean.extendData.text1005)
        else
            info.faceUrl = "http://h5.oss.example/imgs/default-header.png"
        if (!TextUtils.isEmpty(bean.fullName)) {
            info.setNickname(bean.fullName)
        } else {
            info.setNickname(bean.telephone)
        }
        // 调用V2TIMManager.setSelfInfo()函数，更新IM用户资料
        V2TIMManager.getInstance().setSelfInfo(info, ImSetSelfInfoCallback())
    }

    // Holds the activity and bean so that a successful IM login can call the private
    // setImSelfInfo. Login errors are ignored.
    class ImLoginCallback(private val activity: BindWxLoginActivity, private val bean: UserInfoBean) : V2TIMCallback {
        override fun onSuccess() {
            activity.setImSelfInfo(bean)
        }

        override fun onError(code: Int, desc: String) {}
    }

    // The result of the IM profile update is ignored in both cases.
    class ImSetSelfInfoCallback : V2TIMCallback {
        override fun onSuccess() {}
        override fun onError(code: Int, desc: String) {}
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_wx_login
    }

    // The cast to LoginInfoBean throws if the "loginInfoBean" extra is absent, so every caller
    // must supply it. Click handling is wired only after the bean is set.
    override fun initData() {
        tv_title.text = getString(R.string.bind_wx_login_title)
        loginInfoBean = intent.getParcelableExtra<LoginInfoBean>("loginInfoBean") as LoginInfoBean
        ll_back.setOnClickListener(this)
        tv_send_sms_code.setOnClickListener(this)
        tv_login.setOnClickListener(this)
    }
}
