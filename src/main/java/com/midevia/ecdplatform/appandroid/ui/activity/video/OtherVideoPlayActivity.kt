/*
 * Runs a guided exercise session. It flattens the stage lists of a scheme passed in as JSON into
 * one ordered playlist, plays each entry as a looping video through a caching proxy, and counts
 * each loop as one repetition. Two handlers drive the session: a 100 ms TimerTask feeds
 * countdownHandler, which checks loop ends, voice cues and when to move on, while progressHandler
 * advances the bottom bar on its own chain. When an entry's repetitions are done, the code shows a
 * rest dialog or a repeat-main dialog, moves straight on, or opens a feedback page after the last
 * entry. Every content switch follows the same reset order, and dialogs, the exit popup and the
 * background flag keep playback paused while they are up.
 */
package com.midevia.ecdplatform.appandroid.ui.activity.video

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.danikula.videocache.HttpProxyCacheServer
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.application.EcdApplication
import com.midevia.ecdplatform.appandroid.base.BaseActivity
import com.midevia.ecdplatform.appandroid.base.ItemRecyclerAdapter
import com.midevia.ecdplatform.appandroid.bean.BleBpmEntify
import com.midevia.ecdplatform.appandroid.bean.StringSelectEntity
import com.midevia.ecdplatform.appandroid.bean.WebBean
import com.midevia.ecdplatform.appandroid.bean.exercise_scheme.SportContentBean
import com.midevia.ecdplatform.appandroid.bean.exercise_scheme.TsKfExerciseSchemeBean
import com.midevia.ecdplatform.appandroid.callback.ResultCallback
import com.midevia.ecdplatform.appandroid.httpservice.ExerciseApiService
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils
import com.midevia.ecdplatform.appandroid.ui.activity.WebViewActivity
import com.midevia.ecdplatform.appandroid.ui.activity.sprot.BallActivity
import com.midevia.ecdplatform.appandroid.ui.activity.sprot.SprotRunActivity
import com.midevia.ecdplatform.appandroid.ui.common.select.VideoExitSelectAdapter
import com.midevia.ecdplatform.appandroid.util.GsonUtil
import com.midevia.ecdplatform.appandroid.util.LogUtils
import com.midevia.ecdplatform.appandroid.util.PlayPayMusicUtil
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil
import com.midevia.ecdplatform.appandroid.util.Utils
import com.midevia.ecdplatform.appandroid.util.ble.BleUtil
import com.midevia.ecdplatform.appandroid.util.sideslip.ActivityLifecycleHelper
import com.midevia.ecdplatform.appandroid.weight.view.MyButton
import com.midevia.ecdplatform.appandroid.weight.view.RoundProgressBar

import kotlinx.android.synthetic.main.activity_video_play.*

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.MyVideoPlayBottomControlView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.getIsLooping

class OtherVideoPlayActivity : BaseActivity() {

    /**
     * Cache proxy from EcdApplication; every content URL, including the next-up preview in the
     * pause dialog, is turned into a proxy URL before it reaches a player.
     */
    private lateinit var proxy: HttpProxyCacheServer

    /**
     * Cover image inside the PrepareView, reloaded from the current content's static URL on every
     * switch and before the first start.
     */
    private lateinit var thumb: ImageView
    /**
     * Custom bottom control; its b bar is set, reset and given a max alongside pb_bottom
     * everywhere pb_bottom changes, so the two always show the same value.
     */
    private lateinit var vodControlView: MyVideoPlayBottomControlView

    /**
     * Count of 100 ms progress steps for the current content; reset to 0 on each switch and capped
     * at pb_bottom's max by progressHandler.
     */
    private var progressValue = 0
    /**
     * One dialog serves both the exit mode and the rest mode; onResume, onBackPressed,
     * onConfigurationChanged and the state listener check whether it is showing before they
     * resume, pause or relayout.
     */
    var pauseDialog: AlertDialog? = null
        private set
    /**
     * Inflated content of pauseDialog; the +10 buttons and onConfigurationChanged look up the
     * timer panels and rings in it.
     */
    var pauseView: View? = null
    /**
     * Dialog offered when the main block ends, letting the user repeat the main entries or go on;
     * it shares countdown and timerTask with the rest dialog.
     */
    var againDialog: AlertDialog? = null
        private set
    var againView: View? = null
    /**
     * Exit-reason popup; it is created non-focusable, so onBackPressed checks it directly to
     * ignore back while it is up.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * 动作时长
     */
    private var age = 0

    /**
     * Record id from the intent; it goes into the feedback page URL and, when non-empty, into the
     * exit-reason upload.
     */
    var sportRecordId: String? = null
        private set
    var exerciseType: String? = null
        private set

    /**
     * 0 builds the playlist as before, main, after; 1 builds it as stretch, release, main; any
     * other value leaves it empty, so onInitComplete finishes the activity.
     */
    var videoType = 0
        private set
    /**
     * 训练阶段
     */
    var stage = 0
        private set
    /**
     * Scheme parsed from the intent JSON; besides the stage lists it supplies the rest times read
     * by the pause and again dialogs.
     */
    private var schemeBean: TsKfExerciseSchemeBean? = null
    /**
     * Stage lists are kept after the playlist is built so updateStage can find which one holds the
     * current content; only the lists for the current videoType are filled.
     */
    private var beforeSportContentList: Array<SportContentBean>? = null
    private var mainSportContentList: Array<SportContentBean>? = null
    private var stretchSportContentList: Array<SportContentBean>? = null
    private var releaseSportContentList: Array<SportContentBean>? = null
    /**
     * 当前运动内容（动作）的索引
     */
    var sportIndex = 0
        private set
    /**
     * 动作列表内容
     */
    var allSportContentList: Array<SportContentBean>? = null
        private set
    /**
     * 动作总数
     */
    private var sportCount = 0
    /**
     * 当前动作的 sportContentBean
     */
    lateinit var sportContentBean: SportContentBean
    /**
     * 当前动作已经重复的次数
     */
    var repeatCount = 0
    /**
     * 退出训练标识
     */
    var exitRequested = false
    /**
     * 语音提示播放次数
     */
    private var hintCount = 0
    /**
     * 当前动作是否首次播放
     */
    var firstPlay = true
    /**
     * 鼓励语音列表
     */
    lateinit var musicList: ArrayList<Int>

    override fun getLayoutId(): Int {
        return R.layout.activity_video_play
    }

    /**
     * True from onPause until onResume.
     */
    private var paused = false

    protected override fun onPause() {
        super.onPause()
        // isPaused reads this flag so the state listener can tell backgrounding
        // apart from a user pause.
        paused = true
        // The flag must already be true here, because this pause fires STATE_PAUSED and the
        // listener returns early on it instead of opening the pause dialog.
        video_view.pause()
    }

    protected override fun onResume() {
        super.onResume()
        paused = false
        // Playback stays paused while any dialog or the exit popup is showing; the user's choice
        // in that overlay decides when playback resumes.
        if (pauseDialog != null && pauseDialog!!.isShowing) {
            return
        }
        if (againDialog != null && againDialog!!.isShowing) {
            return
        }
        if (popupWindow != null && popupWindow!!.isShowing) {
            return
        }
        video_view.resume()
    }

    protected override fun onDestroy() {
        super.onDestroy()
        // Cancelling the shared Timer stops both the progress task and any rest countdown, and
        // clearing both handlers drops messages already queued, so nothing reaches the views after
        // the player is released.
        timer.cancel()
        progressHandler.removeCallbacksAndMessages(null)
        countdownHandler.removeCallbacksAndMessages(null)
        video_view.release()
        PlayPayMusicUtil.getInstance().close()
    }

