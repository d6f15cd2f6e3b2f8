/*
 * Runs a timed exercise session: the user picks a sport from tabs, may have to pass a blood
 * pressure and blood sugar check, watches a start video, and then a stopwatch counts while the
 * band's heart rate is shown. pramType picks either a ball-sport list that shares one fixed
 * exercise type or a sport list where each tab carries its own type code, and tab selection keeps
 * exerciseType in step. Starting asks the server for a sport record id and opens VideoPlayActivity
 * with request code 1; its result locks the screen and starts the timer. A long press on the end
 * button compares the elapsed time with sprotTime, then either uploads the session and plays the
 * closing video (request code 3) or asks for an exit reason. In universal-scheme mode the
 * body-data lookups and upload are skipped, and completion opens a scheme completion screen.
 */
package com.midevia.ecdplatform.appandroid.ui.activity.sprot;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;
import com.midevia.ecdplatform.appandroid.base.ItemRecyclerAdapter;
import com.midevia.ecdplatform.appandroid.bean.BleBpmEntify;
import com.midevia.ecdplatform.appandroid.bean.SprotHomeRecordBean;
import com.midevia.ecdplatform.appandroid.bean.StringSelectEntity;
import com.midevia.ecdplatform.appandroid.bean.UserBodyInfoLastBean;
import com.midevia.ecdplatform.appandroid.bean.UserInfoBean;
import com.midevia.ecdplatform.appandroid.bean.WebBean;
import com.midevia.ecdplatform.appandroid.callback.ResultCallback;
import com.midevia.ecdplatform.appandroid.httpservice.ExerciseApiService;
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.iwble.date.DataQuery;
import com.midevia.ecdplatform.appandroid.iwble.date.DayRecord;
import com.midevia.ecdplatform.appandroid.ui.activity.WebViewActivity;
import com.midevia.ecdplatform.appandroid.ui.activity.home.UniversalSchemeCompleteActivity;
import com.midevia.ecdplatform.appandroid.ui.activity.video.VideoPlayActivity;
import com.midevia.ecdplatform.appandroid.ui.common.select.VideoExitSelectAdapter;
import com.midevia.ecdplatform.appandroid.util.DateTimeUtils;
import com.midevia.ecdplatform.appandroid.util.GsonUtil;
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;
import com.midevia.ecdplatform.appandroid.util.ToastUtils;
import com.midevia.ecdplatform.appandroid.util.Utils;
import com.midevia.ecdplatform.appandroid.util.ble.BleUtil;
import com.midevia.ecdplatform.appandroid.weight.view.MyButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own click listener; every clickable view registered in initData routes
 * through onClick, which branches on the view id.
 */
public class BallActivity extends BaseActivity implements View.OnClickListener {
    private ImageView backImage;
    private TabLayout tableLayout;
    private TextView heart;
    private TextView time;
    private RelativeLayout actionStop;
    private ImageView actionImage;
    private ImageView zanting;
    private LinearLayout stopJixu;
    private LinearLayout paobuJixu;
    private LinearLayout paobuJieshu;
    private LinearLayout tip;
    private ImageView img1;
    private ImageView img2;
    /**
     * Stopwatch timer created by startTimer and cancelled in onDestroy; ticks keep firing while
     * paused and are ignored by checking isRunning.
     */
    private Timer timer;
    /**
     * Elapsed-time counters, advanced on the timer thread and reset to zero when the closing video
     * returns for a non-scheme session.
     */
    private int hours = 0;
    private int minutes = 0;
    private int seconds = 0;
    /**
     * True while the stopwatch should count; set when the start video returns and toggled by the
     * pause and continue buttons.
     */
    private boolean isRunning;
    /**
     * Tab titles. For the sport list typels holds each title's exercise type at the same index;
     * the ball list leaves typels unset and uses one fixed type.
     */
    private List<String> namels;
    private List<Integer> typels;
    private String sportRecordId;
    private int exerciseType;
    /**
     * Latest body readings from loadBodyInfo; they stay zero until that reply arrives, and a bs of
     * zero is treated as no reading.
     */
    private int sbp;
    private int dbp;
    private float bs;
    /**
     * Set from the user's extended label list; once true they stay true and force the input dialog
     * before a session.
     */
    private boolean bsMark;
    private boolean bpMark;
    private AlertDialog inputDialog;
    private LinearLayout tagGaoya;
    private EditText gaoyaText;
    private EditText diaoyaText;
    private LinearLayout tagXuetang;
    private EditText xuetangText;
    /**
     * Set by lock when the session starts; it disables back navigation and tab switching for the
     * rest of the activity's life.
     */
    private boolean isLock;
    private String pageName;
    /**
     * Intent extra index, defaulting to 1: 0 shows the ball list and 1 the sport list.
     */
    private int pramType;
    private boolean isScheme;
    /**
     * Required session length in minutes, compared with elapsed seconds in finishSport; read from
     * an int extra that defaults to 0.
     */
    private long sprotTime;
    /**
     * Clock time as HHmmss, recorded when the start video returns and used by finishSport to
     * measure elapsed time.
     */
    private String startTime;
    /**
     * Guards requestSportRecord against a second request while one is in flight.
     */
    private boolean isRequesting;

