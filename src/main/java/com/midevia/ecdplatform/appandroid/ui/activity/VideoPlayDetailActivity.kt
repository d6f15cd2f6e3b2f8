/*
 * Shows one exercise, loops its video and displays a live heart-rate value. initData parses the
 * exercise from a JSON intent extra and fills in its name and description. It then registers a
 * callback that writes each reading to tv_right on the UI thread. Last, it points the video view
 * at a proxied URL and starts playback. The lifecycle overrides pause, resume and release that
 * same video view.
 */
package com.midevia.ecdplatform.appandroid.ui.activity

import com.google.gson.reflect.TypeToken

import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.application.EcdApplication
import com.midevia.ecdplatform.appandroid.base.BaseActivity
import com.midevia.ecdplatform.appandroid.bean.BleBpmEntify
import com.midevia.ecdplatform.appandroid.bean.routine_exercise_scheme.RoutineExerciseBean
import com.midevia.ecdplatform.appandroid.util.GsonUtil
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil
import com.midevia.ecdplatform.appandroid.callback.ResultCallback

import kotlinx.android.synthetic.main.activity_video_detail_play.*

class VideoPlayDetailActivity : BaseActivity() {
    lateinit var routineExerciseBean: RoutineExerciseBean

    override fun getLayoutId(): Int = R.layout.activity_video_detail_play
    override fun initData() {
        routineExerciseBean = GsonUtil.getInstance().fromJson(
            intent.getStringExtra("routineExerciseBean"),
            object : TypeToken<RoutineExerciseBean?>() {}.type
        )
        tv_exercise_name.text = routineExerciseBean.name
        tv_exercise_detail.text = routineExerciseBean.desc
        try {
            BleBaseUtil.getInstance().bindSportCallback(object : ResultCallback {
                override fun successCallback(`object`: Any?) {
                    // The cast throws if the callback delivers anything but a BleBpmEntify.
                    val bpm: BleBpmEntify = `object` as BleBpmEntify
                    // The text view is only touched on the UI thread, whichever thread the
                    // callback runs on.
                    runOnUiThread {
                        if (bpm.v.equals("--")) {
                            tv_right.text = "--"
                        } else {
                            tv_right.text = bpm.v
                        }
                    }
                }

                override fun errorCallback(e: Exception?) {
                }

            })
        } catch (e: Exception) {
            // A failure to bind the callback is only logged, and the video still starts.
            e.printStackTrace()
        }
        video_view.setLooping(true)
        // The exercise URL is routed through the application's proxy before playback.
        video_view.setUrl(EcdApplication.getProxy(this).getProxyUrl(routineExerciseBean.url))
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
