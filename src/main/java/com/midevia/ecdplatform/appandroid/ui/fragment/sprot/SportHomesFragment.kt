/*
 * Drives a sport home screen with four areas: a horizontal strip of exercise cards at the top,
 * three featured course cards, a paged list of content items at the bottom, and pregnancy panels.
 * A refresh starts when the page becomes the visible tab, on a later resume, or on
 * pull-to-refresh. Without a token it shows default cards. With a token it calls requestUserInfo2
 * and then updateStatus, which branches on healthGoalId and status. Those branches lead either to
 * a fixed view state or to the chain loadWeekPlan, then loadRoutineScheme, then buildExerciseList
 * or buildPostpartumList, then loadSportStatistical. topList, topLeftList and topRightList are
 * shared with topAdapter and the prev/next handlers, so initViews must run before any of these
 * paths.
 */
package com.midevia.ecdplatform.appandroid.ui.fragment.sprot

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.base.BaseFragment
import com.midevia.ecdplatform.appandroid.base.ItemRecyclerAdapter
import com.midevia.ecdplatform.appandroid.bean.ExerciseType
import com.midevia.ecdplatform.appandroid.bean.RehabilitationStatisticalBean
import com.midevia.ecdplatform.appandroid.bean.SprotHomeVdioBean
import com.midevia.ecdplatform.appandroid.bean.SprotTeSeClassBean
import com.midevia.ecdplatform.appandroid.bean.SprotWeekBean
import com.midevia.ecdplatform.appandroid.bean.WebBean
import com.midevia.ecdplatform.appandroid.bean.routine_exercise_scheme.RoutineExerciseBean
import com.midevia.ecdplatform.appandroid.bean.routine_exercise_scheme.RoutineExerciseSchemeBean
import com.midevia.ecdplatform.appandroid.callback.ResultCallback
import com.midevia.ecdplatform.appandroid.httpservice.ExerciseApiService
import com.midevia.ecdplatform.appandroid.httpservice.SciencePopularApiService
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle.ResponseThrowable
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils
import com.midevia.ecdplatform.appandroid.ui.adapter2.RoutineExerciseAdapter
import com.midevia.ecdplatform.appandroid.ui.adapter2.SportHomeBottomAdapter
import com.midevia.ecdplatform.appandroid.ui.activity.WebViewActivity
import com.midevia.ecdplatform.appandroid.ui.activity.login.SmsLoginActivity
import com.midevia.ecdplatform.appandroid.ui.activity.sprot.BallActivity
import com.midevia.ecdplatform.appandroid.ui.activity.sprot.SprotMoveActivity
import com.midevia.ecdplatform.appandroid.ui.activity.sprot.SprotRunActivity
import com.midevia.ecdplatform.appandroid.ui.activity.sprot.sprotChanHouTestActivity
import com.midevia.ecdplatform.appandroid.util.DateTimeUtils
import com.midevia.ecdplatform.appandroid.util.GsonUtil
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil
import com.midevia.ecdplatform.appandroid.util.SSJUtils.GlidUtils
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil
import com.midevia.ecdplatform.appandroid.util.ToastUtils
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil
import com.midevia.ecdplatform.appandroid.util.Utils
import com.midevia.ecdplatform.appandroid.weight.view.MyButton
import kotlinx.android.synthetic.main.fragment_sport_homes.*
import java.util.Random

/**
 * 运动首页
 */
class SportHomesFragment : BaseFragment() {
    /**
     * This is the same list instance handed to topAdapter in initTopList, so it is always changed
     * in place and followed by a notify call. All lateinit fields here are created in initTopList
     * or initBottomList; touching them before initViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var topList: ArrayList<RoutineExerciseBean>
    /**
     * Holds every aerobic card. The first entry of topList is swapped with topLeftList[leftIndex]
     * when the user steps through them.
     */
    private lateinit var topLeftList: ArrayList<RoutineExerciseBean>
    /**
     * Holds one card per non-empty resistance category, in a fixed order. The last entry of
     * topList is swapped with topRightList[rightIndex].
     */
    private lateinit var topRightList: ArrayList<RoutineExerciseBean>
    private lateinit var topAdapter: RoutineExerciseAdapter
    /**
     * Shared with bottomAdapter and grows page by page in loadVideoList.
     */
    private lateinit var bottomList: ArrayList<SprotHomeVdioBean.TopicContentInfoListDTO>
    private lateinit var bottomAdapter: SportHomeBottomAdapter
    /**
     * Result of the last successful loadTeSeClasses, and null before that. The action1 to action3
     * handlers read indexes 0 to 2 from it.
     */
    private var teSeGroupList: List<SprotTeSeClassBean.SportGroupListDTO>? = null
    /**
     * Latest scheme from loadRoutineScheme. onBeginClick and onPermissionGranted read it with !!,
     * so those paths expect a scheme to be loaded already.
     */
    private var exerciseScheme: RoutineExerciseSchemeBean? = null

    /**
     * Number of non-empty day entries from the weekly plan. When it is zero, both list builders
     * fall back to showActionButtons.
     */
    private var weekScheduleCount = 0
    /**
     * Stays false until the first onResume. That first call only sets it, so the initial refresh
     * is left to setUserVisibleHint and initData.
     */
    private var resumed: Boolean = false
    /**
     * Current positions inside topLeftList and topRightList. buildExerciseList resets both to 0,
     * which matches the cards it puts into topList.
     */
    private var leftIndex: Int = 0
    private var rightIndex: Int = 0
    /**
     * The card most recently tapped. onBeginClick also uses it when the location permission result
     * arrives later.
     */
    private var currentExercise: RoutineExerciseBean? = null
    /**
     * Taken from extendData.code. Its last character, A to D, becomes selectPosition 0 to 3.
     * Everything before that character is parsed as a yyyyMMdd date in isPregnancyFirstPeriod.
     */
    private var currentCode: String? = null
    /**
     * Day offset from today to childBirthDate, as computed by DateTimeUtils.getOffectDay. It is
     * compared against 7, 42 and 60.
     */
    private var pregnancyDays: Int = 0
    /**
     * Set to true for goal 10212, which blocks load-more. Any other goal sets it back to false.
     */
    private var noMoreData: Boolean = false
    /**
     * Mirrors the latest setUserVisibleHint value, so onResume refreshes only while this page is
     * the visible tab.
     */
    private var userVisible: Boolean = false
    /**
     * Goal seen by the previous updateStatus. When the user leaves goal 10212, the featured and
     * bottom sections are reloaded, because that goal hides them.
     */
    private var lastGoalId: Int = 0
    private val TAG = SportHomesFragment::class.java.simpleName

    /**
     * Skips the first resume because the visibility hint already triggers a refresh. Each later
     * resume re-reads the user, for example after returning from a course or test screen.
     */
    override fun onResume() {
        super.onResume()
        if (!resumed) {
            resumed = true
            return
        }
        // Refreshes only when this fragment is the tab the user sees.
        if (userVisible) {
            // Without a token, the default cards are shown instead of the plan.
            if (UserInfoUtil.getToken().isNullOrEmpty()) {
                openAppSettings()
            } else {
                requestUserInfo2(object : ResultCallback {
                    override fun successCallback(response: Any) {
                        updateStatus(false)
                    }

                    override fun errorCallback(ex: Exception) {
                        updateStatus(false)
                    }
                })
            }
        }
    }