    @Override
    public void onBackPressed() {
        // Back is ignored once lock has run, so a started session ends only through the end
        // button's long press or the exit popup.
        if (!isLock) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the stopwatch so its task no longer posts updates after the screen is gone.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void initData() {
        // Views are bound first because onInitComplete and setupTabs use tableLayout, img1 and
        // img2.
        backImage = (ImageView) findViewById(R.id.ball_black);
        TextView more = (TextView) findViewById(R.id.ball_more);
        TextView appBarName = (TextView) findViewById(R.id.app_toolbar_name);
        tableLayout = (TabLayout) findViewById(R.id.ball_tabs);
        heart = (TextView) findViewById(R.id.ball_xinlv);
        time = (TextView) findViewById(R.id.ball_time);
        ImageView yesbindWearch = (ImageView) findViewById(R.id.ball_yesbind_wearch);
        actionStop = (RelativeLayout) findViewById(R.id.action_stop);
        actionImage = (ImageView) findViewById(R.id.ball_action);
        zanting = (ImageView) findViewById(R.id.ball_zanting);
        stopJixu = (LinearLayout) findViewById(R.id.ball_stop_jixu);
        paobuJixu = (LinearLayout) findViewById(R.id.paobu_jixu);
        paobuJieshu = (LinearLayout) findViewById(R.id.paobu_jieshus);
        tip = (LinearLayout) findViewById(R.id.tip);
        img1 = (ImageView) findViewById(R.id.img1);
        img2 = (ImageView) findViewById(R.id.img2);
        Intent intent = getIntent();
        // index defaults to 1 (the sport list) and sprotTime to 0, so without that extra any
        // elapsed time above zero counts as a full session.
        pramType = intent.getIntExtra("index", 1);
        pageName = intent.getStringExtra("pageName");
        sprotTime = intent.getIntExtra("sprotTime", 0);
        appBarName.setText(intent.getStringExtra("appBarName"));
        more.setOnClickListener(this);
        backImage.setOnClickListener(this);
        actionImage.setOnClickListener(this);
        zanting.setOnClickListener(this);
        paobuJixu.setOnClickListener(this);
        paobuJieshu.setOnClickListener(this);

        // The watch badge is visible only when the main tab activity exists and reports a bound
        // band device.
        if (EcdApplication.mainTabActivity != null && EcdApplication.mainTabActivity.getServerBleDevice() != null) {
            yesbindWearch.setVisibility(View.VISIBLE);
        } else {
            yesbindWearch.setVisibility(View.INVISIBLE);
        }
        // Runs the remaining setup in order: tabs and body data first, then the long-press handler
        // for ending.
        onInitComplete();
        onDataLoaded();
    }

    @Override
    protected void onInitComplete() {
        // Scheme mode comes from the intent; it decides both whether body data is fetched here and
        // which path the start button takes.
        isScheme = getIntent().getBooleanExtra("isUniversalScheme", false);

        // Builds the tab list for the chosen mode and hides the image that belongs to the other
        // mode; the ball list gets its single exercise type here, while the sport list sets it in
        // setupTabs.
        switch (pramType) {
            case 0:
                initBallSportNames();
                img2.setVisibility(View.GONE);
                exerciseType = 2201024;
                break;
            case 1:
                initSportList();
                img1.setVisibility(View.GONE);
                break;
        }
        setupTabs();

        // Outside scheme mode the cached user supplies the pressure and sugar flags, or the user
        // is fetched first when none is cached, and the latest body readings are fetched too. Both
        // replies land asynchronously, so a tap on start before they arrive sees zero readings and
        // unset flags.
        if (!isScheme) {
            if (null == user) {
                loadUserInfo();
            } else {
                readExtendFlags();
            }
            loadBodyInfo();
        }
    }

    /**
     * The band has one sport callback, which the warm-up video takes too, so the screen takes it
     * back each time it resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Each resume registers a fresh callback, replacing whatever the video screen bound
            // while it was in front.
            BleUtil.getInstance().bindSportCallback(new ResultCallback() {
                @Override
                public void successCallback(Object result) {
                    // Band results arrive as BleBpmEntify and are written to the heart-rate view
                    // on the UI thread, since the callback is not assumed to run on it.
                    final BleBpmEntify bleBpmEntify = (BleBpmEntify) result;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bleBpmEntify.getV().equals("--")) {
                                heart.setText("--");
                            } else {
                                heart.setText(bleBpmEntify.getV());
                            }
                        }
                    });
                }

                @Override
                public void errorCallback(Exception e) {

                }
            });
        } catch (Exception e) {
            // A failure to bind leaves the heart-rate view unchanged; the exception is not
            // rethrown.
            e.fillInStackTrace();
        }

    }

    @Override
    protected void onDataLoaded() {
        // Ending a session needs a long press; a short tap on the same button only shows the tip
        // from onClick.
        paobuJieshu.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                finishSport();
                return true;
            }
        });
    }

    /**
     * Six ball sports sharing one exercise type, so typels is not built for this mode.
     */
    private void initBallSportNames() {
        namels = new ArrayList<>();
        namels.add("篮球");
        namels.add("足球");
        namels.add("排球");
        namels.add("羽毛球");
        namels.add("网球");
        namels.add("乒乓球");
    }

    /**
     * Nine sports with their exercise type codes, appended in pairs so namels.get(i) and
     * typels.get(i) always describe the same sport.
     */
    private void initSportList() {
        namels = new ArrayList<>();
        typels = new ArrayList<>();
        namels.add("健步走");
        typels.add(2201001);
        namels.add("登山");
        typels.add(2201005);
        namels.add("骑行");
        typels.add(2201011);
        namels.add("跑步机");
        typels.add(2201017);
        namels.add("划船机");
        typels.add(2201018);
        namels.add("椭圆机");
        typels.add(2201019);
        namels.add("功率自行车");
        typels.add(2201020);
        namels.add("游泳");
        typels.add(2201021);
        namels.add("跳广场舞");
        typels.add(2201023);
    }

    private void setupTabs() {
        // Up to four tabs fit side by side; both lists have six or more names, so they scroll.
        if(namels.size() <= 4){
            tableLayout.setTabMode(TabLayout.MODE_FIXED);
        }else{
            tableLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        for (String v : namels) {
            tableLayout.addTab(tableLayout.newTab().setText(v));
        }
        // The first tab added is already selected, so selecting it again would not change the
        // selection; this branch sets exerciseType directly when pageName names the first sport.
        // Any other matching title is handled by selectTab below, whose selection change reaches
        // onTabSelected. pageName is compared with equals, so it must be set in this mode.
        if (pramType == 1) {
            for (int i = 0; i < namels.size(); i++) {
                if (this.pageName.equals(namels.get(i))) {
                    if (i == 0) {
                        tableLayout.getTabAt(i).select();
                        exerciseType = typels.get(i);
                        break;
                    }
                }
            }
        }

        // Added after the tabs are built so building them does not fire it; from here each
        // selection change rewrites exerciseType from typels, or to the fixed ball type in mode 0.
        tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int p = tab.getPosition();
                if (pramType == 1) {
                    exerciseType = typels.get(p);
                } else {
                    exerciseType = 2201024;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Selects the tab named by pageName; for a tab other than the first this fires
        // onTabSelected and so sets exerciseType.
        selectTab(pageName);
    }

    private void readExtendFlags() {
        // 读取用户扩展数据中的血压、血糖标记
        if (user.getExtendData() != null) {
            // Scans every label: 10201 sets bpMark and 10202 sets bsMark, and other labels are
            // ignored.
            List<Integer> labells = user.getExtendData().getIntList102();
            if (null != labells && labells.size() > 0) {
                for (int i = 0; i < labells.size(); i++) {
                    if (labells.get(i) == 10201) {
                        bpMark = true;
                    }
                    if (labells.get(i) == 10202) {
                        bsMark = true;
                    }
                }
            }
        }
    }

    /**
     * Selects the first tab whose title equals tabTitle; with no match nothing changes. The index
     * is valid for getTabAt because one tab was added per name.
     */
    public void selectTab(String tabTitle) {
        for (int i = 0; i < namels.size(); i++) {
            if (tabTitle.equals(namels.get(i))) {
                TabLayout.Tab targetTab = tableLayout.getTabAt(i);
                targetTab.select();
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that Utils reports as a double click are dropped entirely.
        if (!Utils.isDoubleClick()) {
            switch (v.getId()) {
                case R.id.ball_black:
                    finish();
                    break;
                case R.id.ball_more:
                    Intent intent = new Intent();
                    intent.setClass(this, SprotBallActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ball_action:
                    // Scheme sessions skip the health check and the record request and open the
                    // start video directly with whatever sportRecordId holds, null unless set
                    // earlier.
                    if (isScheme) {
                        // 通用方案开始运动提示
                        Intent intent1 = new Intent(this, VideoPlayActivity.class);
                        intent1.putExtra("sportRecordId", sportRecordId);
                        intent1.putExtra("exerciseType", exerciseType + "");
                        intent1.putExtra("videoType", 1);
                        intent1.putExtra("sourceType", 1);
                        intent1.putExtra("isUniversalScheme", isScheme);
                        startActivityForResult(intent1, 1);
                    } else {
                        // The check uses the fetched readings and the flags: for example sbp 185,
                        // dbp 115, or a nonzero bs of 3.5 or 17.0 opens the dialog, as does either
                        // flag, while bs 0 counts as no reading. Otherwise the record is requested
                        // straight away.
                        if (sbp >= 180 || dbp >= 110 || ((bs != 0 && (bs <= 3.7 || bs >= 16.7)))
                                || bpMark || bsMark) {
                            showInputDialog();
                        } else {
                            requestSportRecord();
                        }
                    }

                    break;
                case R.id.ball_zanting:
                    // Pause swaps the pause control for the continue and end buttons; the
                    // stopwatch keeps ticking, but its task returns early while isRunning is
                    // false.
                    zanting.setVisibility(View.INVISIBLE);
                    actionStop.setVisibility(View.INVISIBLE);
                    stopJixu.setVisibility(View.VISIBLE);
                    paobuJixu.setVisibility(View.VISIBLE);
                    paobuJieshu.setVisibility(View.VISIBLE);
                    isRunning = false;
                    break;
                case R.id.paobu_jixu:
                    // Continue restores the running layout, and the stopwatch counts on from where
                    // it stopped.
                    paobuJixu.setVisibility(View.INVISIBLE);
                    paobuJieshu.setVisibility(View.INVISIBLE);
                    stopJixu.setVisibility(View.INVISIBLE);
                    zanting.setVisibility(View.VISIBLE);
                    actionStop.setVisibility(View.VISIBLE);
                    isRunning = true;
                    break;
                case R.id.paobu_jieshus:
                    // A short tap on end shows the tip for two seconds; a one-shot Timer hides it
                    // on the UI thread and then cancels itself, so its thread does not linger.
                    tip.setVisibility(View.VISIBLE);
                    final Timer t = new Timer();
                    t.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tip.setVisibility(View.INVISIBLE);
                                    t.cancel();
                                }
                            });
                        }
                    }, 2000);
                    break;
            }
        }
    }

