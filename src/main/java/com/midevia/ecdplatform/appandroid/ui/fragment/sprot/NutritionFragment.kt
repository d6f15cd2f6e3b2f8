/*
 * Builds a nutrition screen from several Retrofit and RxJava requests: a paged list of topics, a
 * row of plan shortcuts, a headline bubble taken from a fetched list, and either a dated meal plan
 * or a generic one-day plan. Visibility hints and resumes look at the stored token and user info,
 * then refreshScheme decides which plan to load. bindDietTabs turns the plan's diet list into meal
 * tabs, picks a default tab by time of day and hands it to updateTabPlate. For the dated plan the
 * requests run as a chain, loadDietBook then loadCookContent then loadClockIn, each moving on even
 * after a failure, and the chain ends in updateNutritionViews. One tab adapter feeds both plan
 * layouts, so every plate and time label is written twice, and a Handler times the bubble while
 * dropping messages once the view is gone.
 */
package com.midevia.ecdplatform.appandroid.ui.fragment.sprot

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.application.EcdApplication
import com.midevia.ecdplatform.appandroid.base.BaseFragment
import com.midevia.ecdplatform.appandroid.base.ItemRecyclerAdapter
import com.midevia.ecdplatform.appandroid.bean.BubbleBean
import com.midevia.ecdplatform.appandroid.bean.CookBean
import com.midevia.ecdplatform.appandroid.bean.IntakeItem
import com.midevia.ecdplatform.appandroid.bean.Menu
import com.midevia.ecdplatform.appandroid.bean.SprotHomeVdioBean
import com.midevia.ecdplatform.appandroid.bean.WebBean
import com.midevia.ecdplatform.appandroid.bean.mybean.CookBookBean
import com.midevia.ecdplatform.appandroid.callback.ResultCallback
import com.midevia.ecdplatform.appandroid.httpservice.DietaryApiService
import com.midevia.ecdplatform.appandroid.httpservice.SciencePopularApiService
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils
import com.midevia.ecdplatform.appandroid.ui.activity.WebViewActivity
import com.midevia.ecdplatform.appandroid.ui.activity.login.SmsLoginActivity
import com.midevia.ecdplatform.appandroid.ui.activity.sprot.RecordDietActivity
import com.midevia.ecdplatform.appandroid.ui.activity.sprot.SprotMoveActivity
import com.midevia.ecdplatform.appandroid.ui.menu.MenuAdapter
import com.midevia.ecdplatform.appandroid.ui.adapter2.CookBookAdapter
import com.midevia.ecdplatform.appandroid.ui.adapter2.IntakeAdapter
import com.midevia.ecdplatform.appandroid.ui.adapter2.SportHomeBottomAdapter
import com.midevia.ecdplatform.appandroid.util.DateTimeUtils
import com.midevia.ecdplatform.appandroid.util.GsonUtil
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil
import com.midevia.ecdplatform.appandroid.util.Utils
import com.midevia.ecdplatform.appandroid.weight.view.MyButton
import com.midevia.ecdplatform.appandroid.weight.view.MySeekBar

/**
 * Most list fields are lateinit and are first created in initSpMenu, initBottomList and
 * initDietViews, all reached from initViews, so any method touching them, including network
 * callbacks and click handlers, must run after initViews. Views are found through requireView(),
 * which throws IllegalStateException when the fragment has no view.
 */
