package com.midevia.ecdplatform.appandroid.ui.activity.message

import android.view.View
import android.widget.TextView
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.base.BaseActivity

/**
 * Describe:消息记录界面
 */
class RecordChatActivity : BaseActivity() {

    private var chatInfo: ChatInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_record_chat
    }

    override fun initData() {
        (findViewById<View>(R.id.tv_title) as TextView).text = "聊天记录"
        // Stays null when the intent has no "chatInfo" extra; an extra of another type throws
        // here.
        chatInfo = intent.getSerializableExtra("chatInfo") as ChatInfo?
    }
}
