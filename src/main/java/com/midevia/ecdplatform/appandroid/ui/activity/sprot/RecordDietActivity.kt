/*
 * Records one day's meals across six meal tabs. The user can add foods through a web page or as a
 * photo with a name and description, delete entries, view a per-meal analysis, and share a summary
 * card. onResume calls fetchClockIn, which fills the tab slots through applyTabData and then calls
 * fetchCookContent to store the nutrition data (cookBean) used by the analysis popup and the share
 * card. A photo moves from showEditDietDialog through compressAndUploadImage and uploadImage to
 * clockInPhoto, whose subscriber triggers a reload. The tab state (currentDiet, currentDietType,
 * selectedIndex) and photoList are shared by the dialogs, the permission callback and
 * onActivityResult.
 */
package com.midevia.ecdplatform.appandroid.ui.activity.sprot

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.umeng.commonsdk.statistics.common.MLog
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.base.BaseActivity
import com.midevia.ecdplatform.appandroid.base.ItemRecyclerAdapter
import com.midevia.ecdplatform.appandroid.bean.CookBean
import com.midevia.ecdplatform.appandroid.bean.PhotoBean
import com.midevia.ecdplatform.appandroid.bean.SuggesBean
import com.midevia.ecdplatform.appandroid.bean.mybean.CookBookBean
import com.midevia.ecdplatform.appandroid.httpservice.DietaryApiService
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils
import com.midevia.ecdplatform.appandroid.ui.adapter2.DietRecordAdapter
import com.midevia.ecdplatform.appandroid.ui.adapter2.DietTabAdapter
import com.midevia.ecdplatform.appandroid.ui.adapter2.PhotoAdapter
import com.midevia.ecdplatform.appandroid.ui.adapter2.PhotoItemTouchListener
import com.midevia.ecdplatform.appandroid.ui.adapter2.SuggestAdapter
import com.midevia.ecdplatform.appandroid.util.DateTimeUtils
import com.midevia.ecdplatform.appandroid.util.DialogUtil
import com.midevia.ecdplatform.appandroid.util.GsonUtil
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil
import com.midevia.ecdplatform.appandroid.util.ShareUtil.ShareUtils
import com.midevia.ecdplatform.appandroid.util.ToastUtils
import com.midevia.ecdplatform.appandroid.util.UrlUtil
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil
import com.midevia.ecdplatform.appandroid.util.Utils
import com.midevia.ecdplatform.appandroid.weight.view.CircleImageView
import com.midevia.ecdplatform.appandroid.weight.view.MyButton
import com.midevia.ecdplatform.appandroid.weight.view.MySeekBar
import java.io.File
import java.io.IOException
import java.util.ArrayList
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class RecordDietActivity : BaseActivity() {

    /**
     * Six slots, one per meal type, in the display order set in initData. Positions are shared
     * with tabAdapter, and applyTabData writes the slots by fixed index, so both places must keep
     * the same order.
     */
    private lateinit var tabList: ArrayList<CookBookBean.DietListDTO>
    private lateinit var tabAdapter: DietTabAdapter
    /**
     * The slot of the selected tab. It is null until the first applyDietTab call, yet the content
     * click handlers dereference it with !!.
     */
    private var currentDiet: CookBookBean.DietListDTO? = null
    private lateinit var contentAdapter: DietRecordAdapter
    /**
     * The tab index kept across reloads. applyTabData reselects it when isRefresh is true.
     * onAddDietClick resets it to 0, and the time-based selection overwrites it after the next
     * resume.
     */
    private var selectedIndex: Int = 0
    private lateinit var photoAdapter: PhotoAdapter
    /**
     * The photo paths or URLs shown in the edit dialog. The adapter allows one photo, and only
     * element 0 is uploaded. The photo window's dismiss listener empties it.
     */
    private lateinit var photoList: ArrayList<String>
    /**
     * Nutrition data from fetchCookContent. It stays null until a successful response, so the
     * analysis button and the share card both check it before use.
     */
    private var cookBean: CookBean? = null
    var shareWindow: PopupWindow? = null
        private set
    /**
     * The captured share card. Each share tap replaces it, and onDestroy recycles the last one.
     */
    var shareBitmap: Bitmap? = null
    var photoWindow: PopupWindow? = null
        private set
    /**
     * When true, the next onResume reloads the clock-in data. It starts true so the first resume
     * loads, and onAddDietClick sets it again before opening the web page, so returning from that
     * page refreshes the tabs.
     */
    private var isRefresh: Boolean = true
    /**
     * The meal type of the selected tab, kept in step with currentDiet by applyDietTab. The
     * default equals the type of slot 0.
     */
    private var currentDietType: Int = 30101
    /**
     * Shows the picture-problem toast for message 3, which the compression path sends on failure.
     */
    private val mHandler = RecordDietHandler()
    /**
     * The camera output path returned by DialogUtil. onActivityResult reads it back for request
     * 100.
     */
    private var picPath: String = ""
    /**
     * Content type given to the multipart file part in uploadImage.
     */
    private val jpgMediaType: MediaType? = MediaType.parse("image/jpg")

    override fun getLayoutId(): Int = R.layout.activity_record_diet

    override fun onDestroy() {
        super.onDestroy()
        // Frees the pixels of the last captured share card. The field is then cleared so it is not
        // recycled twice.
        if (shareBitmap != null) {
            shareBitmap!!.recycle()
            shareBitmap = null
        }
    }

    override fun initData() {
        photoList = ArrayList()
        photoAdapter = PhotoAdapter(photoList, this@RecordDietActivity)
        // The edit dialog holds one photo at most, which matches compressAndUploadImage reading
        // only photoList[0].
        photoAdapter.setMaxCount(1)

        tabList = ArrayList()
        // Placeholders carry only the type until applyTabData swaps in server beans. This array
        // fixes which slot index each meal type gets.
        for (type in intArrayOf(30101, 30104, 30102, 30105, 30103, 30106)) {
            tabList.add(CookBookBean.DietListDTO().apply { dietType = type })
        }
        tabAdapter = DietTabAdapter(tabList, this@RecordDietActivity)
        findViewById<RecyclerView>(R.id.rcv_record_diet_tab)!!.layoutManager =
            LinearLayoutManager(this@RecordDietActivity, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rcv_record_diet_tab)!!.adapter = tabAdapter
        tabAdapter.setOnItemClickListener(object : ItemRecyclerAdapter.ItemClickListener {
            override fun onClickListener(v: View, position: Int) {
                // Tapping the already selected tab is ignored, so the content list is not rebuilt.
                if (selectedIndex == position) return
                selectedIndex = position
                tabAdapter.setSelectPosition(position)
                applyDietTab(tabAdapter.getSelectPosition())
            }
        })
        // The adapter starts with a null diet. Real content arrives through setDietList in
        // applyDietTab.
        contentAdapter = DietRecordAdapter(
            currentDiet, this@RecordDietActivity
        )
        findViewById<RecyclerView>(R.id.rcv_record_diet_content)!!.layoutManager =
            LinearLayoutManager(this@RecordDietActivity, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rcv_record_diet_content)!!.adapter = contentAdapter
        contentAdapter.setOnDietItemClickListener(object :
            DietRecordAdapter.OnDietItemClickListener {
            override fun onItemClick(position: Int) {
                // Opens the edit dialog prefilled with this entry from the current tab's
                // photoList. The position is used as an index into that list.
                showEditDietDialog(currentDiet!!.photoList[position], position)
            }

            override fun onItemDelete(position: Int) {
                // Ignores the tap when Utils.isDoubleClick reports a repeat, so one tap cannot
                // send two deletes for the same position.
                if (Utils.isDoubleClick()) {
                    return
                }
                val item = currentDiet!!
                // For clockType 1 the position indexes foodList, and removeFood drops that item.
                // For 2 it indexes photoList, and clockInPhoto is sent with operation "3", whose
                // subscriber reloads the clock-in data. Any other clockType ignores the tap.
                when (item.clockType) {
                    1 -> removeFood(item, position)

                    2 -> clockInPhoto(
                        item.dietType.toString(),
                        currentDiet!!.photoList[position],
                        "3",
                        position
                    )
                }
            }
        })
        initListener()
        // The analysis button starts disabled. updateFeelingAndButtons enables it only for a tab
        // whose clockType is 1 and that has recorded content.
        findViewById<MyButton>(R.id.mbt_record_diet_yyfx)!!.ll_button.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the request, so a second resume does not reload again.
        // Passing false makes applyTabData choose the tab by the current time instead of keeping
        // selectedIndex.
        if (isRefresh) {
            isRefresh = false
            fetchClockIn(false)
        }
    }

    fun initListener() {
        findViewById<MyButton>(R.id.mbt_record_diet_yyfx)!!.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // The popup needs both cookBean and a non-empty suggestList. A missing bean and an
                // empty list give the same toast.
                if (cookBean != null) {
                    if (!cookBean!!.suggestList.isNullOrEmpty()) {
                        showAnalysisPopup()
                    } else {
                        ToastUtils.show("暂无分析数据")
                    }
                } else {
                    ToastUtils.show("暂无分析数据")
                }
            }
        })
        findViewById<MyButton>(R.id.mbt_record_diet_tjlr)!!.setOnClickListener { v ->
            onAddDietClick(v)
        }
        findViewById<MyButton>(R.id.mbt_record_diet_pzlr)!!.setOnClickListener { v ->
            onPhotoAddClick(v)
        }
        findViewById<LinearLayout>(R.id.ll_right)!!.setOnClickListener { v ->
            onShareClick(v)
        }
    }

    private fun onAddDietClick(view: View) {
        // Maps the meal type to the title shown on the web page. An unknown type gives an empty
        // title. The same mapping appears in updateFeelingAndButtons.
        val title = when (currentDietType) {
            30101 -> "早餐"
            30102 -> "午餐"
            30103 -> "晚餐"
            30104 -> "早中加餐"
            30105 -> "中晚加餐"
            30106 -> "晚间加餐"
            else -> ""
        }
        // The food list is passed to the H5 page as URL-encoded JSON in the query string, followed
        // by the encoded meal title and the type. For an empty breakfast the value is the encoded
        // "[]", then "&textType=" with the encoded "早餐", then "&dietType=30101".
        var jsonString = "[]"
        if (!tabList[tabAdapter.getSelectPosition()].foodList.isNullOrEmpty()) {
            // Each food of the selected slot gets an image URL built from its foodId before it is
            // serialised. This changes the beans held in tabList itself.
            for (food in tabList[tabAdapter.getSelectPosition()].foodList) {
                food.foodUrl = "http://law.oss.dietapp.example/image/food/" + food.foodId
            }
            val gson = GsonUtil.getInstance()
            jsonString = gson.toJson(tabList[tabAdapter.getSelectPosition()].foodList)
        }
        jsonString = Uri.encode(jsonString) + "&textType=" + Uri.encode(title) + "&dietType=" + currentDietType
        // Makes onResume reload the tabs after the web page closes. Resetting selectedIndex has no
        // lasting effect, because that reload passes false and selectedIndex is overwritten by the
        // time-based choice.
        isRefresh = true
        selectedIndex = 0
        this@RecordDietActivity.openWebPage(
            "1",
            title,
            "https://h5page.dietapp.example/#/nutrition/createFoods?foodList=$jsonString",
            "2",
            null,
            null,
            null,
            null,
            true
        )
    }

    private fun onPhotoAddClick(view: View) {
        // A null bean opens an empty dialog for a new photo record. Position 0 is only passed
        // through to clockInPhoto, which does not use it.
        showEditDietDialog(null, 0)
    }

    private fun onShareClick(view: View) {
        showShareDialog()
    }

    /**
     * Code 1 matches the checkAndRequestPermissions call in onPhotoItemClick. The returned path is
     * kept so that onActivityResult can add the photo taken under request 100.
     */
    override fun onPermissionsGranted(code: Int) {
        if (code == 1) {
            picPath = DialogUtil.showPhotoPopupWindow(
                layoutInflater,
                this@RecordDietActivity,
                1,
                photoList,
                findViewById<MyButton>(R.id.mbt_record_diet_tjlr),
                false
            )
        }
    }

    /**
     * Builds the share card from the user profile, today's date with its weekday, the energy
     * figures, the per-meal suggestions, the day's analysis lines and a QR image. It then shows
     * the card as a bottom popup over a dimmed window.
     */
    private fun showShareDialog() {
        val contentView = LayoutInflater.from(this@RecordDietActivity)
            .inflate(R.layout.dialog_share_diet, null)


        contentView.findViewById<TextView>(R.id.tv_nick_name)!!.text = user.fullName
        if (user.extendData != null) {
            val headUrl = user.extendData.getText1005()
            if (!TextUtils.isEmpty(headUrl)) {
                Glide.with(this@RecordDietActivity)
                    .load(UrlUtil.combHeaderUrl(headUrl))
                    .into(contentView.findViewById<CircleImageView>(R.id.civ_head)!!)
            }
        }
        contentView.findViewById<TextView>(R.id.tv_time)!!.text =
            DateTimeUtils.getCurrentDate("yyyy/MM/dd") + " " + DateTimeUtils.getWeek()

        val data = cookBean
        if (data != null) {
            contentView.findViewById<TextView>(R.id.tv_today_ysr)!!.text =
                data.takeEnergy.toString() + ""
            contentView.findViewById<TextView>(R.id.tv_today_tjsr)!!.text =
                data.totalEnergy.toString() + ""
            contentView.findViewById<TextView>(R.id.tv_today_hksr)!!.text =
                data.surplusEnergy.toString() + ""

            // Progress is the eaten energy as a percentage of the target, truncated by toInt. For
            // example, take 600 and total 1800 give 600 * 100 / 1800 = 33.3, shown as 33. A total
            // of 0 or less skips the division and shows 0.
            val yysr = Utils.getFloat(data.takeEnergy);
            val tjsr = Utils.getFloat(data.totalEnergy);
            if (tjsr > 0) {
                contentView.findViewById<MySeekBar>(R.id.msb)!!
                    .setProgress((yysr * 100 / tjsr).toInt())
            } else {
                contentView.findViewById<MySeekBar>(R.id.msb)!!.setProgress(0)
            }

            if (!data.suggestList.isNullOrEmpty()) {
                // Vertical scrolling is turned off, so the suggestion list does not scroll inside
                // the card.
                contentView.findViewById<RecyclerView>(R.id.rcv)!!.layoutManager = object :
                    LinearLayoutManager(this@RecordDietActivity, LinearLayoutManager.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                val constructBeanList: MutableList<SuggesBean> = ArrayList()

                // one suggestion per meal, in meal order
                for (dietType in listOf("30101", "30104", "30102", "30105", "30103", "30106")) {
                    // For each meal, the first suggestion with a non-empty constructList whose
                    // dietType string contains the meal code is used. Because contains matches
                    // substrings, one suggestion with dietType "30101,30102" can fill both
                    // breakfast and lunch. A meal with no match adds no row.
                    for (constructBean in data.suggestList!!) {
                        if (!constructBean.constructList.isNullOrEmpty()) {
                            if (constructBean.dietType!!.contains(dietType)) {
                                constructBeanList.add(constructBean)
                                break
                            }
                        }
                    }
                }

                val suggestAdapter =
                    SuggestAdapter(constructBeanList, this@RecordDietActivity)
                contentView.findViewById<RecyclerView>(R.id.rcv)!!.adapter = suggestAdapter
            }
            if (!data.dayConstructList.isNullOrEmpty()) {
                // Joins the analysis lines with newlines and adds none after the last one. For
                // example, ["a", "b"] becomes "a\nb".
                val sb = StringBuilder("")
                for ((index, construct) in data.dayConstructList!!.withIndex()) {
                    if (index == data.dayConstructList!!.size - 1) {
                        sb.append(construct)
                    } else {
                        sb.append(construct).append("\n")
                    }
                }
                contentView.findViewById<TextView>(R.id.tv_yyfx)!!.text = sb.toString()
            }
        }
        Glide.with(this@RecordDietActivity)
            .load("http://h5.oss.dietapp.example/imgs/qrCode.png")
            .into(contentView.findViewById<ImageView>(R.id.iv_qr_code)!!)

        contentView.findViewById<TextView>(R.id.tv_cancle)!!.setOnClickListener {
            shareWindow!!.dismiss()
        }
        contentView.findViewById<LinearLayout>(R.id.ll_share_wechat)!!
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Sharing needs the WeChat package. Without it the toast is shown and the
                    // popup stays open.
                    if (!Utils.isAvilible(
                            context,
                            "com.tencent.mm"
                        )
                    ) {
                        ToastUtils.show("请先安装微信")
                        return
                    }

                    // Draws the card as it is currently laid out inside the open popup, before
                    // dismissing it.
                    shareBitmap = captureView(contentView.findViewById<RelativeLayout>(R.id.rl_share))
                    if (shareBitmap != null) {
                        ShareUtils.shareWechat(shareBitmap)
                    }

                    shareWindow!!.dismiss()
                }
            })
        contentView.findViewById<LinearLayout>(R.id.ll_share_pyq)!!
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (!Utils.isAvilible(
                            context,
                            "com.tencent.mm"
                        )
                    ) {
                        ToastUtils.show("请先安装微信")
                        return
                    }

                    shareBitmap = captureView(contentView.findViewById<RelativeLayout>(R.id.rl_share))
                    if (shareBitmap != null) {
                        ShareUtils.sharepyq(shareBitmap)
                    }
                    shareWindow!!.dismiss()
                }
            })
        //绑定弹出框
        shareWindow = PopupWindow(
            contentView,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        shareWindow!!.isOutsideTouchable = false
        // A background drawable together with focusable = true lets the popup take key events such
        // as back while outside touches are not used to dismiss it.
        shareWindow!!.setBackgroundDrawable(BitmapDrawable())
        shareWindow!!.isTouchable = true
        shareWindow!!.isFocusable = true
        // Dims the activity window to half opacity. The dismiss listener below restores the same
        // attributes object to 1.
        val lp = window.attributes
        lp.alpha = 0.5f
        window.attributes = lp
        shareWindow!!.animationStyle = R.style.mypopwindow_anim_style
        shareWindow!!.showAtLocation(
            findViewById<MyButton>(R.id.mbt_record_diet_tjlr),
            Gravity.BOTTOM,
            0,
            0
        )
        shareWindow!!.setOnDismissListener {
            lp.alpha = 1f
            window.attributes = lp
        }
    }

    /**
     * Draws the view into an ARGB_8888 bitmap of its current width and height. A null view returns
     * null. The view must already be laid out to have a size to draw.
     */
    fun captureView(view: View?): Bitmap? {
        if (view == null) {
            return null
        }
        // 创建一个 Bitmap 对象用于截图
        val width: Int = view.width
        val height: Int = view.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // 创建一个 Canvas 对象用于绘制
        val canvas = Canvas(bitmap)

        // 将 View 绘制到 Bitmap 上
        view.draw(canvas)
        return bitmap
    }

    /**
     * The caller has already checked that cookBean and its suggestList are present. The popup uses
     * the first suggestion whose dietType contains the current meal code. If none matches, the
     * three sections keep the visibility set in the layout and only the confirm button is set up.
     */
    private fun showAnalysisPopup() {
        val dialog = AlertDialog.Builder(
            ContextThemeWrapper(
                this@RecordDietActivity,
                R.style.my_dialog_style
            )
        )
            .create()
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        // The dialog is shown before its window is given the custom layout at the end of this
        // method, so that layout replaces the content AlertDialog installs on show.
        dialog.show()
        val window = dialog.window
        val layoutParams = window!!.attributes
        // Assigning the flags replaces every other window flag with FLAG_DIM_BEHIND alone.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window.attributes = layoutParams
        val inflater = LayoutInflater.from(this@RecordDietActivity)
        val contentView = inflater.inflate(R.layout.dialog_diet_yyfx, null)
        var constructBean: SuggesBean? = null
        for (bean in cookBean!!.suggestList!!) {
            if (bean.dietType!!.contains(currentDietType.toString())) {
                constructBean = bean
                break
            }
        }
        if (constructBean != null) {
            if (!constructBean.confirmList.isNullOrEmpty()) {
                contentView.findViewById<TextView>(R.id.tv_yd_title)!!.visibility = View.VISIBLE
                contentView.findViewById<TextView>(R.id.tv_yd_content)!!.visibility = View.VISIBLE
                val sb = StringBuilder("")
                // Numbers each line, as in ["a", "b"], which becomes "1、a\n2、b". The problem and
                // construct sections below use the same format.
                for ((index, confirm) in constructBean.confirmList!!.withIndex()) {
                    if (index == constructBean.confirmList!!.size - 1) {
                        sb.append((index + 1).toString() + "、" + confirm)
                    } else {
                        sb.append((index + 1).toString() + "、" + confirm).append("\n")
                    }
                }
                contentView.findViewById<TextView>(R.id.tv_yd_content)!!.text = sb.toString()
            }

            if (!constructBean.problemList.isNullOrEmpty()) {
                contentView.findViewById<TextView>(R.id.tv_bz_title)!!.visibility = View.VISIBLE
                contentView.findViewById<TextView>(R.id.tv_bz_content)!!.visibility = View.VISIBLE
                val sb = StringBuilder("")
                for ((index, problem) in constructBean.problemList!!.withIndex()) {
                    if (index == constructBean.problemList!!.size - 1) {
                        sb.append((index + 1).toString() + "、" + problem)
                    } else {
                        sb.append((index + 1).toString() + "、" + problem).append("\n")
                    }
                }
                contentView.findViewById<TextView>(R.id.tv_bz_content)!!.text = sb.toString()
            }

            if (!constructBean.constructList.isNullOrEmpty()) {
                contentView.findViewById<TextView>(R.id.tv_jy_title)!!.visibility = View.VISIBLE
                contentView.findViewById<TextView>(R.id.tv_jy_content)!!.visibility = View.VISIBLE
                val sb = StringBuilder("")
                for ((index, construct) in constructBean.constructList!!.withIndex()) {
                    if (index == constructBean.constructList!!.size - 1) {
                        sb.append((index + 1).toString() + "、" + construct)
                    } else {
                        sb.append((index + 1).toString() + "、" + construct).append("\n")
                    }
                }
                contentView.findViewById<TextView>(R.id.tv_jy_content)!!.text = sb.toString()
            }
        }
        contentView.findViewById<MyButton>(R.id.mbt_confirm)!!.setCornerRadiiAndBgColor(
            floatArrayOf(0f, 0f, 0f, 0f, 20f, 20f, 20f, 20f),
            4
        )
        contentView.findViewById<MyButton>(R.id.mbt_confirm)!!.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })
        window.setContentView(contentView)
    }

    /**
     * An existing bean puts its URL into photoList and prefills the text fields. A null bean
     * starts empty. The dismiss listener clears photoList, so each opening starts only from the
     * given bean's photo.
     */
    private fun showEditDietDialog(urlBean: PhotoBean?, imgPosition: Int) {
        val inflater = LayoutInflater.from(this@RecordDietActivity)
        val contentView = inflater.inflate(R.layout.dialog_edit_diet, null)
        if (urlBean != null) {
            if (!TextUtils.isEmpty(urlBean.url)) {
                photoList.add(urlBean.url)
                photoAdapter.notifyDataSetChanged()
            }
            contentView.findViewById<EditText>(R.id.et_name)!!.setText(urlBean.name)
            contentView.findViewById<EditText>(R.id.et_description)!!.setText(urlBean.description)
        }

        val layoutManager: RecyclerView.LayoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        contentView.findViewById<RecyclerView>(R.id.rcv_image)!!.layoutManager = layoutManager
        // The adapter is shared with onActivityResult, which adds or replaces photos while this
        // dialog is open.
        contentView.findViewById<RecyclerView>(R.id.rcv_image)!!.adapter = photoAdapter
        // Routes taps on the photo list to onPhotoItemClick. The add cell asks for permissions,
        // and any other cell opens the preview.
        contentView.findViewById<RecyclerView>(R.id.rcv_image)!!
            .addOnItemTouchListener(PhotoItemTouchListener(this@RecordDietActivity) { view, position ->
                onPhotoItemClick(
                    view,
                    position
                )
            })

        contentView.findViewById<MyButton>(R.id.mbt_cancel)!!
            .setCornerRadiiAndBgColor(floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 25f, 25f), 6)
        contentView.findViewById<MyButton>(R.id.mbt_confirm)!!
            .setCornerRadiiAndBgColor(floatArrayOf(0f, 0f, 0f, 0f, 25f, 25f, 0f, 0f), 4)

        contentView.findViewById<MyButton>(R.id.mbt_cancel)!!.setOnClickListener { v ->
            photoWindow!!.dismiss()
        }
        contentView.findViewById<MyButton>(R.id.mbt_confirm)!!.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // The checks run in order: name, description, then photo. The first one that fails
                // shows its toast and returns, and the dialog stays open.
                val name = contentView.findViewById<EditText>(R.id.et_name)!!.text.toString().trim()
                if (name.isEmpty()) {
                    ToastUtils.show("请填写菜谱名称")
                    return
                }
                val description =
                    contentView.findViewById<EditText>(R.id.et_description)!!.text.toString().trim()
                if (description.isEmpty()) {
                    ToastUtils.show("请填写菜谱描述")
                    return
                }
                if (photoList.size == 0) {
                    ToastUtils.show("请选择图片")
                    return
                }
                val dietBackBean = tabList[tabAdapter.getSelectPosition()]
                // Editing updates the existing PhotoBean in place, so the same object in
                // currentDiet keeps its id and URL. A new record gets a fresh bean.
                val photoUrlBean = if (urlBean != null) {
                    urlBean.name =
                        contentView.findViewById<EditText>(R.id.et_name)!!.text.toString().trim()
                    urlBean.description =
                        contentView.findViewById<EditText>(R.id.et_description)!!.text.toString()
                            .trim()
                    urlBean
                } else {
                    val photoUrlBean1 = PhotoBean()
                    photoUrlBean1.name =
                        contentView.findViewById<EditText>(R.id.et_name)!!.text.toString().trim()
                    photoUrlBean1.description =
                        contentView.findViewById<EditText>(R.id.et_description)!!.text.toString()
                            .trim()
                    photoUrlBean1
                }
                // A photo starting with "http" is already uploaded, so only the text is resent
                // with operation "2". A local path is compressed and uploaded first, and
                // uploadImage then picks the operation.
                if (photoList[0].startsWith("http")) {
                    clockInPhoto(dietBackBean.dietType.toString(), photoUrlBean, "2", imgPosition)
                } else {
                    compressAndUploadImage(
                        photoList[0],
                        dietBackBean.dietType.toString(),
                        photoUrlBean,
                        imgPosition
                    )
                }
                // The path has already been handed over, so the photoList clearing done by the
                // dismiss listener does not affect the pending upload.
                photoWindow!!.dismiss()
            }
        })

        photoWindow = PopupWindow(
            contentView,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        photoWindow!!.isOutsideTouchable = false
        photoWindow!!.setBackgroundDrawable(BitmapDrawable())
        photoWindow!!.isTouchable = true
        photoWindow!!.isFocusable = true
        val lp = window.attributes
        lp.alpha = 0.5f
        window.attributes = lp
        photoWindow!!.animationStyle = R.style.my_dialog_style
        photoWindow!!.showAtLocation(
            findViewById<ConstraintLayout>(R.id.ctl),
            Gravity.CENTER,
            0,
            0
        )
        // Restores the window opacity and empties the shared photo list, so the next dialog does
        // not inherit this one's photo.
        photoWindow!!.setOnDismissListener {
            lp.alpha = 1f
            window.attributes = lp
            photoList.clear()
            photoAdapter.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result changes nothing. Request 100 adds the camera file path saved in
        // onPermissionsGranted.
        if (resultCode != RESULT_CANCELED) {
            if (requestCode == 100) {
                photoList.add(picPath)
                photoAdapter.notifyDataSetChanged()
            } else if (requestCode == 100) {
                val f = File(picPath)
                if (f.exists()) {
                    f.delete()
                    MLog.i("删除图片")
                }
            }

            // RESULT_OK is checked again because the outer test also lets other non-cancel result
            // codes through.
            if (resultCode == RESULT_OK) {
                // photos chosen in the picker replace the current selection
                if (requestCode == 233 || requestCode == 666) {
                    // The picker returns its choice under the "SELECTED_PHOTOS" extra. A missing
                    // extra leaves the list empty.
                    val selectedPhotos: List<String>? =
                        data?.getStringArrayListExtra("SELECTED_PHOTOS")
                    photoList.clear()
                    if (selectedPhotos != null) {
                        photoList.addAll(selectedPhotos)
                    }
                    photoAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun compressAndUploadImage(
        pathBean: String,
        dietType: String,
        urlBean: PhotoBean,
        imgPosition: Int
    ) {
        var file: File? = null
        try {
            // If building the File throws, message 3 shows the picture-problem toast, and the
            // check below stops any further work.
            file = File(pathBean)
        } catch (e: Exception) {
            mHandler.sendEmptyMessage(3)
            e.printStackTrace()
        }

        // A path whose file does not exist also ends with message 3 and no upload.
        if (file != null && file.exists()) {
            // Files arrive at uploadImage after compression. A compression error shows the "photo
            // problem" toast, and no upload or clock-in follows.
            top.zibin.luban.Luban.with(this@RecordDietActivity)
                .load(file)
                .ignoreBy(100)
                .filter { path -> isCompressible(path) }
                .setCompressListener(object : top.zibin.luban.OnCompressListener {
                    override fun onSuccess(fileBack: File) {
                        uploadImage(fileBack, dietType, urlBean, imgPosition)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        mHandler.sendEmptyMessage(3)
                    }

                    override fun onStart() {}
                }).launch()
        } else {
            mHandler.sendEmptyMessage(3)
        }
    }

    private fun isCompressible(path: String?): Boolean {
        // The check ignores case, so "a.GIF" and "a.gif" both return false. An empty or null path
        // also returns false.
        return !TextUtils.isEmpty(path) && !path!!.toLowerCase().endsWith(".gif")
    }

    /**
     * Handler() binds to the looper of the creating thread. The field is initialised when the
     * activity is constructed, so handleMessage runs on the main thread. Only message 3 has an
     * effect.
     */
    private class RecordDietHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 3) {
                ToastUtils.show("图片出现问题,请重新拍照选择!")
            }
        }
    }

    /**
     * Sets one of three states. With no tab, clockType 0, or no food and no photos, the
     * empty-content hint and all three buttons show, analysis is disabled and greyed, and the
     * feeling text is cleared. Otherwise the hint is hidden, the feeling line is shown, and the
     * buttons depend on clockType.
     */
    private fun updateFeelingAndButtons(clockType: Int) {
        if (clockType == 0 || currentDiet == null) {
            findViewById<LinearLayout>(R.id.ll_record_diet_content)!!.visibility = View.VISIBLE
            findViewById<MyButton>(R.id.mbt_record_diet_yyfx)!!.visibility = View.VISIBLE
            findViewById<MyButton>(R.id.mbt_record_diet_tjlr)!!.visibility = View.VISIBLE
            findViewById<MyButton>(R.id.mbt_record_diet_pzlr)!!.visibility = View.VISIBLE
            findViewById<MyButton>(R.id.mbt_record_diet_tjlr)!!.setText("推荐录入")
            findViewById<MyButton>(R.id.mbt_record_diet_pzlr)!!.setText("拍照录入")
            findViewById<MyButton>(R.id.mbt_record_diet_yyfx)!!.ll_button.isEnabled = false
            findViewById<MyButton>(R.id.mbt_record_diet_yyfx)!!.setBgColor(6)
            findViewById<MyButton>(R.id.mbt_record_diet_yyfx)!!.setTextColor(R.color.color_AAAAAA)
            findViewById<TextView>(R.id.tv_record_diet_feeling)!!.text = ""
            return
        }

        val item = currentDiet!!
        if (item.foodList.isNullOrEmpty() && item.photoList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_record_diet_content)!!.visibility = View.VISIBLE
            findViewById<MyButton>(R.id.mbt_record_diet_yyfx)!!.visibility = View.VISIBLE
            findViewById<MyButton>(R.id.mbt_record_diet_tjlr)!!.visibility = View.VISIBLE
            findViewById<MyButton>(R.id.mbt_record_diet_pzlr)!!.visibility = View.VISIBLE
            findViewById<MyButton>(R.id.mbt_record_diet_tjlr)!!.setText("推荐录入")
            findViewById<MyButton>(R.id.mbt_record_diet_pzlr)!!.setText("拍照录入")
            findViewById<MyButton>(R.id.mbt_record_diet_yyfx)!!.ll_button.isEnabled = false
            findViewById<MyButton>(R.id.mbt_record_diet_yyfx)!!.setBgColor(6)
            findViewById<MyButton>(R.id.mbt_record_diet_yyfx)!!.setTextColor(R.color.color_AAAAAA)
            findViewById<TextView>(R.id.tv_record_diet_feeling)!!.text = ""
            return
        }

        findViewById<LinearLayout>(R.id.ll_record_diet_content)!!.visibility = View.GONE
        val satietyId = item.satietyId
        if (TextUtils.isEmpty(satietyId)) {
            findViewById<TextView>(R.id.tv_record_diet_feeling)!!.text = ""
        } else if (satietyId != "null") {
            val title = when (currentDietType) {
                30101 -> "早餐"
                30102 -> "午餐"
                30103 -> "晚餐"
                30104 -> "早中加餐"
                30105 -> "中晚加餐"
                30106 -> "晚间加餐"
                else -> ""
            }
            // The feeling line is the meal title followed by the chosen text. For example,
            // satietyId "30301" on the 30102 tab shows "午餐感受：没吃饱".
            when (satietyId) {
                "30301" -> findViewById<TextView>(R.id.tv_record_diet_feeling)!!.text =
                    title + "感受：没吃饱"

                "30302" -> findViewById<TextView>(R.id.tv_record_diet_feeling)!!.text =
                    title + "感受：有吃饱的感觉，吃慢了"

                "30303" -> findViewById<TextView>(R.id.tv_record_diet_feeling)!!.text =
                    title + "感受：再吃一口都撑"

                "30304" -> findViewById<TextView>(R.id.tv_record_diet_feeling)!!.text =
                    title + "感受：已经到嗓子眼"
            }
        } else {
            findViewById<TextView>(R.id.tv_record_diet_feeling)!!.text = ""
        }

        // clockType 1 keeps the add-food button as "继续录入" and enables analysis, while hiding the
        // photo button. Any other clockType with content shows only the photo button, also as
        // "继续录入".
        if (clockType == 1) {
            findViewById<MyButton>(R.id.mbt_record_diet_yyfx)!!.visibility = View.VISIBLE
            findViewById<MyButton>(R.id.mbt_record_diet_tjlr)!!.visibility = View.VISIBLE
            findViewById<MyButton>(R.id.mbt_record_diet_pzlr)!!.visibility = View.GONE
            findViewById<MyButton>(R.id.mbt_record_diet_tjlr)!!.setText("继续录入")
            findViewById<MyButton>(R.id.mbt_record_diet_yyfx)!!.ll_button.isEnabled = true
            findViewById<MyButton>(R.id.mbt_record_diet_yyfx)!!.setBgColor(4)
            findViewById<MyButton>(R.id.mbt_record_diet_yyfx)!!.setTextColor(R.color.white)
            return
        }

        findViewById<MyButton>(R.id.mbt_record_diet_yyfx)!!.visibility = View.GONE
        findViewById<MyButton>(R.id.mbt_record_diet_tjlr)!!.visibility = View.GONE
        findViewById<MyButton>(R.id.mbt_record_diet_pzlr)!!.visibility = View.VISIBLE
        findViewById<MyButton>(R.id.mbt_record_diet_pzlr)!!.setText("继续录入")
    }

    /**
     * Each type is copied into the fixed tab slot set up in initData. The slot order here must
     * match that list. If the server returns two beans of one type, the first one wins. Each slot
     * starts again from an empty placeholder, so a type missing from the response shows empty.
     */
    private fun applyTabData(dietBack: ArrayList<CookBookBean.DietListDTO>, isRefresh: Boolean) {
        for (i in tabList.indices) tabList[i] = CookBookBean.DietListDTO().apply { dietType = tabList[i].dietType }
        for (bean in dietBack) {
            if (bean.dietType == 30101) {
                tabList[0] = bean
                break
            }
        }
        for (bean in dietBack) {
            if (bean.dietType == 30104) {
                tabList[1] = bean
                break
            }
        }
        for (bean in dietBack) {
            if (bean.dietType == 30102) {
                tabList[2] = bean
                break
            }
        }
        for (bean in dietBack) {
            if (bean.dietType == 30105) {
                tabList[3] = bean
                break
            }
        }
        for (bean in dietBack) {
            if (bean.dietType == 30103) {
                tabList[4] = bean
                break
            }
        }
        for (bean in dietBack) {
            if (bean.dietType == 30106) {
                tabList[5] = bean
                break
            }
        }

        // A reload after an add, edit or delete keeps the tab the user was on.
        if (isRefresh) {
            tabAdapter.setSelectPosition(selectedIndex)
            applyDietTab(tabAdapter.getSelectPosition())
        } else {
            // On first load the tab follows the time of day, using the ranges passed to
            // DateTimeUtils.isCurrentInTimeScope, from 0:00–8:30 for slot 0 up to 19:01–21:30 for
            // slot 5. After 21:30 no branch matches, and the adapter keeps its previous selection.
            if (DateTimeUtils.isCurrentInTimeScope(0, 0, 8, 30)) {
                tabAdapter.setSelectPosition(0)
            } else if (DateTimeUtils.isCurrentInTimeScope(8, 31, 10, 30)) {
                tabAdapter.setSelectPosition(1)
            } else if (DateTimeUtils.isCurrentInTimeScope(10, 31, 13, 0)) {
                tabAdapter.setSelectPosition(2)
            } else if (DateTimeUtils.isCurrentInTimeScope(13, 1, 16, 0)) {
                tabAdapter.setSelectPosition(3)
            } else if (DateTimeUtils.isCurrentInTimeScope(16, 1, 19, 0)) {
                tabAdapter.setSelectPosition(4)
            } else if (DateTimeUtils.isCurrentInTimeScope(19, 1, 21, 30)) {
                tabAdapter.setSelectPosition(5)
            }

            // Keeps selectedIndex equal to the tab chosen by time, so later reloads return to it.
            selectedIndex = tabAdapter.getSelectPosition()
            applyDietTab(tabAdapter.getSelectPosition())
        }
    }

    /**
     * The position must be a slot index from 0 to 5. The tab, its type, the content list and the
     * buttons are all switched together.
     */
    private fun applyDietTab(position: Int) {
        currentDiet = tabList[position]
        currentDietType = currentDiet!!.dietType
        contentAdapter.setDietList(currentDiet!!)
        updateFeelingAndButtons(currentDiet!!.clockType)
    }

    /**
     * Requests today's clock-in data with the date formatted as yyyyMMdd. On success the tabs are
     * rebuilt and fetchCookContent follows. On error fetchCookContent still runs, so cookBean is
     * refreshed either way. A response that is not ok does neither.
     */
    private fun fetchClockIn(isRefresh: Boolean) {
        val service = RetrofitClientUtils.createService(DietaryApiService::class.java)
        service.getClockIn(DateTimeUtils.getCurrentDate("yyyyMMdd"))
            .compose(RxJavaUtil.applySchedulers())
            .subscribe(object : BaseSubscriber<BaseResponse<CookBookBean, Any>>(context) {
                override fun onNext(response: BaseResponse<CookBookBean, Any>?) {
                    super.onNext(response)
                    if (response != null && response.isOk()) {
                        val data = response.data
                        if (data != null) {
                            if (data.dietList != null) {
                                // A null dietList leaves the tabs as they were, but the cook
                                // content is still fetched.
                                applyTabData(data.dietList as ArrayList<CookBookBean.DietListDTO>, isRefresh)
                            }
                        }
                        fetchCookContent()
                    }
                }

                override fun onError(e: ExceptionHandle.ResponseThrowable) {
                    fetchCookContent()
                }
            })
    }

    /**
     * Sends the photo record's URL, name, description and id together with the operation code s.
     * The values used are "1" for a new upload, "2" for an edit and "3" for a delete. The
     * subscriber decides the follow-up from s.
     */
    private fun clockInPhoto(
        dietType: String,
        urlBean: PhotoBean,
        s: String,
        imgPosition: Int
    ) {
        val service = RetrofitClientUtils.createService(DietaryApiService::class.java)
        service.photoClockIn(
            dietType,
            urlBean.url,
            urlBean.name,
            urlBean.description,
            urlBean.id,
            s
        ).compose(RxJavaUtil.applySchedulers())
            .subscribe(PhotoClockInSubscriber(s, this, context))
    }

    /**
     * Operations "1" and "3" reload the clock-in data with isRefresh true, which keeps the
     * selected tab. Operation "2" only redraws the content list, since the edited bean was changed
     * in place, and reloads the cook content. Responses that are not ok and errors are ignored.
     */
    private inner class PhotoClockInSubscriber(
        private val dietTypeKey: String,
        private val activity: RecordDietActivity,
        context: Context
    ) : BaseSubscriber<BaseResponse<Any, Any>>(context) {


        override fun onNext(response: BaseResponse<Any, Any>?) {
            super.onNext(response)
            if (response == null || !response.isOk()) {
                return
            }

            when (dietTypeKey) {

                "1" -> {
                    activity.fetchClockIn(true)
                }

                "2" -> {
                    activity.contentAdapter.notifyDataSetChanged()
                    activity.fetchCookContent()
                }

                "3" -> {
                    activity.fetchClockIn(true)
                }
            }
        }

        override fun onError(e: ExceptionHandle.ResponseThrowable) {
        }
    }

    /**
     * Posts the compressed file as the "file" part with fileType "1". The URL comes from the
     * system property ecd.upload.url, or the built-in default. OkHttp calls back off the main
     * thread, so UI work goes through runOnUiThread.
     */
    private fun uploadImage(
        fileBack: File,
        dietType: String,
        urlBean: PhotoBean,
        imgPosition: Int
    ) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", fileBack.name, RequestBody.create(jpgMediaType, fileBack))
            .addFormDataPart("fileType", "1")
            .build()
        val request = Request.Builder()
            .url(System.getProperty("ecd.upload.url", "https://userossdev.dietapp.example/upload"))
            .post(body)
            .build()
        RetrofitClientUtils.getHttpClient().build().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                MLog.i("图片提交失败，重新提交")
                this@RecordDietActivity.runOnUiThread {
                    ToastUtils.show("图片上传失败,请重新提交")
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                try {
                    // The body must hold code and msg. If either is missing, a JSONException is
                    // printed and the user sees nothing.
                    val jsonObject = JSONObject(response.body()!!.string())
                    val code = jsonObject.getString("code")
                    val msg = jsonObject.getString("msg")
                    this@RecordDietActivity.runOnUiThread {
                        if (code == "00000") {
                            // On success the returned URL is written into the bean. A bean without
                            // an id is clocked in as new with "1", and one with an id is sent as
                            // an edit with "2".
                            urlBean.url =
                                JSONObject(jsonObject.getString("data")).getString("url")
                            if (urlBean.id == null) {
                                clockInPhoto(dietType, urlBean, "1", imgPosition)
                            } else {
                                clockInPhoto(dietType, urlBean, "2", imgPosition)
                            }
                        } else {
                            // Code "00002" logs the user out unless Utils.isLoginOutSendTime()
                            // returns true. Any other code shows msg and the code, but only when
                            // msg is not empty.
                            if (code == "00002") {
                                if (!Utils.isLoginOutSendTime()) {
                                    UserInfoUtil.logout(false)
                                }
                            } else if (!msg.isNullOrEmpty()) {
                                ToastUtils.show("$msg,错误码：$code")
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Stores today's nutrition data for the analysis popup and the share card. A response that is
     * not ok, or an error, keeps the previous cookBean.
     */
    private fun fetchCookContent() {
        val service = RetrofitClientUtils.createService(DietaryApiService::class.java)
        service.getCookContent(DateTimeUtils.getCurrentDate("yyyyMMdd"))
            .compose(RxJavaUtil.applySchedulers())
            .subscribe(object : BaseSubscriber<BaseResponse<CookBean, Any>>(context) {
                override fun onNext(response: BaseResponse<CookBean, Any>?) {
                    super.onNext(response)
                    if (response != null && response.isOk()) {
                        cookBean = response.data
                    }
                }

                override fun onError(e: ExceptionHandle.ResponseThrowable) {
                }
            })
    }

    /**
     * The food is removed locally before the request is sent. The remaining list is then uploaded
     * in full. deleteAllFood goes out as "1" once the list is empty, otherwise as "0".
     */
    private fun removeFood(
        dietBean: CookBookBean.DietListDTO,
        position: Int
    ) {
        // Removing the food from the slot's own list changes what the content adapter shows before
        // the server replies. For example, removing index 1 of three foods uploads the remaining
        // two with "0".
        dietBean.foodList.removeAt(position)
        val deleteAllFood = if (dietBean.foodList.size == 0) "1" else "0"
        val service = RetrofitClientUtils.createService(DietaryApiService::class.java)
        service.uploadCookBook(
            DateTimeUtils.getCurrentDate("yyyyMMdd"),
            currentDietType.toString(),
            GsonUtil.getInstance().toJson(dietBean.foodList),
            deleteAllFood,
            ""
        ).compose(RxJavaUtil.applySchedulers())
            .subscribe(object : BaseSubscriber<BaseResponse<Any, Any>>(context) {
                override fun onNext(response: BaseResponse<Any, Any>?) {
                    super.onNext(response)
                    if (response != null && response.isOk()) {
                        // Reloads with isRefresh true, so the user stays on the same tab after the
                        // delete.
                        fetchClockIn(true)
                    }
                }

                override fun onError(e: ExceptionHandle.ResponseThrowable) {
                }
            })
    }

    private fun onPhotoItemClick(view: View, position: Int) {
        // The add cell asks for storage and camera permissions with code 1, which
        // onPermissionsGranted answers by opening the photo popup. Any other cell opens a preview
        // of photoList at that position.
        if (photoAdapter.getItemViewType(position) == PhotoAdapter.TYPE_ADD) {
            checkAndRequestPermissions(
                1,
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA"
            )
        } else {
            me.iwf.photopicker.PhotoPreview.builder().setPhotos(photoList).setCurrentItem(position).start(this)
        }
    }
}