    public override fun onBackPressed() {
        // Back is swallowed while any overlay is up; otherwise it opens the pause dialog in exit
        // mode, with exitRequested set before pause so STATE_PAUSED does not open a second dialog.
        if (pauseDialog != null && pauseDialog!!.isShowing) {
            return
        }
        if (againDialog != null && againDialog!!.isShowing) {
            return
        }
        if (popupWindow != null && popupWindow!!.isShowing) {
            return
        }
        exitRequested = true
        video_view.pause()
        showPauseDialog()
    }

    /**
     * Read by playStateListener to tell a pause caused by the activity going to the background
     * from one the user made.
     */
    fun isPaused(): Boolean {
        return paused
    }

    /**
     * Views and the player controller are set up before onInitComplete runs, because the start
     * countdown it opens later uses thumb and the configured video_view.
     */
    protected override fun initData() {
        musicList = ArrayList()
        proxy = EcdApplication.getProxy(this)
        iv_play_details.setOnClickListener(this)
        ll_last_play.setOnClickListener(this)
        ll_pause_play.setOnClickListener(this)
        ll_next_play.setOnClickListener(this)
        initVideoController()
        onInitComplete()
        try {
            // Heart-rate readings from BleUtil update tv_heart_rate; the update goes through
            // runOnUiThread so the view is only touched on the UI thread whatever thread the
            // callback comes on, errors from the callback are ignored and a failure to bind is
            // only printed.
            BleUtil.getInstance().bindSportCallback(object : ResultCallback {
                override fun successCallback(obj: Any?) {
                    val bpmEntify = obj as BleBpmEntify
                    runOnUiThread {
                        if (bpmEntify.getV() == "--") {
                            tv_heart_rate.setText("--")
                        } else {
                            tv_heart_rate.setText(bpmEntify.getV())
                        }
                    }
                }

                override fun errorCallback(e: Exception) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the intent extras, builds the playlist and shows the 3-2-1 countdown; a null scheme,
     * an empty playlist or any exception while doing so finishes the activity.
     */
    protected override fun onInitComplete() {
        try {
            sportRecordId = intent.getStringExtra("sportRecordId")
            exerciseType = intent.getStringExtra("exerciseType")
            // A missing videoType extra falls back to 0, the before, main, after layout.
            videoType = intent.getIntExtra("videoType", 0)
            schemeBean = GsonUtil.getInstance().fromJson(intent.getStringExtra("tsKfExerciseSchemeBean"),
                    object : TypeToken<TsKfExerciseSchemeBean>() {}.type) as TsKfExerciseSchemeBean
            if (schemeBean != null) {
                initSportLists()
                if (sportCount > 0) {
                    // sportContentBean must be set before updateStage and switchSportContent,
                    // which both read it; passing -1 keeps sportIndex at 0 and only refreshes the
                    // labels, progress text and top bar.
                    sportContentBean = allSportContentList!![0]
                    updateStage()
                    switchSportContent(0, -1)
                    // initial voice hints
                    PlayPayMusicUtil.getInstance().play(this, R.raw.firstactiongo)
                    // countdown
                    showStartCountdown()
                } else {
                    finish()
                }
            } else {
                finish()
            }
        } catch (e: Exception) {
            finish()
        }
    }

    /**
     * Each included list has its entries tagged with a local title, which later drives the
     * group-change checks and the repeat-main search, and is then appended in playlist order.
     * Example: videoType 0 with 2 before, 5 main and 3 after entries gives 10 entries at indices
     * 0-1, 2-6 and 7-9, and a pb_top max of 10.
     */
    private fun initSportLists() {
        allSportContentList = arrayOf()
        if (videoType == 0) {
            beforeSportContentList = schemeBean!!.beforeSportContentList
            mainSportContentList = schemeBean!!.mainSportContentList
            // For videoType 0 the after list is stored in stretchSportContentList, so updateStage
            // reports its entries as stage 2 and they move on without a rest dialog.
            stretchSportContentList = schemeBean!!.afterSportContentList
            if (beforeSportContentList != null && beforeSportContentList!!.size > 0) {
                for (contentBean in beforeSportContentList!!) {
                    contentBean.setLocalTitle("热身运动")
                }
                allSportContentList = allSportContentList!! + beforeSportContentList!!
            }
            if (mainSportContentList != null && mainSportContentList!!.size > 0) {
                for (contentBean in mainSportContentList!!) {
                    contentBean.setLocalTitle("主运动")
                }
                allSportContentList = allSportContentList!! + mainSportContentList!!
            }
            if (stretchSportContentList != null && stretchSportContentList!!.size > 0) {
                for (contentBean in stretchSportContentList!!) {
                    contentBean.setLocalTitle("拉伸运动")
                }
                allSportContentList = allSportContentList!! + stretchSportContentList!!
            }
        } else if (videoType == 1) {
            stretchSportContentList = schemeBean!!.stretchSportContentList
            releaseSportContentList = schemeBean!!.releaseSportContentList
            mainSportContentList = schemeBean!!.mainSportContentList
            if (stretchSportContentList != null && stretchSportContentList!!.size > 0) {
                for (contentBean in stretchSportContentList!!) {
                    contentBean.setLocalTitle("拉伸运动")
                }
                allSportContentList = allSportContentList!! + stretchSportContentList!!
            }
            if (releaseSportContentList != null && releaseSportContentList!!.size > 0) {
                for (contentBean in releaseSportContentList!!) {
                    contentBean.setLocalTitle("松解运动")
                }
                allSportContentList = allSportContentList!! + releaseSportContentList!!
            }
            if (mainSportContentList != null && mainSportContentList!!.size > 0) {
                for (contentBean in mainSportContentList!!) {
                    contentBean.setLocalTitle("主运动")
                }
                allSportContentList = allSportContentList!! + mainSportContentList!!
            }
        }
        // sportCount and pb_top's max both come from the final playlist size; onInitComplete
        // finishes the activity when it is 0.
        sportCount = allSportContentList!!.size
        pb_top.setMax(sportCount)
    }

    /**
     * Type 0 jumps to newIndex, or keeps the index when newIndex is -1; type 1 steps forward and
     * type 2 steps back, clamped at the ends. It then refreshes the top bar and labels from
     * sportContentBean, so callers assign that first. Example: sportIndex 2 with type 1 in a
     * 10-entry list gives index 3 and the text "4/10".
     */
    private fun switchSportContent(type: Int, newIndex: Int) {
        when (type) {
            0 -> if (newIndex != -1) {
                sportIndex = newIndex
            }
            1 -> {
                sportIndex++
                if (sportIndex >= sportCount) {
                    sportIndex = sportCount
                }
            }
            2 -> {
                sportIndex--
                if (sportIndex <= 0) {
                    sportIndex = 0
                }
            }
        }
        pb_top.setProgress(sportIndex)
        tv_progress.setText((sportIndex + 1).toString() + "/" + sportCount)
        tv_exercise_name.setText(sportContentBean.sportContentName)
        tv_action_name.setText(sportContentBean.localTitle)
    }

    /**
     * Does nothing at the first entry; otherwise runs the same reset sequence as
     * startNextSportContent but steps sportIndex back by one.
     */
    private fun startPreviousSportContent() {
        val contentBean: SportContentBean? = findPreviousSportContent()
        if (contentBean != null) {
            PlayPayMusicUtil.getInstance().close()
            hintCount = 99999
            progressHandler.removeCallbacksAndMessages(null)
            progressTimerTask.cancel()
            video_view.release()
            sportContentBean = contentBean
            updateStage()
            repeatCount = 0
            progressValue = 0
            pb_bottom.setProgress(0)
            vodControlView.b.setProgress(0)
            switchSportContent(2, -1)
            firstPlay = true
            Glide.with(applicationContext).load(sportContentBean.sportContentStaticUrl).into(thumb)
            video_view.setUrl(proxy.getProxyUrl(sportContentBean.sportContentUrl))
            video_view.start()
        }
    }

    /**
     * Returns false and changes nothing at the last entry. Otherwise it stops audio, sets the hint
     * marker, stops the progress chain and task and releases the player, then swaps the content
     * and resets counters, bars and labels before loading the new proxied URL. Resetting firstPlay
     * makes the next STATE_PLAYING play the next-action cue before ticks resume.
     */
    private fun startNextSportContent(): Boolean {
        val contentBean: SportContentBean? = findNextSportContent()
        if (contentBean != null) {
            PlayPayMusicUtil.getInstance().close()
            hintCount = 99999
            progressHandler.removeCallbacksAndMessages(null)
            // The cancelled task is not reused: startProgressTimer builds a new one, since a
            // cancelled TimerTask cannot be scheduled again.
            progressTimerTask.cancel()
            video_view.release()
            // Assigned before updateStage and switchSportContent because both read it.
            sportContentBean = contentBean
            updateStage()
            repeatCount = 0
            progressValue = 0
            pb_bottom.setProgress(0)
            vodControlView.b.setProgress(0)
            switchSportContent(1, -1)
            firstPlay = true
            Glide.with(applicationContext).load(sportContentBean.sportContentStaticUrl).into(thumb)
            video_view.setUrl(proxy.getProxyUrl(sportContentBean.sportContentUrl))
            video_view.start()
            return true
        }
        return false
    }

    /**
     * Same reset sequence as the step methods but jumps to a given playlist index; the again
     * dialog uses it to restart at the first main entry.
     */
    private fun playSportContent(index: Int, contentBean: SportContentBean) {
        PlayPayMusicUtil.getInstance().close()
        hintCount = 99999
        progressHandler.removeCallbacksAndMessages(null)
        progressTimerTask.cancel()
        video_view.release()
        sportContentBean = contentBean
        updateStage()
        repeatCount = 0
        progressValue = 0
        pb_bottom.setProgress(0)
        vodControlView.b.setProgress(0)
        switchSportContent(0, index)
        firstPlay = true
        Glide.with(applicationContext).load(sportContentBean.sportContentStaticUrl).into(thumb)
        video_view.setUrl(proxy.getProxyUrl(sportContentBean.sportContentUrl))
        video_view.start()
    }

    /**
     * Finds the stage list holding the current content by sportContentId, checking before (0),
     * main (1), stretch (2) and release (3) in that order, so an id present in two lists gets the
     * earlier stage. If no list matches, stage keeps its previous value.
     */
    private fun updateStage() {
        if (beforeSportContentList != null && beforeSportContentList!!.size > 0) {
            for (contentBean in beforeSportContentList!!) {
                if (contentBean.sportContentId == sportContentBean.sportContentId) {
                    stage = 0
                    return
                }
            }
        }
        if (mainSportContentList != null && mainSportContentList!!.size > 0) {
            for (contentBean in mainSportContentList!!) {
                if (contentBean.sportContentId == sportContentBean.sportContentId) {
                    stage = 1
                    return
                }
            }
        }
        if (stretchSportContentList != null && stretchSportContentList!!.size > 0) {
            for (contentBean in stretchSportContentList!!) {
                if (contentBean.sportContentId == sportContentBean.sportContentId) {
                    stage = 2
                    return
                }
            }
        }
        if (releaseSportContentList != null && releaseSportContentList!!.size > 0) {
            for (contentBean in releaseSportContentList!!) {
                if (contentBean.sportContentId == sportContentBean.sportContentId) {
                    stage = 3
                    return
                }
            }
        }
    }

    /**
     * Returns null at index 0 or with an empty playlist, which makes startPreviousSportContent do
     * nothing.
     */
    private fun findPreviousSportContent(): SportContentBean? {
        return if (allSportContentList != null && allSportContentList!!.size > 0 && sportIndex > 0) {
            allSportContentList!![sportIndex - 1]
        } else null
    }

    /**
     * Returns null at the last index; callers treat null as the end of the session, as a no-op
     * step, or as no next-up preview.
     */
    private fun findNextSportContent(): SportContentBean? {
        if (allSportContentList != null && allSportContentList!!.size > 0
                && sportIndex + 1 < allSportContentList!!.size) {
            return allSportContentList!![sportIndex + 1]
        }
        return null
    }

    /**
     * Seeking, gestures and double-tap are turned off so the position only moves with playback,
     * which the loop-end check in countdownHandler compares against. Looping is required: each
     * loop of the clip counts as one repetition, and startProgressTimer schedules no ticks unless
     * the view loops.
     */
    private fun initVideoController() {
        val controller = StandardVideoController(this)
        //根据屏幕方向自动进入/退出全屏
        controller.setEnableOrientation(true)
        val prepareView: PrepareView = PrepareView(this)//准备播放界面
        thumb = prepareView.findViewById(R.id.thumb)!! //封面图
        Glide.with(applicationContext).load("").into(thumb)
        controller.addControlComponent(prepareView)

        vodControlView = MyVideoPlayBottomControlView(this)
        // Routes the bottom control's clicks to controlListener's previous, pause and next
        // handlers.
        vodControlView.setOnPlayClickListener(controlListener)
        controller.addControlComponent(vodControlView)

        controller.setCanChangePosition(false)
        controller.setGestureEnabled(false)
        controller.setDoubleTapTogglePlayEnabled(false)

        video_view.setVideoController(controller) //设置控制器

        // playStateListener holds playback behind overlays, plays the start and next cues, starts
        // ticks, and sets bar sizes from the clip duration.
        video_view.addOnStateChangeListener(playStateListener)
        video_view.setMute(false)
        video_view.setLooping(true)
    }

    /**
     * Restarts the bar chain, then replaces the 100 ms task that posts message 2 to
     * countdownHandler. Calling it again after a resume still leaves one chain and one task,
     * because postProgressUpdate drops the pending step and the old task is cancelled before a new
     * one is scheduled.
     */
    private fun startProgressTimer() {
        postProgressUpdate()
        progressTimerTask.cancel()
        if (video_view.getIsLooping()) {
            progressTimerTask = object : TimerTask() {
                override fun run() {
                    countdownHandler.sendEmptyMessage(2)
                }
            }
            timer.schedule(progressTimerTask, 0, 100)
        }
    }

    /**
     * Each message is one 100 ms step of the whole action time; pb_bottom's max is set in
     * STATE_PREPARED as duration/100 times repeat. Example: a 4000 ms clip with repeat 10 gives
     * max 400, so the bar fills after 400 steps, about 40 s. At the max the chain stops
     * re-posting; a pause removes pending steps and startProgressTimer starts the chain again.
     */
    val progressHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            progressValue++
            if (progressValue >= pb_bottom.getMax()) {
                progressValue = pb_bottom.getMax()
                pb_bottom.setProgress(progressValue)
                vodControlView.b.setProgress(progressValue)
            } else {
                pb_bottom.setProgress(progressValue)
                vodControlView.b.setProgress(progressValue)
                postProgressUpdate()
            }
        }
    }
    /**
     * One Timer thread serves the progress task and the rest countdown tasks; the tasks only post
     * messages, and the handlers, created with the activity on the main thread, do the work there.
     */
    private val timer = Timer()

    /**
     * Starts as an empty task so the cancel calls in the switch methods and the pause path are
     * valid before any real task has been scheduled.
     */
    var progressTimerTask: TimerTask = object : TimerTask() {
        override fun run() {
        }
    }
        private set

    /**
     * The details button opens OtherVideoPlayDetailActivity with the current content as JSON and
     * ignores a rapid repeat tap; the pause button opens the exit-mode pause dialog the same way
     * onBackPressed does.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.iv_play_details -> {
                if (Utils.isDoubleClick()) {
                    return
                }
                val intent: Intent = Intent(this, OtherVideoPlayDetailActivity::class.java)
                intent.putExtra("sportContentBean", GsonUtil.getInstance().toJson(sportContentBean))
                startActivity(intent)
            }
            R.id.ll_last_play -> startPreviousSportContent()
            R.id.ll_pause_play -> {
                exitRequested = true
                video_view.pause()
                showPauseDialog()
            }
            R.id.ll_next_play -> startNextSportContent()
            else -> {
            }
        }
    }

    /**
     * Clearing first keeps a single pending step, so calling this twice cannot make the bar
     * advance twice as fast.
     */
    private fun postProgressUpdate() {
        progressHandler.removeCallbacksAndMessages(null)
        progressHandler.sendEmptyMessageDelayed(0, 100)
    }

    /**
     * Runs on each 100 ms tick. Entries with repeat above 1 get a spoken count at their offset and
     * encouragement when repeatCount equals a random value drawn afresh on each tick; entries
     * played by time get encouragement when the current second equals such a value. hintCount caps
     * cues per content at one to four depending on the band, and each cue bumps it before
     * playRandomVoice, which reads it.
     */
    private fun checkVoiceHints() {
        // 99999 is the marker set on every content switch. The start or next cue's completion
        // lowers it to 0, so no hint overlaps that cue.
        if (hintCount >= 99999) {
            return
        }
        if (sportContentBean.repeat > 1) {
            // The offset is compared in 100 ms units over a two-unit window. Example: offset 2350
            // gives 23, so positions from 2200 to 2399 ms match and the count for the current
            // repeatCount is spoken; the Utils.isInterceptSendTime500 guard decides whether a
            // matching tick is skipped.
            if (sportContentBean.offset >= 100
                    && (video_view.getCurrentPosition() / 100 == sportContentBean.offset / 100
                            || video_view.getCurrentPosition() / 100 == sportContentBean.offset / 100 - 1)) {
                if (Utils.isInterceptSendTime500()) {
                    return
                }
                playCountVoice(true)
            }
            // Bands by repeat are 5-7, 8-9, 10-14, 15-24, 25-29 and 30 or more; the upper bands
            // add random windows and allow one more cue each, while repeat 2-4 gets only counts.
            if (sportContentBean.repeat in 5..7) {
                if (repeatCount == Utils.getRandomNum(3, 5)) {
                    if (hintCount < 1) {
                        hintCount++
                        playRandomVoice(Utils.getRandomNum(0, 5))
                    }
                }

            } else if (sportContentBean.repeat in 8..9) {
                if (repeatCount == Utils.getRandomNum(4, 7)) {
                    if (hintCount < 1) {
                        hintCount++
                        playRandomVoice(Utils.getRandomNum(0, 5))
                    }
                }
            } else if (sportContentBean.repeat in 10..14) {
                if (repeatCount == Utils.getRandomNum(5, 9)) {
                    if (hintCount < 1) {
                        hintCount++
                        playRandomVoice(Utils.getRandomNum(0, 5))
                    }
                }
            } else if (sportContentBean.repeat in 15..24) {
                if (repeatCount == Utils.getRandomNum(5, 9)) {
                    if (hintCount < 1) {
                        hintCount++
                        playRandomVoice(Utils.getRandomNum(0, 5))
                    }
                } else if (repeatCount == Utils.getRandomNum(11, 15)) {
                    if (hintCount < 2) {
                        hintCount++
                        playRandomVoice(Utils.getRandomNum(0, 4))
                    }
                }
            } else if (sportContentBean.repeat in 25..29) {
                if (repeatCount == Utils.getRandomNum(5, 9)) {
                    if (hintCount < 1) {
                        hintCount++
                        playRandomVoice(Utils.getRandomNum(0, 5))
                    }
                } else if (repeatCount == Utils.getRandomNum(11, 15)) {
                    if (hintCount < 2) {
                        hintCount++
                        playRandomVoice(Utils.getRandomNum(0, 4))
                    }
                } else if (repeatCount == Utils.getRandomNum(16, 21)) {
                    if (hintCount < 3) {
                        hintCount++
                        playRandomVoice(Utils.getRandomNum(0, 3))
                    }
                }
            } else if (sportContentBean.repeat >= 30) {
                if (repeatCount == Utils.getRandomNum(5, 9)) {
                    if (hintCount < 1) {
                        hintCount++
                        playRandomVoice(Utils.getRandomNum(0, 5))
                    }
                } else if (repeatCount == Utils.getRandomNum(11, 15)) {
                    if (hintCount < 2) {
                        hintCount++
                        playRandomVoice(Utils.getRandomNum(0, 4))
                    }
                } else if (repeatCount == Utils.getRandomNum(16, 21)) {
                    if (hintCount < 3) {
                        hintCount++
                        playRandomVoice(Utils.getRandomNum(0, 3))
                    }
                } else if (repeatCount == Utils.getRandomNum(24, 29)) {
                    if (hintCount < 4) {
                        hintCount++
                        playRandomVoice(Utils.getRandomNum(0, 2))
                    }
                }
            }
        } else {
            // Entries played by time compare whole seconds of the position. Stage 1 needs an age
            // of at least 16 and stage 2 at least 26, and other stages get no cues; age comes from
            // STATE_PREPARED.
            val currSecond = (video_view.getCurrentPosition() / 1000).toInt()
            when (stage) {
                1 -> if (age in 16..25) {
                    if (currSecond == Utils.getRandomNum(10, 16)) {
                        if (hintCount < 1) {
                            hintCount++
                            playRandomVoice(Utils.getRandomNum(0, 4))
                        }
                    }
                } else if (age >= 26) {
                    if (currSecond == Utils.getRandomNum(10, 16)) {
                        if (hintCount < 1) {
                            hintCount++
                            playRandomVoice(Utils.getRandomNum(0, 4))
                        }
                    } else if (currSecond == Utils.getRandomNum(20, 26)) {
                        if (hintCount < 2) {
                            hintCount++
                            playRandomVoice(Utils.getRandomNum(0, 3))
                        }
                    }
                }
                2 -> if (age >= 26) {
                    if (currSecond == Utils.getRandomNum(10, 16)) {
                        if (hintCount < 1) {
                            hintCount++
                            playRandomVoice(Utils.getRandomNum(0, 2))
                        }
                    } else if (currSecond == Utils.getRandomNum(20, 26)) {
                        if (hintCount < 2) {
                            hintCount++
                            playRandomVoice(0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the pool that playRandomVoice draws from and removes from: five clips for repeat 5 or
     * more, none for repeat 2-4, four for stage 1 time-based entries with age at least 16, and two
     * for stage 2 with age at least 26. These match the gates in checkVoiceHints, which only call
     * playRandomVoice in those cases.
     */
    private fun buildMusicList(repeat: Int) {
        musicList.clear()
        val holdon: Int = R.raw.holdon
        val comeon: Int = R.raw.comeon
        val dontstopbreath: Int = R.raw.dontstopbreath
        val keepbreath: Int = R.raw.keepbreath
        if (repeat > 1) {
            if (repeat >= 5) {
                musicList.add(keepbreath)
                musicList.add(dontstopbreath)
                musicList.add(comeon)
                musicList.add(holdon)
                musicList.add(R.raw.excellent)
            }
        } else {
            when (stage) {
                1 -> {
                    if (age >= 16) {
                        musicList.add(keepbreath)
                        musicList.add(dontstopbreath)
                        musicList.add(comeon)
                        musicList.add(holdon)
                    }
                }
                2 -> if (age >= 26) {
                    musicList.add(keepbreath)
                    musicList.add(dontstopbreath)
                }
            }
        }
    }

    /**
     * The pool is rebuilt only for the first cue of a content (hintCount 1), and each played clip
     * is removed, so later cues of the same content pick from what is left and their callers pass
     * smaller upper bounds. Example: repeat 30 builds five clips; after the first cue four remain
     * and the second cue draws with bound 4.
     */
    private fun playRandomVoice(random: Int) {
        if (hintCount == 1) {
            buildMusicList(sportContentBean.repeat)
        }
        PlayPayMusicUtil.getInstance().play(this, musicList.get(random))
        musicList.removeAt(random)
    }

    /**
     * Maps repeatCount n to the clip for n+1, up to 30. Index 0 only plays when played is true, as
     * on the offset path before the first loop ends; the loop-end path calls this after
     * repeatCount++ with false, so after the first loop of an entry with offset under 100,
     * repeatCount is 1 and the clip for 2 plays.
     */
    private fun playCountVoice(played: Boolean) {
        when (repeatCount) {
            0 -> if (played) {
                    PlayPayMusicUtil.getInstance().play(this, R.raw.number_1, false)
                }
            1 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_2, false)
            2 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_3, false)
            3 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_4, false)
            4 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_5, false)
            5 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_6, false)
            6 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_7, false)
            7 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_8, false)
            8 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_9, false)
            9 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_10, false)
            10 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_11, false)
            11 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_12, false)
            12 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_13, false)
            13 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_14, false)
            14 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_15, false)
            15 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_16, false)
            16 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_17, false)
            17 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_18, false)
            18 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_19, false)
            19 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_20, false)
            20 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_21, false)
            21 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_22, false)
            22 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_23, false)
            23 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_24, false)
            24 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_25, false)
            25 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_26, false)
            26 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_27, false)
            27 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_28, false)
            28 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_29, false)
            29 -> PlayPayMusicUtil.getInstance().play(this, R.raw.number_30, false)
            else -> {
            }
        }
    }

    /**
     * Shows a full-screen, non-cancelable dialog and, after a 1 s delay, runs one 1.2 s shrink
     * animation per number. Each animation end moves the text from 3 to 2 to 1, and the end after
     * 1 dismisses the dialog and starts the first video, so about 4.6 s pass before playback.
     */
    private fun showStartCountdown() {
        val dialog: AlertDialog? = AlertDialog.Builder(ContextThemeWrapper(this, R.style.my_dialog_style)).create()
        dialog!!.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // Zero decor padding plus MATCH_PARENT width and height make the dialog cover the screen;
        // the pause and again dialogs use the same setup.
        val window = dialog.getWindow()!!
        window.getDecorView().setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams = window.getAttributes()
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT
        window.setAttributes(lp)
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_video_in_anim, null)
        val scaleAnimation: ScaleAnimation = ScaleAnimation(1f, 0.5f, 1f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.setDuration(1200)
        scaleAnimation.setFillAfter(true)
        scaleAnimation.setRepeatCount(0)
        // 倒计时 3、2、1 结束后关闭对话框并开始播放
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                val countdownText = view.findViewById<TextView>(R.id.tv_dialog_video_in)!!
                when (countdownText.text.toString()) {
                    "3" -> {
                        countdownText.setText("2")
                        countdownText.startAnimation(scaleAnimation)
                    }
                    "2" -> {
                        countdownText.setText("1")
                        countdownText.startAnimation(scaleAnimation)
                    }
                    else -> {
                        dialog.dismiss()
                        // The start cue has already played in onInitComplete, so the first play
                        // goes straight to the progress ticks.
                        firstPlay = false
                        Glide.with(applicationContext).load(sportContentBean.sportContentStaticUrl).into(thumb)
                        video_view.setUrl(proxy.getProxyUrl(sportContentBean.sportContentUrl))
                        video_view.start()
                    }
                }
            }
        })
        view.findViewById<TextView>(R.id.tv_dialog_video_in)!!.postDelayed(
                { showCountdownAnimation(view, scaleAnimation) }, 1000)
        window.setContentView(view)
    }

    /**
     * The text is set to "3" first because the animation listener picks the next number from the
     * current text.
     */
    private fun showCountdownAnimation(view: View, anim: ScaleAnimation) {
        view.findViewById<TextView>(R.id.tv_dialog_video_in)!!.setText("3")
        view.findViewById<TextView>(R.id.tv_dialog_video_in)!!.startAnimation(anim)
    }

    /**
     * With exitRequested set, the dialog asks the user to continue or exit and runs no countdown.
     * Otherwise it is a rest screen between entries: it counts down from restSeconds and moves on
     * at 0, with +10 s and skip buttons for both orientations. In both modes a muted, looping
     * preview of the next entry plays when there is one.
     */
    private fun showPauseDialog() {
        val dialog = AlertDialog.Builder(
                ContextThemeWrapper(this, R.style.my_dialog_style)).create()
        pauseDialog = dialog
        dialog!!.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        val window = dialog.getWindow()!!
        window.getDecorView().setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams = window.getAttributes()
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT
        window.setAttributes(lp)
        pauseView = LayoutInflater.from(this).inflate(R.layout.dialog_video_play_pause, null)
        val nextSportContent: SportContentBean? = findNextSportContent()
        if (nextSportContent != null) {
            pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_bottom_next)!!.setVisibility(View.VISIBLE)
            pauseView!!.findViewById<TextView>(R.id.tv_dialog_bottom_next)!!.setText(nextSportContent.sportContentName)
            pauseView!!.findViewById<VideoView>(R.id.video_view_dialog_pause)!!.setUrl(proxy.getProxyUrl(nextSportContent.sportContentUrl))
            pauseView!!.findViewById<VideoView>(R.id.video_view_dialog_pause)!!.setLooping(true)
            pauseView!!.findViewById<VideoView>(R.id.video_view_dialog_pause)!!.setMute(true)
            pauseView!!.findViewById<VideoView>(R.id.video_view_dialog_pause)!!.start()
        }
        if (exitRequested) {
            pauseView!!.findViewById<TextView>(R.id.tv_dialog_title)!!.setText("坚持就是胜利！")
            pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_exit_training)!!.setOnClickListener {
                // Exit goes on to the reason popup; playback stays paused until that popup is
                // skipped.
                pauseDialog!!.dismiss()
                showExitPopup()
            }
            pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_continue_training)!!.setOnClickListener {
                pauseDialog!!.dismiss()
                video_view.resume()
            }
        } else {
            pauseView!!.findViewById<TextView>(R.id.tv_dialog_title)!!.setText("加油，你可以的！")
            pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_training)!!.setVisibility(View.GONE)
            // Only the timer panel for the requested orientation is shown; onConfigurationChanged
            // swaps them later.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_time)!!.setVisibility(View.VISIBLE)
                pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_time_land)!!.setVisibility(View.GONE)
            } else {
                pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_time)!!.setVisibility(View.GONE)
                pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_time_land)!!.setVisibility(View.VISIBLE)
            }
            // Rest time defaults to 30 s and is replaced by a millisecond value above 1000 when
            // one applies. For videoType 0 the scheme's getaResttime() is used when the next entry
            // has the same local title and getgResttime() when it changes; for videoType 1 the
            // current entry's getaResttime() is used. Example: 45000 ms gives 45 s.
            restSeconds = 30
            if (nextSportContent != null) {
                when (videoType) {
                    0 -> if (sportContentBean.localTitle == nextSportContent.localTitle) {
                        if (schemeBean!!.getaResttime() > 1000L) {
                            restSeconds = (schemeBean!!.getaResttime() / 1000).toInt()
                        }
                    } else {
                        if (schemeBean!!.getgResttime() > 1000L) {
                            restSeconds = (schemeBean!!.getgResttime() / 1000).toInt()
                        }
                    }
                    1 -> {
                        if (sportContentBean.getaResttime() > 1000L) {
                            restSeconds = (sportContentBean.getaResttime() / 1000).toInt()
                        }
                    }
                    else -> {
                    }
                }
            }
            pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!.setMax(restSeconds)
            pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog_land)!!.setMax(restSeconds)
            countdown = restSeconds
            pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!.setProgress(countdown)
            pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog_land)!!.setProgress(countdown)
            // Each tap adds 10 s, and the rings' max grows by 10 only when the new countdown
            // passes it, keeping countdown within max. Example: rest 30, tapped at 25, gives
            // countdown 35 and max 40. Both buttons update both rings, and the check uses the
            // portrait ring's max.
            pauseView!!.findViewById<MyButton>(R.id.mbt_dialog_add_time)!!.setOnClickListener {
                countdown += 10
                if (countdown > pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!.getMax()) {
                    pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!.setMax(pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!.getMax() + 10)
                    pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog_land)!!.setMax(pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog_land)!!.getMax() + 10)
                }
                pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!.setProgress(countdown)
                pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog_land)!!.setProgress(countdown)
            }
            pauseView!!.findViewById<MyButton>(R.id.mbt_dialog_add_time_land)!!.setOnClickListener {
                countdown += 10
                if (countdown > pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!.getMax()) {
                    pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!.setMax(pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!.getMax() + 10)
                    pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog_land)!!.setMax(pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog_land)!!.getMax() + 10)
                }
                pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!.setProgress(countdown)
                pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog_land)!!.setProgress(countdown)
            }
            // The countdown task is cancelled before the dismiss so no further message 1 reaches
            // the closed dialog.
            pauseView!!.findViewById<MyButton>(R.id.mbt_dialog_next)!!.setOnClickListener {
                timerTask.cancel()
                pauseDialog!!.dismiss()
                startNextSportContent()
            }
            pauseView!!.findViewById<MyButton>(R.id.mbt_dialog_next_land)!!.setOnClickListener {
                timerTask.cancel()
                pauseDialog!!.dismiss()
                startNextSportContent()
            }
            // The countdown starts with no delay, so the first decrement lands at once. Example:
            // restSeconds 30 shows 29 right away, and the 30th message, about 29 s later, reaches
            // 0 and starts the next entry.
            timerTask = object : TimerTask() {
                override fun run() {
                    countdownHandler.sendEmptyMessage(1)
                }
            }
            timer.schedule(timerTask, 0, 1000)
        }
        // Any dismiss clears exitRequested so the next pause chooses its own mode, and releases
        // the preview player.
        dialog.setOnDismissListener {
            exitRequested = false
            pauseView!!.findViewById<VideoView>(R.id.video_view_dialog_pause)!!.release()
        }
        window.setContentView(pauseView!!)
    }

    fun getPopupWindow(): PopupWindow? {
        return popupWindow
    }

    /**
     * Confirming uploads the chosen reason when there is a record id and one of the four items is
     * selected, removes the listed activities from the helper's stack and finishes; skipping
     * resumes playback.
     */
    private fun showExitPopup() {

        // 加载布局
        val bottomLayout: View = LayoutInflater.from(this).inflate(R.layout.popup_video_play_exit, null)
        val selectList = ArrayList<StringSelectEntity>().apply {
            add(StringSelectEntity("太容易", false))
            add(StringSelectEntity("太难", false))
            add(StringSelectEntity("不喜欢课程", false))
            add(StringSelectEntity("暂时不方便", false))
        }
        val mAdapter: VideoExitSelectAdapter<StringSelectEntity> = VideoExitSelectAdapter(selectList, this)
        bottomLayout.findViewById<RecyclerView>(R.id.rcv)!!.setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        bottomLayout.findViewById<RecyclerView>(R.id.rcv)!!.setAdapter(mAdapter)
        mAdapter.setOnItemClickListener(object : ItemRecyclerAdapter.ItemClickListener {
            override fun onClickListener(view: View?, position: Int) {
                mAdapter.selectedIndex = position
                mAdapter.notifyDataSetChanged()
            }
        })
        bottomLayout.findViewById<MyButton>(R.id.mbt_sure)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                popupWindow?.dismiss()
                if (!sportRecordId.isNullOrEmpty()) {
                    // Each list position maps to one fixed reason id sent to the server, so the
                    // list order must stay in step with these ids; any other selectedIndex uploads
                    // nothing.
                    when (mAdapter.selectedIndex) {
                        0 -> uploadExitReason("24202")
                        1 -> uploadExitReason("24201")
                        2 -> uploadExitReason("24203")
                        3 -> uploadExitReason("24204")
                        else -> {
                        }
                    }
                }
                ActivityLifecycleHelper.build().removeFromStack(WebViewActivity::class.java)
                ActivityLifecycleHelper.build().removeFromStack(SprotRunActivity::class.java)
                ActivityLifecycleHelper.build().removeFromStack(BallActivity::class.java)
                finish()
            }
        })
        bottomLayout.findViewById<MyButton>(R.id.mbt_skip)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                popupWindow?.dismiss()
                video_view.resume()
            }
        })
        // 创建PopupWindow对象
        popupWindow = PopupWindow(bottomLayout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Outside touches are off and the popup is not focusable, so it closes only through its
        // two buttons; back is handled by onBackPressed.
        popupWindow!!.setOutsideTouchable(false) // 设置外部是否可以触摸
        popupWindow!!.setBackgroundDrawable(BitmapDrawable())
        popupWindow!!.setTouchable(true) // 设置是否可以触摸，默认为真
        popupWindow!!.setFocusable(false) // 设置是否获取焦点，默认为false

        // 设置窗体透明度
        val lp: WindowManager.LayoutParams = getWindow().getAttributes()
        // The activity window is dimmed to half alpha while the popup shows; the dismiss listener
        // puts alpha back to 1 on the same attributes object.
        lp.alpha = 0.5f
        getWindow().setAttributes(lp)

        popupWindow!!.setAnimationStyle(R.style.mypopwindow_anim_style)
        popupWindow!!.showAtLocation(rl_bottom, Gravity.BOTTOM, 0, 0) //附着到底部布局，显示在屏幕底部
        // 设置窗体隐藏监听事件，在这里把窗体透明度设置回来
        popupWindow!!.setOnDismissListener {
            lp.alpha = 1f
            getWindow().setAttributes(lp)
        }
    }

    /**
     * Swaps the portrait and landscape timer panels of whichever dialog is up; the pause dialog
     * uses them only in rest mode, hence the exitRequested check.
     */
    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        when (config.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                if (pauseDialog != null && pauseDialog!!.isShowing && !exitRequested) {
                    pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_time)!!.setVisibility(View.VISIBLE)
                    pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_time_land)!!.setVisibility(View.GONE)
                    return
                }
                if (againDialog != null && againDialog!!.isShowing) {
                    againView!!.findViewById<LinearLayout>(R.id.ll_again_dialog_time)!!.setVisibility(View.VISIBLE)
                    againView!!.findViewById<LinearLayout>(R.id.ll_again_dialog_time_land)!!.setVisibility(View.GONE)
                }
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                if (pauseDialog != null && pauseDialog!!.isShowing && !exitRequested) {
                    pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_time)!!.setVisibility(View.GONE)
                    pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_time_land)!!.setVisibility(View.VISIBLE)
                    return
                }
                if (againDialog != null && againDialog!!.isShowing) {
                    againView!!.findViewById<LinearLayout>(R.id.ll_again_dialog_time)!!.setVisibility(View.GONE)
                    againView!!.findViewById<LinearLayout>(R.id.ll_again_dialog_time_land)!!.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Nothing waits for the upload result and errors are swallowed; the subscription is handed to
     * addSubscription from BaseActivity.
     */
    private fun uploadExitReason(abandonReasonId: String) {
        val subscription = RetrofitClientUtils.createService(ExerciseApiService::class.java)
                .uploadSchemeExitReason(sportRecordId, abandonReasonId)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(object : BaseSubscriber<BaseResponse<Any?, Any?>?>(applicationContext) {
                    override fun onError(e: ExceptionHandle.ResponseThrowable) {}
                })
        addSubscription(subscription)
    }

    /**
     * Rest countdown task; assigned only when the rest-mode pause dialog or the again dialog is
     * shown, and cancelled by their buttons or when countdown reaches 0.
     */
    lateinit var timerTask: TimerTask
    /**
     * Seconds left in whichever rest dialog is showing; one field serves both because only one of
     * them is shown at a time.
     */
    private var countdown = 30

    @SuppressLint("HandlerLeak")
    val countdownHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                2 -> {
                    LogUtils.i("cu=" + video_view.getCurrentPosition() / 100 + ",du=" + video_view.getDuration() / 100)
                    checkVoiceHints()
                    // A loop end is detected in 100 ms units within two units of the end. Example:
                    // duration 4000 gives 40, so positions from 3800 ms on match; that spans more
                    // than one tick, and Utils.isInterceptSendTime decides whether this tick
                    // counts.
                    if (video_view.getCurrentPosition() / 100 >= video_view.getDuration() / 100 - 2) {
                        if (Utils.isInterceptSendTime()) {
                            return
                        }
                        repeatCount++
                        if (stage != 2) {
                            if (sportContentBean.offset < 100) {
                                if (repeatCount < sportContentBean.repeat) {
                                    playCountVoice(false)
                                }
                            }
                        }
                        // After the last repetition the task is cancelled and the player released,
                        // then one of four paths follows: the feedback page when nothing is left,
                        // the again dialog when a videoType 0 main block ends because the next
                        // entry has another local title, an immediate next entry in stage 2, or
                        // otherwise the rest dialog.
                        if (repeatCount >= sportContentBean.repeat) {
                            progressTimerTask.cancel()
                            video_view.release()
                            val contentBean: SportContentBean? =
                                findNextSportContent()
                            if (contentBean == null) {
                                pb_top.setProgress(pb_top.getMax())
                                // Opens WebViewActivity with a WebBean whose URL carries the
                                // record id and exercise type, then finishes this activity.
                                val intent: Intent = Intent(this@OtherVideoPlayActivity, WebViewActivity::class.java)
                                val webBean: WebBean = WebBean()
                                webBean.setURL("https://h5.fitness-app.example/#/feedbackEvaluation?sportRecordId=" + sportRecordId + "&typeId=" + exerciseType)
                                intent.putExtra("webBean", GsonUtil.getInstance().toJson(webBean))
                                startActivity(intent)
                                finish()
                            } else if (videoType == 0 && stage == 1
                                    && contentBean.localTitle != sportContentBean.localTitle) {
                                showAgainDialog()
                            } else if (stage == 2) {
                                startNextSportContent()
                            } else {
                                // Clearing exitRequested puts showPauseDialog in rest mode.
                                exitRequested = false
                                showPauseDialog()
                            }
                        }
                    }
                }
                1 -> {
                    countdown--
                    pauseDialog!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!.setProgress(countdown)
                    pauseDialog!!.findViewById<RoundProgressBar>(R.id.pb_dialog_land)!!.setProgress(countdown)
                    // At 0 the task is cancelled before the dismiss, so no further tick reaches
                    // the closed dialog.
                    if (countdown <= 0) {
                        timerTask.cancel()
                        pauseDialog!!.dismiss()
                        startNextSportContent()
                    }
                }
                3 -> {
                    countdown--
                    againDialog!!.findViewById<RoundProgressBar>(R.id.pb_again_dialog)!!.setProgress(countdown)
                    againDialog!!.findViewById<RoundProgressBar>(R.id.pb_again_dialog_land)!!.setProgress(countdown)
                    if (countdown <= 0) {
                        timerTask.cancel()
                        againDialog!!.dismiss()
                        startNextSportContent()
                    }
                }
            }
        }
    }

    /**
     * Rest length in seconds for the dialog being built; also the starting max of both rings.
     */
    private var restSeconds = 30

    /**
     * Shown when a videoType 0 main block ends. Rest length comes from the scheme's getgResttime()
     * when it is above 1000 ms, else 30 s. Repeating, going on, and the countdown reaching 0 all
     * cancel timerTask before acting, and message 3 drives the rings.
     */
    private fun showAgainDialog() {
        val dialog: AlertDialog? = AlertDialog.Builder(ContextThemeWrapper(this, R.style.my_dialog_style)).create()
        againDialog = dialog
        dialog!!.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        val window = dialog.getWindow()!!
        window.getDecorView().setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams = window.getAttributes()
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT
        window.setAttributes(lp)

        againView = LayoutInflater.from(this).inflate(R.layout.dialog_video_play_again, null)
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            againView!!.findViewById<LinearLayout>(R.id.ll_again_dialog_time)!!.setVisibility(View.VISIBLE)
            againView!!.findViewById<LinearLayout>(R.id.ll_again_dialog_time_land)!!.setVisibility(View.GONE)
        } else {
            againView!!.findViewById<LinearLayout>(R.id.ll_again_dialog_time)!!.setVisibility(View.GONE)
            againView!!.findViewById<LinearLayout>(R.id.ll_again_dialog_time_land)!!.setVisibility(View.VISIBLE)
        }

        restSeconds = 30
        if (schemeBean!!.getgResttime() > 1000L) {
            restSeconds = (schemeBean!!.getgResttime() / 1000).toInt()
        }
        againView!!.findViewById<RoundProgressBar>(R.id.pb_again_dialog)!!.setMax(restSeconds)
        againView!!.findViewById<RoundProgressBar>(R.id.pb_again_dialog_land)!!.setMax(restSeconds)
        countdown = restSeconds
        againView!!.findViewById<RoundProgressBar>(R.id.pb_again_dialog)!!.setProgress(countdown)
        againView!!.findViewById<RoundProgressBar>(R.id.pb_again_dialog_land)!!.setProgress(countdown)
        // Same +10 rule as the pause dialog: the max grows by 10 only when countdown passes the
        // portrait ring's max.
        againView!!.findViewById<MyButton>(R.id.mbt_again_dialog_add_time)!!.setOnClickListener {
            countdown += 10
            if (countdown > againView!!.findViewById<RoundProgressBar>(R.id.pb_again_dialog)!!.max) {
                againView!!.findViewById<RoundProgressBar>(R.id.pb_again_dialog)!!.setMax(againView!!.findViewById<RoundProgressBar>(R.id.pb_again_dialog)!!.max + 10)
                againView!!.findViewById<RoundProgressBar>(R.id.pb_again_dialog_land)!!.setMax(againView!!.findViewById<RoundProgressBar>(R.id.pb_again_dialog_land)!!.max + 10)
            }
            againView!!.findViewById<RoundProgressBar>(R.id.pb_again_dialog)!!.setProgress(countdown)
            againView!!.findViewById<RoundProgressBar>(R.id.pb_again_dialog_land)!!.setProgress(countdown)
        }
        againView!!.findViewById<MyButton>(R.id.mbt_again_dialog_add_time_land)!!.setOnClickListener {
            countdown += 10
            if (countdown > againView!!.findViewById<RoundProgressBar>(R.id.pb_again_dialog)!!.max) {
                againView!!.findViewById<RoundProgressBar>(R.id.pb_again_dialog)!!.setMax(againView!!.findViewById<RoundProgressBar>(R.id.pb_again_dialog)!!.max + 10)
                againView!!.findViewById<RoundProgressBar>(R.id.pb_again_dialog_land)!!.setMax(againView!!.findViewById<RoundProgressBar>(R.id.pb_again_dialog_land)!!.max + 10)
            }
            againView!!.findViewById<RoundProgressBar>(R.id.pb_again_dialog)!!.setProgress(countdown)
            againView!!.findViewById<RoundProgressBar>(R.id.pb_again_dialog_land)!!.setProgress(countdown)
        }
        againView!!.findViewById<MyButton>(R.id.mbt_again_dialog_sure)!!.setOnClickListener {
            timerTask.cancel()
            againDialog!!.dismiss()
            // 从第一个主运动重新开始
            val sportContentList = allSportContentList!!
            for (i in sportContentList.indices) {
                val contentBean: SportContentBean = sportContentList[i]
                if (contentBean.localTitle == "主运动") {
                    playSportContent(i, contentBean)
                    break
                }
            }
        }
        againView!!.findViewById<MyButton>(R.id.mbt_again_dialog_sure_land)!!.setOnClickListener {
            timerTask.cancel()
            againDialog!!.dismiss()
            val sportContentList = allSportContentList!!
            for (i in sportContentList.indices) {
                val contentBean: SportContentBean = sportContentList[i]
                if (contentBean.localTitle == "主运动") {
                    playSportContent(i, contentBean)
                    break
                }
            }
        }
        // Going on skips the repeat and starts the entry after the main block, the same as the
        // countdown reaching 0.
        againView!!.findViewById<MyButton>(R.id.mbt_again_dialog_next)!!.setOnClickListener {
            timerTask.cancel()
            againDialog!!.dismiss()
            startNextSportContent()
        }
        againView!!.findViewById<MyButton>(R.id.mbt_again_dialog_next_land)!!.setOnClickListener {
            timerTask.cancel()
            againDialog!!.dismiss()
            startNextSportContent()
        }
        timerTask = object : TimerTask() {
            override fun run() {
                countdownHandler.sendEmptyMessage(3)
            }
        }
        timer.schedule(timerTask, 0, 1000)
        window.setContentView(againView!!)
    }

    fun setAge(age: Int) {
        this.age = age
    }

    /**
     * 99999 blocks all cues in checkVoiceHints; 0 lets the cues of the current band play again.
     */
    fun setHintCount(hintCount: Int) {
        this.hintCount = hintCount
    }

    fun getCountdown(): Int {
        return countdown
    }

    fun setCountdown(countdown: Int) {
        this.countdown = countdown
    }

    /**
     * On PLAYING it first pauses again while the activity is backgrounded or any overlay is
     * showing, holding playback behind them. On the first play of a content it plays the start cue
     * at index 0 or the next cue otherwise, and starts ticks only when that cue completes and the
     * video is still playing; later plays start ticks at once.
     */
    private val playStateListener: BaseVideoView.OnStateChangeListener = object : BaseVideoView.SimpleOnStateChangeListener() {
        override fun onPlayStateChanged(playState: Int) {
            when (playState) {
                VideoView.STATE_PLAYING -> {
                    if (isPaused()) {
                        video_view.pause()
                        return
                    }
                    if (pauseDialog != null && pauseDialog!!.isShowing()) {
                        video_view.pause()
                        return
                    }
                    if (isPaused()) {
                        video_view.pause()
                        return
                    }
                    if (againDialog != null && againDialog!!.isShowing()) {
                        video_view.pause()
                        return
                    }
                    if (isPaused()) {
                        video_view.pause()
                        return
                    }
                    if (popupWindow != null && popupWindow!!.isShowing()) {
                        video_view.pause()
                        return
                    }
                    // Every content switch sets firstPlay again, so the start or next announcement
                    // plays once per content. Progress ticks and hints start only when that
                    // announcement completes.
                    if (firstPlay && sportIndex == 0 && repeatCount == 0) {
                        firstPlay = false
                        PlayPayMusicUtil.getInstance().play(this@OtherVideoPlayActivity, R.raw.firstactiongo,
                                MediaPlayer.OnCompletionListener { hintCount = 0; if (video_view.isPlaying()) startProgressTimer() })
                    } else if (firstPlay && sportIndex > 0 && repeatCount == 0) {
                        firstPlay = false
                        PlayPayMusicUtil.getInstance().play(this@OtherVideoPlayActivity, R.raw.nextactiongo,
                                MediaPlayer.OnCompletionListener { hintCount = 0; if (video_view.isPlaying()) startProgressTimer() })
                    } else {
                        startProgressTimer()
                    }
                }
                // Every pause stops the progress chain and task. A pause from the background or
                // from a path that already set exitRequested stops there; any other pause sets
                // exitRequested and shows the exit-mode dialog unless one is already up.
                VideoView.STATE_PAUSED -> {
                    progressHandler.removeCallbacksAndMessages(null)
                    progressTimerTask.cancel()
                    if (isPaused()) {
                        return
                    }
                    if (exitRequested) {
                        return
                    }
                    exitRequested = true
                    if (pauseDialog != null && pauseDialog!!.isShowing()) {
                        return
                    }
                    showPauseDialog()
                }
                // Bar max and age come from one loop's duration times repeat, with repeat 0
                // treated as one loop, and the per-loop division truncates first. Example: 4500 ms
                // with repeat 10 gives age 40 s and a bar max of 450 steps.
                VideoView.STATE_PREPARED -> {
                    if (sportContentBean.repeat == 0) {
                        age = (video_view.getDuration() / 1000).toInt()
                        pb_bottom.setMax((video_view.getDuration() / 100).toInt())
                        vodControlView.b.setMax((video_view.getDuration() / 100).toInt())
                    } else {
                        age = (video_view.getDuration() / 1000 * sportContentBean.repeat).toInt()
                        pb_bottom.setMax((video_view.getDuration() / 100 * sportContentBean.repeat).toInt())
                        vodControlView.b.setMax((video_view.getDuration() / 100 * sportContentBean.repeat).toInt())
                    }
                }
            }
        }

        override fun onPlayerStateChanged(playerState: Int) {
        }
    }

    /**
     * The overrides shown here: a steps back, b opens the exit-mode pause dialog like the pause
     * button, and c steps forward.
     */
    private val controlListener: MyVideoPlayBottomControlView.a_2 = object : MyVideoPlayBottomControlView.a_2 {
        override fun a() {
            startPreviousSportContent()
        }

        override fun b() {
            exitRequested = true
            video_view.pause()
            showPauseDialog()
        }

        override fun c() {
            startNextSportContent()
        }
    }

}
