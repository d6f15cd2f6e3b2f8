package com.midevia.ecdplatform.appandroid.ui.fragment.my

import android.view.View
import android.widget.TextView
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.application.EcdApplication
import com.midevia.ecdplatform.appandroid.base.BaseFragment
import com.midevia.ecdplatform.appandroid.bean.UserInfoBean
import com.midevia.ecdplatform.appandroid.callback.ResultCallback
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil

/**
 * Profile tab (我的) of MainTabActivity, shown only with a login token: the user's name and phone
 * (reloaded with transacCode 104 each time the tab is shown) and a logout button.
 */
class MyFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_my

    override fun initViews(rootView: View) {}

    override fun initListeners() {
        requireView().findViewById<TextView>(R.id.tv_my_logout)!!.setOnClickListener {
            // Forgets the user and goes back to the home tab, which then shows its login button.
            UserInfoUtil.logout(true)
            userInfo = null
            showUser()
            EcdApplication.mainTabActivity?.let {
                it.getHomeFragment()?.refreshLoginState()
                it.showPageOnUiThread(0)
            }
        }
    }

    override fun initData() {
        showUser()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) loadUser()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && view != null) loadUser()
    }

    private fun loadUser() {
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
        val user: UserInfoBean? = userInfo
        root.findViewById<TextView>(R.id.tv_my_name)!!.text = user?.fullName ?: ""
        root.findViewById<TextView>(R.id.tv_my_phone)!!.text = user?.telephone ?: ""
    }
}
