/*
 * Plays a training session as a queue of looping exercise videos: warmup, then main movements,
 * then stretches. The queue is built from a scheme object stored in shared preferences and the
 * intent extras. After a countdown dialog, a 100 ms timer task posts to timerHandler, which plays
 * count and encouragement clips and counts finished passes of the looping video. At each
 * exercise's repeat target, the handler opens a rest dialog, moves straight on (stretch) or ends
 * the session. Navigation, pause, rest and exit run through playNextExercise,
 * playPreviousExercise, showPauseDialog and showExitPopup, which share exerciseIndex, repeatCount,
 * musicPlayCount, isPlaybackEnabled, the current dialog and the exit popup.
 */
package com.midevia.ecdplatform.appandroid.ui.activity.video

import android.app.AlertDialog
import android.content.DialogInterface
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
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.danikula.videocache.HttpProxyCacheServer

import com.bumptech.glide.Glide
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.application.EcdApplication
import com.midevia.ecdplatform.appandroid.base.BaseActivity
import com.midevia.ecdplatform.appandroid.bean.BleBpmEntify
import com.midevia.ecdplatform.appandroid.bean.ExerciseType
import com.midevia.ecdplatform.appandroid.bean.StringSelectEntity
import com.midevia.ecdplatform.appandroid.bean.WebBean
import com.midevia.ecdplatform.appandroid.bean.routine_exercise_scheme.ExerciseSchemeBean
import com.midevia.ecdplatform.appandroid.bean.routine_exercise_scheme.RectusAbdominisSchemeBean
import com.midevia.ecdplatform.appandroid.bean.routine_exercise_scheme.RoutineExerciseBean
import com.midevia.ecdplatform.appandroid.bean.routine_exercise_scheme.RoutineExerciseSchemeBean
import com.midevia.ecdplatform.appandroid.httpservice.ExerciseApiService
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils
import com.midevia.ecdplatform.appandroid.ui.activity.VideoPlayDetailActivity
import com.midevia.ecdplatform.appandroid.ui.activity.WebViewActivity
import com.midevia.ecdplatform.appandroid.ui.activity.sprot.BallActivity
import com.midevia.ecdplatform.appandroid.ui.activity.sprot.SprotRunActivity
import com.midevia.ecdplatform.appandroid.ui.common.select.VideoExitSelectAdapter
import com.midevia.ecdplatform.appandroid.util.GsonUtil
import com.midevia.ecdplatform.appandroid.util.PlayPayMusicUtil
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil
import com.midevia.ecdplatform.appandroid.util.Utils
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil
import com.midevia.ecdplatform.appandroid.util.sideslip.ActivityLifecycleHelper
import com.midevia.ecdplatform.appandroid.weight.view.MyButton
import com.midevia.ecdplatform.appandroid.weight.view.RoundProgressBar
import com.midevia.ecdplatform.appandroid.callback.ResultCallback

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.MyVideoPlayBottomControlView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.getIsLooping

class VideoPlayActivity : BaseActivity() {
    /**
     * Caching proxy for video addresses. Every setUrl call here passes the address through
     * getProxyUrl, for both the main video and the next-exercise preview in the pause dialog. It
     * is assigned in initViews before any address is set.
     */
    private lateinit var videoProxy: HttpProxyCacheServer
    /**
     * These six schemes are copied from the stored RoutineExerciseSchemeBean in
     * readIntentAndSchemes, and each stays null when the stored bean lacks it. buildExerciseList
     * picks among them by exerciseType, while loadRestTime reads rest times from whichever are
     * non-null.
     */
    private var aerobicScheme: ExerciseSchemeBean? = null
    private var antiResistanceScheme: ExerciseSchemeBean? = null
    private var pelvicFloorScheme: ExerciseSchemeBean? = null
    private var breathingScheme: ExerciseSchemeBean? = null
    private var rectusAbdominisScheme: ExerciseSchemeBean? = null
    private var rectusAbdominisWarmupScheme: ExerciseSchemeBean? = null
    /**
     * Comes from the intent. It is sent with the exit reason and put into the feedback page query.
     * When it is null or empty, no exit reason is uploaded.
     */
    private var sportRecordId: String? = null
    /**
     * Compared with ExerciseType values in buildExerciseList. For aerobic and unlisted types it
     * must also equal the id of one aerobic exercise, or the main list stays empty.
     */
    private var exerciseType: String? = null
    private var videoType = 0 // 0=全部 1=仅热身 2=仅主运动 3=仅拉伸
    private var sourceType = 0 // 0=结束后打开反馈评价页 其他=返回结果

    /**
     * Warmup beans taken straight from the scheme. resolveExercisePhase searches this list first,
     * so an id found here counts as phase 0 even if it also appears in a later list.
     */
    private var warmupList: Array<RoutineExerciseBean>? = null
    /**
     * Main-phase list. With more than one group it holds fresh copies of the scheme beans, one per
     * group, each with its own localTitle. Otherwise it holds the scheme beans themselves, with
     * localTitle set to "主运动".
     */
    private var groupedExercises: ArrayList<RoutineExerciseBean>? = null
    /**
     * Stretch list: the union by id of the main beans' seList arrays in first-seen order, or for
     * aerobic types the matched exercise's seList.
     */
    private var subExerciseList: Array<RoutineExerciseBean>? = null
    /**
     * Concatenation of the phase lists chosen by videoType. It stays null when buildExerciseList
     * returns early.
     */
    private var exerciseQueue: Array<RoutineExerciseBean>? = null
    /**
     * Position of routineExerciseBean in exerciseQueue. Only moveToExercise changes it, and it
     * keeps it between 0 and exerciseCount.
     */
    private var exerciseIndex = 0
    private var exerciseCount = 0
    /**
     * Set by resolveExercisePhase. It drives the label shown, which clips play, whether a rest
     * dialog follows an exercise, and which rest time applies.
     */
    private var exercisePhase = 0 // 0=热身 1=主运动 2=拉伸
    /**
     * The exercise now playing. It is lateinit and assigned only when the queue is non-empty, so
     * anything that reads it must run after readIntentAndSchemes found at least one exercise.
     */
    lateinit var routineExerciseBean: RoutineExerciseBean

    /**
     * Content view of the most recent pause or rest dialog. The add-time buttons, the dismiss
     * listener and onConfigurationChanged all read it through this field.
     */
    var pauseView: View? = null

    /**
     * The most recent dialog from showPauseDialog; the countdown dialog is not stored here. Its
     * isShowing state is checked before the main video plays or resumes, and timerHandler's
     * message 1 updates its round bars.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Exit-reason popup. While it shows, the main video is kept paused the same way as for
     * alertDialog.
     */
    private var exitPopupWindow: PopupWindow? = null

    /**
     * Passes of the looping video completed for the current exercise. timerHandler's message 2
     * increments it, every switch resets it to 0, and it is compared with repeat to end the
     * exercise. It is also the count that playRepeatCue announces.
     */
    private var repeatCount = 0
    /**
     * How many random encouragement clips have played for the current exercise. Every switch sets
     * it to 99999, which makes maybePlayCue return at once. The completion callback of the
     * pre-exercise audio resets it to 0, so clips only start after that audio.
     */
    private var musicPlayCount = 0
    /**
     * Pool of clip ids for those encouragement clips. buildMusicList refills it when the first
     * clip of an exercise is due, and each play removes one entry, so no clip repeats within an
     * exercise.
     */
    lateinit var musicList: ArrayList<Int>

    //视频播放时长
    var videoDurationSeconds = 0

    //视频播放缩略图
    lateinit var thumb: ImageView
    /**
     * Bottom control component. Its clicks go to playClickListener, and its b field gets the same
     * max and progress as pb_bottom.
     */
    lateinit var vodControlView: MyVideoPlayBottomControlView
    override fun getLayoutId(): Int {
        return 2131427365
    }

    /**
     * Order matters here. musicList and videoProxy must exist, and setupVideoController must have
     * filled thumb and vodControlView, before readIntentAndSchemes renders the first exercise and
     * starts the countdown that later sets the video address.
     */
    override fun initViews() {
        musicList = ArrayList()
        videoProxy = EcdApplication.getProxy(this)
        findViewById<View>(R.id.iv_play_details)!!.setOnClickListener(this)
        findViewById<View>(R.id.ll_last_play)!!.setOnClickListener(this)
        findViewById<View>(R.id.ll_pause_play)!!.setOnClickListener(this)
        findViewById<View>(R.id.ll_next_play)!!.setOnClickListener(this)
        bindHeartRate()
        setupVideoController()
        readIntentAndSchemes()
    }

