package com.midevia.ecdplatform.appandroid.ui.fragment.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.base.BaseFragment
import com.midevia.ecdplatform.appandroid.callback.ResultCallback
import com.midevia.ecdplatform.appandroid.ui.activity.login.SmsLoginActivity
import com.midevia.ecdplatform.appandroid.util.DateTimeUtils
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil

/**
 * Home tab (首页) of MainTabActivity. It greets the signed-in user and holds the diet type of the
 * meal now due, which the H5 pages read through the bridge's getDietType.
 */
class DietTypeHolder : BaseFragment() {

    companion object {
        private var current: DietTypeHolder? = null

        /** The home tab built last, or a new holder when MainTabActivity has built none. */
        val instance: DietTypeHolder
            get() = current ?: DietTypeHolder()
    }

    init {
        current = this
    }

    override fun getLayoutId(): Int = R.layout.fragment_diet_type_holder

    override fun initViews(rootView: View) {}

    override fun initListeners() {
        requireView().findViewById<TextView>(R.id.tv_home_login)!!.setOnClickListener {
            // Started from the activity, so its request 2000 ends in MainTabActivity.onLoginResult,
            // which calls refreshLoginState.
            val intent = Intent(activity, SmsLoginActivity::class.java)
            intent.putExtra("isLogin", true)
            requireActivity().startActivityForResult(intent, 2000)
        }
    }

    override fun initData() {
        refreshLoginState()
    }

    /**
     * The meal due now by the clock, as in the record-diet tabs: up to 8:30 breakfast (30101), up
     * to 10:30 morning snack (30104), up to 13:00 lunch (30102), up to 16:00 afternoon snack
     * (30105), up to 19:00 dinner (30103), later the evening snack (30106).
     */
    fun getDietType(): String {
        return when {
            DateTimeUtils.isCurrentInTimeScope(0, 0, 8, 30) -> "30101"
            DateTimeUtils.isCurrentInTimeScope(8, 31, 10, 30) -> "30104"
            DateTimeUtils.isCurrentInTimeScope(10, 31, 13, 0) -> "30102"
            DateTimeUtils.isCurrentInTimeScope(13, 1, 16, 0) -> "30105"
            DateTimeUtils.isCurrentInTimeScope(16, 1, 19, 0) -> "30103"
            else -> "30106"
        }
    }

    /** Shows the greeting or the login button for the current token, and reloads when signed in. */
    fun refreshLoginState() {
        if (UserInfoUtil.getToken().isNullOrEmpty()) userInfo = null
        showUser()
        refreshData()
    }

    /** Reloads the user from the server (transacCode 104) and redraws the home tab. */
    fun refreshData() {
        showMeal()
        if (UserInfoUtil.getToken().isNullOrEmpty()) return
        requestUserInfo2(object : ResultCallback {
            override fun successCallback(response: Any) {
                showUser()
            }

            override fun errorCallback(ex: Exception) {}
        })
    }

    private fun showUser() {
        val root = view ?: return
        val loggedIn = !UserInfoUtil.getToken().isNullOrEmpty()
        root.findViewById<TextView>(R.id.tv_home_login)!!.visibility = if (loggedIn) View.GONE else View.VISIBLE
        root.findViewById<TextView>(R.id.tv_home_user)!!.text =
            if (loggedIn) "你好，" + (userInfo?.fullName ?: "") else "未登录"
        showMeal()
    }

    private fun showMeal() {
        val root = view ?: return
        val meal = when (getDietType()) {
            "30101" -> "早餐"
            "30104" -> "早中加餐"
            "30102" -> "午餐"
            "30105" -> "中晚加餐"
            "30103" -> "晚餐"
            else -> "晚间加餐"
        }
        root.findViewById<TextView>(R.id.tv_home_meal)!!.text = "当前餐次：$meal"
    }
}