    /**
     * Called by the pager when the tab is shown or hidden. Only showing the tab triggers work.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        if (isVisibleToUser) {
            if (UserInfoUtil.getToken().isNullOrEmpty()) {
                // openAppSettings touches views and topAdapter, which are set up in initViews.
                // Before the first resume they may not be ready yet, so the call is delayed by
                // 1000 ms through handler.
                if (resumed) {
                    openAppSettings()
                } else {
                    handler.postDelayed({ openAppSettings() }, 1000)
                }
            } else {
                // Both callbacks run updateStatus(false), so the UI is rebuilt from the current
                // userInfo even when the refresh fails.
                requestUserInfo2(object : ResultCallback {
                    override fun successCallback(response: Any) {
                        updateStatus(false)
                    }

                    override fun errorCallback(ex: Exception) {
                        updateStatus(false)
                    }
                })
            }
        }
    }

    /**
     * Picks the view state from userInfo. fromHint only controls whether the featured and video
     * sections reload, and only pull-to-refresh passes true. Example: goal 10212 shows the
     * pregnancy panels and returns early. Switching from 10212 to any other goal takes the
     * setPlanViewsVisible(false, true) path and reloads both sections. Nothing happens while
     * userInfo is null.
     */
    private fun updateStatus(fromHint: Boolean) {
        val userInfo = userInfo
        if (userInfo != null) {
            if (userInfo.healthGoalId == 10212) {
                lastGoalId = userInfo.healthGoalId
                setPlanViewsVisible(true, false)
                noMoreData = true
                return
            }
            // Clears any previous code for goal 10213. It is set again below only when flag is "1"
            // and the code is non-empty.
            if (userInfo.healthGoalId == 10213) {
                currentCode = null
            }

            if (lastGoalId == 10212) {
                setPlanViewsVisible(false, true)
            } else {
                setPlanViewsVisible(false, fromHint)
            }

            noMoreData = false
            lastGoalId = userInfo.healthGoalId
            val extendData = userInfo.extendData
            // A goal of 0, or a missing extendData, skips the status switch and goes straight to
            // the no-plan views.
            if (userInfo.healthGoalId != 0 && extendData != null) {
                // Status values other than 0, 1, 2, 5 and 6 leave the views unchanged, because
                // there is no else branch.
                when (userInfo.status) {
                    0 -> {
                        // For status 0, a flag of "1" loads a plan, any other non-empty flag shows
                        // the cannot-exercise view, and an empty flag shows the no-plan view.
                        if (!extendData.flag.isNullOrEmpty()) {
                            if (extendData.flag == "1") {
                                if (userInfo.healthGoalId == 10213) {
                                    if (!extendData.code.isNullOrEmpty()) {
                                        currentCode = extendData.code
                                    }
                                    updatePregnancyStatus(true)
                                } else {
                                    loadWeekPlan()
                                }
                            } else {
                                showNotCanSportView()
                            }
                        } else {
                            if (userInfo.healthGoalId == 10213) {
                                updatePregnancyStatus(false)
                            } else {
                                showNoPlan()
                            }
                        }
                    }
                    1, 2 -> {
                        showNoPlan()
                    }
                    5 -> {
                        if (userInfo.healthGoalId == 10213) {
                            updatePregnancyStatus(false)
                        } else {
                            showNoPlan()
                        }
                    }
                    6 -> {
                        showActionButtons()
                    }
                }
            } else {
                if (userInfo.healthGoalId == 10213) {
                    updatePregnancyStatus(false)
                } else {
                    showNoPlan()
                }
            }
        }
    }

    /**
     * Resets the page for a user without a token. It shows two placeholder cards with flagStatus 0
     * and trainingMode false, and keeps the featured and bottom sections visible. No request is
     * made.
     */
    private fun openAppSettings() {
        rl_sport_statistical.visibility = View.GONE
        tv_no_fa.visibility = View.VISIBLE
        ll_yzjh.visibility = View.GONE
        tv_days.visibility = View.GONE
        ll_action.visibility = View.GONE
        rl_not_can_sport.visibility = View.GONE
        ll_yq_sm.visibility = View.GONE
        rl_data.visibility = View.VISIBLE
        ll_chwkq.visibility = View.GONE
        ll_fzj.visibility = View.GONE
        ll_yq.visibility = View.GONE
        ll_te.visibility = View.VISIBLE
        ll_ykkt.visibility = View.VISIBLE

        // All three lists are cleared so stale carousel entries from a previous plan can't be
        // reached through prev/next.
        topList.clear()
        topLeftList.clear()
        topRightList.clear()
        for (i in 1..2) {
            val bean = RoutineExerciseBean()
            if (i == 1) {
                bean.name = "有氧运动"
            } else {
                bean.name = "抗阻运动"
            }
            bean.sportTime = ""
            bean.flagStatus = 0
            topList.add(bean)
        }
        topAdapter.trainingMode = false
        topAdapter.notifyDataSetChanged()
    }

    /**
     * With isYq true, the regular sections are hidden and the ll_yq panels are shown. Otherwise
     * the featured and bottom sections come back, and reload re-requests their data.
     */
    private fun setPlanViewsVisible(isYq: Boolean, reload: Boolean) {
        if (isYq) {
            rl_sport_statistical.visibility = View.GONE
            tv_no_fa.visibility = View.VISIBLE
            ll_yzjh.visibility = View.GONE
            tv_days.visibility = View.GONE
            ll_action.visibility = View.GONE
            rl_not_can_sport.visibility = View.GONE
            ll_yq_sm.visibility = View.VISIBLE
            rl_data.visibility = View.GONE
            ll_yq.visibility = View.VISIBLE
            ll_te.visibility = View.GONE
            ll_ykkt.visibility = View.GONE
        } else {
            ll_yq_sm.visibility = View.GONE
            ll_yq.visibility = View.GONE
            ll_te.visibility = View.VISIBLE
            ll_ykkt.visibility = View.VISIBLE
            if (reload) {
                loadTeSeClasses()
                loadVideoList()
            }
        }
    }

    /**
     * Decides the postpartum view from pregnancyDays. A typeId of "12301" uses a 7-day threshold,
     * and every other value, null included, uses 42. Example with threshold 42 and pregnancyDays
     * 30: buildPlanList(hasPlan, false, 12) shows a countdown of 12. With pregnancyDays 50 and
     * hasPlan, isPregnancyFirstPeriod returns false and loadWeekPlan runs. Without pregnancyExtend
     * the views are left unchanged.
     */
    private fun updatePregnancyStatus(hasPlan: Boolean) {
        val userInfo = userInfo!!
        if (userInfo.pregnancyExtend != null) {
            pregnancyDays = DateTimeUtils.getOffectDay(
                DateTimeUtils.getCurrentDate(Utils.yyyymmdd),
                userInfo.pregnancyExtend.childBirthDate,
                "yyyyMMdd"
            )
            val typeId = userInfo.pregnancyExtend.childBirthTypeId
            if (!typeId.isNullOrEmpty() && typeId == "12301") {
                if (pregnancyDays >= 7) {
                    // Past the threshold with a plan, the user is either asked to test again or
                    // given the weekly plan. Without a plan, the cards are built with flagStatus
                    // 3.
                    if (hasPlan) {
                        if (isPregnancyFirstPeriod()) {
                            showTestAgainDialog()
                        } else {
                            loadWeekPlan()
                        }
                    } else {
                        buildPlanList(false, true, 0)
                    }
                } else {
                    buildPlanList(hasPlan, false, 7 - pregnancyDays)
                }
            } else {
                if (pregnancyDays >= 42) {
                    if (hasPlan) {
                        if (isPregnancyFirstPeriod()) {
                            showTestAgainDialog()
                        } else {
                            loadWeekPlan()
                        }
                    } else {
                        buildPlanList(false, true, 0)
                    }
                } else {
                    buildPlanList(hasPlan, false, 42 - pregnancyDays)
                }
            }
        }
    }