    /**
     * Takes the band's single sport callback; called again on resume, since a screen opened from
     * here (动作详情) takes it too.
     */
    private fun bindHeartRate() {
        // Any exception from getting or binding the band helper is printed and ignored, so the
        // video flow still runs without heart-rate data.
        try {
            val bleBaseUtile: BleBaseUtil = BleBaseUtil.getInstance()
            bleBaseUtile.bindSportCallback(object : ResultCallback {
                override fun successCallback(dataObject: Any) {
                    val bleEntify: BleBpmEntify = dataObject as BleBpmEntify
                    // runOnUiThread runs the update on the main thread, where views must be
                    // changed; if the callback is already on that thread, it runs at once.
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            // Both branches write the value, so "--" is shown as it is.
                            if (bleEntify.v == "--") {
                                (findViewById<View>(R.id.tv_heart_rate) as TextView).setText("--")
                            } else {
                                (findViewById<View>(R.id.tv_heart_rate) as TextView).setText(bleEntify.v)
                            }
                        }
                    })
                }

                override fun errorCallback(exception: Exception) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the player controller with position changes, gestures and double-tap play toggling
     * turned off. The position then only moves by playback, and the end-of-pass check in
     * timerHandler sees each pass through to its end.
     */
    private fun setupVideoController() {
        val controller: StandardVideoController = StandardVideoController(this)
        controller.setEnableOrientation(true)

        val prepareView: PrepareView = PrepareView(this)
        //准备播放界面
        thumb = prepareView.findViewById<ImageView>(R.id.thumb)!!
        Glide.with(getApplicationContext()).load("").into(thumb)
        controller.addControlComponent(prepareView)

        vodControlView = MyVideoPlayBottomControlView(this)
        vodControlView.setOnPlayClickListener(playClickListener)
        controller.addControlComponent(vodControlView)
        controller.setCanChangePosition(false)
        controller.setGestureEnabled(false)
        controller.setDoubleTapTogglePlayEnabled(false)
        findViewById<VideoView>(R.id.video_view)!!.setVideoController(controller)
        findViewById<VideoView>(R.id.video_view)!!.addOnStateChangeListener(stateChangeListener)
        findViewById<VideoView>(R.id.video_view)!!.setMute(false)
        // Looping must stay on: startLoopTimer only schedules the pass-counting task when
        // getIsLooping() is true, and passes are counted each time the clip nears its end.
        findViewById<VideoView>(R.id.video_view)!!.setLooping(true)
    }

    /**
     * c() moves to the next exercise and a() to the previous one. b() opens the user pause
     * dialog, the same as the pause button.
     */
    private val playClickListener = object : MyVideoPlayBottomControlView.a_2 {
        override fun c() {
            playNextExercise()
        }

        override fun a() {
            playPreviousExercise()
        }

        override fun b() {
            findViewById<VideoView>(R.id.video_view)!!.pause()
            // pausedByUser marks the coming dialog as a user pause, so onConfigurationChanged
            // leaves its layout alone.
            pausedByUser = true
            showPauseDialog(true)
        }
    }

    /**
     * 视频状态改变监听
     */
    private val stateChangeListener: BaseVideoView.OnStateChangeListener = object : BaseVideoView.SimpleOnStateChangeListener() {
        override fun onPlayerStateChanged(playerState: Int) {
        }

        // Case 2 sizes the progress bars. Case 3 decides whether audio plays before counting
        // starts. Case 4 stops the progress chain and the pass-counting task. Resuming playback
        // reaches case 3 again, which restarts both.
        override fun onPlayStateChanged(playState: Int) {
            when (playState) {
                // The progress bars count in 100 ms units across all passes. Example: an 8000 ms
                // clip with repeat 3 gives videoDurationSeconds 24 and a max of 80 × 3 = 240
                // ticks. With repeat 0, the single-pass values 8 and 80 are used.
                2 -> {
                    if (routineExerciseBean.repeat == 0) {
                        videoDurationSeconds = (findViewById<VideoView>(R.id.video_view)!!.duration / 1000).toInt()
                        findViewById<ProgressBar>(R.id.pb_bottom)!!.max =
                            (findViewById<VideoView>(R.id.video_view)!!.duration / 100).toInt()
                        vodControlView.b.max =
                            (findViewById<VideoView>(R.id.video_view)!!.duration / 100).toInt()
                    } else {
                        videoDurationSeconds = ((findViewById<VideoView>(R.id.video_view)!!.duration / 1000) * routineExerciseBean.repeat).toInt()
                        findViewById<ProgressBar>(R.id.pb_bottom)!!.max =
                            ((findViewById<VideoView>(R.id.video_view)!!.duration / 100) * routineExerciseBean.repeat).toInt()
                        vodControlView.b.max =
                            ((findViewById<VideoView>(R.id.video_view)!!.duration / 100) * routineExerciseBean.repeat).toInt()
                    }
                }
                3 -> {
                    // If a dialog or popup is showing when the player starts, the main video is
                    // paused again and no timer starts, so nothing counts behind the dialog.
                    if (alertDialog != null && alertDialog!!.isShowing) {
                        findViewById<VideoView>(R.id.video_view)!!.pause()
                        return
                    }
                    if (exitPopupWindow != null && exitPopupWindow!!.isShowing) {
                        findViewById<VideoView>(R.id.video_view)!!.pause()
                        return
                    }
                    // This branch needs the enabled flag, index 0 and no passes yet, which happens
                    // on a return to the first exercise through playPreviousExercise. The first
                    // start after the countdown does not reach here, because the "Go" step clears
                    // isPlaybackEnabled before start().
                    if (isPlaybackEnabled && exerciseIndex == 0 && repeatCount == 0) {
                        //第一次播放 状态 播放开始音乐
                        isPlaybackEnabled = false
                        PlayPayMusicUtil.getInstance()
                            .play(
                                this@VideoPlayActivity,
                                2131623939,
                                object : MediaPlayer.OnCompletionListener {
                                    override fun onCompletion(player: MediaPlayer) {
                                        // Resetting the count here enables maybePlayCue, which had
                                        // returned early since the switch set the count to 99999.
                                        musicPlayCount = 0
                                        // The video kept playing under the audio. Seeking to 0
                                        // makes the first counted pass start together with the
                                        // timer.
                                        findViewById<VideoView>(R.id.video_view)!!
                                            .seekTo(0)

                                        if (alertDialog != null && alertDialog!!.isShowing) {
                                            findViewById<VideoView>(R.id.video_view)!!.pause()
                                            return
                                        }
                                        if (exitPopupWindow != null &&
                                            exitPopupWindow!!.isShowing
                                        ) {
                                            findViewById<VideoView>(R.id.video_view)!!.pause()
                                            return
                                        }
                                        // Outside stretch, with several passes and an offset under
                                        // 100, this plays the same clip that playRepeatCue plays
                                        // for a count of 0. maybePlayCue only plays mid-pass count
                                        // clips when offset is 100 or more, and later counts for
                                        // this case are announced at each pass end in
                                        // timerHandler.
                                        if (exercisePhase != 2) {
                                            if (routineExerciseBean.repeat > 1
                                                && routineExerciseBean.offset
                                                < 100
                                            ) {
                                                PlayPayMusicUtil.getInstance()
                                                    .play(
                                                        this@VideoPlayActivity,
                                                        2131623943,
                                                        false
                                                    )
                                            }
                                        }
                                        // Counting and the progress chain start only after the
                                        // audio has finished.
                                        startLoopTimer()
                                    }
                                })
                    } else if (isPlaybackEnabled && exerciseIndex > 0 && repeatCount == 0) {
                        //切换到其他视频播放 状态 播放 下一个动作的音乐
                        isPlaybackEnabled = false
                        PlayPayMusicUtil.getInstance().play(
                            this@VideoPlayActivity,
                            2131623942,
                            object : MediaPlayer.OnCompletionListener {
                                override fun onCompletion(player: MediaPlayer) {
                                    musicPlayCount = 0
                                    findViewById<VideoView>(R.id.video_view)!!.seekTo(0)

                                    if (alertDialog != null && alertDialog!!.isShowing) {
                                        findViewById<VideoView>(R.id.video_view)!!.pause()
                                        return
                                    }
                                    if (exitPopupWindow != null &&
                                        exitPopupWindow!!.isShowing
                                    ) {
                                        findViewById<VideoView>(R.id.video_view)!!.pause()
                                        return
                                    }
                                    if (exercisePhase != 2) {
                                        if (routineExerciseBean.repeat > 1
                                            && routineExerciseBean.offset
                                            < 100
                                        ) {
                                            PlayPayMusicUtil.getInstance()
                                                .play(
                                                    this@VideoPlayActivity,
                                                    2131623943,
                                                    false
                                                )
                                        }
                                    }
                                    startLoopTimer()
                                }
                            })
                    } else {
                        // This covers resumes after a pause, the start after the countdown, and
                        // any start with the flag already cleared: counting begins at once.
                        startLoopTimer()
                    }
                }
                4 -> {
                    progressHandler.removeCallbacksAndMessages(null)
                    loopTimerTask.cancel()
                }
            }
        }
    }

    /**
     * A self-rescheduling 100 ms chain that raises bottomProgress by one per message and stops at
     * pb_bottom's max. Pausing clears the pending message while bottomProgress keeps its value, so
     * a resume continues from the same point.
     */
    private val progressHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            bottomProgress++
            if (bottomProgress >= findViewById<ProgressBar>(R.id.pb_bottom)!!.max) {
                bottomProgress = findViewById<ProgressBar>(R.id.pb_bottom)!!.max
                findViewById<ProgressBar>(R.id.pb_bottom)!!.progress = bottomProgress
                vodControlView.b.progress = bottomProgress
            } else {
                findViewById<ProgressBar>(R.id.pb_bottom)!!.progress = bottomProgress
                vodControlView.b.progress = bottomProgress
                scheduleProgressUpdate()
            }
        }
    }
    /**
     * Shared by both progress bars; every switch resets it to 0.
     */
    private var bottomProgress = 0

    /**
     * 循环 定时器
     */
    private var timer: Timer = Timer()
    /**
     * Empty starting task, so cancel() works before the first real task exists. startLoopTimer
     * replaces it with a task that sends message 2 every 100 ms. It is cancelled on every switch,
     * in play state 4, and when the repeat target is reached.
     */
    var loopTimerTask: TimerTask = object : TimerTask() {
        override fun run() {
        }
    }

    /**
     * The shared timer runs its tasks on its own thread, so the tasks only send messages.
     * timerHandler handles them on the main thread, where the player and views are touched. The
     * progress chain starts in every call, while the pass task needs looping to be on.
     */
    fun startLoopTimer() {
        scheduleProgressUpdate()
        if (findViewById<VideoView>(R.id.video_view)!!.getIsLooping()) {
            loopTimerTask = object : TimerTask() {
                override fun run() {
                    timerHandler.sendEmptyMessage(2)
                }
            }
            timer.schedule(loopTimerTask, 0, 100)
        }
    }

    /**
     * Main-thread side of both timer tasks. Message 1 is the rest countdown, sent once a second by
     * the task from showPauseDialog(false). Message 2 is the 100 ms pass check from
     * startLoopTimer.
     */
    private val timerHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // Each tick lowers the countdown and mirrors it on both the portrait and
                    // landscape round bars. At 0 the rest ends the same way as the next button:
                    // task cancelled, dialog closed, next exercise started.
                    restCountdown--
                    alertDialog!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!.progress = restCountdown
                    alertDialog!!.findViewById<RoundProgressBar>(R.id.pb_dialog_land)!!.progress =
                        restCountdown
                    if (restCountdown <= 0) {
                        timerTask.cancel()
                        alertDialog!!.dismiss()
                        playNextExercise()
                    }
                }
                2 -> {
                    maybePlayCue()
                    // A pass counts as finished when the position is within the last 100 ms unit
                    // before duration/100. Example: a duration of 8000 gives 80 − 1 = 79, so any
                    // tick at 7900 ms or later counts.
                    if (findViewById<VideoView>(R.id.video_view)!!.currentPosition / 100
                        >= (findViewById<VideoView>(R.id.video_view)!!.duration / 100).toLong() - 1
                    ) {
                        // When Utils.isInterceptSendTime() returns true, the tick is dropped
                        // without counting. The end window can span two 100 ms ticks of the same
                        // pass.
                        if (Utils.isInterceptSendTime()) {
                            return
                        }
                        // Count clips at pass ends only play outside stretch, for exercises with
                        // offset under 100, and not after the final pass. Example with repeat 3
                        // and offset 0: the clips for 1 and 2 play, and the third pass ends
                        // silently.
                        repeatCount++
                        if (exercisePhase != 2) {
                            if (routineExerciseBean.offset
                                < 100 && repeatCount < routineExerciseBean.repeat
                            ) {
                                playRepeatCue(false)
                            }
                        }
                        // Repeat 0 or 1 ends the exercise after the first pass, since repeatCount
                        // is then 1.
                        if (repeatCount >= routineExerciseBean.repeat) {
                            loopTimerTask.cancel()
                            findViewById<VideoView>(R.id.video_view)!!.release()
                            // The last queue entry has finished, so the session ends. sourceType 0
                            // opens the feedback page in WebViewActivity, with sportRecordId and
                            // exerciseType in its query; any other value returns result 1000 to
                            // the caller instead.
                            if (getNextExercise() == null) {
                                findViewById<ProgressBar>(R.id.pb_top)!!.progress =
                                    findViewById<ProgressBar>(R.id.pb_top)!!.max

                                if (sourceType == 0) {
                                    val intent: Intent = Intent(
                                        this@VideoPlayActivity,
                                        WebViewActivity::class.java
                                    )
                                    val webBean: WebBean = WebBean()
                                    webBean.setURL(
                                        "http://h5page.example/#/feedbackEvaluation?sportRecordId=" + sportRecordId + "&typeId=" + exerciseType
                                    )
                                    intent.putExtra(
                                        "webBean",
                                        GsonUtil.getInstance().toJson(webBean)
                                    )
                                    startActivity(intent)
                                } else {
                                    setResult(1000, Intent())
                                }
                                finish()
                            } else {
                                // Stretch exercises chain straight into the next one. Other phases
                                // go through the rest dialog, whose countdown or next button then
                                // calls playNextExercise.
                                if (exercisePhase == 2) {
                                    playNextExercise()
                                } else {
                                    pausedByUser = false
                                    showPauseDialog(false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Seconds left in the rest dialog. timerHandler and the add-time buttons both write it, and it
     * can grow above restSeconds.
     */
    private var restCountdown = 30
    /**
     * Starting rest length. It is reset to 30 before each rest, and loadRestTime may then replace
     * it.
     */
    private var restSeconds = 30
    /**
     * Created only for the rest dialog, and cancelled by the next buttons and by the countdown
     * reaching 0. As a lateinit, it is never read before the first rest sets it.
     */
    lateinit var timerTask: TimerTask
    /**
     * The details screen gets the current exercise as JSON, and a true result from
     * Utils.isDoubleClick() skips the click. On return, onResume rebinds the heart-rate callback.
     */
    public override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.getId()) {
            R.id.iv_play_details -> {
                if (Utils.isDoubleClick()) {
                    return
                }
                val intent: Intent = Intent(this, VideoPlayDetailActivity::class.java)
                intent.putExtra(
                    "routineExerciseBean",
                    GsonUtil.getInstance().toJson(routineExerciseBean)
                )
                startActivity(intent)
            }
            R.id.ll_last_play -> {
                playPreviousExercise()
            }
            R.id.ll_pause_play -> {
                findViewById<VideoView>(R.id.video_view)!!.pause()
                pausedByUser = true
                showPauseDialog(true)
            }
            R.id.ll_next_play -> {
                playNextExercise()
            }
            else -> {}
        }
    }

    /**
     * The main video resumes only when neither the pause or rest dialog nor the exit popup is
     * showing. Otherwise it stays paused until their own buttons resume it.
     */
    override fun onResume() {
        super.onResume()
        bindHeartRate()
        if (alertDialog != null && alertDialog!!.isShowing()) {
            return
        }
        if (exitPopupWindow != null && exitPopupWindow!!.isShowing()) {
            return
        }
        findViewById<VideoView>(R.id.video_view)!!.resume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<VideoView>(R.id.video_view)!!.pause()
    }

    /**
     * Cancelling the timer ends it for good, along with any loop or rest task it runs. Clearing
     * both handlers drops queued messages, so no callback touches the released player afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<VideoView>(R.id.video_view)!!.release()
        PlayPayMusicUtil.getInstance().close()
        timer.cancel()
        timerHandler.removeCallbacksAndMessages(null)
        progressHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Removing pending messages first keeps a single progress chain; calling this twice does not
     * make the bar move twice as fast.
     */
    fun scheduleProgressUpdate() {
        progressHandler.removeCallbacksAndMessages(null)
        progressHandler.sendEmptyMessageDelayed(0, 100)
    }

    /**
     * super is not called, so back never closes the screen directly. With no dialog showing, back
     * opens the user pause dialog; with one showing, it does nothing. Leaving goes through the
     * pause dialog and the exit popup.
     */
    override fun onBackPressed() {
        if (alertDialog == null || !alertDialog!!.isShowing()) {
            findViewById<VideoView>(R.id.video_view)!!.pause()
            pausedByUser = true
            showPauseDialog(true)
        }
    }

    /**
     * True for a user pause, false for the rest dialog. onConfigurationChanged only swaps the
     * countdown layout when it is false.
     */
    private var pausedByUser = false
    /**
     * One dialog serves both uses. With isPause true it is a user pause with exit and continue
     * buttons; with false it is the rest between exercises, with a countdown. It is stored in
     * alertDialog, fills the screen and is not cancelable, so only its own buttons or the
     * countdown close it. The window is sized after show() and its content is set last.
     */
    private fun showPauseDialog(isPause: Boolean) {
        val alertDialog: AlertDialog = AlertDialog.Builder(
            ContextThemeWrapper(
                this@VideoPlayActivity,
                2131755592
            )
        ).create()
        this.alertDialog = alertDialog
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
        val window: Window = alertDialog.getWindow()!!
        window.getDecorView().setPadding(0, 0, 0, 0)

        val attributes: WindowManager.LayoutParams = window.getAttributes()
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        window.setAttributes(attributes)
        pauseView = LayoutInflater.from(this).inflate(2131427400, null)
        // When a next exercise exists, its name and a muted, looping preview through the proxy are
        // shown. The dismiss listener releases that preview.
        val nextRoutineExerciseBean: RoutineExerciseBean? = getNextExercise()
        if (nextRoutineExerciseBean != null) {
            pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_bottom_next)!!.setVisibility(View.VISIBLE)
            pauseView!!.findViewById<TextView>(R.id.tv_dialog_bottom_next)!!.setText(nextRoutineExerciseBean.name)
            pauseView!!.findViewById<VideoView>(R.id.video_view_dialog_pause)!!
                .setUrl(videoProxy.getProxyUrl(nextRoutineExerciseBean.url))
            pauseView!!.findViewById<VideoView>(R.id.video_view_dialog_pause)!!
                .setLooping(true)
            pauseView!!.findViewById<VideoView>(R.id.video_view_dialog_pause)!!
                .setMute(true)
            pauseView!!.findViewById<VideoView>(R.id.video_view_dialog_pause)!!.start()
        }
        if (isPause) {
            // In a user pause the main video was paused by the caller, and only the continue
            // button resumes it.
            pauseView!!.findViewById<TextView>(R.id.tv_dialog_title)!!.setText("坚持就是胜利！")
            pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_exit_training)!!
                .setOnClickListener(object : View.OnClickListener {
                    public override fun onClick(v: View?) {
                        // The dialog closes before the popup opens, so the popup is the only
                        // overlay while the reason is chosen.
                        this@VideoPlayActivity.alertDialog!!.dismiss()
                        showExitPopup()
                    }
                })
            pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_continue_training)!!
                .setOnClickListener(object : View.OnClickListener {
                    public override fun onClick(v: View?) {
                        /**
                         * 继续训练
                         */
                        this@VideoPlayActivity.alertDialog!!.dismiss()
                        // Resuming reaches play state 3, which restarts the progress chain and the
                        // pass task.
                        findViewById<VideoView>(R.id.video_view)!!.resume()
                    }
                })
        } else {
            // In rest mode the training buttons are hidden, and the next and add-time buttons
            // drive the flow.
            pauseView!!.findViewById<TextView>(R.id.tv_dialog_title)!!.setText("加油，你可以的！")
            pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_training)!!.setVisibility(View.GONE)
            // The countdown block shown matches the requested orientation, and
            // onConfigurationChanged keeps it in step after a rotation.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_time)!!.setVisibility(View.VISIBLE)
                pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_time_land)!!.setVisibility(View.GONE)
            } else {
                pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_time)!!.setVisibility(View.GONE)
                pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_time_land)!!.setVisibility(View.VISIBLE)
            }
            //主运动阶段：同组内用动作间歇，换组时用组间间歇
            restSeconds = 30
            // Choice of rest length. Outside the main phase, the movement rest (type 1) always
            // applies. In the main phase, a next exercise with an absent or empty localTitle, or a
            // single-group "主运动" title, also gets type 1. For group-major titles, a next exercise
            // in the same group gets type 1 and a new group gets type 2. Example: "主运动 第1组" to
            // "主运动 第2组" gives type 2.
            if (nextRoutineExerciseBean != null) {
                if (exercisePhase != 1) {
                    loadRestTime(1)
                } else {
                    if (nextRoutineExerciseBean.localTitle != null) {
                        if (!nextRoutineExerciseBean.localTitle.isEmpty()) {
                            if (routineExerciseBean.localTitle.equals("主运动")) {
                                loadRestTime(1)
                            } else if (routineExerciseBean.localTitle.startsWith("主运动 第")) {
                                if (routineExerciseBean.localTitle.equals(nextRoutineExerciseBean.localTitle)) {
                                    loadRestTime(1)
                                } else {
                                    loadRestTime(2)
                                }
                            } else {
                                // Here the titles are in movement-first form ("第N个动作 第M组"). Both
                                // titles need at least 7 characters. With a one-digit N, the first
                                // 7 characters cover the movement number but not the group.
                                // Example: "第1个动作 第1组" to "第1个动作 第2组" compares equal: the same
                                // movement's next group gets the group rest (type 2), a new
                                // movement the movement rest.
                                if (routineExerciseBean.localTitle.substring(0, 7) ==
                                    nextRoutineExerciseBean.localTitle.substring(0, 7)
                                ) {
                                    loadRestTime(2)
                                } else {
                                    loadRestTime(1)
                                }
                            }
                        } else {
                            loadRestTime(1)
                        }
                    } else {
                        loadRestTime(1)
                    }
                }
            }
            // Both bars start full at restSeconds, for example 30 of 30, and count down from
            // there.
            pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!.max = restSeconds
            pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog_land)!!.max = restSeconds
            restCountdown = restSeconds
            pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!.progress = restCountdown
            pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog_land)!!.progress = restCountdown
            // Adds 10 seconds. The bar max only grows, by 10, when the countdown goes past it.
            // Example with max 30: 25 becomes 35 and the max becomes 40, while 12 becomes 22 and
            // the max stays 30.
            pauseView!!.findViewById<MyButton>(R.id.mbt_dialog_add_time)!!
                .setOnClickListener(object : View.OnClickListener {
                    public override fun onClick(v: View?) {
                        restCountdown += 10
                        if (restCountdown > pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!
                                .max
                        ) {
                            pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!.max = pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!.max + 10
                            pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog_land)!!.max =
                                pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog_land)!!.max + 10
                        }
                        pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!.progress =
                            restCountdown
                        pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog_land)!!.progress =
                            restCountdown
                    }
                })
            // Landscape twin of the portrait button. It also tests the portrait bar's max and
            // raises both maxes together.
            pauseView!!.findViewById<MyButton>(R.id.mbt_dialog_add_time_land)!!
                .setOnClickListener(object : View.OnClickListener {
                    public override fun onClick(v: View?) {
                        restCountdown += 10
                        if (restCountdown > pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!
                                .max
                        ) {
                            pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!.max = pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!.max + 10
                            pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog_land)!!.max =
                                pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog_land)!!.max + 10
                        }
                        pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog)!!.progress =
                            restCountdown
                        pauseView!!.findViewById<RoundProgressBar>(R.id.pb_dialog_land)!!.progress =
                            restCountdown
                    }
                })
            // Skipping the rest cancels timerTask first. Otherwise the task would keep sending
            // message 1, reach 0 later and call playNextExercise a second time.
            pauseView!!.findViewById<MyButton>(R.id.mbt_dialog_next)!!
                .setOnClickListener(object : View.OnClickListener {
                    public override fun onClick(v: View?) {
                        timerTask.cancel()
                        this@VideoPlayActivity.alertDialog!!.dismiss()
                        playNextExercise()
                    }
                })
            pauseView!!.findViewById<MyButton>(R.id.mbt_dialog_next_land)!!
                .setOnClickListener(object : View.OnClickListener {
                    public override fun onClick(v: View?) {
                        timerTask.cancel()
                        this@VideoPlayActivity.alertDialog!!.dismiss()
                        playNextExercise()
                    }
                })

            // This task runs on the shared timer thread and only posts message 1. The first post
            // is immediate, so a 30-second rest shows 29 right away.
            timerTask = object : TimerTask() {
                override fun run() {
                    timerHandler.sendEmptyMessage(1)
                }
            }
            timer.schedule(timerTask, 0, 1000)
        }
        // Releases the preview player whenever the dialog closes, whatever closed it.
        alertDialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                pauseView!!.findViewById<VideoView>(R.id.video_view_dialog_pause)!!.release()
            }
        })
        window.setContentView(pauseView!!)
    }

    /**
     * Shows a bottom popup asking why the user quits, with four reasons in a two-column grid; a
     * tap stores the position in adapter.selectedIndex. Confirm uploads the reason and leaves;
     * skip resumes the video. While the popup shows, the activity window is dimmed to alpha 0.5,
     * and it is restored to 1.0 on dismiss.
     */
    private fun showExitPopup() {
        val view: View = LayoutInflater.from(this).inflate(2131427489, null)
        val list = ArrayList<StringSelectEntity>()
        list.add(StringSelectEntity("太容易", false))
        list.add(StringSelectEntity("太难", false))
        list.add(StringSelectEntity("不喜欢课程", false))
        list.add(StringSelectEntity("暂时不方便", false))
        val adapter = VideoExitSelectAdapter(list, this)
        view.findViewById<RecyclerView>(R.id.rcv)!!.setLayoutManager(
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        )
        view.findViewById<RecyclerView>(R.id.rcv)!!.setAdapter(adapter)
        adapter.setOnItemClickListener { _, position -> adapter.selectedIndex = position }
        view.findViewById<MyButton>(R.id.mbt_sure)!!.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                exitPopupWindow?.dismiss()
                if (!sportRecordId.isNullOrEmpty()) {
                    //上报退出原因
                    when (adapter.selectedIndex) {
                        0 -> uploadExitReason("24202")
                        1 -> uploadExitReason("24201")
                        2 -> uploadExitReason("24203")
                        3 -> uploadExitReason("24204")
                    }
                }
                // Three related screens are removed from ActivityLifecycleHelper's stack, and then
                // this screen finishes.
                ActivityLifecycleHelper.build().removeFromStack(WebViewActivity::class.java)
                ActivityLifecycleHelper.build().removeFromStack(SprotRunActivity::class.java)
                ActivityLifecycleHelper.build().removeFromStack(BallActivity::class.java)
                finish()
            }
        })
        view.findViewById<MyButton>(R.id.mbt_skip)!!.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                exitPopupWindow?.dismiss()
                findViewById<VideoView>(R.id.video_view)!!.resume()
            }
        })
        exitPopupWindow = PopupWindow(
            view,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        exitPopupWindow!!.setOutsideTouchable(false)
        exitPopupWindow!!.setBackgroundDrawable(BitmapDrawable())
        exitPopupWindow!!.setTouchable(true)
        // With focus off, keys such as back reach the activity, whose onBackPressed can open a new
        // pause dialog while the popup is up.
        exitPopupWindow!!.setFocusable(false)
        val attributes: WindowManager.LayoutParams = getWindow().getAttributes()
        attributes.alpha = 0.5f
        getWindow().setAttributes(attributes)
        exitPopupWindow!!.setAnimationStyle(2131755594)
        exitPopupWindow!!.showAtLocation(findViewById<RelativeLayout>(R.id.rl_bottom), Gravity.BOTTOM, 0, 0)
        exitPopupWindow!!.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                val dismissAttributes: WindowManager.LayoutParams =
                    this@VideoPlayActivity.getWindow().getAttributes()
                dismissAttributes.alpha = 1.0f
                this@VideoPlayActivity.getWindow().setAttributes(dismissAttributes)
            }
        })
    }

    /**
     * At the first exercise nothing happens. Otherwise the switch runs the same reset as
     * playNextExercise, with the index moved back by one and the play-state branch for index 0
     * choosing the start audio.
     */
    fun playPreviousExercise() {
        //点击上一节 切换到上一个动作 如果是第一个动作 停留在第一个动作
        val previousExercise: RoutineExerciseBean? = getPreviousExercise()
        if (null != previousExercise) {
            PlayPayMusicUtil.getInstance().close()
            musicPlayCount = 99999
            progressHandler.removeCallbacksAndMessages(null)
            loopTimerTask.cancel()
            findViewById<VideoView>(R.id.video_view)!!.release()
            routineExerciseBean = previousExercise
            resolveExercisePhase()
            repeatCount = 0
            bottomProgress = 0
            findViewById<ProgressBar>(R.id.pb_bottom)!!.progress = 0
            vodControlView.b.progress = 0
            moveToExercise(2)
            isPlaybackEnabled = true
            Glide.with(getApplicationContext()).load(routineExerciseBean.staticUrl)
                .into(thumb)
            findViewById<VideoView>(R.id.video_view)!!
                .setUrl(videoProxy.getProxyUrl(routineExerciseBean.url))
            findViewById<VideoView>(R.id.video_view)!!.start()
        }
    }


    /**
     * Returns false and changes nothing at the last exercise. Audio, the progress chain, the loop
     * task and the player are stopped first, so no stale tick counts a pass of the old clip. The
     * bean is replaced before resolveExercisePhase and moveToExercise read it. isPlaybackEnabled
     * is set before start(), so play state 3 plays the pre-exercise audio.
     */
    fun playNextExercise(): Boolean {
        //流程：热身动作 -> 主运动 -> 拉伸动作
        //点击下一节时，播放下一个动作
        val nextExercise: RoutineExerciseBean? = getNextExercise()
        if (null != nextExercise) {
            PlayPayMusicUtil.getInstance().close()
            // 99999 silences maybePlayCue until the pre-exercise audio finishes and resets the
            // count.
            musicPlayCount = 99999
            progressHandler.removeCallbacksAndMessages(null)
            loopTimerTask.cancel()
            findViewById<VideoView>(R.id.video_view)!!.release()
            routineExerciseBean = nextExercise
            resolveExercisePhase()
            repeatCount = 0
            bottomProgress = 0
            findViewById<ProgressBar>(R.id.pb_bottom)!!.progress = 0
            vodControlView.b.progress = 0
            moveToExercise(1)
            isPlaybackEnabled = true

            Glide.with(getApplicationContext()).load(routineExerciseBean.staticUrl)
                .into(thumb)
            findViewById<VideoView>(R.id.video_view)!!
                .setUrl(videoProxy.getProxyUrl(routineExerciseBean.url))
            findViewById<VideoView>(R.id.video_view)!!.start()
            return true
        }
        return false
    }

    /**
     * When true, the next play state 3 plays the pre-exercise audio before counting starts.
     * Switches set it; the countdown's "Go" step and the play-state branch clear it.
     */
    var isPlaybackEnabled = true
    /**
     * Only the rest dialog reacts to a rotation: its portrait and landscape countdown blocks swap.
     * A user pause dialog is left as it is.
     */
    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                if (alertDialog != null && alertDialog!!.isShowing()) {
                    if (!pausedByUser) {
                        pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_time)!!.setVisibility(View.GONE)
                        pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_time_land)!!.setVisibility(View.VISIBLE)
                    }
                }
            }

            Configuration.ORIENTATION_PORTRAIT -> if (alertDialog != null && alertDialog!!.isShowing()) {
                if (!pausedByUser) {
                    pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_time)!!.setVisibility(View.VISIBLE)
                    pauseView!!.findViewById<LinearLayout>(R.id.ll_dialog_time_land)!!.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Sends the reason code with sportRecordId. onError is empty, so a failed upload is dropped
     * silently, and the subscription is handed to addSubscription.
     */
    private fun uploadExitReason(str: String) {
        val subscribe =
            RetrofitClientUtils.createService(
                ExerciseApiService::class.java
            )
                .uploadSchemeExitReason(
                    sportRecordId,
                    str
                )
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(object : BaseSubscriber<BaseResponse<Any?, Any>>(getApplicationContext()) {
                    public override fun onError(e: ExceptionHandle.ResponseThrowable) {
                    }
                })
        addSubscription(subscribe)
    }

    /**
     * Plays the clip for the current repeatCount. Counts 0 to 29 have clips, with count 0 only
     * when isCycle is true, and larger counts play nothing. Mid-pass calls from maybePlayCue pass
     * true, so the first pass there announces 0.
     */
    private fun playRepeatCue(isCycle: Boolean) {
        when (repeatCount) {
            0 -> if (isCycle) {
                PlayPayMusicUtil.getInstance().play(this, 2131623943, false)
            }

            1 -> PlayPayMusicUtil.getInstance().play(this, 2131623954, false)
            2 -> PlayPayMusicUtil.getInstance().play(this, 2131623965, false)
            3 -> PlayPayMusicUtil.getInstance().play(this, 2131623967, false)
            4 -> PlayPayMusicUtil.getInstance().play(this, 2131623968, false)
            5 -> PlayPayMusicUtil.getInstance().play(this, 2131623969, false)
            6 -> PlayPayMusicUtil.getInstance().play(this, 2131623970, false)
            7 -> PlayPayMusicUtil.getInstance().play(this, 2131623971, false)
            8 -> PlayPayMusicUtil.getInstance().play(this, 2131623972, false)
            9 -> PlayPayMusicUtil.getInstance().play(this, 2131623944, false)
            10 -> PlayPayMusicUtil.getInstance().play(this, 2131623945, false)
            11 -> PlayPayMusicUtil.getInstance().play(this, 2131623946, false)
            12 -> PlayPayMusicUtil.getInstance().play(this, 2131623947, false)
            13 -> PlayPayMusicUtil.getInstance().play(this, 2131623948, false)
            14 -> PlayPayMusicUtil.getInstance().play(this, 2131623949, false)
            15 -> PlayPayMusicUtil.getInstance().play(this, 2131623950, false)
            16 -> PlayPayMusicUtil.getInstance().play(this, 2131623951, false)
            17 -> PlayPayMusicUtil.getInstance().play(this, 2131623952, false)
            18 -> PlayPayMusicUtil.getInstance().play(this, 2131623953, false)
            19 -> PlayPayMusicUtil.getInstance().play(this, 2131623955, false)
            20 -> PlayPayMusicUtil.getInstance().play(this, 2131623956, false)
            21 -> PlayPayMusicUtil.getInstance().play(this, 2131623957, false)
            22 -> PlayPayMusicUtil.getInstance().play(this, 2131623958, false)
            23 -> PlayPayMusicUtil.getInstance().play(this, 2131623959, false)
            24 -> PlayPayMusicUtil.getInstance().play(this, 2131623960, false)
            25 -> PlayPayMusicUtil.getInstance().play(this, 2131623961, false)
            26 -> PlayPayMusicUtil.getInstance().play(this, 2131623962, false)
            27 -> PlayPayMusicUtil.getInstance().play(this, 2131623963, false)
            28 -> PlayPayMusicUtil.getInstance().play(this, 2131623964, false)
            29 -> PlayPayMusicUtil.getInstance().play(this, 2131623966, false)
        }
    }

    /**
     * Runs on every 100 ms tick. A clip fires when a fresh random draw equals the current
     * repeatCount (multi-pass exercises) or the current second (single pass), so a window may fire
     * on any tick inside it or not at all. musicPlayCount caps them: the k-th window only plays
     * while fewer than k clips have played.
     */
    private fun maybePlayCue() {
        if (musicPlayCount >= 99999) {
            return
        }
        if (routineExerciseBean.repeat > 1) {
            if (exercisePhase != 2) {
                if (routineExerciseBean.offset >= 100) {
                    // Mid-pass count clip: the offset and the position are compared in 100 ms
                    // units, and the unit before the offset also matches. Example with offset
                    // 2500: positions from 2400 to 2599 ms fire, and
                    // Utils.isInterceptSendTime500() can drop repeated calls inside that span.
                    if (findViewById<VideoView>(R.id.video_view)!!.currentPosition / 100 == routineExerciseBean.offset / 100
                        || findViewById<VideoView>(R.id.video_view)!!.currentPosition / 100 == routineExerciseBean.offset / 100 - 1
                    ) {
                        if (Utils.isInterceptSendTime500()) {
                            return
                        }
                        playRepeatCue(true)
                    }
                }
            }
            // Longer sets get more windows: one for 5–14 passes, two for 15–24, three for 25–29
            // and four for 30 or more; 2 to 4 passes get none. Each later window draws its index
            // from a range one smaller, matching musicList losing one entry per clip.
            if (routineExerciseBean.repeat >= 5 && routineExerciseBean.repeat <= 7) {
                if (repeatCount == Utils.getRandomNum(3, 5)) {
                    if (musicPlayCount < 1) {
                        musicPlayCount++
                        playMusicAt(Utils.getRandomNum(0, 5))
                    }
                }
            } else if (routineExerciseBean.repeat >= 8 && routineExerciseBean.repeat <= 9) {
                if (repeatCount == Utils.getRandomNum(4, 7)) {
                    if (musicPlayCount < 1) {
                        musicPlayCount++
                        playMusicAt(Utils.getRandomNum(0, 5))
                    }
                }
            } else if (routineExerciseBean.repeat >= 10 && routineExerciseBean.repeat <= 14) {
                if (repeatCount == Utils.getRandomNum(5, 9)) {
                    if (musicPlayCount < 1) {
                        musicPlayCount++
                        playMusicAt(Utils.getRandomNum(0, 5))
                    }
                }
            } else if (routineExerciseBean.repeat >= 15 && routineExerciseBean.repeat <= 24) {
                if (repeatCount == Utils.getRandomNum(5, 9)) {
                    if (musicPlayCount < 1) {
                        musicPlayCount++
                        playMusicAt(Utils.getRandomNum(0, 5))
                    }
                } else if (repeatCount == Utils.getRandomNum(11, 15)) {
                    if (musicPlayCount < 2) {
                        musicPlayCount++
                        playMusicAt(Utils.getRandomNum(0, 4))
                    }
                }
            } else if (routineExerciseBean.repeat >= 25 && routineExerciseBean.repeat <= 29) {
                if (repeatCount == Utils.getRandomNum(5, 9)) {
                    if (musicPlayCount < 1) {
                        musicPlayCount++
                        playMusicAt(Utils.getRandomNum(0, 5))
                    }
                } else if (repeatCount == Utils.getRandomNum(11, 15)) {
                    if (musicPlayCount < 2) {
                        musicPlayCount++
                        playMusicAt(Utils.getRandomNum(0, 4))
                    }
                } else if (repeatCount == Utils.getRandomNum(16, 21)) {
                    if (musicPlayCount < 3) {
                        musicPlayCount++
                        playMusicAt(Utils.getRandomNum(0, 3))
                    }
                }
            } else if (routineExerciseBean.repeat >= 30) {
                if (repeatCount == Utils.getRandomNum(5, 9)) {
                    if (musicPlayCount < 1) {
                        musicPlayCount++
                        playMusicAt(Utils.getRandomNum(0, 5))
                    }
                } else if (repeatCount == Utils.getRandomNum(11, 15)) {
                    if (musicPlayCount < 2) {
                        musicPlayCount++
                        playMusicAt(Utils.getRandomNum(0, 4))
                    }
                } else if (repeatCount == Utils.getRandomNum(16, 21)) {
                    if (musicPlayCount < 3) {
                        musicPlayCount++
                        playMusicAt(Utils.getRandomNum(0, 3))
                    }
                } else if (repeatCount == Utils.getRandomNum(24, 29)) {
                    if (musicPlayCount < 4) {
                        musicPlayCount++
                        playMusicAt(Utils.getRandomNum(0, 2))
                    }
                }
            }
        } else {
            // Single-pass exercises use elapsed whole seconds of the clip instead of passes.
            // Warmup plays nothing, and main and stretch need at least 16 or 26 seconds
            // respectively.
            val i: Int =
                (findViewById<VideoView>(R.id.video_view)!!.currentPosition / 1000).toInt()
            when (exercisePhase) {
                0 -> {}
                1 -> if (videoDurationSeconds
                    >= 16 && videoDurationSeconds <= 25
                ) {
                    if (i == Utils.getRandomNum(10, 16)) {
                        if (musicPlayCount < 1) {
                            musicPlayCount++
                            playMusicAt(Utils.getRandomNum(0, 4))
                        }
                    }
                } else if (videoDurationSeconds >= 26) {
                    if (i == Utils.getRandomNum(10, 16)) {
                        if (musicPlayCount < 1) {
                            musicPlayCount++
                            playMusicAt(Utils.getRandomNum(0, 4))
                        }
                    } else if (i == Utils.getRandomNum(20, 26)) {
                        if (musicPlayCount < 2) {
                            musicPlayCount++
                            playMusicAt(Utils.getRandomNum(0, 3))
                        }
                    }
                }

                2 -> if (videoDurationSeconds >= 26) {
                    if (i == Utils.getRandomNum(10, 16)) {
                        if (musicPlayCount < 1) {
                            musicPlayCount++
                            playMusicAt(Utils.getRandomNum(0, 2))
                        }
                    } else if (i == Utils.getRandomNum(20, 26)) {
                        if (musicPlayCount < 2) {
                            musicPlayCount++
                            playMusicAt(0)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The list is filled when the first clip of an exercise is due, that is, when musicPlayCount
     * has just become 1. The chosen entry is then played and removed, so the next draw picks from
     * what remains.
     */
    private fun playMusicAt(index: Int) {
        if (musicPlayCount == 1) {
            buildMusicList(routineExerciseBean.repeat)
        }
        PlayPayMusicUtil.getInstance().play(this, musicList[index])
        musicList.removeAt(index)
    }

    /**
     * Multi-pass exercises with 5 or more passes get five clips, and those with 2 to 4 passes get
     * none. For single-pass exercises, the main phase gets four clips from 16 seconds on, and
     * warmup gets none.
     */
    private fun buildMusicList(repeat: Int) {
        musicList.clear()
        if (repeat > 1) {
            if (repeat >= 5) {
                musicList.add(2131623941)
                musicList.add(2131623937)
                musicList.add(2131623936)
                musicList.add(2131623940)
                musicList.add(2131623938)
            }
        } else {
            when (exercisePhase) {
                0 -> {}
                1 -> if (videoDurationSeconds >= 16) {
                    musicList.add(2131623941)
                    musicList.add(2131623937)
                    musicList.add(2131623936)
                    musicList.add(2131623940)
                }

                // Stretch gets two entries, matching the two cues maybePlayCue allows for stretch:
                // index 0 or 1, then index 0.
                2 -> if (videoDurationSeconds >= 26) {
                    musicList.add(2131623941)
                    musicList.add(2131623937)
                }
            }
        }
    }

    /**
     * A full-screen, non-cancelable dialog that is not stored in alertDialog. After a 1 s delay
     * the text scales from full to half size over 1.2 s. Each animation end steps the text "3",
     * "2", "1", "Go" and restarts it, and the end after "Go" dismisses the dialog and starts the
     * first video. Any other text stops the chain without starting playback.
     */
    private fun showCountdownDialog() {
        val alertDialog: AlertDialog = AlertDialog.Builder(
            ContextThemeWrapper(
                this@VideoPlayActivity,
                2131755592
            )
        ).create()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
        val window: Window = alertDialog.getWindow()!!
        window.getDecorView().setPadding(0, 0, 0, 0)
        val attributes: WindowManager.LayoutParams = window.getAttributes()
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        window.setAttributes(attributes)
        val inflate: View =
            LayoutInflater.from(this@VideoPlayActivity)
                .inflate(2131427399, null)
        val animation: Animation = ScaleAnimation(
            1f, 0.5f, 1f, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.setDuration(1200)
        animation.setFillAfter(true)
        animation.setRepeatCount(0)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {
            }

            override fun onAnimationEnd(anim: Animation?) {
                when (inflate.findViewById<TextView>(R.id.tv_dialog_video_in)!!.getText().toString()) {
                    "3" -> {
                        inflate.findViewById<TextView>(R.id.tv_dialog_video_in)!!.setText("2")
                        inflate.findViewById<TextView>(R.id.tv_dialog_video_in)!!.startAnimation(animation)
                    }

                    "2" -> {
                        inflate.findViewById<TextView>(R.id.tv_dialog_video_in)!!.setText("1")
                        inflate.findViewById<TextView>(R.id.tv_dialog_video_in)!!.startAnimation(animation)
                    }

                    "1" -> {
                        inflate.findViewById<TextView>(R.id.tv_dialog_video_in)!!.setText("Go")
                        inflate.findViewById<TextView>(R.id.tv_dialog_video_in)!!.startAnimation(animation)
                    }

                    "Go" -> {
                        alertDialog.dismiss()
                        findViewById<View>(R.id.v_bg)!!.visibility = View.GONE
                        // Cleared so the first play state 3 starts counting at once, since
                        // readIntentAndSchemes already played the start audio.
                        isPlaybackEnabled = false
                        Glide.with(getApplicationContext()).load(routineExerciseBean.staticUrl)
                            .into(thumb)
                        findViewById<VideoView>(R.id.video_view)!!
                            .setUrl(videoProxy.getProxyUrl(routineExerciseBean.url))
                        findViewById<VideoView>(R.id.video_view)!!.start()
                    }

                    else -> {}
                }
            }

            override fun onAnimationRepeat(anim: Animation?) {}
        })
        val runnable: Runnable = Runnable {
            inflate.findViewById<TextView>(R.id.tv_dialog_video_in)!!.startAnimation(animation)
        }
        inflate.findViewById<View>(R.id.tv_dialog_video_in)!!.postDelayed(runnable, 1000L)
        window.setContentView(inflate)
    }

    /**
     * Missing videoType and sourceType extras default to 0. The stored scheme may be null, leaving
     * every scheme null. buildExerciseList then returns early, and the screen finishes with result
     * 1, as it does for any empty queue.
     */
    protected fun readIntentAndSchemes() {
        val intent: Intent = getIntent()
        sportRecordId = intent.getStringExtra("sportRecordId")
        exerciseType = intent.getStringExtra("exerciseType")
        videoType = intent.getIntExtra("videoType", 0)
        sourceType = intent.getIntExtra("sourceType", 0)
        //加载方案数据，并按流程动作组装视频列表
        val bean: RoutineExerciseSchemeBean? = SharedPrefsUtil.readObject("RoutineExerciseSchemeBean") as RoutineExerciseSchemeBean?
        if (bean != null) {
            bean.aerobicScheme?.let { aerobicScheme = it }
            bean.antiResistanceScheme?.let { antiResistanceScheme = it }
            bean.pelvicFloorMusclesScheme?.let { pelvicFloorScheme = it }
            bean.breathingTrainingScheme?.let { breathingScheme = it }
            val rectusScheme: RectusAbdominisSchemeBean? = bean.rectusAbdominisScheme
            if (rectusScheme != null) {
                rectusAbdominisWarmupScheme = rectusScheme.rectusAbdominisWarmupMap
                rectusAbdominisScheme = rectusScheme.rectusAbdominisMap
            }
        }
        buildExerciseList()
        if (exerciseCount > 0) {
            routineExerciseBean = exerciseQueue!![0]
            // The phase must be known before moveToExercise(0), which labels the first exercise
            // without moving the index.
            resolveExercisePhase()
            moveToExercise(0)
            PlayPayMusicUtil.getInstance().play(this, 2131623939)
            showCountdownDialog()
        } else {
            setResult(1, Intent())
            finish()
        }
    }

    /**
     * Looks up routineExerciseBean.id in warmup, then main, then stretch. The first list that
     * contains it wins, and no match leaves exercisePhase unchanged. Group copies share their
     * source id, so every copy resolves to phase 1.
     */
    fun resolveExercisePhase() {
        //根据 id 查找 动作所属的 phase
        var match: Boolean = false
        if (warmupList != null && !warmupList!!.isEmpty()) {
            for (warmupBean: RoutineExerciseBean in warmupList!!) {
                if (warmupBean.id == routineExerciseBean.id) {
                    exercisePhase = 0
                    match = true
                    break
                }
            }
        }
        if (match) {
            return
        }
        if (groupedExercises != null && !groupedExercises!!.isEmpty()) {
            for (exerciseBean: RoutineExerciseBean in groupedExercises!!) {
                if (exerciseBean.id == routineExerciseBean.id) {
                    exercisePhase = 1
                    match = true
                    break
                }
            }
        }
        if (match) {
            return
        }
        if (subExerciseList != null && !subExerciseList!!.isEmpty()) {
            for (stretchBean: RoutineExerciseBean in subExerciseList!!) {
                if (stretchBean.id == routineExerciseBean.id) {
                    exercisePhase = 2
                    break
                }
            }
        }
    }

    /**
     * Returns null at index 0 or with no queue, which keeps playPreviousExercise from going before
     * the first exercise.
     */
    fun getPreviousExercise(): RoutineExerciseBean? {
        if (exerciseQueue != null && !exerciseQueue!!.isEmpty() && exerciseIndex > 0) {
            return exerciseQueue!![exerciseIndex - 1]
        }
        return null
    }

    /**
     * Returns null at the last index or with no queue. The rest dialog's preview, the
     * end-of-session check and playNextExercise all depend on that null.
     */
    fun getNextExercise(): RoutineExerciseBean? {
        if (exerciseQueue != null && !exerciseQueue!!.isEmpty()) {
            if (exerciseIndex + 1 < exerciseQueue!!.size) {
                return exerciseQueue!![exerciseIndex + 1]
            }
        }
        return null
    }

    /**
     * Fills the phase lists for exerciseType, then concatenates them according to videoType. Every
     * early return for a missing scheme leaves exerciseQueue null and exerciseCount 0, which
     * readIntentAndSchemes treats as an empty session.
     */
    private fun buildExerciseList() {
        //流程，热身动作
        //主训练动作
        //结束拉伸动作
        if (exerciseType == ExerciseType.TuShou.value || exerciseType == ExerciseType.TanLiDai.value || exerciseType == ExerciseType.YaLing.value) {
            // 抗阻运动 目前三种：徒手《自重》、弹力带、哑铃
            // 增加抗阻热身动作
            if (null == antiResistanceScheme) {
                return
            }
            warmupList = antiResistanceScheme!!.antiResistanceWarmupList
            if (exerciseType == ExerciseType.TuShou.value) {
                if (null != antiResistanceScheme!!.freehandExerciseList
                    && !antiResistanceScheme!!.freehandExerciseList.isEmpty()
                ) {
                    groupedExercises = ArrayList()
                    // trainingMethod 1 repeats each movement for all groups before the next
                    // movement; any other value repeats the whole list once per group. Example
                    // with movements A and B in 2 groups: method 1 gives A A B B titled "第1个动作
                    // 第1组", "第1个动作 第2组", and so on, while the other gives A B A B titled "主运动 第1组"
                    // and "主运动 第2组".
                    if (antiResistanceScheme!!.exerciseGroupCount > 1) {
                        //多组动作,先按动作再组次
                        if (antiResistanceScheme!!.trainingMethod == 1) {
                            for ((index, b) in antiResistanceScheme!!.freehandExerciseList.withIndex()) {
                                for (i in 1..antiResistanceScheme!!.exerciseGroupCount) {
                                    val vo: RoutineExerciseBean = RoutineExerciseBean()
                                    vo.id = b.id
                                    vo.name = b.name
                                    vo.desc = b.desc
                                    vo.url = b.url
                                    vo.staticUrl = b.staticUrl
                                    vo.duration = b.duration
                                    vo.repeat = b.repeat
                                    vo.offset = b.offset
                                    vo.seList = b.seList
                                    vo.localTitle = "第" + (index + 1) + "个动作 第" + i + "组"
                                    groupedExercises!!.add(vo)
                                }
                            }
                        } else {
                            for (i in 1..antiResistanceScheme!!.exerciseGroupCount) {
                                for (b: RoutineExerciseBean in antiResistanceScheme!!.freehandExerciseList) {
                                    val vo: RoutineExerciseBean = RoutineExerciseBean()
                                    vo.id = b.id
                                    vo.name = b.name
                                    vo.desc = b.desc
                                    vo.url = b.url
                                    vo.staticUrl = b.staticUrl
                                    vo.duration = b.duration
                                    vo.repeat = b.repeat
                                    vo.offset = b.offset
                                    vo.seList = b.seList
                                    vo.localTitle = "主运动 第" + i + "组"
                                    groupedExercises!!.add(vo)
                                }
                            }
                        }
                    } else {
                        // With one group, the scheme's own beans are used and their localTitle is
                        // overwritten.
                        for (b: RoutineExerciseBean in antiResistanceScheme!!.freehandExerciseList) {
                            b.localTitle = "主运动"
                            groupedExercises!!.add(b)
                        }
                    }

                    // The first non-empty seList is taken as it is, and later ones only add ids
                    // not yet present, keeping their order. Example: seLists [s1, s2] and [s2, s3]
                    // give [s1, s2, s3]. Beans with no seList add nothing.
                    for (exerciseBean: RoutineExerciseBean in groupedExercises!!) {
                        val list: Array<RoutineExerciseBean>? = exerciseBean.seList
                        if (null != list && !list.isEmpty()) {
                            if (subExerciseList == null || subExerciseList!!.isEmpty()) {
                                subExerciseList = exerciseBean.seList
                                continue
                            }
                        } else {
                            continue
                        }
                        for (seBean: RoutineExerciseBean in list) {
                            var has: Boolean = false
                            for (sseBean: RoutineExerciseBean in subExerciseList!!) {
                                if (sseBean.id == seBean.id) {
                                    has = true
                                    break
                                }
                            }
                            if (!has) {
                                subExerciseList = subExerciseList!! + seBean
                            }
                        }
                    }
                }
            } else if (exerciseType == ExerciseType.TanLiDai.value) {
                // Resistance-band exercises are built the same way as the freehand list: the same
                // grouping, titles and stretch merge.
                if (null != antiResistanceScheme!!.resistanceBandList
                    && !antiResistanceScheme!!.resistanceBandList.isEmpty()
                ) {
                    groupedExercises = ArrayList()
                    if (antiResistanceScheme!!.exerciseGroupCount > 1) {
                        //多组动作,先按动作再组次
                        if (antiResistanceScheme!!.trainingMethod == 1) {
                            for ((index, b) in antiResistanceScheme!!.resistanceBandList.withIndex()) {
                                for (i in 1..antiResistanceScheme!!.exerciseGroupCount) {
                                    val vo: RoutineExerciseBean = RoutineExerciseBean()
                                    vo.id = b.id
                                    vo.name = b.name
                                    vo.desc = b.desc
                                    vo.url = b.url
                                    vo.staticUrl = b.staticUrl
                                    vo.duration = b.duration
                                    vo.repeat = b.repeat
                                    vo.offset = b.offset
                                    vo.seList = b.seList
                                    vo.localTitle = "第" + (index + 1) + "个动作 第" + i + "组"
                                    groupedExercises!!.add(vo)
                                }
                            }
                        } else {
                            for (i in 1..antiResistanceScheme!!.exerciseGroupCount) {
                                for (b: RoutineExerciseBean in antiResistanceScheme!!.resistanceBandList) {
                                    val vo: RoutineExerciseBean = RoutineExerciseBean()
                                    vo.id = b.id
                                    vo.name = b.name
                                    vo.desc = b.desc
                                    vo.url = b.url
                                    vo.staticUrl = b.staticUrl
                                    vo.duration = b.duration
                                    vo.repeat = b.repeat
                                    vo.offset = b.offset
                                    vo.seList = b.seList
                                    vo.localTitle = "主运动 第" + i + "组"
                                    groupedExercises!!.add(vo)
                                }
                            }
                        }
                    } else {
                        for (b: RoutineExerciseBean in antiResistanceScheme!!.resistanceBandList) {
                            b.localTitle = "主运动"
                            groupedExercises!!.add(b)
                        }
                    }

                    for (exerciseBean: RoutineExerciseBean in groupedExercises!!) {
                        val list: Array<RoutineExerciseBean>? = exerciseBean.seList
                        if (null != list && !list.isEmpty()) {
                            if (subExerciseList == null || subExerciseList!!.isEmpty()) {
                                subExerciseList = exerciseBean.seList
                                continue
                            }
                        } else {
                            continue
                        }
                        for (seBean: RoutineExerciseBean in list) {
                            var has: Boolean = false
                            for (sseBean: RoutineExerciseBean in subExerciseList!!) {
                                if (sseBean.id == seBean.id) {
                                    has = true
                                    break
                                }
                            }
                            if (!has) {
                                subExerciseList = subExerciseList!! + seBean
                            }
                        }
                    }
                }
            } else if (exerciseType == ExerciseType.YaLing.value) {
                // Dumbbell exercises are built the same way as the freehand and band lists.
                if (null != antiResistanceScheme!!.dumbbellList
                    && !antiResistanceScheme!!.dumbbellList.isEmpty()
                ) {
                    groupedExercises = ArrayList()
                    if (antiResistanceScheme!!.exerciseGroupCount > 1) {
                        //多组动作,先按动作再组次
                        if (antiResistanceScheme!!.trainingMethod == 1) {
                            for ((index, b) in antiResistanceScheme!!.dumbbellList.withIndex()) {
                                for (i in 1..antiResistanceScheme!!.exerciseGroupCount) {
                                    val vo: RoutineExerciseBean = RoutineExerciseBean()
                                    vo.id = b.id
                                    vo.name = b.name
                                    vo.desc = b.desc
                                    vo.url = b.url
                                    vo.staticUrl = b.staticUrl
                                    vo.duration = b.duration
                                    vo.repeat = b.repeat
                                    vo.offset = b.offset
                                    vo.seList = b.seList
                                    vo.localTitle = "第" + (index + 1) + "个动作 第" + i + "组"
                                    groupedExercises!!.add(vo)
                                }
                            }
                        } else {
                            for (i in 1..antiResistanceScheme!!.exerciseGroupCount) {
                                for (b: RoutineExerciseBean in antiResistanceScheme!!.dumbbellList) {
                                    val vo: RoutineExerciseBean = RoutineExerciseBean()
                                    vo.id = b.id
                                    vo.name = b.name
                                    vo.desc = b.desc
                                    vo.url = b.url
                                    vo.staticUrl = b.staticUrl
                                    vo.duration = b.duration
                                    vo.repeat = b.repeat
                                    vo.offset = b.offset
                                    vo.seList = b.seList
                                    vo.localTitle = "主运动 第" + i + "组"
                                    groupedExercises!!.add(vo)
                                }
                            }
                        }
                    } else {
                        for (b: RoutineExerciseBean in antiResistanceScheme!!.dumbbellList) {
                            b.localTitle = "主运动"
                            groupedExercises!!.add(b)
                        }
                    }

                    for (exerciseBean: RoutineExerciseBean in groupedExercises!!) {
                        val list: Array<RoutineExerciseBean>? = exerciseBean.seList
                        if (null != list && !list.isEmpty()) {
                            if (subExerciseList == null || subExerciseList!!.isEmpty()) {
                                subExerciseList = exerciseBean.seList
                                continue
                            }
                        } else {
                            continue
                        }
                        for (seBean: RoutineExerciseBean in list) {
                            var has: Boolean = false
                            for (sseBean: RoutineExerciseBean in subExerciseList!!) {
                                if (sseBean.id == seBean.id) {
                                    has = true
                                    break
                                }
                            }
                            if (!has) {
                                subExerciseList = subExerciseList!! + seBean
                            }
                        }
                    }
                }
            }
        } else if (exerciseType == ExerciseType.TiaoSheng.value ||
            exerciseType == ExerciseType.TaiJiQuan.value ||
            exerciseType == ExerciseType.BaDuanJin.value
        ) {
            // 有氧运动
            // 增加热身动作 目前三种：跳绳、太极拳、八段锦
            if (null == aerobicScheme) {
                return
            }
            warmupList = aerobicScheme!!.aerobicWarmupList
            if (null != aerobicScheme!!.aerobicExerciseList
                && !aerobicScheme!!.aerobicExerciseList.isEmpty()
            ) {
                groupedExercises = ArrayList()

                // Only the aerobic exercise whose id equals exerciseType is used, and its seList
                // becomes the stretch list without merging.
                for (exerciseBean: RoutineExerciseBean in aerobicScheme!!.aerobicExerciseList) {
                    if (exerciseType == exerciseBean.id) {
                        exerciseBean.localTitle = "主运动"
                        groupedExercises!!.add(exerciseBean)
                        subExerciseList = exerciseBean.seList
                        break
                    }
                }
            }
        } else if (exerciseType == ExerciseType.FuZhiJi.value) {
            // 腹直肌分离 有热身动作
            if (null != rectusAbdominisWarmupScheme) {
                // The rectus warmup is set even when the main scheme is missing, but the return
                // below then leaves the queue empty.
                warmupList = rectusAbdominisWarmupScheme!!.exerciseList
            }
            if (null == rectusAbdominisScheme) {
                return
            }
            if (null != rectusAbdominisScheme!!.exerciseList
                && !rectusAbdominisScheme!!.exerciseList.isEmpty()
            ) {
                groupedExercises = ArrayList()
                //多组动作 顺序执行
                if (rectusAbdominisScheme!!.exerciseGroupCount > 1) {
                    // Rectus groups are always group-major, so titles take the "主运动 第i组" form and
                    // rest choice follows the group rule.
                    for (i in 1..rectusAbdominisScheme!!.exerciseGroupCount) {
                        for (b: RoutineExerciseBean in rectusAbdominisScheme!!.exerciseList) {
                            val vo: RoutineExerciseBean = RoutineExerciseBean()
                            vo.id = b.id
                            vo.name = b.name
                            vo.desc = b.desc
                            vo.url = b.url
                            vo.staticUrl = b.staticUrl
                            vo.duration = b.duration
                            vo.repeat = b.repeat
                            vo.offset = b.offset
                            vo.seList = b.seList
                            vo.localTitle = "主运动 第" + i + "组"
                            groupedExercises!!.add(vo)
                        }
                    }
                } else {
                    for (b: RoutineExerciseBean in rectusAbdominisScheme!!.exerciseList) {
                        b.localTitle = "主运动"
                        groupedExercises!!.add(b)
                    }
                }
            }
        } else if (exerciseType == ExerciseType.HuXi.value) {
            // 呼吸训练
            if (null == breathingScheme) {
                return
            }
            // Breathing training has no warmup or stretch list; only the main list is filled,
            // group-major when there is more than one group.
            if (null != breathingScheme!!.exerciseList && !breathingScheme!!.exerciseList.isEmpty()) {
                groupedExercises = ArrayList()
                if (breathingScheme!!.exerciseGroupCount > 1) {
                    for (i in 1..breathingScheme!!.exerciseGroupCount) {
                        for (b: RoutineExerciseBean in breathingScheme!!.exerciseList) {
                            val vo: RoutineExerciseBean = RoutineExerciseBean()
                            vo.id = b.id
                            vo.name = b.name
                            vo.desc = b.desc
                            vo.url = b.url
                            vo.staticUrl = b.staticUrl
                            vo.duration = b.duration
                            vo.repeat = b.repeat
                            vo.offset = b.offset
                            vo.seList = b.seList
                            vo.localTitle = "主运动 第" + i + "组"
                            groupedExercises!!.add(vo)
                        }
                    }
                } else {
                    for (b: RoutineExerciseBean in breathingScheme!!.exerciseList) {
                        b.localTitle = "主运动"
                        groupedExercises!!.add(b)
                    }
                }
            }
        } else if (exerciseType == ExerciseType.PenDiJi.value) {
            //骨盆底训练
            if (null == pelvicFloorScheme) {
                return
            }
            // Pelvic floor training mirrors breathing: main list only, with group-major copies
            // when there is more than one group.
            if (null != pelvicFloorScheme!!.exerciseList && !pelvicFloorScheme!!.exerciseList.isEmpty()) {
                groupedExercises = ArrayList()
                if (pelvicFloorScheme!!.exerciseGroupCount > 1) {
                    for (i in 1..pelvicFloorScheme!!.exerciseGroupCount) {
                        for (b: RoutineExerciseBean in pelvicFloorScheme!!.exerciseList) {
                            val vo: RoutineExerciseBean = RoutineExerciseBean()
                            vo.id = b.id
                            vo.name = b.name
                            vo.desc = b.desc
                            vo.url = b.url
                            vo.staticUrl = b.staticUrl
                            vo.duration = b.duration
                            vo.repeat = b.repeat
                            vo.offset = b.offset
                            vo.seList = b.seList
                            vo.localTitle = "主运动 第" + i + "组"
                            groupedExercises!!.add(vo)
                        }
                    }
                } else {
                    for (b: RoutineExerciseBean in pelvicFloorScheme!!.exerciseList) {
                        b.localTitle = "主运动"
                        groupedExercises!!.add(b)
                    }
                }
            }
        } else {
            // 其他类型按有氧运动处理
            if (null == aerobicScheme) {
                // Any other type falls back to the aerobic lookup by id, with the same warmup and
                // stretch handling.
                return
            }
            warmupList = aerobicScheme!!.aerobicWarmupList
            if (null != aerobicScheme!!.aerobicExerciseList
                && !aerobicScheme!!.aerobicExerciseList.isEmpty()
            ) {
                groupedExercises = ArrayList()

                for (exerciseBean: RoutineExerciseBean in aerobicScheme!!.aerobicExerciseList) {
                    if (exerciseType == exerciseBean.id) {
                        exerciseBean.localTitle = "主运动"
                        groupedExercises!!.add(exerciseBean)
                        subExerciseList = exerciseBean.seList
                        break
                    }
                }
            }
        }

        // Example: 2 warmups, A and B in 2 groups, and 2 stretches give 2 + 4 + 2 = 8 entries with
        // videoType 0, or 4 with videoType 2. Any other videoType leaves the queue empty and the
        // screen finishes.
        exerciseQueue = arrayOf<RoutineExerciseBean>()
        when (videoType) {
            0 -> {
                if (warmupList != null && !warmupList!!.isEmpty()) {
                    exerciseQueue = exerciseQueue!! + warmupList!!
                }
                if (groupedExercises != null && !groupedExercises!!.isEmpty()) {
                    exerciseQueue = exerciseQueue!! + groupedExercises!!
                }
                if (subExerciseList != null && !subExerciseList!!.isEmpty()) {
                    exerciseQueue = exerciseQueue!! + subExerciseList!!
                }
            }

            1 -> {
                if (warmupList != null && !warmupList!!.isEmpty()) {
                    exerciseQueue = exerciseQueue!! + warmupList!!
                }
            }

            2 -> {
                if (groupedExercises != null && !groupedExercises!!.isEmpty()) {
                    exerciseQueue = exerciseQueue!! + groupedExercises!!
                }
            }

            3 -> {
                if (subExerciseList != null && !subExerciseList!!.isEmpty()) {
                    exerciseQueue = exerciseQueue!! + subExerciseList!!
                }
            }

            else -> {}
        }

        exerciseCount = exerciseQueue!!.size
        // The top bar counts exercises. moveToExercise sets its progress, and the end of the
        // session fills it.
        findViewById<ProgressBar>(R.id.pb_top)!!.max = exerciseCount
    }

    /**
     * Type 1 uses antiResistanceScheme.restTimeBetweenMovements when it is positive; without that
     * scheme, restSeconds keeps its value of 30. Other types take the first positive
     * restTimeBetweenGroups from the anti-resistance, pelvic floor, breathing and rectus schemes,
     * in that order. These are checked by presence, not by exerciseType.
     */
    private fun loadRestTime(controlType: Int) {
        // 1=动作间歇 其他=组间间歇
        if (controlType == 1) {
            antiResistanceScheme?.let {
                if (it.restTimeBetweenMovements > 0) {
                    restSeconds = it.restTimeBetweenMovements
                }
                // This return inside let leaves loadRestTime, so a zero movement rest still keeps
                // 30 seconds.
                return
            }
        } else {
            if (antiResistanceScheme != null && antiResistanceScheme!!.restTimeBetweenGroups > 0) {
                restSeconds = antiResistanceScheme!!.restTimeBetweenGroups
                return
            }
            if (pelvicFloorScheme != null && pelvicFloorScheme!!.restTimeBetweenGroups > 0) {
                restSeconds = pelvicFloorScheme!!.restTimeBetweenGroups
                return
            }
            if (breathingScheme != null && breathingScheme!!.restTimeBetweenGroups > 0) {
                restSeconds = breathingScheme!!.restTimeBetweenGroups
                return
            }
            if (rectusAbdominisScheme != null && rectusAbdominisScheme!!.restTimeBetweenGroups > 0) {
                restSeconds = rectusAbdominisScheme!!.restTimeBetweenGroups
                return
            }
        }
    }

    /**
     * Direction 0 keeps the index, 1 moves forward and 2 moves back, clamped to the range 0 to
     * exerciseCount. The top bar, the "n/count" text and the labels are then redrawn. Example:
     * index 3 of 10 shows "4/10" with the bar at 3. In phase 1 the label shows localTitle, so
     * group titles appear there.
     */
    private fun moveToExercise(direction: Int) {
        when (direction) {
            0 -> {}
            1 -> {
                exerciseIndex++
                if (exerciseIndex >= exerciseCount) {
                    exerciseIndex = exerciseCount
                }
            }

            2 -> {
                exerciseIndex--
                if (exerciseIndex <= 0) {
                    exerciseIndex = 0
                }
            }

            else -> {}
        }

        findViewById<ProgressBar>(R.id.pb_top)!!.progress = exerciseIndex
        findViewById<TextView>(R.id.tv_progress)!!.setText((exerciseIndex + 1).toString() + "/" + exerciseCount)
        findViewById<TextView>(R.id.tv_exercise_name)!!.setText(routineExerciseBean.name)
        when (exercisePhase) {
            0 -> findViewById<TextView>(R.id.tv_action_name)!!.setText("热身运动")
            1 -> findViewById<TextView>(R.id.tv_action_name)!!.setText(routineExerciseBean.localTitle)
            2 -> findViewById<TextView>(R.id.tv_action_name)!!.setText("拉伸运动")
        }
    }
}