    /**
     * 锁定
     */
    public void lock() {
        // Run once a session starts, so the sport, and with it exerciseType, cannot change
        // mid-session.
        isLock = true;
        backImage.setVisibility(View.GONE);
        // The TabLayout's first child is taken as the strip holding one view per tab, and each tab
        // view is made non-clickable.
        LinearLayout tabStrip = (LinearLayout) tableLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            if (tabView != null) {
                tabView.setClickable(false);
            }
        }
    }

    public void showInputDialog() {
        // The dialog is built once; later calls only show it again, so its sections and buttons
        // keep the layout chosen from the readings and flags at the first call.
        if (inputDialog == null) {
            inputDialog = new AlertDialog.Builder(new ContextThemeWrapper(BallActivity.this, R.style.my_dialog_style)).create();
            inputDialog.setCancelable(true);
            inputDialog.setCanceledOnTouchOutside(false);
            // The dialog is shown before its window flags and content are set; setContentView at
            // the end then swaps in the custom layout.
            inputDialog.show();
            Window window = inputDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(layoutParams);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.sprot_run_window, null, false);
            gaoyaText = (EditText) dialogView.findViewById(R.id.gaoya);
            diaoyaText = (EditText) dialogView.findViewById(R.id.diya);
            tagGaoya = (LinearLayout) dialogView.findViewById(R.id.layout_xuya);
            tagXuetang = (LinearLayout) dialogView.findViewById(R.id.xuetang_layout);
            xuetangText = (EditText) dialogView.findViewById(R.id.xuetang);
            LinearLayout buttons = (LinearLayout) dialogView.findViewById(R.id.two_button);
            TextView skip = (TextView) dialogView.findViewById(R.id.tiaoguo);
            TextView save = (TextView) dialogView.findViewById(R.id.queding);
            LinearLayout oneButton = (LinearLayout) dialogView.findViewById(R.id.one_button);
            TextView qidng_one = (TextView) dialogView.findViewById(R.id.queding_one);
            // The pressure section stays only when a stored reading reaches 180 or 110, or the
            // pressure flag is set; the sugar section stays only when bs is nonzero and outside
            // 3.7 to 16.7, or the sugar flag is set.
            if (sbp < 180 && dbp < 110 && !bpMark) {
                tagGaoya.setVisibility(View.GONE);
            }
            if ((bs == 0 || (bs > 3.7 && bs < 16.7)) && !bsMark) {
                tagXuetang.setVisibility(View.GONE);
            }
            // When a stored reading itself is out of range, only the single confirm button is
            // offered and the user must enter values; when the dialog opened only because of a
            // flag, the two-button row also offers skip.
            if (sbp >= 180 || dbp >= 110 || (bs != 0 && (bs <= 3.7 || bs >= 16.7))
            ) {
                buttons.setVisibility(View.GONE);
                oneButton.setVisibility(View.VISIBLE);
            } else {
                buttons.setVisibility(View.VISIBLE);
                oneButton.setVisibility(View.GONE);
            }
            gaoyaText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A leading zero clears the field, so pressure values cannot start with 0.
                    if (s.toString().startsWith("0")) {
                        gaoyaText.setText("");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            diaoyaText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.toString().startsWith("0")) {
                        diaoyaText.setText("");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            xuetangText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A leading dot or zero clears the field. With a dot present, more than one
                    // decimal digit is cut: 5.67 has 4 - 1 - 1 = 2 digits after the dot, so it
                    // becomes 5.6 and the cursor moves to the end; the setText call reruns this
                    // watcher, which leaves 5.6 alone.
                    if (s.toString().startsWith(".") || s.toString().startsWith("0")) {
                        xuetangText.setText("");
                    } else if (s.toString().contains(".")) {
                        // 最多保留一位小数
                        if (s.length() - 1 - s.toString().indexOf(".") > 1) {
                            s = s.toString().subSequence(0, s.toString().indexOf(".") + 2);
                            xuetangText.setText(s.toString());
                            xuetangText.setSelection(xuetangText.getText().toString().length());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Both confirm buttons validate the visible fields before requesting the record; skip
            // requests it without validation and leaves the typed text as it is.
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (validateInput()) {
                        requestSportRecord();
                    }
                }
            });
            qidng_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (validateInput()) {
                        requestSportRecord();
                    }
                }
            });
            skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestSportRecord();
                }
            });
            window.setContentView(dialogView);
        } else {
            if (!inputDialog.isShowing()) {
                inputDialog.show();
            }
        }
    }

    /**
     * Checks only the sections left visible by showInputDialog and toasts the first failure.
     * Branch order is both sections, pressure only, then sugar for every remaining case.
     */
    private boolean validateInput() {
        if (tagGaoya.getVisibility() == View.VISIBLE && tagXuetang.getVisibility() == View.VISIBLE) {
            // Systolic must be 70 to 179 and diastolic 50 to 109, empty text failing at once.
            if (gaoyaText.getText().toString().trim().equals("")
                    || Utils.getInt(gaoyaText.getText().toString().trim()) > 179
                    || Utils.getInt(gaoyaText.getText().toString().trim()) < 70) {
                ToastUtils.shortToast(BallActivity.this, "请输入高压70-179mmhg之间");
                return false;
            } else if (diaoyaText.getText().toString().trim().equals("")
                    || Utils.getInt(diaoyaText.getText().toString().trim()) > 109
                    || Utils.getInt(diaoyaText.getText().toString().trim()) < 50) {
                ToastUtils.shortToast(BallActivity.this, "请输入低压50-109mmhg之间");
                return false;
            } else if ((Utils.getInt(gaoyaText.getText().toString().trim())) - Utils.getInt(diaoyaText.getText().toString().trim()) <= 20) {
                ToastUtils.shortToast(BallActivity.this, "高压比低压输入必须大于20mmhg");
                return false;
            } else if (xuetangText.getText().toString().trim().equals("")
                    || Utils.getDouble(xuetangText.getText().toString().trim()) < 4.0
                    || Utils.getDouble(xuetangText.getText().toString().trim()) > 16.6) {
                ToastUtils.shortToast(BallActivity.this, "请输入血糖4.0-16.6mmhg之间");
                return false;
            }
            return true;
        } else if (tagGaoya.getVisibility() == View.VISIBLE) {
            // Pressure only: the same three checks, and the sugar field is not read.
            if (gaoyaText.getText().toString().trim().equals("")
                    || Utils.getInt(gaoyaText.getText().toString().trim()) > 179
                    || Utils.getInt(gaoyaText.getText().toString().trim()) < 70) {
                ToastUtils.shortToast(BallActivity.this, "请输入高压70-179mmhg之间");
                return false;
            } else if (diaoyaText.getText().toString().trim().equals("")
                    || Utils.getInt(diaoyaText.getText().toString().trim()) > 109
                    || Utils.getInt(diaoyaText.getText().toString().trim()) < 50) {
                ToastUtils.shortToast(BallActivity.this, "请输入低压50-109mmhg之间");
                return false;
            } else if ((Utils.getInt(gaoyaText.getText().toString().trim())) - Utils.getInt(diaoyaText.getText().toString().trim()) <= 20) {
                ToastUtils.shortToast(BallActivity.this, "高压比低压输入必须大于20mmhg");
                return false;
            }
            return true;
        } else if (xuetangText.getText().toString().trim().equals("")
                || Utils.getDouble(xuetangText.getText().toString().trim()) < 4.0
                || Utils.getDouble(xuetangText.getText().toString().trim()) > 16.6) {
            ToastUtils.shortToast(BallActivity.this, "请输入血糖4.0-16.6mmhg之间");
            return false;
        }
        return true;
    }

    /**
     * Decides how a long press on end closes the session, by comparing seconds since startTime
     * with the required minutes.
     */
    private void finishSport() {
        String now_time = DateTimeUtils.getCurrentDate("HHmmss");
        // Both times are HHmmss clock readings without a date; a negative difference is taken as a
        // midnight crossing and a day is added, so a result of -86280 becomes 120 seconds.
        long d_time = DateTimeUtils.getOffectSeconds(now_time, startTime, "HHmmss");
        if (d_time < 0) {
            d_time += 24 * 60 * 60;
        }
        // With sprotTime 30, more than 1800 seconds are needed. A full session uploads its data
        // outside scheme mode and plays the closing video with request code 3; a shorter one asks
        // why the user is leaving.
        if (d_time > sprotTime * 60) {
            if (!isScheme) {
                // 非通用方案上传运动数据
                uploadSchemeData2();
            }
            Intent intent = new Intent(this, VideoPlayActivity.class);
            intent.putExtra("sportRecordId", sportRecordId);
            intent.putExtra("exerciseType", exerciseType + "");
            intent.putExtra("videoType", 3);
            intent.putExtra("sourceType", 1);
            intent.putExtra("isUniversalScheme", isScheme);
            startActivityForResult(intent, 3);
        } else {
            showExitPopup();
        }
    }

    /**
     * Recreated by each showExitPopup call; the submit and cancel listeners dismiss whichever
     * popup was created last.
     */
    PopupWindow exitPopup;

    private void showExitPopup() {
        View exitPopupView = inflater.inflate(R.layout.popup_ball_exit, null);
        RecyclerView reason = exitPopupView.findViewById(R.id.video_exit_reiclerView);
        MyButton submit = exitPopupView.findViewById(R.id.video_submit);
        MyButton cancel = exitPopupView.findViewById(R.id.video_cancle);
        // Four reasons in a two-column grid; the position selected in the adapter picks the reason
        // code sent by submit.
        ArrayList<StringSelectEntity> reasons = new ArrayList<>();
        reasons.add(new StringSelectEntity("太容易", false));
        reasons.add(new StringSelectEntity("太难", false));
        reasons.add(new StringSelectEntity("不喜欢课程", false));
        reasons.add(new StringSelectEntity("暂时不方便", false));

        VideoExitSelectAdapter adapter = new VideoExitSelectAdapter(reasons, this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        reason.setLayoutManager(layoutManager);
        reason.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemRecyclerAdapter.ItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                adapter.setSelectedIndex(position);
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPopup.dismiss();
                // A reason is sent only when a record id exists and one of the four positions is
                // selected; otherwise nothing is uploaded. The activity finishes either way.
                if (!TextUtils.isEmpty(sportRecordId)) {
                    int idx = adapter.getSelectedIndex();
                    switch (idx) {
                        case 0:
                            uploadExitReason("24202");
                            break;
                        case 1:
                            uploadExitReason("24201");
                            break;
                        case 2:
                            uploadExitReason("24203");
                            break;
                        case 3:
                            uploadExitReason("24204");
                            break;
                        default:
                            break;
                    }
                }
                finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPopup.dismiss();
            }
        });

        exitPopup = new PopupWindow(exitPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        exitPopup.setOutsideTouchable(false);
        exitPopup.setBackgroundDrawable(new BitmapDrawable());
        exitPopup.setTouchable(true);
        exitPopup.setFocusable(true);
        // Dims the activity to half opacity while the popup is up; the dismiss listener restores
        // full opacity, including on submit just before finish.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        exitPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
        exitPopup.showAtLocation(paobuJieshu, Gravity.BOTTOM, 0, 0);
        exitPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Fetches the user when none was cached, saves it under the key User in shared preferences and
     * then reads the pressure and sugar flags from it; errors are ignored, leaving both flags
     * false.
     */
    private void loadUserInfo() {
        UserApiService apiService = RetrofitClientUtils.createService(UserApiService.class);
        apiService.requestUserInfo().compose(RxJavaUtil.<BaseResponse<UserInfoBean, Object>>applySchedulers())
                .subscribe(new BaseSubscriber<BaseResponse<UserInfoBean, Object>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                    }

                    @Override
                    public void onNext(BaseResponse<UserInfoBean, Object> response) {
                        try {
                            super.onNext(response);
                            if (response != null && response.isOk()) {
                                if (response.getData() != null) {
                                    user = response.getData();
                                    SharedPrefsUtil.saveObject("User", user);
                                    readExtendFlags();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches the latest sbp, dbp and bs for the start check; on error or an empty reply they stay
     * zero, which the check treats as normal.
     */
    private void loadBodyInfo() {
        UserApiService apiService = RetrofitClientUtils.createService(UserApiService.class);
        apiService.requestBodyInfoLast().compose(RxJavaUtil.<BaseResponse<UserBodyInfoLastBean, Object>>applySchedulers())
                .subscribe(new BaseSubscriber<BaseResponse<UserBodyInfoLastBean, Object>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {

                    }

                    @Override
                    public void onNext(BaseResponse<UserBodyInfoLastBean, Object> response) {
                        try {
                            super.onNext(response);
                            if (response != null && response.isOk()) {
                                if (response.getData() != null) {
                                    UserBodyInfoLastBean userBodyInfoLastBean = response.getData();
                                    if (null != userBodyInfoLastBean) {
                                        sbp = userBodyInfoLastBean.getSbp();
                                        dbp = userBodyInfoLastBean.getDbp();
                                        bs = userBodyInfoLastBean.getBs();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Asks the server for a sport record for the current exerciseType, stamped with the current
     * time, and on success opens the start video with request code 1.
     */
    private void requestSportRecord() {
        if (isRequesting) {
            return;
        }
        // Cleared in both onError and onNext, so a failed request does not block later taps.
        isRequesting = true;
        ExerciseApiService apiService = RetrofitClientUtils.createService(ExerciseApiService.class);
        apiService.applyTime(String.valueOf(exerciseType), DateTimeUtils.getCurrentDate("yyyyMMddHHmmss"))
                .compose(RxJavaUtil.<BaseResponse<SprotHomeRecordBean, Object>>applySchedulers())
                .subscribe(new BaseSubscriber<BaseResponse<SprotHomeRecordBean, Object>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        isRequesting = false;
                    }

                    @Override
                    public void onNext(BaseResponse<SprotHomeRecordBean, Object> response) {
                        isRequesting = false;
                        super.onNext(response);
                        // Any reply closes the input dialog, even one that is not ok.
                        if (null != inputDialog && inputDialog.isShowing()) {
                            inputDialog.dismiss();
                        }
                        if (response != null && response.isOk()) {
                            if (response.getData() != null) {
                                sportRecordId = response.getData().getSportRecordId();
                                // Without a record id no video opens and the session does not
                                // start.
                                if (sportRecordId != null) {
                                    Intent intent1 = new Intent(BallActivity.this, VideoPlayActivity.class);
                                    intent1.putExtra("sportRecordId", sportRecordId);
                                    intent1.putExtra("exerciseType", exerciseType + "");
                                    intent1.putExtra("videoType", 1);
                                    intent1.putExtra("sourceType", 1);
                                    startActivityForResult(intent1, 1);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Uploads the finished session: its record id, the first day record's energy value and, when
     * the input dialog was built, the pre-exercise readings from its visible sections.
     */
    private void uploadSchemeData2() {
        HashMap<String, String> params = new HashMap<>();
        params.put("sportRecordId", sportRecordId);
        try {
            // Any failure reading day records, such as an empty list, is caught, and only the
            // energy entry is left out.
            DayRecord dbRecord = (DayRecord) DataQuery.getDayRecords(this).get(0);
            String yesterDay_confim = dbRecord.getEnergy();
            params.put("energy", yesterDay_confim);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Values are sent as typed, so they are empty strings when the user chose skip.
        if (inputDialog != null) {
            if (tagGaoya.getVisibility() == View.VISIBLE) {
                String gaoYa = gaoyaText.getText().toString();
                String diaoya = diaoyaText.getText().toString();
                params.put("sbpBefore", gaoYa);
                params.put("dbpBefore", diaoya);
            }
            if (tagXuetang.getVisibility() == View.VISIBLE) {
                String xuetang = xuetangText.getText().toString();
                params.put("bgBefore", xuetang);
            }
        }

        ExerciseApiService apiService = RetrofitClientUtils.createService(ExerciseApiService.class);
        // Registered with addSubscription; the reply is not used.
        addSubscription(apiService.uploadSchemeData(params)
                .compose(RxJavaUtil.<BaseResponse<Object, Object>>applySchedulers())
                .subscribe(new BaseSubscriber<BaseResponse<Object, Object>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object, Object> response) {
                        super.onNext(response);
                    }
                }));
    }

    /**
     * Sends the chosen exit reason code for the current record; errors are ignored.
     */
    private void uploadExitReason(String code) {
        ExerciseApiService apiService = RetrofitClientUtils.createService(ExerciseApiService.class);
        addSubscription(apiService.uploadSchemeExitReason(sportRecordId, code)
                .compose(RxJavaUtil.<BaseResponse<Object, Object>>applySchedulers())
                .subscribe(new BaseSubscriber<BaseResponse<Object, Object>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {

                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, so the session starts or ends only when the video
        // screen returns an intent.
        if (data != null) {
            switch (requestCode) {
                case 1:
                    try {
                        // Start video finished: counting begins, the screen is locked, the start
                        // time is recorded and the start button gives way to pause.
                        isRunning = true;
                        lock();
                        startTime = DateTimeUtils.getCurrentDate("HHmmss");
                        actionImage.setVisibility(View.INVISIBLE);
                        zanting.setVisibility(View.VISIBLE);
                        startTimer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    // Closing video finished: scheme sessions open the completion screen, while
                    // others reset the counters and open the feedback page for this record in a
                    // web view. Both paths finish this activity.
                    if (isScheme) {
                        // 通用方案结束运动提醒
                        openActivity(UniversalSchemeCompleteActivity.class);
                        finish();
                    } else {
                        hours = 0;
                        minutes = 0;
                        seconds = 0;
                        WebBean webBean = new WebBean();
                        String reUrl = "https://feedback.example/#/feedbackEvaluation?typeId=20301&sportRecordId=" + sportRecordId;
                        webBean.setURL(reUrl);
                        Intent intent3 = new Intent(this, WebViewActivity.class);
                        intent3.putExtra("webBean", GsonUtil.getInstance().toJson(webBean));
                        startActivity(intent3);
                        finish();
                    }
                    break;
            }
        }
    }

    /**
     * Counts one second per tick while isRunning is true. Seconds roll into minutes at 60 and
     * minutes into hours at 60, and at 24 hours all three reset to zero.
     */
    private void startTimer() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (!isRunning) {
                    return;
                }
                seconds++;
                if (seconds == 60) {
                    seconds = 0;
                    minutes++;
                }
                if (minutes == 60) {
                    minutes = 0;
                    hours++;
                }
                if (hours == 24) {
                    hours = 0;
                    minutes = 0;
                    seconds = 0;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Pads each part below 10 with a zero, so 1 h 5 min 9 s shows as 01:05:09.
                        time.setText((hours < 10 ? "0" + hours : hours) + ":" +
                                (minutes < 10 ? "0" + minutes : minutes) + ":" +
                                (seconds < 10 ? "0" + seconds : seconds));
                    }
                });
            }
        };
        // Any earlier timer is cancelled so only one task advances the counters; the new one ticks
        // at once and then every second.
        if (null != timer) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sprot_activity_ball;
    }
}