    /**
     * Returns true only when today is at least 60 days out but the date inside currentCode was
     * under 60 days from childBirthDate, as computed by getOffectDay. The code's last character is
     * dropped before parsing. An empty or null code returns false.
     */
    private fun isPregnancyFirstPeriod(): Boolean {
        if (pregnancyDays >= 60) {
            val code = currentCode
            if (!code.isNullOrEmpty()) {
                val str = code.substring(0, code.length - 1)
                val offectDay = DateTimeUtils.getOffectDay(
                    str,
                    userInfo!!.pregnancyExtend.childBirthDate,
                    "yyyyMMdd"
                )
                if (offectDay < 60) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The dialog is created once and reused on later calls.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * show() runs before window.setContentView. AlertDialog installs its own layout when it is
     * first shown, and any content set earlier would be replaced by that layout. The dialog can't
     * be cancelled by back or by an outside touch, so the button below is the close path wired
     * here.
     */
    private fun showTestAgainDialog() {
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.my_dialog_style)).create()
            alertDialog!!.setCancelable(false)
            alertDialog!!.setCanceledOnTouchOutside(false)
            alertDialog!!.show()

            val window = alertDialog!!.window
            val dialogView = layoutInflater.inflate(R.layout.dialog_test_again, null)

            val mbt_cp = dialogView.findViewById<MyButton>(R.id.mbt_cp)!!
            mbt_cp.setCornerRadiiAndBgColor(floatArrayOf(0f, 0f, 0f, 0f, 20f, 20f, 20f, 20f), 4)
            // Dismisses first, so the dialog is not left showing over the test screen.
            mbt_cp.setOnClickListener {
                alertDialog!!.dismiss()
                startActivity(Intent(activity, sprotChanHouTestActivity::class.java))
            }

            window!!.setContentView(dialogView)
        } else if (!alertDialog!!.isShowing) {
            alertDialog!!.show()
        }
    }

    /**
     * pageIndex is 1-based, pageSize is sent as a string, and totalCount is the total reported by
     * the last video response.
     */
    private var pageIndex: Int = 1
    private var pageSize: String = "10"
    private var totalCount: Int = 0

    /**
     * The adapter receives topList itself, so later in-place changes show up after
     * notifyDataSetChanged. The strip scrolls horizontally.
     */
    private fun initTopList() {
        topLeftList = ArrayList()
        topRightList = ArrayList()
        topList = ArrayList()

        topAdapter = RoutineExerciseAdapter(topList, context, false)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rcv_top.layoutManager = layoutManager
        rcv_top.adapter = topAdapter
        topAdapter.setOnTopItemClickListener(onItemClickListener)
    }

