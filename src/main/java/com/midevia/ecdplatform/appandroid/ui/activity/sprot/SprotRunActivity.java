/*
 * Runs a timed outdoor running session on an AMap map. Before the start, it checks the user's
 * latest blood pressure and blood sugar readings, then plays a warm-up video through
 * VideoPlayActivity with request code 1; onActivityResult then starts a one-second
 * java.util.Timer. Location fixes reach onLocationChanged through activate. Each fix draws a route
 * segment, adds to totalDistance and logs a pace entry at each whole kilometre, optionally spoken
 * by an iFlytek synthesizer. A long-press calls endRun, which shows an exit-reason popup if the
 * target time is not reached. Otherwise it uploads the run and plays a closing video with request
 * code 3, whose result opens a WebViewActivity page carrying the distance and pace data.
 */
package com.midevia.ecdplatform.appandroid.ui.activity.sprot;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;
import com.midevia.ecdplatform.appandroid.base.ItemRecyclerAdapter;
import com.midevia.ecdplatform.appandroid.bean.BleBpmEntify;
import com.midevia.ecdplatform.appandroid.bean.RunBeans;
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
 * The activity is its own click listener, location listener and LocationSource, so the map pulls
 * fixes from this activity through activate and deactivate rather than from its own provider.
 */
public class SprotRunActivity extends BaseActivity implements View.OnClickListener, AMapLocationListener, LocationSource {
    private RelativeLayout mapLayout;
    private RelativeLayout runLayout;
    private ImageView backButton;
    private LinearLayout tipsLayout;
    private AMap aMap;
    private MapView mapView;
    private LocationSource.OnLocationChangedListener locationListener;
    private AMapLocationClient locationClient;
    private ImageView voiceOpenIcon;
    private ImageView voiceCloseIcon;
    private TextView durationText;
    private TextView speedText;
    private TextView totalTimeText;
    private TextView totalKmText;
    private TextView distanceText;
    private TextView heartRateText;
    private ImageView actionButton;
    private LinearLayout pauseButton;
    private LinearLayout resumeButton;
    private LinearLayout resumeLayout;
    private RelativeLayout stopLayout;
    private LinearLayout endRunLayout;
    private ImageView mapIcon;
    private TextView moreButton;
    private TextView moreTitle;
    private TextView moreText;
    private LinearLayout moreLayout;
    private TextView noticeText;
    /**
     * True while the run panel is the visible one. It is false while the map panel or the more
     * panel covers it; the back button and the Back key read it to decide between returning to the
     * run panel and leaving.
     */
    private boolean isMainShown = true;
    /**
     * The first fix after the run starts only seeds lastLatLng, so the first route segment is not
     * drawn from a null point.
     */
    private boolean isFirstLocation = true;
    /**
     * Metres covered since the start, summed from AMapUtils.calculateLineDistance over consecutive
     * fixes; 2350.0 shows as 2.3 or 2.4 km depending on Utils.doubleOne.
     */
    private double totalDistance;
    private LatLng lastLatLng;
    /**
     * One string per kilometre mark holding the seconds from startTime to that mark. When the
     * closing video returns, one more entry is appended: the metres per second of the final
     * partial kilometre. The list travels to the web page inside RunBeans.
     */
    private final List<String> paceTimes = new ArrayList<>();
    /**
     * Read by the timer thread, hence volatile; pausing sets it false so the clock stops ticking.
     */
    private volatile boolean isRunning;
    /**
     * Set once the warm-up video returns and never cleared, and it is what gates distance tracking
     * in onLocationChanged, so GPS distance keeps accumulating while the clock is paused.
     */
    private boolean isStarted;
    /**
     * Target length from the "duration" extra, defaulting to 1 minute; endRun treats the run as
     * finished once elapsed seconds reach durationMinutes * 60, e.g. 30 gives 1800.
     */
    private long durationMinutes;
    /**
     * The three times are wall-clock "HHmmss" strings. currentTime is stamped at the latest
     * kilometre mark and is later used as the start of the final partial kilometre.
     */
    private String startTime;
    private String stopTime;
    private String currentTime;
    /**
     * Repeating one-second clock created by startTimer; onDestroy cancels it so its thread stops.
     */
    private Timer timer;
    /**
     * Written by the timer thread, which also builds the clock text from them.
     */
    private int seconds = 0;
    private int minutes = 0;
    private int hours = 0;
    /**
     * The kilometre mark to be taken next, starting at 1; after k marks it holds k + 1, so
     * completedKm - 1 is the count of whole kilometres logged.
     */
    private int completedKm = 1;
    private SpeechSynthesizer speechSynthesizer;
    /**
     * Set from the user's condition ids in applyHealthGoal; either one forces the reading dialog
     * before a start.
     */
    private boolean hasHypertension;
    private boolean hasDiabetes;
    /**
     * Latest readings from loadBodyInfo. If that request fails or has not returned, the readings
     * stay 0, which passes the start gate; a blood sugar of 0 is treated as no reading at all.
     */
    private int systolicBp;
    private int diastolicBp;
    private float bloodSugar;
    /**
     * Spoken kilometre marks are off until the voice icon is tapped.
     */
    private boolean voiceEnabled = false;
    /**
     * Taken from the intent. When true, the health fetch, the start gate and the run upload are
     * all skipped, and the closing video leads to UniversalSchemeCompleteActivity instead of the
     * web page.
     */
    private boolean isUniversalScheme;
    private String equipTypeId;
    /**
     * Record id returned by applyTime in requestRunRecord. It is passed to both videos, the
     * upload, the exit reason and the web page, and stays null until that request succeeds.
     */
    private String sportRecordId;
    /**
     * Built on the first showInputDialog call and then reused. Its fields and the visibility of
     * its sections are read again by validateInput and uploadRunData.
     */
    private AlertDialog inputDialog;
    private LinearLayout bpLayout;
    private EditText systolicInput;
    private EditText diastolicInput;
    private LinearLayout bloodSugarLayout;
    private EditText bloodSugarInput;

