package com.midevia.ecdplatform.appandroid.ui.activity.video

import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.application.EcdApplication
import com.midevia.ecdplatform.appandroid.base.BaseActivity
import com.midevia.ecdplatform.appandroid.bean.exercise_scheme.SportContentBean
import com.midevia.ecdplatform.appandroid.util.GsonUtil

import kotlinx.android.synthetic.main.activity_video_detail_play.*

/**
 * Details of one content of a special/rehab scheme (extra "sportContentBean", JSON): its name,
 * description and looping video. The session's heart-rate callback stays with the session.
 */
class OtherVideoPlayDetailActivity : BaseActivity() {
    lateinit var sportContentBean: SportContentBean

    override fun getLayoutId(): Int = R.layout.activity_video_detail_play

    override fun initData() {
        sportContentBean = GsonUtil.getInstance().fromJson(intent.getStringExtra("sportContentBean"), SportContentBean::class.java)
        tv_exercise_name.text = sportContentBean.sportContentName
        tv_exercise_detail.text = sportContentBean.sportContentDesc
        video_view.setLooping(true)
        video_view.setUrl(EcdApplication.getProxy(this).getProxyUrl(sportContentBean.sportContentUrl))
        video_view.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        video_view.release()
    }

    override fun onPause() {
        super.onPause()
        video_view.pause()
    }

    override fun onResume() {
        super.onResume()
        video_view.resume()
    }
}