    /**
     * Handles the start, previous and next buttons on the top cards. All of them read topList at
     * the tapped position.
     */
    private val onItemClickListener = object : RoutineExerciseAdapter.OnTopItemClickListener {
        // Ignores quick repeat taps. A user without a token is sent to SMS login with isLogin set.
        // Otherwise the action depends on userInfo.status, and statuses other than 0, 1, 2 and 5
        // do nothing.
        override fun onBeginClick(pos: Int) {
            if (Utils.isDoubleClick()) return
            val token = UserInfoUtil.getToken()
            if (token.isNullOrEmpty()) {
                val intent = Bundle()
                intent.putBoolean("isLogin", true)
                openActivity(SmsLoginActivity::class.java, intent)
                return
            }

            when (userInfo!!.status) {
                0 -> {
                    trackButtonClick("常规课程")
                    currentExercise = topList[pos]
                    // trainingMode is true for the postpartum cards from buildPlanList and
                    // buildPostpartumList. For those cards, flagStatus 1 opens the test, 3 opens
                    // the evaluation page, and other values open the course that matches the card
                    // name.
                    if (topAdapter.trainingMode) {
                        when (currentExercise!!.flagStatus) {
                            1 -> {
                                val intent = Intent(activity, sprotChanHouTestActivity::class.java)
                                try {
                                    // A currentCode ending in "C" gives selectPosition 2. Any
                                    // other last letter adds no extra. If currentCode is null or
                                    // empty, the call throws and the catch starts the same intent
                                    // without the extra.
                                    val substring = currentCode!!.substring(currentCode!!.length - 1)
                                    when (substring) {
                                        "A" -> {
                                            intent.putExtra("selectPosition", 0)
                                        }
                                        "B" -> {
                                            intent.putExtra("selectPosition", 1)
                                        }
                                        "C" -> {
                                            intent.putExtra("selectPosition", 2)
                                        }
                                        "D" -> {
                                            intent.putExtra("selectPosition", 3)
                                        }
                                    }
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    startActivity(intent)
                                }
                            }
                            3 -> {
                                openWebView(
                                    null,
                                    null,
                                    "https://h5.sportcourse.example/#/SportAndHealthy/baseEvaluationInfo",
                                    null,
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            }
                            else -> {
                                // Only these three names open a page. Any other card name does
                                // nothing here.
                                when (currentExercise!!.name) {
                                    "盆底肌训练" -> {
                                        openWebView(
                                            null,
                                            null,
                                            "https://h5.sportcourse.example/#/courseIntroduction?typeId=" + ExerciseType.PenDiJi.value,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                    }
                                    "腹直肌·强化" -> {
                                        openWebView(
                                            null,
                                            null,
                                            "https://h5.sportcourse.example/#/courseIntroduction?typeId=" + ExerciseType.FuZhiJi.value,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                    }
                                    "腹直肌·呼吸" -> {
                                        openWebView(
                                            null,
                                            null,
                                            "https://h5.sportcourse.example/#/courseIntroduction?typeId=" + ExerciseType.HuXi.value,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // Regular cards: resistance cards are recognised by a substring of their
                        // name and opened by category. Aerobic cards are routed by id.
                        val name = currentExercise!!.name
                        if (name.contains("徒手") || name.contains("弹力带") || name.contains("哑铃") || name.contains(
                                "混合"
                            )
                        ) {
                            openCourseByName(name)
                        } else {
                            if (currentExercise!!.id.isNullOrEmpty()) return
                            // The running type first asks for both location permissions with
                            // request code 1, and continues in onPermissionGranted.
                            if (currentExercise!!.id == ExerciseType.PaoBu.value) {
                                requestPermissions(
                                    1,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                            } else {
                                openSportByType(
                                    currentExercise!!.id,
                                    name,
                                    exerciseScheme!!.aerobicScheme.aerobicExerciseDuration
                                )
                            }
                        }
                    }
                }
                // Statuses 1, 2 and 5 each open a fixed web page, regardless of which card was
                // tapped.
                1 -> {
                    openWebView(
                        null,
                        null,
                        "https://h5.sportcourse.example/#/baseInfo",
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                }
                2 -> {
                    openWebView(
                        null,
                        null,
                        "https://h5.sportcourse.example/#/my1/projectDesign/healthrequests",
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                }
                5 -> {
                    openWebView(
                        null,
                        null,
                        "https://h5.sportcourse.example/#/SportAndHealthy/baseEvaluationInfo",
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                }
                else -> {
                }
            }
        }

        // Steps one card back. A resistance name moves rightIndex down and appends
        // topRightList[rightIndex] at the end. Any other name moves leftIndex down and inserts
        // topLeftList[leftIndex] at the front. This relies on buildExerciseList putting aerobic
        // first and resistance last. Example: with leftIndex 2, the tapped card is replaced by
        // topLeftList[1]. At index 0 nothing changes.
        override fun onLastClick(pos: Int) {
            currentExercise = topList[pos]
            val name = currentExercise!!.name
            if (name.contains("徒手") || name.contains("弹力带") || name.contains("哑铃") || name.contains("混合")) {
                if (rightIndex != 0) {
                    rightIndex--
                    topList.removeAt(pos)
                    topList.add(topList.size, topRightList[rightIndex])
                } else return
            } else {
                if (leftIndex != 0) {
                    leftIndex--
                    topList.removeAt(pos)
                    topList.add(0, topLeftList[leftIndex])
                } else return
            }
            topAdapter.notifyDataSetChanged()
        }

        // Mirror of onLastClick, stepping forward and stopping at the last index. Example: with
        // two resistance categories and rightIndex 0, the end card becomes topRightList[1].
        override fun onNextClick(pos: Int) {
            currentExercise = topList[pos]
            val name = currentExercise!!.name
            if (name.contains("徒手") || name.contains("弹力带") || name.contains("哑铃") || name.contains("混合")) {
                if (rightIndex != topRightList.size - 1) {
                    rightIndex++
                    topList.removeAt(pos)
                    topList.add(topList.size, topRightList[rightIndex])
                } else return
            } else {
                if (leftIndex != topLeftList.size - 1) {
                    leftIndex++
                    topList.removeAt(pos)
                    topList.add(0, topLeftList[leftIndex])
                } else return
            }
            topAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Each of the three featured slots opens the group at the same index. Taps are ignored until
     * enough groups have loaded.
     */
    private fun initActionClicks() {
        action1.setOnClickListener {
            if (teSeGroupList.isNullOrEmpty()) return@setOnClickListener
            openSportGroup(teSeGroupList!![0])
        }
        action2.setOnClickListener {
            if (teSeGroupList.isNullOrEmpty()) return@setOnClickListener
            if (teSeGroupList!!.size <= 1) return@setOnClickListener
            openSportGroup(teSeGroupList!![1])
        }
        action3.setOnClickListener {
            if (teSeGroupList.isNullOrEmpty()) return@setOnClickListener
            if (teSeGroupList!!.size <= 2) return@setOnClickListener
            openSportGroup(teSeGroupList!![2])
        }
        // Opens the full featured list page, passing a title and navigation flags.
        look_more.setOnClickListener {
            openWebView(
                "1",
                "特色课程",
                "https://h5.sportcourse.example/#/CharacteristicCourses",
                "2",
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * A null group or a sportGroupId of 0 is treated as no group. The view is tracked and then the
     * course page is opened, keyed by the group id.
     */
    private fun openSportGroup(group: SprotTeSeClassBean.SportGroupListDTO?) {
        if (group == null || group.sportGroupId == 0) return
        trackContentBrowse(group.sportGroupId.toString(), "特色课程")
        openWebView(
            null,
            null,
            "https://h5.sportcourse.example/#/courseIntroduction?typeId=" + group.sportGroupId,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * The layout manager gives up its own vertical scrolling. Each tap is tracked by topicId and
     * then opened.
     */
    private fun initBottomList() {
        bottomList = ArrayList()
        bottomAdapter = SportHomeBottomAdapter(bottomList, context)
        rcv_bottom.layoutManager = BottomLayoutManager()
        rcv_bottom.adapter = bottomAdapter
        bottomAdapter.setOnItemClickListener(object : ItemRecyclerAdapter.ItemClickListener {
            override fun onClickListener(v: View?, position: Int) {
                if (Utils.isDoubleClick()) return
                trackContentBrowse(bottomList[position].topicId, "运康课堂")
                openBottomItem(position)
            }
        })
    }

    /**
     * Type "11" opens an article in WebViewActivity, with a WebBean serialized to JSON under
     * "webBean". Type "10" opens the video screen. Other types open nothing but still count a
     * read. The local readCount is bumped so the row updates without a reload; for example, "41"
     * becomes "42", with the old value parsed by Utils.getIntZero. addLike then reports the read.
     */
    private fun openBottomItem(pos: Int) {
        val dto = bottomList[pos]
        val type = bottomList[pos].type
        if (type == "11") {
            val intent = Intent(context, WebViewActivity::class.java)
            val gson = GsonUtil.getInstance()
            val bean = WebBean()
            bean.showNav = "1"
            bean.titleText = dto.title
            bean.leftIcon = "2"
            bean.setURL(dto.textUrl)
            bean.commentId = dto.topicId
            intent.putExtra("webBean", gson.toJson(bean))
            startActivity(intent)
        } else if (type == "10") {
            val intent = Intent(context, SprotMoveActivity::class.java)
            intent.putExtra("topId", dto.topicId)
            intent.putExtra("vdeio", dto.videoUrl)
            intent.putExtra("title", dto.title)
            startActivity(intent)
        }
        dto.readCount = (Utils.getIntZero(dto.readCount) + 1).toString()
        bottomAdapter.notifyItemChanged(pos)
        addLike(dto.topicId)
    }

    /**
     * The three pregnancy panels open the same page and differ only in the stage id query value.
     */
    private fun initPregnancyClicks() {
        ll_yq_1.setOnClickListener {
            openWebView(
                null,
                null,
                "https://h5.sportcourse.example/#/pregnancyAction?pregnancyStatgeId=10601",
                null,
                null,
                null,
                null,
                null
            )
        }
        ll_yq_2.setOnClickListener {
            openWebView(
                null,
                null,
                "https://h5.sportcourse.example/#/pregnancyAction?pregnancyStatgeId=10602",
                null,
                null,
                null,
                null,
                null
            )
        }
        ll_yq_3.setOnClickListener {
            openWebView(
                null,
                null,
                "https://h5.sportcourse.example/#/pregnancyAction?pregnancyStatgeId=10603",
                null,
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * Used only to delay openAppSettings. A no-argument Handler binds to the Looper of the thread
     * that creates the fragment.
     */
    private val handler: HomeHandler = HomeHandler()

    override fun getLayoutId(): Int {
        return R.layout.fragment_sport_homes
    }

    /**
     * initTopList must run first, because the other paths clear or read the lists it creates.
     */
    override fun initViews(view: View) {
        initTopList()
        initActionClicks()
        initBottomList()
        initPregnancyClicks()
        // pull to refresh
        srl.setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener {
            // Pull-to-refresh restarts paging. updateStatus(true) reloads the featured and video
            // sections through setPlanViewsVisible. finishRefresh runs right away, without waiting
            // for the requests.
            pageIndex = 1
            if (!UserInfoUtil.getToken().isNullOrEmpty()) {
                requestUserInfo2(object : ResultCallback {
                    override fun successCallback(response: Any) {
                        updateStatus(true)
                    }

                    override fun errorCallback(ex: Exception) {
                        updateStatus(true)
                    }
                })
            }
            it.finishRefresh()
        })
        srl.setEnableLoadMore(true)
        // load more
        srl.setOnLoadMoreListener(com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
            // Loads another page while pageIndex * 10 is within totalCount. Example with
            // totalCount 25: page 1 gives 10 ≤ 25 and page 2 loads; page 2 gives 20 ≤ 25 and page
            // 3 loads; page 3 gives 30 > 25, so no more data. Goal 10212 blocks paging through
            // noMoreData.
            if (!noMoreData && pageIndex * 10 <= totalCount) {
                pageIndex++
                loadVideoList()
                srl.finishLoadMore()
            } else {
                srl.finishLoadMore()
                it.setNoMoreData(true)
            }
        })
    }

    /**
     * Records the current goal so the first updateStatus doesn't treat it as a change. Then it
     * loads the featured groups and the first video page.
     */
    override fun initData() {
        val userInfo = userInfo
        if (userInfo != null) {
            lastGoalId = userInfo.healthGoalId
        }

        loadTeSeClasses()
        loadVideoList()
    }

    override fun initListeners() {
        // Opens the weekly plan page with a title and header colours.
        ll_yzjh.setOnClickListener {
            openWebView(
                "1",
                "一周运动计划",
                "https://h5.sportcourse.example/#/sportplan",
                "1",
                "#79C76F",
                "#ffffff",
                null,
                null
            )
        }

        // Uses the same letter-to-selectPosition mapping as the flagStatus 1 branch of
        // onBeginClick. A null or empty code starts the test without the extra.
        ll_fzj.setOnClickListener {
            val intent = Intent(activity, sprotChanHouTestActivity::class.java)
            try {
                val substring = currentCode!!.substring(currentCode!!.length - 1)
                when (substring) {
                    "A" -> {
                        intent.putExtra("selectPosition", 0)
                    }
                    "B" -> {
                        intent.putExtra("selectPosition", 1)
                    }
                    "C" -> {
                        intent.putExtra("selectPosition", 2)
                    }
                    "D" -> {
                        intent.putExtra("selectPosition", 3)
                    }
                }
                startActivity(intent)
            } catch (e: Exception) {
                startActivity(intent)
            }
        }
    }

    /**
     * Request code 1 comes from the running card in onBeginClick. The run screen gets the aerobic
     * duration from exerciseScheme.
     */
    override fun onPermissionGranted(requestCode: Int) {
        if (requestCode == 1) {
            val intent = Intent(context, SprotRunActivity::class.java)
            intent.putExtra("equipTypeId", ExerciseType.PaoBu.value)
            intent.putExtra("duration", exerciseScheme!!.aerobicScheme.aerobicExerciseDuration)
            startActivity(intent)
        }
    }

    /**
     * Each call picks one of four category ids at random, so the featured cards can change between
     * loads.
     */
    private fun loadTeSeClasses() {
        val arr = arrayOf("20601", "20602", "20603", "20604")
        RetrofitClientUtils.createService(ExerciseApiService::class.java)
            .getTeSeClass(arr[Random().nextInt(arr.size)])
            .compose(RxJavaUtil.applySchedulers())
            .subscribe(object : BaseSubscriber<Any?>(context) {
                override fun onNext(response: Any?) {
                    // The raw response is cast without a check to the expected generic type.
                    handleResult(response as BaseResponse<SprotTeSeClassBean, Any>?)
                }

                private fun handleResult(response: BaseResponse<SprotTeSeClassBean, Any>?) {
                    super.onNext(response)
                    if (response != null && response.isOk && response.data != null) {
                        teSeGroupList = response.data.sportGroupList
                        if (!teSeGroupList.isNullOrEmpty()) {
                            // The card views are rebound only when at least three groups arrive.
                            // teSeGroupList is replaced either way, so the click handlers use the
                            // new list.
                            if (teSeGroupList!!.size >= 3) {
                                bindSportGroup(teSeGroupList!![0], image1, name1, tv_content_1)
                                bindSportGroup(teSeGroupList!![1], image2, name2, tv_content_2)
                                bindSportGroup(teSeGroupList!![2], image3, name3, tv_content_3)
                            }
                        }
                    }
                }

                // Errors are ignored, so the previous cards and list stay in place.
                override fun onError(throwable: ResponseThrowable) {
                }
            })
    }

    /**
     * group.duration is handled as seconds. At 60 or more it is shown as whole minutes by integer
     * division, so 150 shows 2 minutes. Below 60 it shows seconds, so 45 shows 45. Energy and the
     * level label follow.
     */
    private fun bindSportGroup(
        group: SprotTeSeClassBean.SportGroupListDTO,
        iv: ImageView,
        name: TextView,
        intro: TextView
    ) {
        GlidUtils.getInstance(context).HttpImageRadios(
            10,
            group.sportGroupStaticUrl.toString(), iv
        )
        name.text = group.sportGroupName
        if (group.duration >= 60) {
            intro.text =
                (group.duration / 60).toString() + "分钟  " + group.energy + "大卡    " + getLevelName(group.contentLevel)
        } else {
            intro.text = group.duration.toString() + "秒  " + group.energy + "大卡    " + getLevelName(group.contentLevel)
        }
    }

    /**
     * Page 1 replaces the list, which is what pull-to-refresh relies on. Later pages append to it.
     * totalCount is updated from every response and feeds the load-more check.
     */
    private fun loadVideoList() {
        RetrofitClientUtils.createService(SciencePopularApiService::class.java)
            .getVdioLists(pageIndex.toString(), pageSize, "1")
            .compose(RxJavaUtil.applySchedulers())
            .subscribe(object : BaseSubscriber<Any?>(context) {
                override fun onNext(response: Any?) {
                    handleResult(response as BaseResponse<SprotHomeVdioBean, Any>?)
                }

                private fun handleResult(response: BaseResponse<SprotHomeVdioBean, Any>?) {
                    if (response != null && response.isOk) {
                        val sportHomeVdioBean = response.data as SprotHomeVdioBean
                        totalCount = sportHomeVdioBean.totalCount

                        if (pageIndex == 1) {
                            bottomList.clear()
                        }
                        if (!sportHomeVdioBean.topicContentInfoList.isNullOrEmpty()) {
                            bottomList.addAll(sportHomeVdioBean.topicContentInfoList)
                        }

                        bottomAdapter.notifyDataSetChanged()
                    }
                }

                // Failures are only logged, and the list keeps its current contents.
                override fun onError(throwable: ResponseThrowable) {
                    Log.i(TAG, "运康首页底部请求错误$throwable")
                }
            })
    }

    /**
     * Reports a read for the topic without waiting for the result. The subscription is handed to
     * setHelperListener, and LikeSubscriber ignores errors.
     */
    private fun addLike(topicId: String?) {
        val helperIRefreshListener =
            RetrofitClientUtils.createService(SciencePopularApiService::class.java)
                .AddLikeReader(topicId)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(LikeSubscriber())
        this.setHelperListener(helperIRefreshListener)
    }

    /**
     * First step of the plan chain. Success and failure both continue to loadRoutineScheme, and a
     * failure leaves weekScheduleCount at 0.
     */
    private fun loadWeekPlan() {
        RetrofitClientUtils.createService(UserApiService::class.java)
            .getWeekJiHua()
            .compose(RxJavaUtil.applySchedulers())
            .subscribe(object : BaseSubscriber<Any?>(context) {
                override fun onNext(response: Any?) {
                    handleResult(response as BaseResponse<SprotWeekBean, Any>?)
                }

                override fun onError(throwable: ResponseThrowable) {
                    weekScheduleCount = 0
                    loadRoutineScheme()
                }

                private fun handleResult(response: BaseResponse<SprotWeekBean, Any>?) {
                    // The count is reset before counting, so a response without data leaves it at
                    // 0.
                    weekScheduleCount = 0
                    if (response != null && response.isOk && response.data != null) {
                        if (!(response.data as SprotWeekBean).dateScheduleList.isNullOrEmpty()) {
                            for (datum in (response.data as SprotWeekBean).dateScheduleList) {
                                // Null or empty day entries are skipped. Three entries with one
                                // empty one count as 2.
                                if (datum.isNullOrEmpty()) continue
                                ++weekScheduleCount
                            }
                        }
                    }
                    loadRoutineScheme()
                }
            })
    }

    /**
     * Requests today's scheme. On success, the three lists are cleared, the scheme is kept in
     * memory and in SharedPrefsUtil, the builder for the user's goal runs, and the statistics row
     * is shown and loaded.
     */
    private fun loadRoutineScheme() {
        RetrofitClientUtils.createService(ExerciseApiService::class.java)
            .getRoutineExerciseScheme(Utils.getCurrentTime(Utils.yyyymmdd))
            .compose(RxJavaUtil.applySchedulers())
            .subscribe(object : BaseSubscriber<Any?>(context) {
                override fun onNext(response: Any?) {
                    handleResult(response as BaseResponse<RoutineExerciseSchemeBean, Any>?)
                }

                override fun onError(throwable: ResponseThrowable) {
                }

                private fun handleResult(response: BaseResponse<RoutineExerciseSchemeBean, Any>?) {
                    if (response != null && response.isOk) {
                        topList.clear()
                        topLeftList.clear()
                        topRightList.clear()
                        exerciseScheme = response.data
                        SharedPrefsUtil.saveObject("RoutineExerciseSchemeBean", exerciseScheme)
                        if (userInfo!!.healthGoalId == 10213) {
                            buildPostpartumList()
                        } else {
                            buildExerciseList()
                        }
                        rl_sport_statistical.visibility = View.VISIBLE
                        loadSportStatistical()
                    } else {
                        // Failure codes: 10000 and 99999 change nothing, 10013 shows the action
                        // buttons, 10014 falls back to the no-plan views, and any other code shows
                        // the server message if there is one. The code is parsed with
                        // Integer.parseInt.
                        when (Integer.parseInt(response!!.code)) {
                            10000, 99999 -> {
                            }
                            10013 -> {
                                showActionButtons()
                            }
                            10014 -> {
                                if (userInfo!!.healthGoalId == 10213) {
                                    updatePregnancyStatus(false)
                                } else {
                                    showNoPlan()
                                }
                            }
                            else -> {
                                if (!response.msg.isNullOrEmpty()) {
                                    ToastUtils.show(response.msg)
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Expects the lists to be already cleared by loadRoutineScheme. A missing scheme, a zero week
     * count, or two missing sub-schemes all show the action buttons instead.
     */
    private fun buildExerciseList() {
        if (exerciseScheme == null || weekScheduleCount == 0) {
            showActionButtons()
            return
        }
        if (exerciseScheme!!.aerobicScheme == null && exerciseScheme!!.antiResistanceScheme == null) {
            showActionButtons()
            return
        }

        val aerobicScheme = exerciseScheme!!.aerobicScheme
        val antiResistanceScheme = exerciseScheme!!.antiResistanceScheme
        // The first aerobic item goes into both topList and topLeftList. Later items go only into
        // topLeftList, with showLast set and showNext on all but the last. Example with three
        // items and aerobicStatus 1: item 0 has next, item 1 has last and next, item 2 has last
        // only. The duration is used as given, in minutes.
        if (aerobicScheme != null && !aerobicScheme.aerobicExerciseList.isNullOrEmpty()) {
            val aerobicExerciseList = aerobicScheme.aerobicExerciseList
            val aerobicExerciseBean = aerobicExerciseList[0]
            aerobicExerciseBean.sportTime = aerobicScheme.aerobicExerciseDuration.toString() + "分钟"
            aerobicExerciseBean.flagStatus = exerciseScheme!!.aerobicStatus
            aerobicExerciseBean.sportTypeName = "有氧"
            if (exerciseScheme!!.aerobicStatus == 1 && aerobicExerciseList.size > 1) {
                aerobicExerciseBean.showNext = true
            }
            topList.add(aerobicExerciseBean)

            topLeftList.add(aerobicExerciseBean)
            if (aerobicExerciseList.size > 1) {
                for (i in aerobicExerciseList.indices) {
                    if (i == 0) continue
                    val aerobicExerciseBean1 = aerobicExerciseList[i]
                    aerobicExerciseBean1.sportTime = aerobicScheme.aerobicExerciseDuration.toString() + "分钟"
                    aerobicExerciseBean1.flagStatus = exerciseScheme!!.aerobicStatus
                    aerobicExerciseBean1.sportTypeName = "有氧"
                    aerobicExerciseBean1.showLast = true
                    aerobicExerciseBean1.showNext = i != aerobicExerciseList.size - 1
                    topLeftList.add(aerobicExerciseBean1)
                }
            }
        }
        // topList gets a single resistance card for the first non-empty category, in the order
        // freehand, band, dumbbell, blend. That card gets showNext when the status is 1 and a
        // later category is non-empty. Durations are divided by 60, so 600 shows 10 minutes.
        if (antiResistanceScheme != null) {
            val freehandExerciseList = antiResistanceScheme.freehandExerciseList
            val resistanceBandList = antiResistanceScheme.resistanceBandList
            val dumbbellList = antiResistanceScheme.dumbbellList
            val blendExerciseList = antiResistanceScheme.blendExerciseList
            if (!freehandExerciseList.isNullOrEmpty()) {
                val routineExerciseBean = RoutineExerciseBean()
                routineExerciseBean.name = "徒手训练"
                routineExerciseBean.sportTime = (antiResistanceScheme.freehandDuration / 60).toString() + "分钟"
                routineExerciseBean.flagStatus = exerciseScheme!!.antiResistanceStatus
                routineExerciseBean.sportTypeName = "抗阻"
                if (exerciseScheme!!.antiResistanceStatus == 1 && (!resistanceBandList.isNullOrEmpty() || !dumbbellList.isNullOrEmpty() || !blendExerciseList.isNullOrEmpty())) {
                    routineExerciseBean.showNext = true
                }
                topList.add(routineExerciseBean)
            } else if (!resistanceBandList.isNullOrEmpty()) {
                val routineExerciseBean = RoutineExerciseBean()
                routineExerciseBean.name = "弹力带训练"
                routineExerciseBean.sportTime =
                    (antiResistanceScheme.resistanceBandDuration / 60).toString() + "分钟"
                routineExerciseBean.flagStatus = exerciseScheme!!.antiResistanceStatus
                routineExerciseBean.sportTypeName = "抗阻"
                if (exerciseScheme!!.antiResistanceStatus == 1 && (!dumbbellList.isNullOrEmpty() || !blendExerciseList.isNullOrEmpty())) {
                    routineExerciseBean.showNext = true
                }
                topList.add(routineExerciseBean)
            } else if (!dumbbellList.isNullOrEmpty()) {
                val routineExerciseBean = RoutineExerciseBean()
                routineExerciseBean.name = "哑铃训练"
                routineExerciseBean.sportTime = (antiResistanceScheme.dumbbellDuration / 60).toString() + "分钟"
                routineExerciseBean.flagStatus = exerciseScheme!!.antiResistanceStatus
                routineExerciseBean.sportTypeName = "抗阻"
                if (exerciseScheme!!.antiResistanceStatus == 1 && !blendExerciseList.isNullOrEmpty()) {
                    routineExerciseBean.showNext = true
                }
                topList.add(routineExerciseBean)
            } else if (!blendExerciseList.isNullOrEmpty()) {
                val routineExerciseBean = RoutineExerciseBean()
                routineExerciseBean.name = "混合训练"
                routineExerciseBean.sportTime = (antiResistanceScheme.blendDuration / 60).toString() + "分钟"
                routineExerciseBean.flagStatus = exerciseScheme!!.antiResistanceStatus
                routineExerciseBean.sportTypeName = "混合"
                topList.add(routineExerciseBean)
            }

            // topRightList gets a new card for each non-empty category, in the same order, so
            // topRightList[0] matches the card placed in topList and rightIndex 0.
            if (!freehandExerciseList.isNullOrEmpty()) {
                val routineExerciseBean = RoutineExerciseBean()
                routineExerciseBean.name = "徒手训练"
                routineExerciseBean.sportTime = (antiResistanceScheme.freehandDuration / 60).toString() + "分钟"
                routineExerciseBean.flagStatus = exerciseScheme!!.antiResistanceStatus
                topRightList.add(routineExerciseBean)
            }
            if (!resistanceBandList.isNullOrEmpty()) {
                val routineExerciseBean = RoutineExerciseBean()
                routineExerciseBean.name = "弹力带训练"
                routineExerciseBean.sportTime =
                    (antiResistanceScheme.resistanceBandDuration / 60).toString() + "分钟"
                routineExerciseBean.flagStatus = exerciseScheme!!.antiResistanceStatus
                topRightList.add(routineExerciseBean)
            }
            if (!dumbbellList.isNullOrEmpty()) {
                val routineExerciseBean = RoutineExerciseBean()
                routineExerciseBean.name = "哑铃训练"
                routineExerciseBean.sportTime = (antiResistanceScheme.dumbbellDuration / 60).toString() + "分钟"
                routineExerciseBean.flagStatus = exerciseScheme!!.antiResistanceStatus
                topRightList.add(routineExerciseBean)
            }
            if (!blendExerciseList.isNullOrEmpty()) {
                val routineExerciseBean = RoutineExerciseBean()
                routineExerciseBean.name = "混合训练"
                routineExerciseBean.sportTime = (antiResistanceScheme.blendDuration / 60).toString() + "分钟"
                routineExerciseBean.flagStatus = exerciseScheme!!.antiResistanceStatus
                topRightList.add(routineExerciseBean)
            }
            // With antiResistanceStatus 1 and three categories, the flags become next, then last
            // and next, then last. With any other status, no arrows are shown.
            if (topRightList.size > 0) {
                for (i in topRightList.indices) {
                    topRightList[i].sportTypeName = "抗阻"
                    topRightList[i].showLast =
                        exerciseScheme!!.antiResistanceStatus == 1 && i != 0
                    topRightList[i].showNext =
                        exerciseScheme!!.antiResistanceStatus == 1 && i != topRightList.size - 1
                }
            }
        }
        // Shows the plan view and puts both carousels back at their first entries.
        if (topList.isNotEmpty()) {
            tv_no_fa.visibility = View.GONE
            ll_yzjh.visibility = View.VISIBLE
            tv_days.visibility = View.VISIBLE
            ll_action.visibility = View.GONE
            rl_not_can_sport.visibility = View.GONE
            rl_data.visibility = View.VISIBLE
            ll_chwkq.visibility = View.GONE
            ll_fzj.visibility = View.GONE
            rightIndex = 0
            leftIndex = 0
            topAdapter.trainingMode = false
            topAdapter.notifyDataSetChanged()
        } else {
            showActionButtons()
        }
    }

    /**
     * Hides the card strip and shows the cannot-exercise notice. ll_chwkq and ll_fzj are left as
     * they were.
     */
    private fun showNotCanSportView() {
        tv_no_fa.visibility = View.VISIBLE
        ll_yzjh.visibility = View.GONE
        tv_days.visibility = View.GONE
        ll_action.visibility = View.GONE
        rl_not_can_sport.visibility = View.VISIBLE
        rl_data.visibility = View.GONE
    }

    /**
     * Shows two placeholder cards with flagStatus 0, in regular mode, above the no-plan notice.
     */
    private fun showNoPlan() {
        topList.clear()
        topLeftList.clear()
        topRightList.clear()
        for (i in 1..2) {
            val bean = RoutineExerciseBean()
            if (i == 1) {
                bean.name = "有氧运动"
            } else {
                bean.name = "抗阻运动"
            }
            bean.sportTime = ""
            bean.flagStatus = 0
            topList.add(bean)
        }

        tv_no_fa.visibility = View.VISIBLE
        ll_yzjh.visibility = View.GONE
        tv_days.visibility = View.GONE
        rl_data.visibility = View.VISIBLE
        ll_chwkq.visibility = View.GONE
        ll_fzj.visibility = View.GONE
        ll_action.visibility = View.GONE
        rl_not_can_sport.visibility = View.GONE
        topAdapter.trainingMode = false
        topAdapter.notifyDataSetChanged()
    }

    /**
     * Hides the card strip and shows the action buttons. topList is not cleared, so its old
     * contents come back only through a later rebuild.
     */
    private fun showActionButtons() {
        tv_no_fa.visibility = View.GONE
        ll_yzjh.visibility = View.VISIBLE
        tv_days.visibility = View.VISIBLE
        ll_action.visibility = View.VISIBLE
        rl_not_can_sport.visibility = View.GONE
        rl_data.visibility = View.GONE
    }

    /**
     * Builds two postpartum placeholder cards in training mode. flagStatus is 3, which opens the
     * evaluation page, only when hasBirth is true and hasFa is false; otherwise it is 0. Without
     * hasBirth a countdown is shown. Example: with threshold 42 and pregnancyDays 40, remainDay is
     * 2.
     */
    private fun buildPlanList(hasFa: Boolean, hasBirth: Boolean, remainDay: Int) {
        topList.clear()
        topLeftList.clear()
        topRightList.clear()
        for (i in 1..2) {
            val bean = RoutineExerciseBean()
            if (i == 1) {
                bean.name = "盆底肌训练"
            } else {
                bean.name = "腹直肌训练"
            }
            bean.sportTime = ""
            if (hasBirth && hasFa == false) {
                bean.flagStatus = 3
            } else {
                bean.flagStatus = 0
            }
            topList.add(bean)
        }

        tv_no_fa.visibility = View.VISIBLE
        ll_yzjh.visibility = View.GONE
        tv_days.visibility = View.GONE
        rl_data.visibility = View.VISIBLE
        ll_fzj.visibility = View.GONE
        ll_action.visibility = View.GONE
        rl_not_can_sport.visibility = View.GONE
        if (hasBirth) {
            ll_chwkq.visibility = View.GONE
        } else {
            ll_chwkq.visibility = View.VISIBLE
            tv_chwkq_days.text = remainDay.toString()
        }
        topAdapter.trainingMode = true
        topAdapter.notifyDataSetChanged()
    }

    /**
     * Same guards as buildExerciseList. Card flags: 2 means openable by name, 1 opens the test,
     * and 0 with a countdown means locked. The pelvic card appears only when its exercise list is
     * non-empty.
     */
    private fun buildPostpartumList() {
        if (exerciseScheme == null || weekScheduleCount == 0) {
            showActionButtons()
            return
        }
        if (exerciseScheme!!.pelvicFloorMusclesScheme == null && exerciseScheme!!.breathingTrainingScheme == null && exerciseScheme!!.rectusAbdominisScheme == null) {
            showActionButtons()
            return
        }
        val pelvicFloorMusclesScheme = exerciseScheme!!.pelvicFloorMusclesScheme
        val breathingTrainingScheme = exerciseScheme!!.breathingTrainingScheme
        val rectusAbdominisScheme = exerciseScheme!!.rectusAbdominisScheme
        if (pelvicFloorMusclesScheme != null && pelvicFloorMusclesScheme.exerciseList.isNotEmpty()) {
            val routineExerciseBean = RoutineExerciseBean()
            routineExerciseBean.name = "盆底肌训练"
            routineExerciseBean.flagStatus = 2
            topList.add(routineExerciseBean)
        }
        // Without a code, a single test card stands in for both abdominal cards.
        if (currentCode.isNullOrEmpty()) {
            val routineExerciseBean = RoutineExerciseBean()
            routineExerciseBean.name = "腹直肌训练"
            routineExerciseBean.flagStatus = 1
            topList.add(routineExerciseBean)
        } else {
            if (breathingTrainingScheme != null && breathingTrainingScheme.exerciseList.isNotEmpty()) {
                val routineExerciseBean = RoutineExerciseBean()
                routineExerciseBean.name = "腹直肌·呼吸"
                routineExerciseBean.flagStatus = 2
                topList.add(routineExerciseBean)
            }
            if (rectusAbdominisScheme != null) {
                // The warm-up map is checked first. The main map is used only when the warm-up map
                // is null, so at most one strengthening card is added. Example: pregnancyDays 45
                // shows a 15-day countdown with flag 0.
                if (rectusAbdominisScheme.rectusAbdominisWarmupMap != null) {
                    if (!rectusAbdominisScheme.rectusAbdominisWarmupMap.exerciseList.isNullOrEmpty()) {
                        val routineExerciseBean = RoutineExerciseBean()
                        routineExerciseBean.name = "腹直肌·强化"
                        if (pregnancyDays < 60) {
                            routineExerciseBean.sportTime =
                                (60 - pregnancyDays).toString() + "天后开启"
                            routineExerciseBean.flagStatus = 0
                        } else {
                            routineExerciseBean.flagStatus = 2
                        }
                        topList.add(routineExerciseBean)
                    }
                } else if (rectusAbdominisScheme.rectusAbdominisMap != null) {
                    if (!rectusAbdominisScheme.rectusAbdominisMap.exerciseList.isNullOrEmpty()) {
                        val routineExerciseBean = RoutineExerciseBean()
                        routineExerciseBean.name = "腹直肌·强化"
                        if (pregnancyDays < 60) {
                            routineExerciseBean.sportTime =
                                (60 - pregnancyDays).toString() + "天后开启"
                            routineExerciseBean.flagStatus = 0
                        } else {
                            routineExerciseBean.flagStatus = 2
                        }
                        topList.add(routineExerciseBean)
                    }
                }
            } else {
                // Without an abdominal scheme, the locked card is added only while under 60 days.
                // From day 60 on, no strengthening card appears.
                if (pregnancyDays < 60) {
                    val routineExerciseBean = RoutineExerciseBean()
                    routineExerciseBean.name = "腹直肌·强化"
                    routineExerciseBean.sportTime = (60 - pregnancyDays).toString() + "天后开启"
                    routineExerciseBean.flagStatus = 0
                    topList.add(routineExerciseBean)
                }
            }
        }
        if (topList.isNotEmpty()) {
            tv_no_fa.visibility = View.GONE
            ll_yzjh.visibility = View.VISIBLE
            tv_days.visibility = View.VISIBLE
            ll_action.visibility = View.GONE
            rl_not_can_sport.visibility = View.GONE
            rl_data.visibility = View.VISIBLE
            ll_chwkq.visibility = View.GONE
            ll_fzj.visibility = View.VISIBLE
            topAdapter.trainingMode = true
            topAdapter.notifyDataSetChanged()
        } else {
            showActionButtons()
        }
    }

    /**
     * Fills the statistics row for today. allDuration is divided by 60 by integer division, so 125
     * shows 2. Errors leave the previous values in place.
     */
    private fun loadSportStatistical() {
        RetrofitClientUtils.createService(ExerciseApiService::class.java)
            .getSportStatistical("9", DateTimeUtils.getCurrentDate("yyyyMMdd"))
            .compose(RxJavaUtil.applySchedulers())
            .subscribe(object : BaseSubscriber<Any?>(context) {
                override fun onNext(response: Any?) {
                    handleResult(response as BaseResponse<RehabilitationStatisticalBean, Any>?)
                }

                override fun onError(throwable: ResponseThrowable) {
                }

                private fun handleResult(response: BaseResponse<RehabilitationStatisticalBean, Any>?) {
                    if (response != null && response.isOk && response.data != null) {
                        val bean = response.data
                        tv_days.text = "已运动打卡" + bean.allDays + "天"
                        tv_icon_sport.text = (bean.allDuration / 60).toString()
                        tv_icon_kcal.text = bean.avgEnergy.toString()
                    }
                }
            })
    }

    /**
     * Maps three content level codes to labels. Any other code, 0 included, gets the default
     * label.
     */
    private fun getLevelName(contentLevel: Int): String {
        return when (contentLevel) {
            20402 -> {
                "初级"
            }
            20403 -> {
                "中级"
            }
            20404 -> {
                "高级"
            }
            else -> {
                "入门"
            }
        }
    }

    /**
     * Checks the substrings in order and the first match wins. A name containing none of them does
     * nothing.
     */
    private fun openCourseByName(name: String) {
        if (name.contains("徒手")) {
            openWebView(
                null,
                null,
                "https://h5.sportcourse.example/#/courseIntroduction?typeId=" + ExerciseType.TuShou.value,
                null,
                null,
                null,
                null,
                null
            )
        } else if (name.contains("弹力带")) {
            openWebView(
                null,
                null,
                "https://h5.sportcourse.example/#/courseIntroduction?typeId=" + ExerciseType.TanLiDai.value,
                null,
                null,
                null,
                null,
                null
            )
        } else if (name.contains("哑铃")) {
            openWebView(
                null,
                null,
                "https://h5.sportcourse.example/#/courseIntroduction?typeId=" + ExerciseType.YaLing.value,
                null,
                null,
                null,
                null,
                null
            )
        } else if (name.contains("混合")) {
            openWebView(
                null,
                null,
                "https://h5.sportcourse.example/#/courseIntroduction?typeId=" + ExerciseType.HunHe.value,
                null,
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * Three type ids open web course pages. The QiuLei id opens BallActivity with index 0. Every
     * other id also opens BallActivity, with index 1 and a different bar title. The duration is
     * passed as "sprotTime".
     */
    private fun openSportByType(typeId: String, name: String, durationTime: Int) {
        if (typeId == ExerciseType.TaiJiQuan.value) {
            openWebView(
                null,
                null,
                "https://h5.sportcourse.example/#/courseIntroduction?typeId=" + ExerciseType.TaiJiQuan.value,
                null,
                null,
                null,
                null,
                null
            )
        } else if (typeId == ExerciseType.BaDuanJin.value) {
            openWebView(
                null,
                null,
                "https://h5.sportcourse.example/#/courseIntroduction?typeId=" + ExerciseType.BaDuanJin.value,
                null,
                null,
                null,
                null,
                null
            )
        } else if (typeId == ExerciseType.TiaoSheng.value) {
            openWebView(
                null,
                null,
                "https://h5.sportcourse.example/#/courseIntroduction?typeId=" + ExerciseType.TiaoSheng.value,
                null,
                null,
                null,
                null,
                null
            )
        } else if (typeId == ExerciseType.QiuLei.value) {
            val intent = Intent(context, BallActivity::class.java)
            intent.putExtra("appBarName", "球类运动")
            intent.putExtra("index", 0)
            intent.putExtra("pageName", name)
            intent.putExtra("sprotTime", durationTime)
            startActivity(intent)
        } else {
            val intent = Intent(context, BallActivity::class.java)
            intent.putExtra("appBarName", "运动")
            intent.putExtra("index", 1)
            intent.putExtra("pageName", name)
            intent.putExtra("sprotTime", durationTime)
            startActivity(intent)
        }
    }

    /**
     * Plain Handler subclass with no overrides. It is used only for postDelayed.
     */
    private class HomeHandler : Handler()

    // Layout manager for the bottom list; scrolling is left to the enclosing view
    private class BottomLayoutManager : StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) {
        /**
         * With vertical scrolling disabled, the RecyclerView does not scroll on its own.
         */
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

    /**
     * Error handler for addLike: failures are dropped, and only the default BaseSubscriber
     * handling applies to results.
     */
    private class LikeSubscriber : BaseSubscriber<BaseResponse<Any?, Any?>?>() {
        override fun onError(throwable: ResponseThrowable) {
        }
    }
}