class NutritionFragment : BaseFragment() {
    /**
     * Topic items behind bottomAdapter; loadVideoList replaces them on page 1 and appends on later
     * pages, and the click handlers index into this list by adapter position.
     */
    private lateinit var bottomList: ArrayList<SprotHomeVdioBean.TopicContentInfoListDTO>
    private var bottomAdapter: SportHomeBottomAdapter? = null
    /**
     * Shortcut entries; refreshSpMenus rebuilds them from healthGoalId, and the click handler
     * matches entries by name, not by position.
     */
    private lateinit var spList: ArrayList<Menu>
    private var spAdapter: MenuAdapter? = null
    /**
     * The four target rows of the dated plan, rebuilt in a fixed order by updateNutritionViews
     * each time a cookBook is present.
     */
    private lateinit var intakeList: ArrayList<IntakeItem>
    private var intakeAdapter: IntakeAdapter? = null
    /**
     * Recipes of the selected tab, split by recipeType in updateTabPlate; these three lists are
     * cleared and refilled on every tab change and are read only by updatePlateFoodNames.
     */
    private lateinit var plateLeftList: ArrayList<CookBookBean.DietListDTO.RecipeListDTO>
    private lateinit var plateRightTopList: ArrayList<CookBookBean.DietListDTO.RecipeListDTO>
    private lateinit var plateRightBottomList: ArrayList<CookBookBean.DietListDTO.RecipeListDTO>
    /**
     * At most one diet entry per dietType, in the order bindDietTabs adds them; tabAdapter wraps
     * this list and is attached to both the today and the normal tab lists, so both show the same
     * tabs and the same selection.
     */
    private lateinit var tabList: ArrayList<CookBookBean.DietListDTO>
    private var tabAdapter: CookBookAdapter? = null
    /**
     * Fixed rows for the generic plan, filled once in initDietViews and not changed anywhere else
     * in this class.
     */
    private lateinit var normalIntakeList: ArrayList<IntakeItem>
    private var normalIntakeAdapter: IntakeAdapter? = null
    /**
     * Mirror of the adapter's selected tab; reset to 0 when a plan arrives, resynced at the end of
     * bindDietTabs, and used by the tab click to skip taps on the tab already shown.
     */
    private var selectedTabIndex = 0
    /**
     * Offset handed to DateTimeUtils for both the date label and the yyyyMMdd request date; the
     * arrow buttons step it by one, and a pull to refresh with a token sets it back to 0.
     */
    private var dateOffset = 0
    /**
     * Energy figures from getCookContent; a failed or not-ok reply leaves the last good value in
     * place.
     */
    private var cookContent: CookBean? = null
    /**
     * Taken energy parsed from cookContent; it is the only property here not marked private, and
     * the fragment itself is passed to SeekBarListener.
     */
    var takeEnergy = 0f
    /**
     * Divisor for the seek bar progress; zero or less shows the progress as 0.
     */
    private var totalEnergy = 0f
    /**
     * Last plan from either loadDietBook or loadCookBookOneDay; updateNutritionViews reads its
     * principle, reference and target fields.
     */
    private var cookBook: CookBookBean? = null
    /**
     * Reply of getClockIn; its protein, carbohydrate, fat and water strings become the first value
     * of each intake row, or "0" when missing.
     */
    private var nutritionSummary: CookBookBean? = null
    /**
     * Position of the next bubble to show; each show reads it and then advances it, wrapping to 0
     * once it reaches the list size.
     */
    private var bubbleIndex = 0
    /**
     * Null until loadBubbleMessages gets an ok reply with data; setUserVisibleHint shows a bubble
     * only when this holds at least one entry.
     */
    private var bubbleList: ArrayList<BubbleBean.Bubble>? = null
    /**
     * False until the first onResume, which only sets it; setUserVisibleHint uses it to choose
     * between a delayed and an immediate update.
     */
    private var hasResumed = false
    /**
     * Last value passed to setUserVisibleHint; onResume reloads only while it is true.
     */
    private var isUserVisible = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_nutrition
    }

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the fragment. Message 0 marks the headline text selected and queues message 1 three
     * seconds later; message 1 hides the bubble row and shows the plain title again. Runnables
     * sent with postDelayed run directly and do not pass through handleMessage.
     */
    private val uiHandler: Handler = object : Handler() {
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            // Delayed messages can arrive after onDestroyView; without this check requireView()
            // would throw.
            if (this@NutritionFragment.view == null) return
            when (message.what) {
                // Sent at once from setUserVisibleHint and 2000 ms after bubbles load, so a bubble
                // stays up about three or about five seconds before message 1 lands.
                0 -> {
                    requireView().findViewById<AppCompatTextView>(R.id.tv_nutrition_fragment_title_content)!!
                        .isSelected = true
                    scheduleBubbleRotation()
                }

                // Restores the plain title; nothing here sends message 0 again, so the next bubble
                // appears only on the next visibility change or bubble load.
                1 -> {
                    requireView().findViewById<TextView>(R.id.tv_nutrition_fragment_title)!!.visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_nutrition_fragment_title)!!.visibility =
                        View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.tv_nutrition_fragment_title_content)!!
                        .isSelected = false
                }
            }
        }
    }

    /**
     * The first resume only records that it happened; setUserVisibleHint handles the first showing
     * with its own delayed load. Later resumes reload the plan, but only while the fragment is the
     * visible page.
     */
    override fun onResume() {
        super.onResume()
        if (!hasResumed) {
            hasResumed = true
            return
        }
        if (!isUserVisible) return
        // Without a token the info prompt is shown and the generic plan for "10200" is loaded with
        // isToday true. With a token, user info is fetched first, and refreshScheme runs whether
        // that request succeeds or fails.
        val token = UserInfoUtil.getToken()
        if (token.isNullOrEmpty()) {
            showPerfectInfo()
            loadCookBookOneDay("10200", true)
        } else {
            requestUserInfo2(object : ResultCallback {
                override fun successCallback(response: Any) {
                    refreshScheme()
                }

                override fun errorCallback(ex: Exception) {
                    refreshScheme()
                }
            })
        }
    }

    /**
     * Can be called before the view exists; while hasResumed is still false, every view update is
     * posted 1000 ms later instead of run at once. Only a change to visible does any work; hiding
     * only records the flag.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isUserVisible = isVisibleToUser
        if (isVisibleToUser) {
            val token = UserInfoUtil.getToken()
            if (token.isNullOrEmpty()) {
                if (!hasResumed) {
                    // This runnable skips the view check in handleMessage, so it needs the view to
                    // exist a second after the first visible hint.
                    uiHandler.postDelayed({
                        showPerfectInfo()
                        loadCookBookOneDay("10200", true)
                    }, 1000)
                } else {
                    showPerfectInfo()
                    loadCookBookOneDay("10200", true)
                }
            } else {
                if (!hasResumed) {
                    uiHandler.postDelayed({
                        // Shows the next bubble with the same wrap rule as loadBubbleMessages:
                        // with 3 bubbles and bubbleIndex at 3, the index resets to 0, the first
                        // bubble is shown and the index ends at 1.
                        if (bubbleList != null && bubbleList!!.isNotEmpty()) {
                            requireView().findViewById<TextView>(R.id.tv_nutrition_fragment_title)!!.visibility = View.GONE
                            requireView().findViewById<LinearLayout>(R.id.ll_nutrition_fragment_title)!!.visibility = View.VISIBLE
                            if (bubbleIndex < bubbleList!!.size) {
                                requireView().findViewById<AppCompatTextView>(R.id.tv_nutrition_fragment_title_content)!!.text = bubbleList!![bubbleIndex].news
                                bubbleIndex++
                            } else {
                                bubbleIndex = 0
                                requireView().findViewById<AppCompatTextView>(R.id.tv_nutrition_fragment_title_content)!!.text = bubbleList!![bubbleIndex].news
                                bubbleIndex++
                            }
                            // Message 0 goes out at once rather than after 2000 ms, so this bubble
                            // gives way to the plain title about 3 seconds later.
                            uiHandler.sendEmptyMessage(0)
                        }
                    }, 1000)
                } else {
                    // Same steps as the delayed branch, run at once because the fragment has
                    // already resumed.
                    if (bubbleList != null && bubbleList!!.isNotEmpty()) {
                        requireView().findViewById<TextView>(R.id.tv_nutrition_fragment_title)!!.visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_nutrition_fragment_title)!!.visibility = View.VISIBLE
                        if (bubbleIndex < bubbleList!!.size) {
                            requireView().findViewById<AppCompatTextView>(R.id.tv_nutrition_fragment_title_content)!!.text = bubbleList!![bubbleIndex].news
                            bubbleIndex++
                        } else {
                            bubbleIndex = 0
                            requireView().findViewById<AppCompatTextView>(R.id.tv_nutrition_fragment_title_content)!!.text = bubbleList!![bubbleIndex].news
                            bubbleIndex++
                        }
                        uiHandler.sendEmptyMessage(0)
                    }
                }
                // Sent without waiting for the delayed runnable above, so refreshScheme may run
                // before or after the bubble update.
                requestUserInfo2(object : ResultCallback {
                    override fun successCallback(response: Any) {
                        refreshScheme()
                    }

                    override fun errorCallback(ex: Exception) {
                        refreshScheme()
                    }
                })
            }
        }
    }

    /**
     * Only queues message 1, which restores the plain title; it does not show another bubble.
     */
    private fun scheduleBubbleRotation() {
        uiHandler.sendEmptyMessageDelayed(1, 3000)
    }

    /**
     * initSpMenu, initBottomList and initDietViews create the lateinit lists and adapters that the
     * refresh handler and the later loads use, so they run before any listener is attached.
     */
    override fun initViews(view: View) {
        initSpMenu()
        initBottomList()
        val msb = requireView().findViewById<MySeekBar>(R.id.msb_nutrition_scheme_today)!!
        val textView = requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_ysr)!!
        // The listener receives the seek bar, the label next to it and this fragment.
        setSeekBarListener(msb, textView)
        initDietViews()
        // Pull to refresh sets pageIndex back to 1 so that loadVideoList replaces the list, then
        // reloads the topics and bubbles. With a token it also refetches user info, resets the
        // date to offset 0 and rebuilds the plan; without one, only the topic list reloads.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl)!!.setOnRefreshListener(
            com.scwang.smartrefresh.layout.listener.OnRefreshListener { refreshLayout: RefreshLayout ->
                pageIndex = 1
                reloadAllData()
                val token = UserInfoUtil.getToken()
                if (!token.isNullOrEmpty()) {
                    requestUserInfo2(object : ResultCallback {
                        override fun successCallback(response: Any) {
                            // Both outcomes return to the base date before refreshScheme, so
                            // loadDietBook fetches the same day the label shows.
                            dateOffset = 0
                            requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_date)!!.text =
                                DateTimeUtils.getCurrentDateAndWeekByOffset("MM月dd", 5, dateOffset)
                            refreshScheme()
                        }

                        override fun errorCallback(ex: Exception) {
                            dateOffset = 0
                            requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_date)!!.text =
                                DateTimeUtils.getCurrentDateAndWeekByOffset("MM月dd", 5, dateOffset)
                            refreshScheme()
                        }
                    })
                }
                // Called at once, so the refresh indicator stops before any of the requests above
                // has answered.
                refreshLayout.finishRefresh()
            })
        // Load more asks for another page while the pages fetched so far may not yet cover
        // totalCount.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl)!!.setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl)!!.setOnLoadMoreListener(
            com.scwang.smartrefresh.layout.listener.OnLoadMoreListener { refreshLayout ->
                if (pageIndex * 10 <= totalCount) {
                    pageIndex++
                    loadVideoList()
                    // finishLoadMore runs before loadVideoList answers; the new rows appear when
                    // its reply calls notifyDataSetChanged.
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl)!!.finishLoadMore()
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl)!!.finishLoadMore()
                    refreshLayout.setNoMoreData(true)
                }
            })
    }

    /**
     * Loads the first page of topics and, for a logged-in user, the bubbles; the plan itself is
     * loaded from the visibility and resume paths.
     */
    override fun initData() {
        reloadAllData()
    }

    /**
     * Uses the current pageIndex, so a caller that wants the list replaced sets it to 1 first.
     */
    private fun reloadAllData() {
        loadVideoList()
        val token = UserInfoUtil.getToken()
        if (!token.isNullOrEmpty()) {
            loadBubbleMessages()
        }
    }

    /**
     * Chooses between the dated plan and the generic one-day plan. A user with status 0 and a
     * non-empty `1010` value gets the today scheme, loaded per date. Everyone else gets the
     * generic plan for their healthGoalId, with 0 mapped to "10200".
     */
    private fun refreshScheme() {
        // Without userInfo, neither the shortcut menu nor the plan changes.
        val info = userInfo ?: return
        refreshSpMenus()
        val extendData = info.extendData
        if (info.status == 0 && extendData != null) {
            if (!extendData.getText1010().isNullOrEmpty()) {
                // The today layout becomes visible before the request is sent, so it keeps its old
                // content until loadDietBook's chain finishes.
                showTodayScheme()
                loadDietBook()
                return
            }
        }
        if (info.healthGoalId == 0) {
            // isToday is true here, so the span count goes to the today tab list even though
            // showPerfectInfo below hides the today layout; the shared adapter still fills the
            // normal tab list.
            loadCookBookOneDay("10200", true)
        } else {
            // isToday is false, so the span count goes to the normal tab list, which
            // showPerfectInfo makes visible.
            loadCookBookOneDay(info.healthGoalId.toString(), false)
        }
        // Runs right after the request is sent, so the layout switch happens before the plan
        // arrives.
        showPerfectInfo()
    }

    /**
     * Together with showPerfectInfo, this is the only place that sets these three containers, and
     * the two plan layouts are never visible at the same time.
     */
    private fun showTodayScheme() {
        requireView().findViewById<LinearLayout>(R.id.ll_nutrition_fragment_perfect_information)!!.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_nutrition_scheme_today)!!.visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_nutrition_scheme_nomal)!!.visibility = View.GONE
    }

    /**
     * The info prompt and the generic plan layout are shown together, and the today layout is
     * hidden.
     */
    private fun showPerfectInfo() {
        requireView().findViewById<LinearLayout>(R.id.ll_nutrition_fragment_perfect_information)!!.visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_nutrition_scheme_today)!!.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_nutrition_scheme_nomal)!!.visibility = View.VISIBLE
    }

    /**
     * Each listed healthGoalId leaves out one of the six entries: the one whose click opens the
     * page with an id equal to that goal. For 10202 the list keeps five entries and drops the one
     * that opens id 10202. Any other goal, 0 included, shows all six. Needs spAdapter from
     * initSpMenu and a non-null userInfo, which refreshScheme checks.
     */
    private fun refreshSpMenus() {
        spList.clear()
        when (userInfo!!.healthGoalId) {
            10201 -> {
                spList.add(Menu("减脂", R.mipmap.icon_nutrition_jz))
                spList.add(Menu("控糖", R.mipmap.icon_nutrition_xt))
                spList.add(Menu("增肌", R.mipmap.icon_nutrition_zj))
                spList.add(Menu("孕期", R.mipmap.icon_nutrition_yq))
                spList.add(Menu("产后", R.mipmap.icon_nutrition_ch))
            }

            10202 -> {
                spList.add(Menu("减脂", R.mipmap.icon_nutrition_jz))
                spList.add(Menu("降压", R.mipmap.icon_nutrition_jy))
                spList.add(Menu("增肌", R.mipmap.icon_nutrition_zj))
                spList.add(Menu("孕期", R.mipmap.icon_nutrition_yq))
                spList.add(Menu("产后", R.mipmap.icon_nutrition_ch))
            }

            10204 -> {
                spList.add(Menu("控糖", R.mipmap.icon_nutrition_xt))
                spList.add(Menu("降压", R.mipmap.icon_nutrition_jy))
                spList.add(Menu("增肌", R.mipmap.icon_nutrition_zj))
                spList.add(Menu("孕期", R.mipmap.icon_nutrition_yq))
                spList.add(Menu("产后", R.mipmap.icon_nutrition_ch))
            }

            10205 -> {
                spList.add(Menu("减脂", R.mipmap.icon_nutrition_jz))
                spList.add(Menu("控糖", R.mipmap.icon_nutrition_xt))
                spList.add(Menu("降压", R.mipmap.icon_nutrition_jy))
                spList.add(Menu("孕期", R.mipmap.icon_nutrition_yq))
                spList.add(Menu("产后", R.mipmap.icon_nutrition_ch))
            }

            10212 -> {
                spList.add(Menu("减脂", R.mipmap.icon_nutrition_jz))
                spList.add(Menu("控糖", R.mipmap.icon_nutrition_xt))
                spList.add(Menu("降压", R.mipmap.icon_nutrition_jy))
                spList.add(Menu("增肌", R.mipmap.icon_nutrition_zj))
                spList.add(Menu("产后", R.mipmap.icon_nutrition_ch))
            }

            10213 -> {
                spList.add(Menu("减脂", R.mipmap.icon_nutrition_jz))
                spList.add(Menu("控糖", R.mipmap.icon_nutrition_xt))
                spList.add(Menu("降压", R.mipmap.icon_nutrition_jy))
                spList.add(Menu("增肌", R.mipmap.icon_nutrition_zj))
                spList.add(Menu("孕期", R.mipmap.icon_nutrition_yq))
            }

            else -> {
                spList.add(Menu("减脂", R.mipmap.icon_nutrition_jz))
                spList.add(Menu("控糖", R.mipmap.icon_nutrition_xt))
                spList.add(Menu("降压", R.mipmap.icon_nutrition_jy))
                spList.add(Menu("增肌", R.mipmap.icon_nutrition_zj))
                spList.add(Menu("孕期", R.mipmap.icon_nutrition_yq))
                spList.add(Menu("产后", R.mipmap.icon_nutrition_ch))
            }
        }
        spAdapter!!.notifyDataSetChanged()
    }

    private fun initSpMenu() {
        spList = java.util.ArrayList()
        spList.add(Menu("减脂", R.mipmap.icon_nutrition_jz))
        spList.add(Menu("控糖", R.mipmap.icon_nutrition_xt))
        spList.add(Menu("降压", R.mipmap.icon_nutrition_jy))
        spList.add(Menu("增肌", R.mipmap.icon_nutrition_zj))
        spList.add(Menu("孕期", R.mipmap.icon_nutrition_yq))
        spList.add(Menu("产后", R.mipmap.icon_nutrition_ch))
        // The adapter holds spList itself, so refreshSpMenus can clear and refill it in place and
        // only has to call notifyDataSetChanged.
        spAdapter = MenuAdapter(spList, requireContext(), 3)
        requireView().findViewById<RecyclerView>(R.id.rcv_nutrition_sp)!!.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        requireView().findViewById<RecyclerView>(R.id.rcv_nutrition_sp)!!.adapter = spAdapter
        // Dispatches on the entry's name rather than its position, so it keeps working after
        // refreshSpMenus drops an entry and shifts the rest.
        spAdapter?.setOnItemClickListener(object : ItemRecyclerAdapter.ItemClickListener {
            override fun onClickListener(view: View?, position: Int) {
                if (Utils.isDoubleClick()) return
                when (spList[position].name) {
                    "减脂" -> openWebView("1", "减脂", "https://h5.app.example/#/nutritionDay?id=10204", "2", null, null, null, null)
                    "控糖" -> openWebView("1", "控糖", "https://h5.app.example/#/nutritionDay?id=10202", "2", null, null, null, null)
                    "降压" -> openWebView("1", "降压", "https://h5.app.example/#/nutritionDay?id=10201", "2", null, null, null, null)
                    "增肌" -> openWebView("1", "增肌", "https://h5.app.example/#/nutritionDay?id=10205", "2", null, null, null, null)
                    "孕期" -> openWebView("1", "孕期", "https://h5.app.example/#/nutritionDay?id=10212", "2", null, null, null, null)
                    "产后" -> openWebView("1", "产后", "https://h5.app.example/#/nutritionDay?id=10213", "2", null, null, null, null)
                }
            }
        })
    }

    private fun initBottomList() {
        bottomList = java.util.ArrayList()
        bottomAdapter = SportHomeBottomAdapter(bottomList, context)
        requireView().findViewById<RecyclerView>(R.id.rcv_bottom)!!.layoutManager = YunKangLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // The adapter holds bottomList itself, so loadVideoList changes the list in place and only
        // notifies.
        requireView().findViewById<RecyclerView>(R.id.rcv_bottom)!!.adapter = bottomAdapter
        bottomAdapter?.setOnItemClickListener(object : ItemRecyclerAdapter.ItemClickListener {
            override fun onClickListener(view: View?, position: Int) {
                if (Utils.isDoubleClick()) return
                // Browse tracking runs before the click is handled, for every type, including
                // types that open nothing.
                trackContentBrowse(bottomList[position].topicId, "运康课堂")
                onBottomItemClick(position)
            }
        })
    }

    /**
     * Type "11" opens the web view with the topic's page, "10" opens the video screen, and any
     * other type opens nothing. In every case the read count shown in the row goes up by one and
     * addLike reports the read to the server.
     */
    private fun onBottomItemClick(position: Int) {
        val item = bottomList[position]
        val link = bottomList[position].type
        if (link == "11") {
            val intent = Intent(context, WebViewActivity::class.java)
            // The web page settings travel as one JSON string under "webBean", which Gson produces
            // from this bean.
            val webBean = WebBean()
            webBean.showNav = "1"
            webBean.titleText = item.title
            webBean.leftIcon = "2"
            webBean.setURL(item.textUrl)
            webBean.commentId = item.topicId
            intent.putExtra("webBean", GsonUtil.getInstance().toJson(webBean))
            startActivity(intent)
        } else if (link == "10") {
            val intent = Intent(context, SprotMoveActivity::class.java)
            intent.putExtra("topId", item.topicId)
            intent.putExtra("vdeio", item.videoUrl)
            intent.putExtra("title", item.title)
            startActivity(intent)
        }
        // Counts are held as strings; the new value is Utils.getIntZero's result plus one, written
        // back so that only this row is redrawn without waiting for a reload.
        val readCount = Utils.getIntZero(item.readCount) + 1
        item.readCount = readCount.toString()
        bottomAdapter!!.notifyItemChanged(position)
        addLike(item.topicId)
    }

    /**
     * The reply is not read and errors are dropped; the disposable is handed to setHelperListener
     * from the base class.
     */
    private fun addLike(id: String) {
        val disposables = RetrofitClientUtils.createService(SciencePopularApiService::class.java)
            .AddLikeReader(id)
            .compose(RxJavaUtil.applySchedulers())
            .subscribe(object : BaseSubscriber<BaseResponse<Any?, Any?>?>() {
                override fun onError(e: ExceptionHandle.ResponseThrowable) {}
            })
        setHelperListener(disposables)
    }

    /**
     * Paging state for loadVideoList: pageIndex is 1-based, pageSize is sent as text, and
     * totalCount is taken from each reply.
     */
    private var pageIndex = 1
    private var pageSize = "10"
    private var totalCount = 0

    /**
     * The reply is cast to BaseResponse of SprotHomeVdioBean. pageIndex is read when the reply
     * arrives, so page 1 clears the list first and any later page appends. On error nothing
     * changes, and pageIndex keeps the value the load-more handler gave it.
     */
    private fun loadVideoList() {
        RetrofitClientUtils.createService(SciencePopularApiService::class.java)
            .getVdioLists(pageIndex.toString(), pageSize, "2")
            .compose(RxJavaUtil.applySchedulers()).subscribe(
                object : BaseSubscriber<Any>(context) {
                    override fun onNext(o: Any) {
                        onVdioResponse(o as BaseResponse<SprotHomeVdioBean, Any>)
                    }

                    private fun onVdioResponse(response: BaseResponse<SprotHomeVdioBean, Any>?) {
                        if (response != null && response.isOk()) {
                            // totalCount is refreshed from every ok reply, so the load-more test
                            // uses the latest count.
                            totalCount = response.data!!.totalCount
                            if (pageIndex == 1) {
                                bottomList.clear()
                            }
                            if (response.data!!.topicContentInfoList != null && response.data!!
                                    .topicContentInfoList.isNotEmpty()
                            ) {
                                bottomList.addAll(response.data!!.topicContentInfoList)
                            }
                            bottomAdapter!!.notifyDataSetChanged()
                        }
                    }

                    override fun onError(e: ExceptionHandle.ResponseThrowable) {}
                }
            )
    }

    /**
     * Both tab lists share tabAdapter but get no layout manager here; bindDietTabs sets one on the
     * list it is given, and a RecyclerView shows no items until it has one. The two intake grids
     * use four spans, so their four items sit in a single line.
     */
    private fun initDietViews() {
        requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_date)!!.text =
            DateTimeUtils.getCurrentDateAndWeekByOffset("MM月dd", 5, dateOffset)
        plateLeftList = java.util.ArrayList()
        plateRightTopList = java.util.ArrayList()
        plateRightBottomList = java.util.ArrayList()
        tabList = java.util.ArrayList()
        tabAdapter = CookBookAdapter(tabList, requireContext())
        tabAdapter!!.setOnItemClickListener(object : ItemRecyclerAdapter.ItemClickListener {
            override fun onClickListener(view: View?, position: Int) {
                // A tap on the tab already shown is ignored; otherwise the adapter's selection,
                // selectedTabIndex and both plate views change together.
                if (selectedTabIndex == position) return
                selectedTabIndex = position
                tabAdapter!!.setSelectedPosition(position)
                updateTabPlate(position)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rcv_nutrition_scheme_today_tab)!!.adapter = tabAdapter
        requireView().findViewById<RecyclerView>(R.id.rcv_nutrition_scheme_nomal_tab)!!.adapter = tabAdapter
        intakeList = java.util.ArrayList()
        intakeAdapter = IntakeAdapter(intakeList, requireContext())
        requireView().findViewById<RecyclerView>(R.id.rcv_nutrition_scheme_today)!!.layoutManager =
            StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rcv_nutrition_scheme_today)!!.adapter = intakeAdapter
        normalIntakeList = java.util.ArrayList()
        // The generic plan rows are fixed text; both value arguments are equal, and no reply
        // refreshes them.
        val protein = IntakeItem("200", "200", "蛋白质")
        val carbohydrate = IntakeItem("300", "300", "碳水化合物")
        val fat = IntakeItem("60", "60", "脂肪")
        val water = IntakeItem("1700", "1700", "水")
        normalIntakeList.add(protein)
        normalIntakeList.add(carbohydrate)
        normalIntakeList.add(fat)
        normalIntakeList.add(water)
        normalIntakeAdapter = IntakeAdapter(normalIntakeList, requireContext())
        requireView().findViewById<RecyclerView>(R.id.rcv_nutrition_scheme_nomal)!!.layoutManager =
            StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rcv_nutrition_scheme_nomal)!!.adapter = normalIntakeAdapter
    }

    /**
     * First step of the dated chain: loadDietBook, then loadCookContent, then loadClockIn, then
     * updateNutritionViews. Each step moves on after an error too, so the views are redrawn with
     * whatever cookBook, cookContent and nutritionSummary hold, which may still come from an
     * earlier day. Each step reads dateOffset when it starts, so a date tap during a running chain
     * makes the later steps use the new date.
     */
    private fun loadDietBook() {
        RetrofitClientUtils.createService(DietaryApiService::class.java)
            .getCookBook(DateTimeUtils.getCurrentDateByOffset("yyyyMMdd", 5, dateOffset))
            .compose(RxJavaUtil.applySchedulers()).subscribe(
                object : BaseSubscriber<Any>(context) {
                    override fun onNext(o: Any) {
                        onCookBookResponse(o as BaseResponse<CookBookBean, Any>)
                    }

                    private fun onCookBookResponse(response: BaseResponse<CookBookBean, Any>?) {
                        // A not-ok or empty reply leaves cookBook and the tabs untouched. A null
                        // dietList empties the tabs but leaves the plate text as it was, because
                        // updateTabPlate is not called.
                        if (response != null && response.isOk() && response.data != null) {
                            cookBook = response.data
                            tabList.clear()
                            selectedTabIndex = 0
                            if (response.data!!.dietList != null) {
                                // Always bound to the today tab list, since this loader serves the
                                // dated plan.
                                bindDietTabs(response.data!!.dietList as ArrayList<CookBookBean.DietListDTO>, requireView().findViewById(R.id.rcv_nutrition_scheme_today_tab)!!)
                            } else {
                                tabAdapter!!.notifyDataSetChanged()
                            }
                        }
                        loadCookContent()
                    }

                    override fun onError(e: ExceptionHandle.ResponseThrowable) {
                        loadCookContent()
                    }
                }
            )
    }

    /**
     * Loads the generic one-day plan for diseaseId; isToday only decides which tab list receives
     * the span count. Unlike loadDietBook, this request does not go on to loadCookContent, so the
     * energy bar and intake rows are not refreshed, and its errors are dropped.
     */
    private fun loadCookBookOneDay(diseaseId: String, isToday: Boolean) {
        RetrofitClientUtils.createService(DietaryApiService::class.java)
            .getCookBookOneDay(diseaseId)
            .compose(RxJavaUtil.applySchedulers()).subscribe(
                object : BaseSubscriber<Any>(context) {
                    override fun onNext(o: Any) {
                        onCookBookOneDayResponse(o as BaseResponse<CookBookBean, Any>)
                    }

                    private fun onCookBookOneDayResponse(response: BaseResponse<CookBookBean, Any>?) {
                        super.onNext(response)
                        if (response != null && response.isOk() && response.data != null) {
                            cookBook = response.data
                            tabList.clear()
                            selectedTabIndex = 0
                            if (response.data!!.dietList != null) {
                                if (isToday) {
                                    bindDietTabs(response.data!!.dietList as ArrayList<CookBookBean.DietListDTO>, requireView().findViewById(R.id.rcv_nutrition_scheme_today_tab)!!)
                                } else {
                                    bindDietTabs(response.data!!.dietList as ArrayList<CookBookBean.DietListDTO>, requireView().findViewById(R.id.rcv_nutrition_scheme_nomal_tab)!!)
                                }
                            } else {
                                tabAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun onError(e: ExceptionHandle.ResponseThrowable) {}
                }
            )
    }

    /**
     * Takes the first entry of each dietType in the fixed order 30101, 30104, 30102, 30105, 30103,
     * 30106, ignoring later duplicates and any other type. The flags record which of the later
     * types are present, for the time-based choice below; 30101 needs no flag because no window
     * falls forward to it.
     */
    private fun bindDietTabs(dietList: java.util.ArrayList<CookBookBean.DietListDTO>, recyclerView: RecyclerView) {
        for (item in dietList) {
            if (item.dietType == 30101) {
                tabList.add(item)
                break
            }
        }
        var hasZhongJiaCan = false
        for (item in dietList) {
            if (item.dietType == 30104) {
                tabList.add(item)
                hasZhongJiaCan = true
                break
            }
        }
        var hasWu = false
        for (item in dietList) {
            if (item.dietType == 30102) {
                tabList.add(item)
                hasWu = true
                break
            }
        }
        var hasZhongJia = false
        for (item in dietList) {
            if (item.dietType == 30105) {
                tabList.add(item)
                hasZhongJia = true
                break
            }
        }
        var hasWan = false
        for (item in dietList) {
            if (item.dietType == 30103) {
                tabList.add(item)
                hasWan = true
                break
            }
        }
        var hasWanJia = false
        for (item in dietList) {
            if (item.dietType == 30106) {
                tabList.add(item)
                hasWanJia = true
                break
            }
        }
        // StaggeredGridLayoutManager requires a span count of at least 1, so with no tabs the old
        // layout manager stays. One span per tab puts all tabs in a single row; four tabs give a
        // span count of 4.
        if (tabList.size > 0) {
            val layoutManager = StaggeredGridLayoutManager(tabList.size, StaggeredGridLayoutManager.VERTICAL)
            recyclerView.layoutManager = layoutManager
        }
        tabAdapter!!.notifyDataSetChanged()
        // Default tab by time of day. Each window prefers its own meal, then falls forward to the
        // next later meal that exists, then to the first tab. For example, at 09:00 with only
        // 30101, 30102 and 30103 present there is no 30104, so 30102 is chosen at index 1. Times
        // after 21:30 match no window and leave the adapter's selection as it was, or pick the
        // first tab when that selection is out of range.
        if (DateTimeUtils.isCurrentInTimeScope(0, 0, 8, 30)) {
            // Index 0 holds 30101 when it is present; otherwise it holds the earliest present type
            // in the fixed order.
            if (tabList.size > 0) {
                tabAdapter!!.setSelectedPosition(0)
            }
        } else if (DateTimeUtils.isCurrentInTimeScope(8, 31, 10, 30)) {
            if (hasZhongJiaCan) {
                // Each flag guarantees its type was added, so this search always finds it and the
                // starting 0 is not kept.
                var zhongJianCanIndex = 0
                for (i in tabList.indices) {
                    if (tabList[i].dietType == 30104) {
                        zhongJianCanIndex = i
                        break
                    }
                }
                if (tabList.size > 0) {
                    tabAdapter!!.setSelectedPosition(zhongJianCanIndex)
                }
            } else if (hasWu) {
                var wuIndex = 0
                for (i in tabList.indices) {
                    if (tabList[i].dietType == 30102) {
                        wuIndex = i
                        break
                    }
                }
                if (tabList.size > 0) {
                    tabAdapter!!.setSelectedPosition(wuIndex)
                }
            } else if (hasZhongJia) {
                var zhongJiaIndex = 0
                for (i in tabList.indices) {
                    if (tabList[i].dietType == 30105) {
                        zhongJiaIndex = i
                        break
                    }
                }
                if (tabList.size > 0) {
                    tabAdapter!!.setSelectedPosition(zhongJiaIndex)
                }
            } else if (hasWan) {
                var wanIndex = 0
                for (i in tabList.indices) {
                    if (tabList[i].dietType == 30103) {
                        wanIndex = i
                        break
                    }
                }
                if (tabList.size > 0) {
                    tabAdapter!!.setSelectedPosition(wanIndex)
                }
            } else if (hasWanJia) {
                var wanJiaIndex = 0
                for (i in tabList.indices) {
                    if (tabList[i].dietType == 30106) {
                        wanJiaIndex = i
                        break
                    }
                }
                if (tabList.size > 0) {
                    tabAdapter!!.setSelectedPosition(wanJiaIndex)
                }
            } else {
                if (tabList.size > 0) {
                    tabAdapter!!.setSelectedPosition(0)
                }
            }
        } else if (DateTimeUtils.isCurrentInTimeScope(10, 31, 13, 0)) {
            if (hasWu) {
                var wuIndex = 0
                for (i in tabList.indices) {
                    if (tabList[i].dietType == 30102) {
                        wuIndex = i
                        break
                    }
                }
                if (tabList.size > 0) {
                    tabAdapter!!.setSelectedPosition(wuIndex)
                }
            } else if (hasZhongJia) {
                var zhongJiaIndex = 0
                for (i in tabList.indices) {
                    if (tabList[i].dietType == 30105) {
                        zhongJiaIndex = i
                        break
                    }
                }
                if (tabList.size > 0) {
                    tabAdapter!!.setSelectedPosition(zhongJiaIndex)
                }
            } else if (hasWan) {
                var wanIndex = 0
                for (i in tabList.indices) {
                    if (tabList[i].dietType == 30103) {
                        wanIndex = i
                        break
                    }
                }
                if (tabList.size > 0) {
                    tabAdapter!!.setSelectedPosition(wanIndex)
                }
            } else if (hasWanJia) {
                var wanJiaIndex = 0
                for (i in tabList.indices) {
                    if (tabList[i].dietType == 30106) {
                        wanJiaIndex = i
                        break
                    }
                }
                if (tabList.size > 0) {
                    tabAdapter!!.setSelectedPosition(wanJiaIndex)
                }
            } else {
                if (tabList.size > 0) {
                    tabAdapter!!.setSelectedPosition(0)
                }
            }
        } else if (DateTimeUtils.isCurrentInTimeScope(13, 1, 16, 0)) {
            if (hasZhongJia) {
                var zhongJiaIndex = 0
                for (i in tabList.indices) {
                    if (tabList[i].dietType == 30105) {
                        zhongJiaIndex = i
                        break
                    }
                }
                if (tabList.size > 0) {
                    tabAdapter!!.setSelectedPosition(zhongJiaIndex)
                }
            } else if (hasWan) {
                var wanIndex = 0
                for (i in tabList.indices) {
                    if (tabList[i].dietType == 30103) {
                        wanIndex = i
                        break
                    }
                }
                if (tabList.size > 0) {
                    tabAdapter!!.setSelectedPosition(wanIndex)
                }
            } else if (hasWanJia) {
                var wanJiaIndex = 0
                for (i in tabList.indices) {
                    if (tabList[i].dietType == 30106) {
                        wanJiaIndex = i
                        break
                    }
                }
                if (tabList.size > 0) {
                    tabAdapter!!.setSelectedPosition(wanJiaIndex)
                }
            } else {
                if (tabList.size > 0) {
                    tabAdapter!!.setSelectedPosition(0)
                }
            }
        } else if (DateTimeUtils.isCurrentInTimeScope(16, 1, 19, 0)) {
            if (hasWan) {
                var wanIndex = 0
                for (i in tabList.indices) {
                    if (tabList[i].dietType == 30103) {
                        wanIndex = i
                        break
                    }
                }
                if (tabList.size > 0) {
                    tabAdapter!!.setSelectedPosition(wanIndex)
                }
            } else if (hasWanJia) {
                var wanJiaIndex = 0
                for (i in tabList.indices) {
                    if (tabList[i].dietType == 30106) {
                        wanJiaIndex = i
                        break
                    }
                }
                if (tabList.size > 0) {
                    tabAdapter!!.setSelectedPosition(wanJiaIndex)
                }
            } else {
                if (tabList.size > 0) {
                    tabAdapter!!.setSelectedPosition(0)
                }
            }
        } else if (DateTimeUtils.isCurrentInTimeScope(19, 1, 21, 30)) {
            // The last tab is 30106 when present; otherwise it is the latest present type, for
            // example 30103 at index 2 when only 30101, 30102 and 30103 exist.
            if (tabList.size > 0) {
                tabAdapter!!.setSelectedPosition(tabList.size - 1)
            }
        }
        // A selection left from an earlier, longer plan can point past this list, for example 5
        // when only three tabs exist, so it falls back to 0. Then selectedTabIndex is synced and
        // the plate is drawn; an empty plan draws nothing.
        if (tabList.size > 0) {
            if (tabAdapter!!.getSelectedPosition() !in tabList.indices) {
                tabAdapter!!.setSelectedPosition(0)
            }
            selectedTabIndex = tabAdapter!!.getSelectedPosition()
            updateTabPlate(tabAdapter!!.getSelectedPosition())
        }
    }

    /**
     * index must be valid in tabList. Recipes are sorted into the three plate cells by recipeType:
     * 30503 goes left, 30501 and 30504 go top right, 30502 goes bottom right, and any other type
     * goes nowhere. The center text is built from the whole recipe list and written for every
     * type, but only the types that show the center cell display it.
     */
    private fun updateTabPlate(index: Int) {
        plateLeftList.clear()
        plateRightTopList.clear()
        plateRightBottomList.clear()
        val diet = tabList[index]
        if (diet.recipeList != null && diet.recipeList.isNotEmpty()) {
            for (recipe in diet.recipeList) {
                when (recipe.recipeType) {
                    "30503" -> plateLeftList.add(recipe)
                    "30501", "30504" -> plateRightTopList.add(recipe)
                    "30502" -> plateRightBottomList.add(recipe)
                }
            }
            // Shows one name, two names on two lines, or the first two names followed by "..." for
            // three or more, so recipes A, B, C give "A\nB...". With a null or empty list, the
            // center text keeps its previous value.
            if (diet.recipeList.size == 1) {
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_center)!!.text = diet.recipeList[0].recipeName
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_center)!!.text = diet.recipeList[0].recipeName
            } else if (diet.recipeList.size == 2) {
                val foodContent = diet.recipeList[0].recipeName + "\n" + diet.recipeList[1].recipeName
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_center)!!.text = foodContent
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_center)!!.text = foodContent
            } else {
                val foodContent = diet.recipeList[0].recipeName + "\n" + diet.recipeList[1].recipeName + "..."
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_center)!!.text = foodContent
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_center)!!.text = foodContent
            }
        }
        // Types 30101, 30102 and 30103 show the three plate cells over the plain background;
        // 30104, 30105 and 30106 show only the center cell over the red background. The time
        // labels match the windows bindDietTabs uses for the default tab. Every view exists in
        // both the normal and today layouts, and both are set whichever is visible. Any other
        // dietType leaves labels and cells unchanged.
        when (diet.dietType) {
            30101 -> {
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_time)!!.text = "00:00-08:30"
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_time)!!.text = "00:00-08:30"
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_center)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_center)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_left)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_left)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_right_top)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_right_top)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_right_bottom)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_right_bottom)!!.visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_nutrition_scheme_nomal_food)!!.setImageResource(R.mipmap.icon_nutrition_bg)
                requireView().findViewById<ImageView>(R.id.iv_nutrition_scheme_today_food)!!.setImageResource(R.mipmap.icon_nutrition_bg)
                // Only these three types fill the side cells; the other three hide them and leave
                // their text as it was.
                updatePlateFoodNames()
            }

            30102 -> {
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_time)!!.text = "10:31-13:00"
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_time)!!.text = "10:31-13:00"
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_center)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_center)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_left)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_left)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_right_top)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_right_top)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_right_bottom)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_right_bottom)!!.visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_nutrition_scheme_nomal_food)!!.setImageResource(R.mipmap.icon_nutrition_bg)
                requireView().findViewById<ImageView>(R.id.iv_nutrition_scheme_today_food)!!.setImageResource(R.mipmap.icon_nutrition_bg)
                updatePlateFoodNames()
            }

            30103 -> {
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_time)!!.text = "16:01-19:00"
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_time)!!.text = "16:01-19:00"
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_center)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_center)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_left)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_left)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_right_top)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_right_top)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_right_bottom)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_right_bottom)!!.visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_nutrition_scheme_nomal_food)!!.setImageResource(R.mipmap.icon_nutrition_bg)
                requireView().findViewById<ImageView>(R.id.iv_nutrition_scheme_today_food)!!.setImageResource(R.mipmap.icon_nutrition_bg)
                updatePlateFoodNames()
            }

            30104 -> {
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_time)!!.text = "08:31-10:30"
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_time)!!.text = "08:31-10:30"
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_center)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_center)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_left)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_left)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_right_top)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_right_top)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_right_bottom)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_right_bottom)!!.visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_nutrition_scheme_nomal_food)!!.setImageResource(R.mipmap.icon_nutrition_bg_red)
                // From here on the side cells keep the text of the last type that filled them,
                // while they stay hidden.
                requireView().findViewById<ImageView>(R.id.iv_nutrition_scheme_today_food)!!.setImageResource(R.mipmap.icon_nutrition_bg_red)
            }

            30105 -> {
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_time)!!.text = "13:01-16:00"
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_time)!!.text = "13:01-16:00"
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_center)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_center)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_left)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_left)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_right_top)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_right_top)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_right_bottom)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_right_bottom)!!.visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_nutrition_scheme_nomal_food)!!.setImageResource(R.mipmap.icon_nutrition_bg_red)
                requireView().findViewById<ImageView>(R.id.iv_nutrition_scheme_today_food)!!.setImageResource(R.mipmap.icon_nutrition_bg_red)
            }

            30106 -> {
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_time)!!.text = "19:01-21:30"
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_time)!!.text = "19:01-21:30"
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_center)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_center)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_left)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_left)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_right_top)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_right_top)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_right_bottom)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_right_bottom)!!.visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_nutrition_scheme_nomal_food)!!.setImageResource(R.mipmap.icon_nutrition_bg_red)
                requireView().findViewById<ImageView>(R.id.iv_nutrition_scheme_today_food)!!.setImageResource(R.mipmap.icon_nutrition_bg_red)
            }
        }
    }

    /**
     * Uses the same three-way formatting as the center text, once per cell; an empty list writes
     * an empty string so that names from the previous tab do not remain.
     */
    private fun updatePlateFoodNames() {
        if (plateLeftList.size > 0) {
            if (plateLeftList.size == 1) {
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_left)!!.text = plateLeftList[0].recipeName
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_left)!!.text = plateLeftList[0].recipeName
            } else if (plateLeftList.size == 2) {
                val foodContent = plateLeftList[0].recipeName + "\n" + plateLeftList[1].recipeName
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_left)!!.text = foodContent
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_left)!!.text = foodContent
            } else {
                val foodContent = plateLeftList[0].recipeName + "\n" + plateLeftList[1].recipeName + "..."
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_left)!!.text = foodContent
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_left)!!.text = foodContent
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_left)!!.text = ""
            requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_left)!!.text = ""
        }
        if (plateRightTopList.size > 0) {
            if (plateRightTopList.size == 1) {
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_right_top)!!.text = plateRightTopList[0].recipeName
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_right_top)!!.text = plateRightTopList[0].recipeName
            } else if (plateRightTopList.size == 2) {
                val foodContent = plateRightTopList[0].recipeName + "\n" + plateRightTopList[1].recipeName
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_right_top)!!.text = foodContent
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_right_top)!!.text = foodContent
            } else {
                val foodContent = plateRightTopList[0].recipeName + "\n" + plateRightTopList[1].recipeName + "..."
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_right_top)!!.text = foodContent
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_right_top)!!.text = foodContent
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_right_top)!!.text = ""
            requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_right_top)!!.text = ""
        }
        if (plateRightBottomList.size > 0) {
            if (plateRightBottomList.size == 1) {
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_right_bottom)!!.text = plateRightBottomList[0].recipeName
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_right_bottom)!!.text = plateRightBottomList[0].recipeName
            } else if (plateRightBottomList.size == 2) {
                val foodContent = plateRightBottomList[0].recipeName + "\n" + plateRightBottomList[1].recipeName
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_right_bottom)!!.text = foodContent
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_right_bottom)!!.text = foodContent
            } else {
                val foodContent = plateRightBottomList[0].recipeName + "\n" + plateRightBottomList[1].recipeName + "..."
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_right_bottom)!!.text = foodContent
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_right_bottom)!!.text = foodContent
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_nomal_food_right_bottom)!!.text = ""
            requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_food_right_bottom)!!.text = ""
        }
    }

    /**
     * Last step of the dated chain. Actual values come from nutritionSummary, targets from
     * cookBook and energy from cookContent; each block is skipped when its source is null, leaving
     * those views as they were.
     */
    private fun updateNutritionViews() {
        var intakePrefix = "0"
        var carbsPrefix = "0"
        var fatPrefix = "0"
        var waterPrefix = "0"
        if (nutritionSummary != null) {
            // Null or empty actual values are shown as "0".
            if (nutritionSummary!!.protein.isNullOrEmpty()) {
                intakePrefix = "0"
            } else {
                intakePrefix = nutritionSummary!!.protein
            }
            if (nutritionSummary!!.carbohydrate.isNullOrEmpty()) {
                carbsPrefix = "0"
            } else {
                carbsPrefix = nutritionSummary!!.carbohydrate
            }
            if (nutritionSummary!!.fat.isNullOrEmpty()) {
                fatPrefix = "0"
            } else {
                fatPrefix = nutritionSummary!!.fat
            }
            if (nutritionSummary!!.water.isNullOrEmpty()) {
                waterPrefix = "0"
            } else {
                waterPrefix = nutritionSummary!!.water
            }
        }
        if (cookContent != null) {
            requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_tjsr)!!.text = cookContent!!.totalEnergy.toString()
            requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_hksr)!!.text = cookContent!!.surplusEnergy.toString()
            // Utils.getFloat turns the reply's fields into numbers for the progress bar.
            takeEnergy = Utils.getFloat(cookContent!!.takeEnergy)
            totalEnergy = Utils.getFloat(cookContent!!.totalEnergy)
            // Progress is the share taken in percent, truncated: 450 of 1800 gives 25, and 2000 of
            // 1800 gives 111. The guard stops a zero total from producing NaN or Infinity in the
            // division.
            if (totalEnergy > 0f) {
                requireView().findViewById<MySeekBar>(R.id.msb_nutrition_scheme_today)!!.progress = (takeEnergy * 100f / totalEnergy).toInt()
            } else {
                requireView().findViewById<MySeekBar>(R.id.msb_nutrition_scheme_today)!!.progress = 0
            }
        }
        if (cookBook != null) {
            // Builds a numbered list with a newline between entries and none after the last;
            // entries a, b, c give "1、a\n2、b\n3、c". The last entry is found by comparing index -
            // 1, its zero-based position, with size - 1. A null or empty list leaves the text as
            // it was.
            if (cookBook!!.dietPrincipleList != null && cookBook!!.dietPrincipleList.isNotEmpty()) {
                val content = StringBuilder("")
                var index = 0
                for (temp in cookBook!!.dietPrincipleList) {
                    index++
                    if (index - 1 == cookBook!!.dietPrincipleList.size - 1) {
                        content.append(index.toString() + "、" + temp.desc)
                    } else {
                        content.append(index.toString() + "、" + temp.desc + "\n")
                    }
                }
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_content)!!.text = content.toString()
            }
            // Uses the same numbering for the reference list, written to the section that the more
            // button toggles.
            if (cookBook!!.dietReferenceList != null && cookBook!!.dietReferenceList.isNotEmpty()) {
                val content = StringBuilder("")
                var index = 0
                for (temp in cookBook!!.dietReferenceList) {
                    index++
                    if (index - 1 == cookBook!!.dietReferenceList.size - 1) {
                        content.append(index.toString() + "、" + temp.desc)
                    } else {
                        content.append(index.toString() + "、" + temp.desc + "\n")
                    }
                }
                requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_ckwx)!!.text = content.toString()
            }
            // Each row pairs the actual value with the cookBook target, using "0" when the target
            // is missing, in the fixed order protein, carbohydrate, fat, water.
            intakeList.clear()
            var item1 = IntakeItem(intakePrefix, "0", "蛋白质")
            if (!cookBook!!.protein.isNullOrEmpty()) {
                item1 = IntakeItem(intakePrefix, cookBook!!.protein, "蛋白质")
            }
            var item2 = IntakeItem(carbsPrefix, "0", "碳水化合物")
            if (!cookBook!!.carbohydrate.isNullOrEmpty()) {
                item2 = IntakeItem(carbsPrefix, cookBook!!.carbohydrate, "碳水化合物")
            }
            var item3 = IntakeItem(fatPrefix, "0", "脂肪")
            if (!cookBook!!.fat.isNullOrEmpty()) {
                item3 = IntakeItem(fatPrefix, cookBook!!.fat, "脂肪")
            }
            var item4 = IntakeItem(waterPrefix, "0", "水")
            if (!cookBook!!.water.isNullOrEmpty()) {
                item4 = IntakeItem(waterPrefix, cookBook!!.water, "水")
            }
            intakeList.add(item1)
            intakeList.add(item2)
            intakeList.add(item3)
            intakeList.add(item4)
            intakeAdapter!!.notifyDataSetChanged()
        }
    }

    private fun setSeekBarListener(seekBar: MySeekBar, progressText: TextView) {
        // Any use of takeEnergy by the listener depends on the dated chain having run
        // updateNutritionViews.
        seekBar.setOnSeekBarChangeListener(SeekBarListener(seekBar, progressText, this))
    }

    /**
     * Only called with a token. An ok reply with no bubbles restores the plain title; errors and
     * not-ok replies change nothing on screen.
     */
    private fun loadBubbleMessages() {
        RetrofitClientUtils.createService(DietaryApiService::class.java)
            .getCookMessage()
            .compose(RxJavaUtil.applySchedulers()).subscribe(
                object : BaseSubscriber<Any>(context) {
                    override fun onNext(o: Any) {
                        onBubbleResponse(o as BaseResponse<BubbleBean, Any>)
                    }

                    private fun onBubbleResponse(response: BaseResponse<BubbleBean, Any>?) {
                        super.onNext(response)
                        if (response != null && response.isOk() && response.data != null) {
                            bubbleList = response.data!!.bubbleList
                            if (bubbleList != null && bubbleList!!.isNotEmpty()) {
                                requireView().findViewById<TextView>(R.id.tv_nutrition_fragment_title)!!.visibility = View.GONE
                                requireView().findViewById<LinearLayout>(R.id.ll_nutrition_fragment_title)!!.visibility = View.VISIBLE
                                // Uses the same wrap rule as setUserVisibleHint: when bubbleIndex
                                // has reached the size, the first bubble is shown and the index
                                // becomes 1.
                                if (bubbleIndex < bubbleList!!.size) {
                                    requireView().findViewById<AppCompatTextView>(R.id.tv_nutrition_fragment_title_content)!!.text = bubbleList!![bubbleIndex].news
                                    bubbleIndex++
                                } else {
                                    bubbleIndex = 0
                                    requireView().findViewById<AppCompatTextView>(R.id.tv_nutrition_fragment_title_content)!!.text = bubbleList!![bubbleIndex].news
                                    bubbleIndex++
                                }
                                // Message 0 comes after 2000 ms and message 1 three seconds after
                                // that, so this bubble stays up about five seconds.
                                uiHandler.sendEmptyMessageDelayed(0, 2000)
                            } else {
                                requireView().findViewById<TextView>(R.id.tv_nutrition_fragment_title)!!.visibility = View.VISIBLE
                                requireView().findViewById<LinearLayout>(R.id.ll_nutrition_fragment_title)!!.visibility = View.GONE
                            }
                        }
                    }

                    override fun onError(e: ExceptionHandle.ResponseThrowable) {}
                }
            )
    }

    /**
     * Second step of the chain: the energy figures for the same date. A not-ok reply keeps the old
     * cookContent; success and failure both move on to loadClockIn. Its subscriber is given the
     * application instance instead of the fragment's context.
     */
    private fun loadCookContent() {
        RetrofitClientUtils.createService(DietaryApiService::class.java)
            .getCookContent(DateTimeUtils.getCurrentDateByOffset("yyyyMMdd", 5, dateOffset))
            .compose(RxJavaUtil.applySchedulers()).subscribe(
                object : BaseSubscriber<Any>(EcdApplication.getInstance()) {
                    override fun onNext(o: Any) {
                        onCookContentResponse(o as BaseResponse<CookBean, Any>)
                    }

                    private fun onCookContentResponse(response: BaseResponse<CookBean, Any>?) {
                        super.onNext(response)
                        if (response != null && response.isOk()) {
                            cookContent = response.data
                        }
                        loadClockIn()
                    }

                    override fun onError(e: ExceptionHandle.ResponseThrowable) {
                        loadClockIn()
                    }
                }
            )
    }

    /**
     * Third step of the chain: the actual intake for the date goes into nutritionSummary, then
     * updateNutritionViews runs whatever the outcome.
     */
    private fun loadClockIn() {
        RetrofitClientUtils.createService(DietaryApiService::class.java)
            .getClockIn(DateTimeUtils.getCurrentDateByOffset("yyyyMMdd", 5, dateOffset))
            .compose(RxJavaUtil.applySchedulers()).subscribe(
                object : BaseSubscriber<Any>(context) {
                    override fun onNext(o: Any) {
                        onClockInResponse(o as BaseResponse<CookBookBean, Any>)
                    }

                    private fun onClockInResponse(response: BaseResponse<CookBookBean, Any>?) {
                        super.onNext(response)
                        if (response != null && response.isOk()) {
                            nutritionSummary = response.data
                        }
                        updateNutritionViews()
                    }

                    override fun onError(e: ExceptionHandle.ResponseThrowable) {
                        updateNutritionViews()
                    }
                }
            )
    }

    /**
     * Every listener looks up views through requireView(), so this must run while the view exists.
     */
    override fun initListeners() {
        // Without a token, the button opens the login screen with isLogin set. With a token it
        // reads userInfo!!.status, so user info must already be loaded; statuses 1, 2 and 5 open
        // different pages, and any other status does nothing.
        requireView().findViewById<MyButton>(R.id.mbt_nutrition_perfect_information)!!.setOnClickListener {
            if (Utils.isDoubleClick()) return@setOnClickListener
            val token = UserInfoUtil.getToken()
            if (token.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putBoolean("isLogin", true)
                openActivity(SmsLoginActivity::class.java, bundle)
            } else {
                when (userInfo!!.status) {
                    1 -> openWebView(null, null, "https://h5.app.example/#/baseInfo", null, null, null, null, null)
                    2 -> openWebView(null, null, "https://h5.app.example/#/my1/projectDesign/healthrequests", null, null, null, null, null)
                    5 -> openWebView(null, null, "https://h5.app.example/#/SportAndHealthy/baseEvaluationInfo", null, null, null, null, null)
                }
            }
        }
        // The click is tracked before the empty check, so taps on an empty plan are counted too.
        // The dietType of the adapter's selected tab picks the page title and is also passed to
        // the page; an unknown type gives an empty title.
        requireView().findViewById<RelativeLayout>(R.id.rl_nutrition_scheme_today_plate)!!.setOnClickListener {
            trackButtonClick("今日营养方案")
            if (tabList.isEmpty()) return@setOnClickListener
            val dietName = when (tabList[tabAdapter!!.getSelectedPosition()].dietType) {
                30101 -> "早餐"
                30102 -> "午餐"
                30103 -> "晚餐"
                30104 -> "早中加餐"
                30105 -> "中晚加餐"
                30106 -> "晚间加餐"
                else -> ""
            }
            openWebView("1", dietName, "https://h5.app.example/#/nutritionDetails?dietType=" + tabList[tabAdapter!!.getSelectedPosition()].dietType, "2", null, null, null, null)
        }
        // Toggles the reference section that updateNutritionViews fills.
        requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_more)!!.setOnClickListener {
            if (requireView().findViewById<LinearLayout>(R.id.ll_nutrition_scheme_today_ckwx)!!.visibility == View.VISIBLE) {
                requireView().findViewById<LinearLayout>(R.id.ll_nutrition_scheme_today_ckwx)!!.visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_nutrition_scheme_today_ckwx)!!.visibility = View.VISIBLE
            }
        }
        // Steps back by one with no lower limit and reruns the whole dated chain; the label and
        // the requests both read dateOffset, so they stay on the same day.
        requireView().findViewById<RelativeLayout>(R.id.rl_nutrition_scheme_today_last_date)!!.setOnClickListener {
            if (Utils.isDoubleClick()) return@setOnClickListener
            dateOffset--
            requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_date)!!.text = DateTimeUtils.getCurrentDateAndWeekByOffset("MM月dd", 5, dateOffset)
            loadDietBook()
        }
        // Mirrors the back arrow, stepping forward with no upper limit.
        requireView().findViewById<RelativeLayout>(R.id.rl_nutrition_scheme_today_next_date)!!.setOnClickListener {
            if (Utils.isDoubleClick()) return@setOnClickListener
            dateOffset++
            requireView().findViewById<TextView>(R.id.tv_nutrition_scheme_today_date)!!.text = DateTimeUtils.getCurrentDateAndWeekByOffset("MM月dd", 5, dateOffset)
            loadDietBook()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_jys)!!.setOnClickListener {
            openActivity(RecordDietActivity::class.java)
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_nutrition_swph)!!.setOnClickListener {
            openWebView("1", "食物排行", "https://h5.app.example/#/foodRanking", "2", null, null, null, null)
        }
        // Unlike the other web pages here, this one is opened with "1" as the fourth argument and
        // two colour values.
        requireView().findViewById<RelativeLayout>(R.id.rl_nutrition_sck)!!.setOnClickListener {
            openWebView("1", "食材库", "https://h5.app.example/#/foodBank", "1", "#76C86B", "#ffffff", null, null)
        }
    }
}
