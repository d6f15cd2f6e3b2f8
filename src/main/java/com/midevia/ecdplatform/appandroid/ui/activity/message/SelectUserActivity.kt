/*
 * Lets the user search for users by the text in the search field, then open a chat with one of the
 * results. initData wires the search button to searchUser and binds mAdapter to mList. searchUser
 * rewrites mList from the server response and notifies the adapter. A row click reads mList at the
 * clicked position and passes that entry's id and name to startChat. Both lateinit fields are set
 * only in initData, so neither handler may run before it.
 */
package com.midevia.ecdplatform.appandroid.ui.activity.message

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.TUICore
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.base.BaseActivity
import com.midevia.ecdplatform.appandroid.base.ItemRecyclerAdapter
import com.midevia.ecdplatform.appandroid.bean.UserInfo
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils
import com.midevia.ecdplatform.appandroid.ui.selectuser.SelectUserAdapter
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil
import com.midevia.ecdplatform.appandroid.util.Utils

class SelectUserActivity : BaseActivity() {

    private lateinit var mAdapter: SelectUserAdapter
    /**
     * Backing list that the adapter, the row click handler and searchUser all use. It is changed
     * in place and is not reassigned after initData, so a click position always refers to the
     * latest search results.
     */
    private lateinit var mList: ArrayList<UserInfo.UserInfoContent>

    override fun getLayoutId(): Int {
        return R.layout.activity_select_user
    }

    override fun initData() {
        (findViewById<View>(R.id.tv_title) as TextView).text = "用户搜索"
        findViewById<TextView>(R.id.tv_select_user)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // When Utils.isDoubleClick returns true the tap is dropped, so a quick second tap
                // starts no extra request.
                if (Utils.isDoubleClick()) {
                    return
                }
                searchUser()
            }
        })

        mList = ArrayList()
        mAdapter = SelectUserAdapter(mList, this)
        findViewById<RecyclerView>(R.id.rcv_select_user)!!.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rcv_select_user)!!.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : ItemRecyclerAdapter.ItemClickListener {
            override fun onClickListener(view: View, pos: Int) {
                if (Utils.isDoubleClick()) {
                    return
                }
                // Uses the user id as the name when fullName is null or empty. For example, a row
                // with userId u1 and no fullName calls startChat with u1 for both id and name.
                if (mList[pos].fullName.isNullOrEmpty()) {
                    startChat(
                        mList[pos].userId,
                        mList[pos].userId
                    )
                } else {
                    startChat(
                        mList[pos].userId,
                        mList[pos].fullName
                    )
                }
            }
        })
    }

    private fun startChat(id: String?, name: String?) {
        val bundle: Bundle = Bundle()
        // The value 1 and the three keys are handed to TUICore as they are, as launch arguments
        // for TUIC2CChatActivity.
        bundle.putInt("chatType", 1)
        bundle.putString("chatId", id)
        bundle.putString("chatName", name)
        TUICore.startActivity("TUIC2CChatActivity", bundle)
    }

    // 按输入框内容搜索用户并刷新列表
    private fun searchUser() {
        RetrofitClientUtils.createService(UserApiService::class.java)
            .selectUser(findViewById<EditText>(R.id.et_select_user)!!.text.toString())
            .compose(RxJavaUtil.applySchedulers()).subscribe(object : BaseSubscriber<BaseResponse<UserInfo, Any>>(context) {
                override fun onNext(response: BaseResponse<UserInfo, Any>?) {
                    try {
                        super.onNext(response)
                        // Cleared before the response is checked, so a failed or empty result
                        // leaves an empty list rather than the previous search's rows.
                        mList.clear()
                        if (response != null && response.isOk && response.data != null) {
                            if (response.data!!.list != null && response.data!!.list!!.isNotEmpty()) {
                                mList.addAll(response.data!!.list!!)
                            }
                        }
                        // Runs for rejected responses as well, so the list view is redrawn from
                        // mList after every search that reaches onNext.
                        mAdapter.notifyDataSetChanged()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: ExceptionHandle.ResponseThrowable) {
                }
            })
    }
}
