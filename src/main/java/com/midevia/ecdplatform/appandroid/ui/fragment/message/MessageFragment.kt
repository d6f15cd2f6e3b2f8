package com.midevia.ecdplatform.appandroid.ui.fragment.message

import android.view.View
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.base.BaseFragment
import com.midevia.ecdplatform.appandroid.ui.activity.message.SelectUserActivity

/**
 * Messages tab (消息) of MainTabActivity, shown only with a login token. Its search row opens
 * SelectUserActivity, which finds a service user and starts the chat with them.
 */
class MessageFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_message

    override fun initViews(rootView: View) {}

    override fun initListeners() {
        requireView().findViewById<View>(R.id.ll_message_select_user)!!.setOnClickListener {
            openActivity(SelectUserActivity::class.java)
        }
    }

    override fun initData() {}
}