    @Override
    protected int getLayoutId() {
        return R.layout.sprot_run_activity;
    }

    @Override
    protected void initData() {
        // Binds every view, wires the shared click handler and sets up the map; onInitComplete and
        // onDataLoaded are then called directly at the end.
        mapLayout = findViewById(R.id.map);
        runLayout = findViewById(R.id.maps);
        backButton = findViewById(R.id.ball_black);
        tipsLayout = findViewById(R.id.tips);
        TextView toolbarName = findViewById(R.id.app_toolbar_name);

        totalKmText = findViewById(R.id.zongKm);
        speedText = findViewById(R.id.zongSudu);
        totalTimeText = findViewById(R.id.zongTime);
        heartRateText = findViewById(R.id.ball_xinlv);

        voiceOpenIcon = findViewById(R.id.run_volies_open);
        voiceCloseIcon = findViewById(R.id.run_volies_finish);
        durationText = findViewById(R.id.ball_time1);
        distanceText = findViewById(R.id.paobu_km);

        ImageView nobindIcon = findViewById(R.id.ball_nobind_wearch1);
        ImageView yesbindIcon = findViewById(R.id.ball_yesbind_wearch1);
        stopLayout = findViewById(R.id.action_stop1);
        actionButton = findViewById(R.id.ball_action1);
        pauseButton = findViewById(R.id.ball_zanting1);
        resumeLayout = findViewById(R.id.ball_stop_jixu1);
        resumeButton = findViewById(R.id.paobu_jixu1);
        endRunLayout = findViewById(R.id.paobu_jieshu_run1);

        mapIcon = findViewById(R.id.ball_mapicn);
        moreButton = findViewById(R.id.ball_more);
        moreTitle = findViewById(R.id.tv_more_title);
        moreText = findViewById(R.id.more);
        moreLayout = findViewById(R.id.more_activity);
        noticeText = findViewById(R.id.zhuyi);
        mapView = findViewById(R.id.mapsss);

        actionButton.setOnClickListener(this);
        resumeLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        resumeButton.setOnClickListener(this);
        endRunLayout.setOnClickListener(this);
        // Map setup sits in a try block, so a failure while building the map or location client is
        // only logged and the rest of the screen still initialises.
        try {
            if (aMap == null) {
                aMap = mapView.getMap();
            }
            setupMap();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Shows the bound-band icon only when the main tab activity exists and reports a server
        // BLE device; otherwise it shows the unbound icon.
        if (EcdApplication.mainTabActivity != null && EcdApplication.mainTabActivity.getServerBleDevice() != null) {
            yesbindIcon.setVisibility(View.VISIBLE);
            nobindIcon.setVisibility(View.INVISIBLE);
        } else {
            yesbindIcon.setVisibility(View.INVISIBLE);
            nobindIcon.setVisibility(View.VISIBLE);
        }

        toolbarName.setText("跑步");
        // Starts on the run panel with the map and more panels hidden.
        showActivity(runLayout);
        onInitComplete();
        onDataLoaded();
    }

    @Override
    protected void onInitComplete() {
        // Reads the launch extras. When this is not a universal scheme, it loads the user profile
        // (if none is cached) and the latest body readings that the start gate depends on.
        Intent intent = getIntent();
        equipTypeId = intent.getStringExtra("equipTypeId");
        durationMinutes = (long) intent.getIntExtra("duration", 1);
        isUniversalScheme = getIntent().getBooleanExtra("isUniversalScheme", false);
        if (!isUniversalScheme) {
            if (this.user == null) {
                loadUserInfo();
            } else {
                // With a cached user, the notice and more texts can be filled at once; otherwise
                // loadUserInfo fills them when its response arrives.
                applyHealthGoal();
            }
            loadBodyInfo();
        }
    }

    /**
     * The band has one sport callback, which the warm-up video takes too, so the screen takes it
     * back each time it resumes.
     */
    private void bindHeartRate() {
        // Registers a new sport callback each time the screen resumes. Each heart-rate value,
        // including the "--" placeholder, is written to heartRateText on the UI thread; errors
        // from the band are ignored.
        try {
            BleUtil.getInstance().bindSportCallback(new ResultCallback() {
                @Override
                public void successCallback(Object o) {
                    BleBpmEntify bleBpmEntify = (BleBpmEntify) o;
                    SprotRunActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bleBpmEntify.getV().equals("--")) {
                                SprotRunActivity.this.heartRateText.setText("--");
                            } else {
                                SprotRunActivity.this.heartRateText.setText(bleBpmEntify.getV());
                            }
                        }
                    });

                }

                @Override
                public void errorCallback(Exception e) {

                }
            });
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    protected void onDataLoaded() {
        // Each voice icon hides itself, shows the other icon and sets voiceEnabled to match, so
        // the visible icon always reflects the current setting.
        voiceOpenIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                voiceCloseIcon.setVisibility(View.VISIBLE);
                voiceOpenIcon.setVisibility(View.INVISIBLE);
                SprotRunActivity.this.voiceEnabled = true;
            }
        });
        voiceCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                voiceOpenIcon.setVisibility(View.VISIBLE);
                voiceCloseIcon.setVisibility(View.INVISIBLE);
                SprotRunActivity.this.voiceEnabled = false;
            }
        });
        // Switches to the map panel and shows the back icon so the user can return; isMainShown
        // false tells the back handlers a side panel is up.
        mapIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showActivity(mapLayout);
                backButton.setImageResource(R.mipmap.sprot_ball_back);
                SprotRunActivity.this.backButton.setVisibility(View.VISIBLE);
                SprotRunActivity.this.isMainShown = false;
            }
        });
        // From a side panel, this returns to the run panel and shows the back icon only if the run
        // has not started. On the run panel it leaves the screen only before the start; during a
        // run it does nothing.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isMainShown) {
                    showActivity(runLayout);
                    if (!isStarted) {
                        backButton.setImageResource(R.mipmap.sprot_ball_back);
                        SprotRunActivity.this.backButton.setVisibility(View.VISIBLE);
                    } else {
                        SprotRunActivity.this.backButton.setVisibility(View.GONE);
                    }
                    SprotRunActivity.this.isMainShown = true;
                } else if (!SprotRunActivity.this.isStarted) {
                    finish();
                }
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The more panel reuses backButton with a different image as its close control.
                backButton.setImageResource(R.mipmap.sprot_mroe);
                SprotRunActivity.this.backButton.setVisibility(View.VISIBLE);
                showActivity(moreLayout);
                SprotRunActivity.this.isMainShown = false;
            }
        });
        // Ending a run needs a long-press; a short click on the same view only flashes tipsLayout
        // in onClick.
        endRunLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                endRun();
                return true;
            }
        });
    }

    private void setupMap() {
        // Reports privacy consent, which the AMap location SDK requires before a location client
        // can be created: setMyLocationEnabled below calls activate, which creates it.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        // The camera is fixed at zoom 18. A location interval of 2000 ms matches the client
        // interval set in activate.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18.0f));
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Fully transparent stroke and fill colours hide the accuracy circle around the position
        // marker.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.interval(2000L);
        // LOCATION_TYPE_LOCATION_ROTATE keeps the marker on each new fix and turns it with the
        // device heading.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        // A negative bottom margin moves the map logo below the visible edge of the map.
        uiSettings.setLogoBottomMargin(-150);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Called by the map once setMyLocationEnabled(true) is set. The listener is kept so
        // onLocationChanged can forward fixes to the map's position marker.
        this.locationListener = onLocationChangedListener;

        try {
            // The client is created only once per activation. High-accuracy mode with a 2-second
            // interval gives one fix every 2000 ms, and HTTP requests time out after 20000 ms.
            if (this.locationClient == null) {
                this.locationClient = new AMapLocationClient(this);
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                option.setInterval(2000L);
                option.setNeedAddress(true);//设置为true,可以包含地址信息
                option.setHttpTimeOut(20000L);//设置网络请求超时时间
                this.locationClient.setLocationOption(option);
                this.locationClient.setLocationListener(this);
                this.locationClient.startLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void deactivate() {
        // Releases the client so the next activate builds a fresh one; clearing locationListener
        // makes onLocationChanged ignore any late fixes.
        this.locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only fixes with error code 0 are used. Before the run starts, a fix only moves the map
        // marker; no distance, pace or text is updated.
        if (this.locationListener != null && aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            if (isStarted) {
                // A kilometre mark is taken once totalDistance reaches completedKm * 1000 metres,
                // e.g. 1000.0 for the first. The check runs before this fix's segment is added.
                if (totalDistance >= (completedKm * 1000)) {
                    // Pace is seconds since startTime. A negative offset has 86400 seconds added,
                    // so -300 becomes 86100 rather than a negative pace.
                    if (completedKm == 1 || completedKm > 1) {
                        currentTime = DateTimeUtils.getCurrentDate("HHmmss");
                        long offectSeconds = DateTimeUtils.getOffectSeconds(currentTime, startTime, "HHmmss");
                        if (offectSeconds < 0) {
                            offectSeconds += 24 * 60 * 60;
                        }
                        paceTimes.add(String.valueOf(offectSeconds));
                        // Announces the kilometre number just reached, only when voice is on and
                        // the synthesizer exists.
                        if (voiceEnabled && speechSynthesizer != null) {
                            speechSynthesizer.startSpeaking("当前跑步" + completedKm + "公里", speechListener);
                        }
                    }
                    // Only one mark is taken per fix, so a single jump covering two kilometres
                    // logs its second mark on the next fix.
                    completedKm++;
                }
                if (isFirstLocation) {
                    isFirstLocation = false;
                    lastLatLng = latLng;
                }
                if (lastLatLng != latLng) {
                    // A fix with a zero latitude or longitude returns here. It draws no segment,
                    // leaves the texts as they were and is not forwarded to the map marker.
                    if (latLng.latitude == 0 || latLng.longitude == 0) {
                        return;
                    }
                    drawRouteSegment(lastLatLng, latLng);
                    // Segment length in metres between the previous and current fix; lastLatLng
                    // then moves forward so each stretch is counted once.
                    double segmentDistance = AMapUtils.calculateLineDistance(lastLatLng, latLng);
                    totalDistance += segmentDistance;
                    lastLatLng = latLng;
                }
                // Both distance texts show kilometres, e.g. 2350 m is passed to Utils.doubleOne as
                // 2.35.
                totalKmText.setText(Utils.doubleOne(totalDistance / 1000));
                distanceText.setText(Utils.doubleOne(totalDistance / 1000));
                // Speed is the instantaneous speed reported with this fix, shown in metres per
                // second, not an average over the run.
                speedText.setText(aMapLocation.getSpeed() + "m/s");
            }
            // Forwards the fix so the map's position marker follows it, both before and during a
            // run.
            locationListener.onLocationChanged(aMapLocation);
        }
    }

    /**
     * Playback events are only logged; a finished or failed announcement has no effect on the run.
     */
    private final SynthesizerListener speechListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            Log.i("TAG", "onCompleted: 播放完成111");
        }

        @Override
        public void onSpeakPaused() {
            Log.i("TAG", "onCompleted: 播放完成333");
        }

        @Override
        public void onSpeakResumed() {

        }

        @Override
        public void onBufferProgress(int i, int i1, int i2, String s) {
            Log.i("TAG", "onCompleted: 播放完成222");
        }

        @Override
        public void onSpeakProgress(int i, int i1, int i2) {

        }

        @Override
        public void onCompleted(SpeechError speechError) {
            Log.i("TAG", "onCompleted: 播放完成");
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }
    };

    private void initSpeech() {
        // Creates the synthesizer used for kilometre announcements; an init failure is only logged
        // and startSpeaking is still attempted later.
        this.speechSynthesizer = SpeechSynthesizer.createSynthesizer(this, new InitListener() {
            @Override
            public void onInit(int i) {
                Log.i("TAG", "onInit: " + i);
                if (i != ErrorCode.SUCCESS) {
                    Log.i("TAG", "初始化失败,错误码：" + i);
                }
            }
        });
    }

    private void initSpeechUtility() {
        // Registers the iFlytek app id and sets the voice, speed, volume and cloud engine.
        // onCreate calls this before initSpeech because the utility has to exist before a
        // synthesizer can be created.
        SpeechUtility mSpeechUtility = SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID");
        mSpeechUtility.setParameter(SpeechConstant.PARAMS, null);
        mSpeechUtility.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan");
        mSpeechUtility.setParameter(SpeechConstant.SPEED, "50");
        mSpeechUtility.setParameter(SpeechConstant.VOLUME, "50");
        mSpeechUtility.setParameter(SpeechConstant.ENGINE_TYPE, "cloud");
    }

    private void drawRouteSegment(LatLng latLng, LatLng latLng2) {
        // Each pair of consecutive fixes becomes its own opaque green (ARGB 0xFF00FF00) geodesic
        // polyline, so the route is built up from many two-point lines.
        aMap.addPolyline((new PolylineOptions())
                .add(latLng, latLng2)
                .geodesic(true)
                .color(0xFF00FF00));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs its lifecycle calls forwarded. The heart-rate callback is rebound here
        // because the comment on bindHeartRate explains that the video screen takes it over.
        this.mapView.onResume();
        bindHeartRate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mapView.onDestroy();
        // Cancelling the run clock stops its background thread; the synthesizer is stopped and
        // destroyed so no announcement outlives the screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (speechSynthesizer != null) {
            speechSynthesizer.stopSpeaking();
            speechSynthesizer.destroy();
            speechSynthesizer = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the saved state lets the MapView restore itself; the speech utility is set up
        // before the synthesizer that depends on it.
        this.mapView.onCreate(savedInstanceState);
        initSpeechUtility();
        initSpeech();
    }

    private void applyHealthGoal() {
        // Scans the user's condition id list: id 10201 sets hasHypertension and id 10202 sets
        // hasDiabetes. Duplicates only set the same flag again, and an empty or missing list
        // leaves both false.
        if (user.getExtendData() != null) {
            List<Integer> conditionIds = user.getExtendData().getIntList102();
            if (conditionIds != null && conditionIds.size() > 0) {
                for (int i = 0; i < conditionIds.size(); i++) {
                    if (conditionIds.get(i) == 10201) {
                        hasHypertension = true;
                    }
                    if (conditionIds.get(i) == 10202) {
                        hasDiabetes = true;
                    }
                }
            }
        }
        // The notice text is chosen by health goal id: 10201 and 10202 each get their own text,
        // and any other id gets the general text.
        switch (user.getHealthGoalId()) {
            case 10201:
                noticeText.setText("运动前安静状态下，血压收缩压超过180mmHg 禁止运动；舒张压超过 110mmHg 禁止运动。运动前血糖值低于3.9mmol/L，或高于16.7mmol/L，禁止运动。确保自身近期的血压控制稳定。运动前自我感受身体状态良好，没有任何不适和疲劳感。运动中有任何不适请立即停止运动，注意休息并适当补充水和糖分。如不适感强烈请及时就医。运动中、运动后及时补水，少量多次。抗阻训练时应避免屏气等此类动作，会导致血压过度升高、头晕甚至跌倒。高血压伴有并发症人群禁止进行线上运动指导，请如实告知您的实际病情。我们保证运动训练方案是根据您所填写的信息个性化定制的，且安全有效，请您在执行运动训练方案过程中严格执行，切勿擅自增加，如有增加，所产生的一切后果请您自负。");
                break;
            case 10202:
                noticeText.setText("运动前安静状态下，血压收缩压超过180mmHg 禁止运动；舒张压超过 110mmHg 禁止运动。运动前血糖值低于3.9mmol/L，或高于16.7mmol/L，禁止运动。在运动过程中发生任何不适感请立即停止运动。每周运动时长建议大于150min，运动间隔时间不超过2天，否则运动改善胰岛素活性的作用会降低。注意预防运动中低血糖现象的发生，低血糖的常见交感神经兴奋症状包括颤抖、虚弱、异常出汗、神经质、焦虑、口和手发麻及饥饿。更严重的低血糖神经系统症状包括头痛、视物模糊、迟钝、意识障碍、健忘、惊厥和昏迷。当出现以上症状时，及时停止运动，休息、补充糖分。运动后即刻低血糖风险较高，有时低血糖也可能发生在运动后12小时。运动后请测量自身血糖，根据血糖指数选择是否补充糖分。血糖较高且酮体阳性时应暂缓运动。此类方案不适用于糖尿病伴有并发症人群，请勿擅自使用运动方案。声明：否则我们将不承担后续的责任，由您自身承担。");
                break;
            default:
                noticeText.setText("运动前自我感受身体状态良好，没有任何不适和疲劳感。运动中有任何不适请立即停止运动，注意休息并适当补充水和糖分。如不适感强烈请及时就医。运动前后禁止饮酒及服用其他违禁品。运动前、中、运动后及时补水，少量多次。抗阻训练时应避免屏气等此类动作，会导致血压过度升高头晕甚至跌倒。运动训练方案是根据您所填写的信息个性化定制的，请您严格执行运动训练方案，切勿擅自修改。运动前请确保符合以上的条件，否则所产生的一切责任由您个人承担。");
                break;
        }
        // The more panel's text and title use the same string resource. Goal ids 10201, 10202 and
        // 10204 each pick their own resource, and every other id uses the default one.
        switch (user.getHealthGoalId()) {
            case 10201:
                moreText.setText(getResources().getString(R.string.text_more_gxy));
                moreTitle.setText(getResources().getString(R.string.text_more_gxy));
                break;
            case 10202:
                moreText.setText(getResources().getString(R.string.text_more_tnb));
                moreTitle.setText(getResources().getString(R.string.text_more_tnb));
                break;
            case 10204:
                moreText.setText(getResources().getString(R.string.text_more_jz));
                moreTitle.setText(getResources().getString(R.string.text_more_jz));
                break;
            default:
                moreText.setText(getResources().getString(R.string.text_more));
                moreTitle.setText(getResources().getString(R.string.text_more));
                break;
        }
    }

    private void loadBodyInfo() {
        // Fetches the latest body readings into systolicBp, diastolicBp and bloodSugar. A failed
        // or empty response leaves them at 0, and errors are dropped silently.
        RetrofitClientUtils.createService(UserApiService.class).requestBodyInfoLast()
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new BaseSubscriber<BaseResponse<UserBodyInfoLastBean, Object>>() {
                    @Override
                    public void onNext(BaseResponse<UserBodyInfoLastBean, Object> tDResponse) {
                        try {
                            super.onNext(tDResponse);
                            if (tDResponse != null && tDResponse.isOk() && tDResponse.getData() != null) {
                                UserBodyInfoLastBean userInfoBean = tDResponse.getData();
                                if (userInfoBean != null) {
                                    SprotRunActivity.this.systolicBp = userInfoBean.getSbp();
                                    SprotRunActivity.this.diastolicBp = userInfoBean.getDbp();
                                    SprotRunActivity.this.bloodSugar = userInfoBean.getBs();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable t) {
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any action runs.
        if (Utils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ball_black:
                finish();
                break;
            case R.id.ball_zanting1:
                // Pausing only stops the clock and swaps the controls to resume and end; location
                // tracking continues because it checks isStarted.
                isRunning = false;
                pauseButton.setVisibility(View.INVISIBLE);
                stopLayout.setVisibility(View.INVISIBLE);
                resumeLayout.setVisibility(View.VISIBLE);
                resumeButton.setVisibility(View.VISIBLE);
                endRunLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.paobu_jixu1:
                // Resuming restores the pause and stop controls, and the timer resumes counting
                // from where it stopped.
                isRunning = true;
                resumeButton.setVisibility(View.INVISIBLE);
                endRunLayout.setVisibility(View.INVISIBLE);
                resumeLayout.setVisibility(View.INVISIBLE);
                pauseButton.setVisibility(View.VISIBLE);
                stopLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.ball_action1:
                // A universal scheme goes straight to the warm-up video without a record request,
                // so sportRecordId is sent as whatever it currently holds.
                if (isUniversalScheme) {
                    Intent intent = new Intent(this, VideoPlayActivity.class);
                    intent.putExtra("sportRecordId", sportRecordId);
                    intent.putExtra("exerciseType", "" + equipTypeId);
                    intent.putExtra("videoType", 1);
                    intent.putExtra("sourceType", 1);
                    startActivityForResult(intent, 1);
                } else {
                    // Out-of-range body values or known conditions require entering fresh readings first
                    if (systolicBp >= 180 || diastolicBp >= 110 || ((bloodSugar != 0 && (bloodSugar <= 3.7 || bloodSugar >= 16.7) || hasHypertension || hasDiabetes))) {
                        // For example, a stored systolic pressure of 185, a blood sugar of 3.5 or
                        // a known condition opens the reading dialog. Stored values of 130/85 with
                        // blood sugar 0 and no conditions go straight to requestRunRecord.
                        showInputDialog();
                    } else {
                        requestRunRecord();
                    }
                }
                break;

            case R.id.paobu_jieshu_run1:
                // A short click only shows tipsLayout for 2000 ms. The local Timer hides it again
                // on the UI thread and cancels itself; the run is actually ended by the
                // long-press.
                SprotRunActivity.this.tipsLayout.setVisibility(View.VISIBLE);
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        SprotRunActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SprotRunActivity.this.tipsLayout.setVisibility(View.INVISIBLE);
                                timer.cancel();
                            }
                        });
                    }
                }, 2000L);
                break;
        }
    }

    private void requestRunRecord() {
        // Posts equipTypeId and the current time as "yyyyMMddHHmmss" to open a sport record. On
        // success it closes any reading dialog, stores sportRecordId and starts the warm-up video
        // with request code 1. A failure does nothing, so the run cannot start.
        RetrofitClientUtils.createService(ExerciseApiService.class).applyTime(String.valueOf(equipTypeId), DateTimeUtils.getCurrentDate("yyyyMMddHHmmss")).
                compose(RxJavaUtil.applySchedulers())
                .subscribe(new BaseSubscriber<BaseResponse<SprotHomeRecordBean, Object>>() {
                    @Override
                    public void onNext(BaseResponse<SprotHomeRecordBean, Object> tDResponse) {
                        super.onNext(tDResponse);
                        if (inputDialog != null && inputDialog.isShowing()) {
                            inputDialog.dismiss();
                        }
                        if (tDResponse != null && tDResponse.isOk() && tDResponse.getData() != null) {
                            sportRecordId = tDResponse.getData().getSportRecordId();
                            // Without a record id no video is launched, so the run cannot start
                            // from this response.
                            if (sportRecordId != null) {
                                Intent intent = new Intent(SprotRunActivity.this, VideoPlayActivity.class);
                                intent.putExtra("sportRecordId", sportRecordId);
                                intent.putExtra("exerciseType", "" + equipTypeId);
                                intent.putExtra("videoType", 1);
                                intent.putExtra("sourceType", 1);
                                startActivityForResult(intent, 1);
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the warm-up video and request code 3 is the closing video. Either
        // result is ignored when the returned Intent is null.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    try {
                        // Starting the run stamps startTime, sets both flags, hides the back and
                        // start controls, shows pause and starts the one-second clock.
                        startTime = DateTimeUtils.getCurrentDate("HHmmss");
                        isRunning = true;
                        isStarted = true;
                        backButton.setVisibility(View.GONE);
                        actionButton.setVisibility(View.GONE);
                        pauseButton.setVisibility(View.VISIBLE);
                        startTimer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 3:
                if (data != null) {
                    if (isUniversalScheme) {
                        openActivity(UniversalSchemeCompleteActivity.class);
                        finish();
                        break;
                    }
                    // The clock fields are reset before leaving, since the run clock runs on its
                    // own thread until onDestroy cancels it.
                    hours = 0;
                    minutes = 0;
                    seconds = 0;
                    // The last pace entry is the metres beyond the completed kilometres
                    // (completedKm - 1), divided by the seconds from the last kilometre mark to
                    // stopTime.
                    double endKmDistance = totalDistance - ((completedKm - 1) * 1000);
                    long offectSeconds;
                    // If no kilometre mark was ever taken, currentTime is empty and the divisor
                    // falls back to 1. For example, 350 m with no mark gives 350.0; 350 m over 140
                    // seconds gives 2.5. A zero divisor is also replaced by 1 to avoid dividing by
                    // zero.
                    if (!TextUtils.isEmpty(stopTime) && !TextUtils.isEmpty(currentTime)) {
                        offectSeconds = DateTimeUtils.getOffectSeconds(stopTime, currentTime, "HHmmss");
                        if (offectSeconds < 0) {
                            offectSeconds += 24 * 60 * 60;
                        }
                        if (offectSeconds == 0) {
                            offectSeconds = 1;
                        }
                    } else {
                        offectSeconds = 1;
                    }
                    double endKmPace = endKmDistance / offectSeconds;
                    paceTimes.add(String.valueOf(endKmPace));
                    // The whole run is serialised as JSON and appended to the page URL, together
                    // with the record id, so the web page can show distance and per-kilometre
                    // data.
                    RunBeans runBeans = new RunBeans(totalDistance, paceTimes);
                    String sportData = "&sportData=" + GsonUtil.getInstance().toJson(runBeans);
                    WebBean webBean = new WebBean();
                    webBean.setURL("https://h5.example/#/feedbackEvaluation?typeId=2201002&sportRecordId=" + sportRecordId + sportData);
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("webBean", GsonUtil.getInstance().toJson(webBean));
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    private void startTimer() {
        // Runs on the Timer thread once per second. While paused it returns early, so paused
        // seconds are not counted. Seconds roll into minutes at 60, minutes into hours at 60, and
        // all three wrap to zero at 24 hours.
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
                    minutes = 0;
                    seconds = 0;
                    hours = 0;
                }
                // Zero-pads each part to two digits, e.g. 1 h 5 min 9 s becomes "01:05:09"; the
                // text is set on the UI thread because TextViews can only be changed there.
                final String clock = new StringBuilder().append(hours < 10 ? "0" + hours : hours).append(":").append(minutes < 10 ? "0" + minutes : minutes).append(":").append(seconds < 10 ? "0" + seconds : seconds).toString();
                SprotRunActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        durationText.setText(clock);
                        totalTimeText.setText(clock);
                    }
                });
            }
        };
        timer = new Timer();
        // The first tick fires immediately (delay 0), so the clock shows 00:00:01 as soon as the
        // run starts.
        timer.schedule(timerTask, 0L, 1000L);
    }

    private void endRun() {
        // Elapsed time is wall-clock time from startTime to now, including any paused time, with a
        // day added if the offset is negative.
        stopTime = DateTimeUtils.getCurrentDate("HHmmss");
        long elapsedSeconds = DateTimeUtils.getOffectSeconds(stopTime, startTime, "HHmmss");
        if (elapsedSeconds < 0) {
            elapsedSeconds += 24 * 60 * 60;
        }
        // Reaching the target duration counts as finishing. A non-universal run is uploaded, and
        // the closing video is opened with request code 3. A shorter run opens the exit-reason
        // popup instead, and the run continues if that popup is cancelled.
        boolean isFinish = elapsedSeconds >= durationMinutes * 60;
        if (isFinish) {
            if (!isUniversalScheme) {
                uploadRunData();
            }
            Intent intent = new Intent(this, VideoPlayActivity.class);
            intent.putExtra("sportRecordId", sportRecordId);
            intent.putExtra("exerciseType", "" + equipTypeId);
            intent.putExtra("videoType", 3);
            intent.putExtra("sourceType", 1);
            startActivityForResult(intent, 3);
        } else {
            showExitPopup();
        }
    }

    /**
     * Kept as a field because the confirm and cancel handlers inside showExitPopup dismiss it.
     */
    PopupWindow exitPopup;

    private void showExitPopup() {
        // Builds a two-column list of four exit reasons, each starting unselected; tapping an item
        // marks it as the adapter's single selected index.
        final View popupView = LayoutInflater.from(this).inflate(R.layout.popup_run_exit, null);

        RecyclerView recyclerView = popupView.findViewById(R.id.select_recyclerView);
        MyButton tvConfirm = popupView.findViewById(R.id.confirm);
        MyButton tvCancel = popupView.findViewById(R.id.cancel);

        ArrayList<StringSelectEntity> entities = new ArrayList<>();
        entities.add(new StringSelectEntity("太容易", false));
        entities.add(new StringSelectEntity("太难", false));
        entities.add(new StringSelectEntity("不喜欢课程", false));
        entities.add(new StringSelectEntity("暂时不方便", false));
        final VideoExitSelectAdapter adapter = new VideoExitSelectAdapter<>(entities, this);
        StaggeredGridLayoutManager mgr = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mgr);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemRecyclerAdapter.ItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                adapter.setSelectedIndex(position);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A reason is uploaded only when a record id exists and one of the four items is
                // selected, each index mapping to a fixed reason code. The screen then finishes
                // either way.
                exitPopup.dismiss();
                if (!TextUtils.isEmpty(sportRecordId)) {
                    switch (adapter.getSelectedIndex()) {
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

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitPopup.dismiss();
            }
        });
        exitPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background drawable together with setFocusable(true) lets the popup take touches and
        // key events while open.
        exitPopup.setOutsideTouchable(false);
        exitPopup.setBackgroundDrawable(new BitmapDrawable());
        exitPopup.setTouchable(true);
        exitPopup.setFocusable(true);
        final WindowManager.LayoutParams params = SprotRunActivity.this.getWindow().getAttributes();
        // Dims the activity window to half opacity while the popup is open; the dismiss listener
        // restores full opacity however the popup is closed.
        params.alpha = 0.5f;
        SprotRunActivity.this.getWindow().setAttributes(params);
        // popupwindow 动画显示
        exitPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
        exitPopup.showAtLocation(this.endRunLayout, Gravity.BOTTOM, 0, 0);
        exitPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = SprotRunActivity.this.getWindow().getAttributes();
                params.alpha = 1f;
                SprotRunActivity.this.getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Builds the reading dialog only on the first call and just shows it again afterwards, so the
     * section visibility chosen here stays fixed for the rest of the screen's life.
     */
    public void showInputDialog() {
        if (inputDialog == null) {
            inputDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.my_dialog_style)).create();
            inputDialog.setCancelable(true);
            inputDialog.setCanceledOnTouchOutside(false);
            // The window is taken after show(), and setContentView at the end replaces the alert's
            // default content with the inflated form.
            inputDialog.show();
            Window window = inputDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);
            View view_window = LayoutInflater.from(this).inflate(R.layout.sprot_run_window, null, false);
            systolicInput = view_window.findViewById(R.id.gaoya);
            diastolicInput = view_window.findViewById(R.id.diya);
            bpLayout = view_window.findViewById(R.id.layout_xuya);
            bloodSugarLayout = view_window.findViewById(R.id.xuetang_layout);
            bloodSugarInput = view_window.findViewById(R.id.xuetang);
            LinearLayout buttonLayout = view_window.findViewById(R.id.two_button);
            TextView tvCancel = view_window.findViewById(R.id.tiaoguo);
            TextView tvConfirm = view_window.findViewById(R.id.queding);
            LinearLayout buttonOneLayout = view_window.findViewById(R.id.one_button);
            TextView tvConfirmOne = view_window.findViewById(R.id.queding_one);

            // The pressure section is hidden only when both stored pressures are under their
            // limits and there is no hypertension flag; the blood sugar section follows the same
            // rule with diabetes.
            if (systolicBp < 180 && diastolicBp < 110 && !hasHypertension) {
                bpLayout.setVisibility(View.GONE);
            }
            if ((bloodSugar == 0 || bloodSugar > 3.7 && bloodSugar < 16.7) && !hasDiabetes) {
                bloodSugarLayout.setVisibility(View.GONE);
            }
            // Stored readings all within range (so the dialog opened only because of a condition
            // flag) give two buttons, including a skip. Any out-of-range reading gives a single
            // confirm button, so the user cannot skip entering readings.
            if (systolicBp < 180 && diastolicBp < 110 && (bloodSugar == 0 || bloodSugar > 3.7 && bloodSugar < 16.7)) {
                buttonLayout.setVisibility(View.VISIBLE);
                buttonOneLayout.setVisibility(View.GONE);
            } else {
                buttonLayout.setVisibility(View.GONE);
                buttonOneLayout.setVisibility(View.VISIBLE);
            }
            systolicInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // A leading zero clears the field, so whole-number pressures cannot start with
                    // 0.
                    if (charSequence.toString().startsWith("0")) {
                        systolicInput.setText("");
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            diastolicInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (charSequence.toString().startsWith("0")) {
                        diastolicInput.setText("");
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            bloodSugarInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // A leading "." or "0" clears the field. Extra decimals are cut to one: for
                    // "5.67" the dot is at index 1, two digits follow, so the text becomes "5.6"
                    // with the cursor at the end. That setText fires this watcher again, but then
                    // only one decimal remains and nothing changes.
                    if (charSequence.toString().startsWith(".") || charSequence.toString().startsWith("0")) {
                        bloodSugarInput.setText("");
                    } else if (charSequence.toString().contains(".")) {
                        // Keep at most one decimal place
                        if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 1) {
                            charSequence = charSequence.toString().subSequence(0,
                                    charSequence.toString().indexOf(".") + 2);
                            bloodSugarInput.setText(charSequence.toString());
                            bloodSugarInput.setSelection(bloodSugarInput.getText().toString().length());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both confirm buttons only start the record request after the visible fields
                    // pass validation; the skip button starts it without checking anything.
                    if (validateInput()) {
                        requestRunRecord();
                    }
                }
            });
            tvConfirmOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (validateInput()) {
                        requestRunRecord();
                    }
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestRunRecord();
                }
            });
            window.setContentView(view_window);
        } else {
            if (!inputDialog.isShowing()) {
                inputDialog.show();
            }
        }
    }

    private boolean validateInput() {
        // Only the sections left visible are checked. Systolic must be 70 to 179 and diastolic 50
        // to 109, and systolic must exceed diastolic by more than 20: 120/100 is rejected and
        // 121/100 passes. Blood sugar must be 4.0 to 16.6.
        if (bpLayout.getVisibility() == View.VISIBLE && bloodSugarLayout.getVisibility() == View.VISIBLE) {
            if (systolicInput.getText().toString().trim().equals("") ||
                    Utils.getInt(systolicInput.getText().toString().trim()) > 179 ||
                    Utils.getInt(systolicInput.getText().toString().trim()) < 70) {
                ToastUtils.shortToast(SprotRunActivity.this, "请输入高压70-179mmhg之间");
                return false;
            }
            if (diastolicInput.getText().toString().trim().equals("") ||
                    Utils.getInt(diastolicInput.getText().toString().trim()) > 109 ||
                    Utils.getInt(diastolicInput.getText().toString().trim()) < 50) {
                ToastUtils.shortToast(SprotRunActivity.this, "请输入低压" +
                        "50-109mmhg之间");
                return false;
            }
            if (Utils.getInt(systolicInput.getText().toString().trim()) - Utils.getInt(diastolicInput.getText().toString().trim()) <= 20) {
                ToastUtils.shortToast(SprotRunActivity.this, "高压比低压输入必须大于20mmhg");
                return false;
            }
            if (bloodSugarInput.getText().toString().trim().equals("") ||
                    Utils.getDouble(bloodSugarInput.getText().toString().trim()) < 4.0 ||
                    Utils.getDouble(bloodSugarInput.getText().toString().trim()) > 16.6) {
                // Each failed check shows a toast and returns false at once, so only the first
                // problem is reported.
                ToastUtils.shortToast(SprotRunActivity.this, "请输入血糖4.0-16.6mmhg之间");
                return false;
            }
            return true;
        } else if (bpLayout.getVisibility() == View.VISIBLE) {

            if (systolicInput.getText().toString().trim().equals("") ||
                    Utils.getInt(systolicInput.getText().toString().trim()) > 179 ||
                    Utils.getInt(systolicInput.getText().toString().trim()) < 70) {
                ToastUtils.shortToast(SprotRunActivity.this, "请输入高压70-179mmhg之间");
                return false;
            }
            if (diastolicInput.getText().toString().trim().equals("") ||
                    Utils.getInt(diastolicInput.getText().toString().trim()) > 109 ||
                    Utils.getInt(diastolicInput.getText().toString().trim()) < 50) {
                ToastUtils.shortToast(SprotRunActivity.this, "请输入低压50-109mmhg之间");
                return false;
            }
            if ((Utils.getInt(systolicInput.getText().toString().trim()) - Utils.getInt(diastolicInput.getText().toString().trim())) <= 20) {
                ToastUtils.shortToast(SprotRunActivity.this, "高压比低压输入必须大于20mmhg");
                return false;
            }
            return true;
        } else {
            if (bloodSugarInput.getText().toString().trim().equals("") ||
                    Utils.getDouble(bloodSugarInput.getText().toString().trim()) < 4.0 ||
                    Utils.getDouble(bloodSugarInput.getText().toString().trim()) > 16.6) {
                ToastUtils.shortToast(SprotRunActivity.this, "请输入血糖4.0-16.6mmhg之间");
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        // Back leaves the screen only before the start while the run panel is showing. From a side
        // panel it returns to the run panel and returns false. Every other key, and Back on the
        // run panel during a run, returns true and is consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isStarted && runLayout.getVisibility() == View.VISIBLE) {
                finish();
                return true;
            } else if (runLayout.getVisibility() == View.GONE) {
                if (mapLayout.getVisibility() == View.VISIBLE) {
                    showActivity(runLayout);
                }
                if (moreLayout.getVisibility() == View.VISIBLE) {
                    showActivity(runLayout);
                }
                isMainShown = true;
                handled = false;
                // The back icon is shown again only before the start; during a run it stays hidden
                // on the run panel.
                if (!isStarted) {
                    backButton.setImageResource(R.mipmap.sprot_ball_back);
                    SprotRunActivity.this.backButton.setVisibility(View.VISIBLE);
                } else {
                    SprotRunActivity.this.backButton.setVisibility(View.GONE);
                }
            }
        }
        return handled;
    }

    public void showActivity(View view) {
        // Hides all three panels and then shows the requested one, so at most one of them is
        // visible at a time.
        View[] views = new View[]{mapLayout, runLayout, moreLayout};
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.GONE);
        }
        view.setVisibility(View.VISIBLE);
    }

    private void loadUserInfo() {
        // Fetches the profile, caches it under "User" in shared preferences and then fills the
        // health flags and texts; failures leave user unset, so applyHealthGoal is not run.
        RetrofitClientUtils.createService(UserApiService.class).requestUserInfo()
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new BaseSubscriber<BaseResponse<UserInfoBean, Object>>() {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean, Object> tDResponse) {
                        try {
                            super.onNext(tDResponse);
                            if (tDResponse != null && tDResponse.isOk() && tDResponse.getData() != null) {
                                SprotRunActivity.this.user = tDResponse.getData();
                                SharedPrefsUtil.saveObject("User", SprotRunActivity.this.user);
                                applyHealthGoal();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable t) {
                    }
                });
    }

    private void uploadRunData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("sportRecordId", sportRecordId);
        // Mileage is sent as whole metres, truncated, e.g. 2350.8 becomes "2350".
        int allDistanceKm = (int) totalDistance;
        params.put("mileage", "" + allDistanceKm);
        // Energy comes from the first stored day record. If that lookup throws, the exception is
        // only printed and the key is left out.
        try {
            params.put("energy", ((DayRecord) DataQuery.getDayRecords(SprotRunActivity.this).get(0)).getEnergy());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Pre-run readings are sent only when the dialog was built and the matching section is
        // visible, as the raw text typed in.
        if (inputDialog != null) {
            if (bpLayout.getVisibility() == View.VISIBLE) {
                params.put("sbpBefore", systolicInput.getText().toString());
                params.put("dbpBefore", diastolicInput.getText().toString());
            }
            if (bloodSugarLayout.getVisibility() == View.VISIBLE) {
                params.put("bgBefore", bloodSugarInput.getText().toString());
            }
        }
        // Added to the base activity's subscriptions. The response is not inspected and errors are
        // ignored, so the closing video plays whether or not the upload succeeds.
        addSubscription(RetrofitClientUtils.createService(ExerciseApiService.class).uploadSchemeData(params)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new BaseSubscriber<BaseResponse<Object, Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object, Object> objectObjectBaseResponse) {
                        super.onNext(objectObjectBaseResponse);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable t) {
                    }
                }));
    }

    private void uploadExitReason(String reasonType) {
        // Sends the record id and the chosen reason code; the screen has already been asked to
        // finish, and errors are ignored.
        addSubscription(RetrofitClientUtils.createService(ExerciseApiService.class).uploadSchemeExitReason(sportRecordId, reasonType)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new BaseSubscriber<BaseResponse<Object, Object>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable t) {
                    }
                }));
    }
}
