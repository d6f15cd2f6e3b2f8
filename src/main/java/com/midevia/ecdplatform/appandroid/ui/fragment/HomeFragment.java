/*
 * Home tab screen that shows the band's connection state, today's calorie and step totals, a
 * health score, live heart rate, a looping carousel of three body-metric cards and a short article
 * list. initViews binds the views, starts three network loads and a location-permission request
 * whose grant leads to connectBle, which asks MainTabActivity to find and connect the band.
 * Connection errors and posted status events both end in showConnectError, which picks the status
 * panel from MainTabActivity.deviceStatus and, once the band is connected, schedules the reads of
 * day, sleep and heart rate data. The static heart-rate views and hrFetchState are shared with
 * static code, so other callers can push readings through showHeartRate; onDestroyView clears the
 * views.
 */
package com.midevia.ecdplatform.appandroid.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wang.avi.AVLoadingIndicatorView;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.adapter.KePuItemAdapter;
import com.midevia.ecdplatform.appandroid.base.BaseFragment;
import com.midevia.ecdplatform.appandroid.bean.ArticleInfoListBean;
import com.midevia.ecdplatform.appandroid.bean.BleDeviceEntify;
import com.midevia.ecdplatform.appandroid.bean.DeviceStatusEventBean;
import com.midevia.ecdplatform.appandroid.bean.UserBodyInfoBean;
import com.midevia.ecdplatform.appandroid.bledevice.wk.model.BleDayAllDateModel;
import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.httpservice.impl.ArticleApiImpl;
import com.midevia.ecdplatform.appandroid.httpservice.impl.CommonApiImpl;
import com.midevia.ecdplatform.appandroid.httpservice.impl.UserApiImpl;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle;
import com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView.DiscreteRecyclerView;
import com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView.InfiniteScrollAdapter;
import com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView.Orientation;
import com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView.SpacesItemDecoration;
import com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView.transform.Pivot;
import com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView.transform.ScaleTransformer;
import com.midevia.ecdplatform.appandroid.third.discretesdk.demo1.ShopAdapter;
import com.midevia.ecdplatform.appandroid.third.discretesdk.demo1.ShopItem;
import com.midevia.ecdplatform.appandroid.ui.activity.BleDeviceActivity;
import com.midevia.ecdplatform.appandroid.ui.activity.CustomWebviewActivity;
import com.midevia.ecdplatform.appandroid.ui.activity.MainTabActivity;
import com.midevia.ecdplatform.appandroid.util.ActivityUtil;
import com.midevia.ecdplatform.appandroid.util.DateTimeUtils;
import com.tencent.qcloud.tuikit.tuichat.util.LocationUtils;
import com.midevia.ecdplatform.appandroid.util.PermissionDescUtil;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;
import com.midevia.ecdplatform.appandroid.util.StringUtils;
import com.midevia.ecdplatform.appandroid.util.ToastUtils;
import com.midevia.ecdplatform.appandroid.util.UploadServerDataUtil;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil;
import com.midevia.ecdplatform.appandroid.util.ble.BleDataUtil;
import com.midevia.ecdplatform.appandroid.weight.dialog.MoreActionDialog;
import com.midevia.ecdplatform.appandroid.weight.view.MyCustomHrView;
import com.midevia.ecdplatform.appandroid.callback.ResultCallback;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * Implements OnItemChangedListener so the carousel reports each snap to onItemChanged; initViews
 * must run before any other method, because they all use views, adapters or rxPermissions created
 * there.
 */
public class HomeFragment extends BaseFragment implements DiscreteRecyclerView.OnItemChangedListener {

    /**
     * Pull-to-refresh container; its listener repeats the loads that initViews starts.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The three status panels below (connected, failed, connecting) are all hidden by
     * hideConnectionViews before connectDevice, connectBle or showConnectError chooses which one
     * to show.
     */
    @BindView(R.id.linearLayout_shConnected)
    LinearLayout linearLayout_shConnected;
    @BindView(R.id.linearLayout_shConnFail)
    LinearLayout linearLayout_shConnFail;
    @BindView(R.id.linearLayout_connecting)
    LinearLayout linearLayout_connecting;
    /**
     * Receives the raw error or status message passed to showConnectError.
     */
    @BindView(R.id.textView_connFailDesc)
    TextView textView_connFailDesc;
    /**
     * Action hint on the failed panel, set per deviceStatus in showConnectError; the failed
     * panel's click handler uses the same status to decide what the tap does.
     */
    @BindView(R.id.textView_connFailAct)
    TextView textView_connFailAct;
    /**
     * Spinner shown only together with the connecting panel and hidden again by
     * hideConnectionViews.
     */
    @BindView(R.id.aviLoding)
    AVLoadingIndicatorView aviLoding;

    /**
     * Card that switches MainTabActivity to page 1.
     */
    @BindView(R.id.linearLayout_yundong)
    LinearLayout linearLayout_yundong;
    /**
     * Card that switches MainTabActivity to page 2.
     */
    @BindView(R.id.linearLayout_yingyang)
    LinearLayout linearLayout_yingyang;
    /**
     * Card that opens the sleep page in CustomWebviewActivity.
     */
    @BindView(R.id.linearLayout_shuimian)
    LinearLayout linearLayout_shuimian;
    @BindView(R.id.imageView_hrReport)
    ImageView imageView_hrReport;
    @BindView(R.id.textView_moreKePu)
    TextView textView_moreKePu;

    @BindView(R.id.discreteRecyclerView)
    DiscreteRecyclerView discreteRecyclerView;
    /**
     * Three fixed cards built by initBannerList; refreshBodyLabels writes to indices 0, 1 and 2
     * directly, so the order and count must not change.
     */
    private List<ShopItem> bannerList;
    /**
     * Wraps the card adapter so the carousel scrolls endlessly; its adapter positions are mapped
     * back into bannerList with getRealPosition.
     */
    private InfiniteScrollAdapter infiniteAdapter;

    @BindView(R.id.recyclerView_kePu)
    RecyclerView recyclerView_kePu;
    /**
     * Article list adapter, created in initViews and filled by loadArticles.
     */
    private KePuItemAdapter kePuAdapter;

    /**
     * Filled from the band's day totals in loadDayData; reset to "0" by showNoData.
     */
    @BindView(R.id.textView_calorie)
    TextView textView_calorie;
    @BindView(R.id.textView_steps)
    TextView textView_steps;
    /**
     * Filled by loadHealthScore; reset to "--" by showNoData.
     */
    @BindView(R.id.textView_healthScore)
    TextView textView_healthScore;

    /**
     * These are static so the static showHeartRate can reach them from any caller. They are null
     * until initViews runs, and showHeartRate checks for that.
     */
    public static TextView heartRateText;
    public static MyCustomHrView heartRateView;

    /**
     * Last day model read from the band; it is only assigned on the UI thread inside loadDayData.
     */
    private BleDayAllDateModel dayAllData = null;
    /**
     * Shared by showBleDeviceDialog and showLocationSettingsDialog; each dismisses and drops any
     * earlier dialog before creating its own, so only one is kept.
     */
    private MoreActionDialog moreActionDialog = null;

    /**
     * Created in initViews; requestLocationPermission dereferences it, so no permission request
     * can run before initViews.
     */
    private RxPermissions rxPermissions = null;

    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the fragment; showConnectError posts its one-second delayed task through it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    // 1 while heart rate data is being fetched from the device
    public static int hrFetchState = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The band's state that MainTabActivity posts (postDeviceStatus): the connected case (state
     * 10) reaches showConnectError only this way.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {
        // Events can arrive after the view hierarchy is gone; showConnectError writes to bound
        // views, so it is called only while getView() is non-null.
        if (object instanceof DeviceStatusEventBean && getView() != null) {
            showConnectError(((DeviceStatusEventBean) object).getMsg());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Clearing the statics lets showHeartRate detect a destroyed view (it checks both for
        // null) and stops them from holding views of a dead hierarchy.
        heartRateText = null;
        heartRateView = null;
        super.onDestroyView();
    }

    @Override
    protected void initViews(View view) {
        // Tied to the host activity; the permission request in requestLocationPermission goes
        // through it.
        rxPermissions = new RxPermissions(getActivity());

        // Static fields: from here on showHeartRate can update these views from any caller.
        heartRateText = view.findViewById(R.id.textView_heartRateText);
        heartRateView = view.findViewById(R.id.customHrView);

        loadHealthScore();
        loadUserBodyInfo();
        loadArticles();
        // Starts the connection flow: a grant here calls connectBle(true).
        requestLocationPermission(true);

        // The loads are asynchronous, so the refresh spinner is stopped at once rather than when
        // the requests finish.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            requestLocationPermission(true);
            loadHealthScore();
            loadUserBodyInfo();
            loadArticles();
            mSwipeRefreshLayout.setRefreshing(false);
        });

        // Opens the health report web page in CustomWebviewActivity with its title bar hidden
        // ("isShowTitle" false); the other web cards below use the same bundle keys.
        imageView_hrReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("webUrl", "http://h5page.example/#/health");
                bundle.putBoolean("isShowTitle", false);

                ActivityUtil.startActivityNoFinishWithBundle(getActivity(), CustomWebviewActivity.class, bundle);
            }
        });

        linearLayout_shConnected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Tap on the failed panel retries according to deviceStatus. Statuses 0, 2, 5 and 7
        // re-request permission (only 0 with automatic location). Status 1 opens device binding,
        // and status 4 first checks that the location service is on. Status 6 offers a
        // turn-on-or-bind dialog, and status 10 with connect status 2 reconnects. Any other value
        // does nothing.
        linearLayout_shConnFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EcdApplication.mainTabActivity.deviceStatus == 0) {
                    requestLocationPermission(true);
                } else if (EcdApplication.mainTabActivity.deviceStatus == 1) {
                    Intent intent = new Intent(getActivity(), BleDeviceActivity.class);
                    // Started from the activity, so the result for request code 200 is delivered
                    // to the activity rather than to this fragment.
                    getActivity().startActivityForResult(intent, 200);
                } else if (EcdApplication.mainTabActivity.deviceStatus == 2) {
                    requestLocationPermission(false);
                } else if (EcdApplication.mainTabActivity.deviceStatus == 4) {
                    if (!LocationUtils.getInstance(getActivity()).isLocationServiceEnable()) {
                        showLocationSettingsDialog();
                    } else {
                        requestLocationPermission(false);
                    }
                } else if (EcdApplication.mainTabActivity.deviceStatus == 5) {
                    requestLocationPermission(false);
                } else if (EcdApplication.mainTabActivity.deviceStatus == 6) {
                    showBleDeviceDialog();
                } else if (EcdApplication.mainTabActivity.deviceStatus == 7) {
                    requestLocationPermission(false);
                } else if (EcdApplication.mainTabActivity.deviceStatus == 10) {
                    // Only connect status 2 is handled, the same case in which showConnectError
                    // shows the reconnect hint; with no remembered device it falls back to the
                    // full permission-and-search flow.
                    if (BleBaseUtil.getInstance().getDeviceConnectStatus() == 2) {
                        BleDeviceEntify entify = BleBaseUtil.getInstance().getCurrentDevice();
                        if (entify != null) {
                            connectDevice(entify);
                        } else {
                            requestLocationPermission(true);
                        }
                    }
                }
            }
        });
        linearLayout_connecting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        linearLayout_yundong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showPageOnUiThread takes a tab index; this card selects index 1 and the next one
                // index 2.
                EcdApplication.mainTabActivity.showPageOnUiThread(1);
            }
        });
        linearLayout_yingyang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EcdApplication.mainTabActivity.showPageOnUiThread(2);
            }
        });
        linearLayout_shuimian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("webUrl", "http://h5page.example/#/sleep");
                bundle.putBoolean("isShowTitle", false);

                ActivityUtil.startActivityNoFinishWithBundle(getActivity(), CustomWebviewActivity.class, bundle);
            }
        });
        textView_moreKePu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("webUrl", "http://h5page.example/#/popularScience");
                bundle.putBoolean("isShowTitle", false);

                ActivityUtil.startActivityNoFinishWithBundle(getActivity(), CustomWebviewActivity.class, bundle);
            }
        });

        // bannerList must exist before ShopAdapter wraps it and before bannerList.get(0) below.
        initBannerList();

        discreteRecyclerView.setOrientation(Orientation.HORIZONTAL);
        // Snap animation between cards lasts 150 ms; the decoration adds 13 units of spacing
        // between items.
        discreteRecyclerView.setItemTransitionTimeMillis(150);
        discreteRecyclerView.addItemDecoration(
                new SpacesItemDecoration(13));
        ScaleTransformer.Builder transformerBuilder = new ScaleTransformer.Builder();
        // Maximum and minimum scale are equal, so every card is drawn at 85% of its size whatever
        // its distance from the centre.
        transformerBuilder.setMaxScale(0.85f);
        transformerBuilder.setMinScale(0.85f);
        transformerBuilder.setPivotY(Pivot.Edge.BOTTOM);
        transformerBuilder.setPivotX(Pivot.Edge.TOP);
        discreteRecyclerView.setItemTransformer(transformerBuilder.build());
        // The wrapped ShopAdapter keeps bannerList itself, which is why showNoData and
        // refreshBodyLabels can edit the items and then just call notifyDataSetChanged.
        infiniteAdapter = InfiniteScrollAdapter.wrap(new ShopAdapter(getActivity(), bannerList));
        discreteRecyclerView.setAdapter(infiniteAdapter);

        selectItem(bannerList.get(0));
        // The listener is added after the first item is selected directly, so the initial
        // selection does not depend on a change callback.
        discreteRecyclerView.addOnItemChangedListener(this);

        kePuAdapter = new KePuItemAdapter(getActivity());
        kePuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position can be stale if setNewData replaced the list meanwhile; the size
                // check avoids an IndexOutOfBoundsException.
                if (kePuAdapter.getData().size() > position) {
                    String articleUrl = kePuAdapter.getData().get(position).getArticleUrl();

                    // Articles without a URL are ignored on tap.
                    if (!StringUtils.isEmpty(articleUrl)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("webUrl", articleUrl);
                        bundle.putBoolean("isShowTitle", false);

                        ActivityUtil.startActivityNoFinishWithBundle(getActivity(), CustomWebviewActivity.class, bundle);
                    }
                }
            }
        });

        // Default LinearLayoutManager gives a vertical list.
        recyclerView_kePu.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView_kePu.setAdapter(kePuAdapter);
    }

    private void selectItem(ShopItem item) {
    }

    /**
     * The page as before any data, as the layout gives it: no calories, steps, score or heart rate
     * and the cards unrecorded. Used when the user changes.
     */
    protected void showNoData() {
        // Requires initViews to have run, since it writes to heartRateText without a null check;
        // the cards keep their names and URLs and only lose their labels.
        textView_calorie.setText("0");
        textView_steps.setText("0");
        textView_healthScore.setText("--");
        heartRateText.setText("--");
        for (ShopItem item : bannerList) {
            item.setLabel("");
        }
        infiniteAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the three cards in a fixed order with ids 0 to 2, linked to the blood pressure, blood
     * sugar and constitution pages; labels start empty and are filled by refreshBodyLabels.
     */
    private void initBannerList() {
        bannerList = new ArrayList<>();

        ShopItem item0 = new ShopItem();
        item0.setId(0);
        item0.setName("血压");
        item0.setLabel("");
        item0.setUrl("http://h5page.example/#/bloodPressure");

        ShopItem item1 = new ShopItem();
        item1.setId(1);
        item1.setName("血糖");
        item1.setLabel("");
        item1.setUrl("http://h5page.example/#/bloodSugar");

        ShopItem item2 = new ShopItem();
        item2.setId(2);
        item2.setName("体重");
        item2.setLabel("");
        item2.setUrl("http://h5page.example/#/constitution");

        bannerList.add(item0);
        bannerList.add(item1);
        bannerList.add(item2);
    }

    @Override
    public void onItemChanged(@Nullable RecyclerView.ViewHolder currentItemHolder, int currentPosition) {
        // Maps the endless adapter's position back into bannerList's range before indexing it,
        // since raw positions from the wrapped adapter cannot be used as list indices.
        int positionInDataSet = infiniteAdapter.getRealPosition(currentPosition);
        selectItem(bannerList.get(positionInDataSet));
    }

    /**
     * Body of the worker thread started by loadHrData: it reads the interface credentials, asks
     * the band for the day's heart rate and, if upload is set, turns the result into rows and
     * uploads them.
     */
    static class HrFetchTask implements Runnable {
        /**
         * When false, the heart rate data is still read from the band but the result is dropped.
         */
        final boolean upload;

        HrFetchTask(@SuppressWarnings("unused") HomeFragment fragment, boolean upload) {
            this.upload = upload;
        }

        /**
         * Callback given to BleBaseUtil.getDayHrData; each of its methods clears hrFetchState so a
         * later loadHrData can start a new fetch.
         */
        class HrUploadCallback implements ResultCallback {
            final HrFetchTask fetchTask;
            final String uid, sid;

            HrUploadCallback(HrFetchTask fetchTask, String uid, String sid) {
                this.fetchTask = fetchTask;
                this.uid = uid;
                this.sid = sid;

            }

            @Override
            public void errorCallback(Exception e) {
                hrFetchState = 0;
            }

            @Override
            public void successCallback(Object obj) {
                // The flag is cleared before the result is processed, so a failure while building
                // or uploading rows cannot leave the guard stuck at 1.
                hrFetchState = 0;
                if (fetchTask.upload) {
                    @SuppressWarnings("unchecked")
                    Map<Integer, String> map = (Map<Integer, String>) obj;
                    if (map != null) {
                        List dataList = new ArrayList<>();
                        // Each hour key becomes rows via initMapToList, tagged with today's
                        // yyyyMMdd date plus the hour as two digits: key 7 gets suffix "07", key
                        // 13 gets "13".
                        for (int index : map.keySet()) {
                            List indexList;
                            // keys are hours; the suffix is zero-padded to two digits
                            if (index < 10) {
                                indexList = BleDataUtil.initMapToList(map.get(index), DateTimeUtils.getCurrentDate("yyyyMMdd") + "0" + index);
                            } else {
                                indexList = BleDataUtil.initMapToList(map.get(index), DateTimeUtils.getCurrentDate("yyyyMMdd") + index);
                            }
                            dataList.addAll(indexList);
                        }
                        // Nothing is uploaded when no hour produced rows, for example when the map
                        // is empty.
                        if (dataList.size() > 0) {
                            UploadServerDataUtil.updateHr_ls_asy(dataList, uid, sid, "_dtls_asy.txt");
                        }
                    }
                }
            }
        }

        @Override
        public void run() {
            String uid = UserInfoUtil.getInterfaceUid();
            String sid = UserInfoUtil.getInterfaceSid();
            // Without both credentials nothing can be uploaded, so the fetch is skipped and the
            // guard is cleared at once.
            if (!StringUtils.isEmpty(uid) && !StringUtils.isEmpty(sid)) {
                BleBaseUtil.getInstance().getDayHrData(new HrUploadCallback(this, uid, sid));
            } else {
                hrFetchState = 0;
            }
        }
    }

    /**
     * Only one fetch runs at a time: while hrFetchState is 1, calls are ignored. The fetch time is
     * stored before the thread starts, so it is recorded even if the fetch then fails. Each
     * accepted call starts a new thread.
     */
    public void loadHrData(boolean upload) {
        if (hrFetchState == 0) {
            hrFetchState = 1;
            SharedPrefsUtil.getInstance(getActivity()).setLong("DeviceDtHrDataLastGetTime", System.currentTimeMillis());
            new Thread(new HrFetchTask(this, upload)).start();
        }
    }

    /**
     * Requests the article list and replaces the adapter's data on the UI thread. A successful but
     * empty list keeps the current items, and errors are ignored without feedback.
     */
    public void loadArticles() {
        Subscription subscription = ArticleApiImpl.reqeustArticleList(1, 2, new BaseSubscriber<BaseResponse<ArticleInfoListBean, Object>>(getContext()) {
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
            }

            @Override
            public void onNext(BaseResponse<ArticleInfoListBean, Object> baseResultPage) {
                super.onNext(baseResultPage);

                if (baseResultPage.isOk()) {
                    ArticleInfoListBean articleListBean = baseResultPage.getData();

                    if (null != articleListBean) {
                        if (articleListBean.getArticleList().size() > 0) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    kePuAdapter.setNewData(articleListBean.getArticleList());
                                    kePuAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                }
            }
        });

        // Only a non-null subscription is handed to setHelperListener.
        if (subscription != null) {
            // Hands the subscription to BaseFragment.
            setHelperListener(subscription);
        }
    }

    /**
     * Requests the health score and shows it in textView_healthScore; request errors and non-ok
     * responses are shown as long toasts.
     */
    public void loadHealthScore() {
        Subscription subscription = CommonApiImpl.PostRequest_Asy("501", "",
                new BaseSubscriber<BaseResponse<Object, Object>>(getContext()) {
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.LongToast(getActivity(), getResources().getString(R.string.request_fail));
                    }

                    @Override
                    public void onNext(BaseResponse<Object, Object> baseDataResult) {
                        super.onNext(baseDataResult);

                        if (baseDataResult.isOk()) {
                            Gson jsonUtil = new Gson();
                            Object object = baseDataResult.getData();
                            // The data is round-tripped through Gson into a plain HashMap, and
                            // Gson reads JSON numbers in such a map as Double, so a score of 87
                            // arrives as 87.0.
                            Map<String, Object> dataMap = jsonUtil.fromJson(jsonUtil.toJson(object), HashMap.class);

                            // A response without a "healthScore" key leaves the previous value on
                            // screen.
                            if (dataMap.containsKey("healthScore")) {
                                Object scoreValue = dataMap.get("healthScore");
                                String healthScore = scoreValue.toString();
                                // Whole-number doubles are shown without a decimal: 87.0 becomes
                                // "87", while 87.5 stays "87.5".
                                if (scoreValue instanceof Double && ((Double) scoreValue) % 1 == 0) {
                                    healthScore = String.valueOf(((Double) scoreValue).longValue());
                                }

                                textView_healthScore.setText(healthScore);
                            }
                        } else {
                            ToastUtils.LongToast(getActivity(), baseDataResult.getMsg());
                        }
                    }
                });

        if (subscription != null) {
            setHelperListener(subscription);
        }
    }

    /**
     * Requests today's body info (date as yyyyMMdd) and stores it in the static
     * MainTabActivity.userBodyInfoBean. The previous bean is marked with setNeedReload(0) before
     * it is replaced, even if the new data is null. Errors are ignored.
     */
    public void loadUserBodyInfo() {
        Subscription subscription = UserApiImpl.reqeustUserBodyInfo(DateTimeUtils.getCurrentDate("yyyyMMdd"), new BaseSubscriber<BaseResponse<UserBodyInfoBean, Object>>(getActivity()) {
            @Override
            public void onNext(BaseResponse<UserBodyInfoBean, Object> baseDataResult) {
                super.onNext(baseDataResult);

                if (baseDataResult.isOk()) {
                    if (null != MainTabActivity.userBodyInfoBean) {
                        MainTabActivity.userBodyInfoBean.setNeedReload(0);
                    }
                    MainTabActivity.userBodyInfoBean = baseDataResult.getData();

                    refreshBodyLabels();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
            }
        });

        if (subscription != null) {
            setHelperListener(subscription);
        }
    }

    /**
     * Copies the bean's blood pressure, IFG and BMI labels into cards 0, 1 and 2, in that order. A
     * null bean changes nothing. Exceptions are printed and swallowed, so a failure midway can
     * leave only some labels updated.
     */
    private void refreshBodyLabels() {
        try {
            if (null != MainTabActivity.userBodyInfoBean) {
                String bpLabel = MainTabActivity.userBodyInfoBean.getBpLabel();
                String ifgLabel = MainTabActivity.userBodyInfoBean.getIfgLabel();
                String bmiLabel = MainTabActivity.userBodyInfoBean.getBmiLabel();

                bannerList.get(0).setLabel(bpLabel);
                bannerList.get(1).setLabel(ifgLabel);
                bannerList.get(2).setLabel(bmiLabel);

                infiniteAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * requestEachCombined emits one combined Permission for both location permissions: granted
     * only if both are granted, rationale-true if any was denied without "don't ask again". The
     * final branch is the permanent denial, which shows an explanatory dialog instead of asking
     * again. On a grant, connect is passed on to connectBle.
     */
    private void requestLocationPermission(final boolean connect) {
        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            connectBle(connect);
                        } else if (permission.shouldShowRequestPermissionRationale){
                            //用户拒绝了该权限，没有选中『不再询问』
                            ToastUtils.LongToast(getActivity(), getResources().getString(R.string.no_permission_ble));
                            System.out.println("用户拒绝了该权限，没有选中『不再询问』");
                        } else {
                            //用户拒绝了该权限，并且选中『不再询问』
                            PermissionDescUtil.showNormalDialog(getActivity(), getResources().getString(R.string.no_permission_ble_desc));
                            System.out.println("用户拒绝了该权限，而且选中『不再询问』");
                        }
                    }
                });
    }

    /**
     * Resets the status area so that callers can then show exactly one panel.
     */
    private void hideConnectionViews() {
        aviLoding.smoothToHide();
        linearLayout_shConnected.setVisibility(View.GONE);
        linearLayout_shConnFail.setVisibility(View.GONE);
        linearLayout_connecting.setVisibility(View.GONE);
    }

    /**
     * Reconnects to a known device. The connecting panel is only reset and shown if it is not
     * already visible, so repeated calls do not restart the spinner. Success does nothing here;
     * failures are moved to the UI thread and shown through showConnectError.
     */
    public void connectDevice(BleDeviceEntify entify) {
        if (linearLayout_connecting.getVisibility() != View.VISIBLE) {
            hideConnectionViews();
            aviLoding.smoothToShow();
            linearLayout_connecting.setVisibility(View.VISIBLE);
        }

        if (EcdApplication.mainTabActivity != null) {
            EcdApplication.mainTabActivity.connectBleDevice(entify, new ResultCallback() {
                @Override
                public void successCallback(Object obj) {
                }

                @Override
                public void errorCallback(Exception e) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showConnectError(e.getMessage());
                        }
                    });
                }
            });
        }
    }

    /**
     * Asks MainTabActivity to fetch the device list and connect, passing autoGetLocation through.
     * The first state change is the same as in connectDevice. Both callbacks route only their
     * errors, on the UI thread, to showConnectError.
     */
    public void connectBle(boolean autoGetLocation) {
        if (linearLayout_connecting.getVisibility() != View.VISIBLE) {
            hideConnectionViews();
            aviLoding.smoothToShow();
            linearLayout_connecting.setVisibility(View.VISIBLE);
        }

        if (EcdApplication.mainTabActivity != null) {
            EcdApplication.mainTabActivity.fetchDeviceList(autoGetLocation, true, new ResultCallback() {
                @Override
                public void successCallback(Object obj) {
                }

                @Override
                public void errorCallback(Exception e) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showConnectError(e.getMessage());
                        }
                    });
                }
            }, new ResultCallback() {
                @Override
                public void successCallback(Object obj) {
                }

                @Override
                public void errorCallback(Exception e) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showConnectError(e.getMessage());
                        }
                    });
                }
            });
        }
    }

    /**
     * Stores the fetch time, then, only while the band reports itself connected, reads the day
     * totals and the sleep data in two independent requests. With needUpload each result is sent
     * as JSON through updateDicData on the callback thread. Only the day totals reach the screen,
     * on the UI thread; sleep data is never displayed.
     */
    public void loadDayData(boolean needUpload) {
        SharedPrefsUtil.getInstance(getActivity()).setLong("DeviceAllDayDataLastGetTime", System.currentTimeMillis());

        if (BleBaseUtil.getInstance().checkDeviceConnectStatus()) {
            BleBaseUtil.getInstance().getDayAllData(new ResultCallback() {
                @Override
                public void successCallback(Object obj) {
                    if (null != obj) {
                        if (needUpload) {
                            UploadServerDataUtil.updateDicData("122", com.alibaba.fastjson.JSON.toJSONString(obj));
                        }

                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dayAllData = (BleDayAllDateModel) obj;

                                if (null != dayAllData) {
                                    textView_calorie.setText(String.valueOf(dayAllData.getCostCal()));
                                    textView_steps.setText(String.valueOf(dayAllData.getSteps()));
                                }
                            }
                        });
                    }
                }

                @Override
                public void errorCallback(Exception e) {
                }
            });

            BleBaseUtil.getInstance().getSleepingData(new ResultCallback() {
                @Override
                public void successCallback(Object obj) {
                    if (null != obj) {
                        if (needUpload) {
                            UploadServerDataUtil.updateDicData("121", com.alibaba.fastjson.JSON.toJSONString(obj));
                        }
                    }
                }

                @Override
                public void errorCallback(Exception e) {
                }
            });
        }
    }

    /**
     * Sends byte 1 to two band settings (the fatigue switch and the heart-rate arguments), only
     * while connected; any exception is printed and swallowed.
     */
    public void enableBleMonitoring() {
        try {
            if (BleBaseUtil.getInstance().checkDeviceConnectStatus()) {
                BleBaseUtil.getInstance().setFatigueSwitch((byte) 1);
                BleBaseUtil.getInstance().setHeartReatArgs((byte) 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides all panels, shows the message, then chooses the panel and action hint by deviceStatus.
     * Status 2 also calls BleBaseUtil.openBle and status 7 starts prepareConnectCheckAsy. For
     * status 10, connect status 2 shows the reconnect hint and connect status 1 shows the
     * connected panel and starts the data reads.
     */
    public void showConnectError(String message) {
        hideConnectionViews();
        textView_connFailDesc.setText(message);

        if (EcdApplication.mainTabActivity.deviceStatus == -1) {
            System.out.println(1);
        } else if (EcdApplication.mainTabActivity.deviceStatus == 0) {
            textView_connFailAct.setText("点击重试 >");
            linearLayout_shConnFail.setVisibility(View.VISIBLE);
        } else if (EcdApplication.mainTabActivity.deviceStatus == 1) {
            textView_connFailAct.setText("去绑定 >");
            linearLayout_shConnFail.setVisibility(View.VISIBLE);
        } else if (EcdApplication.mainTabActivity.deviceStatus == 2) {
            BleBaseUtil.openBle();
            textView_connFailAct.setText("点击重试 >");
            linearLayout_shConnFail.setVisibility(View.VISIBLE);
        } else if (EcdApplication.mainTabActivity.deviceStatus == 4) {
            textView_connFailAct.setText("点击重试 >");
            linearLayout_shConnFail.setVisibility(View.VISIBLE);
        } else if (EcdApplication.mainTabActivity.deviceStatus == 5) {
            textView_connFailAct.setText("点击重试 >");
            linearLayout_shConnFail.setVisibility(View.VISIBLE);
        } else if (EcdApplication.mainTabActivity.deviceStatus == 6) {
            textView_connFailAct.setText("点击重试 >");
            linearLayout_shConnFail.setVisibility(View.VISIBLE);
        } else if (EcdApplication.mainTabActivity.deviceStatus == 7) {
            BleBaseUtil.getInstance().prepareConnectCheckAsy(getContext(), null);

            textView_connFailAct.setText("点击重试 >");
            linearLayout_shConnFail.setVisibility(View.VISIBLE);
        } else if (EcdApplication.mainTabActivity.deviceStatus == 10) {
            if (BleBaseUtil.getInstance().getDeviceConnectStatus() == 2) {
                textView_connFailAct.setText("点击重连 >");
                if (linearLayout_shConnFail.getVisibility() != View.VISIBLE) {
                    linearLayout_shConnFail.setVisibility(View.VISIBLE);
                }
            } else if (BleBaseUtil.getInstance().getDeviceConnectStatus() == 1) {
                // One second after the connected panel appears, this reads day and sleep data,
                // sets the device warning and enables monitoring. It then starts the heart rate
                // fetch, all with upload on.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadDayData(true);
                        EcdApplication.mainTabActivity.getWarningBoundary().setDeviceWarning();
                        enableBleMonitoring();
                        loadHrData(true);
                    }
                }, 1000);

                if (linearLayout_shConnected.getVisibility() != View.VISIBLE) {
                    linearLayout_shConnected.setVisibility(View.VISIBLE);
                }
            } else {
                System.out.println(1);
            }
        }

        // No status view is shown: report the unhandled device state in a dialog
        if (linearLayout_shConnected.getVisibility() == View.GONE && linearLayout_shConnFail.getVisibility() == View.GONE && linearLayout_connecting.getVisibility() == View.GONE) {
            // With the branches above, this is reached for deviceStatus -1, for any status value
            // without its own branch, and for status 10 when the connect status is neither 1 nor
            // 2.
            new AlertDialog.Builder(getActivity())
                    .setTitle("测试提示，请截图给张三")
                    .setIcon(R.mipmap.ic_launcher_round)
                    .setMessage("DeviceStatus:" + EcdApplication.mainTabActivity.deviceStatus + ",Msg:" + message)
                    .create()
                    .show();

            System.out.println(1);
        }
    }

    /**
     * Replaces any earlier dialog with a two-action one. Action 1 retries the search with
     * connectBle(false), and action 2 opens device binding with request code 200 on the activity.
     * Any failure while building or showing it is printed and swallowed.
     */
    private void showBleDeviceDialog() {
        try {
            if (null != moreActionDialog) {
                if (moreActionDialog.isVisible()) {
                    moreActionDialog.dismiss();
                }

                moreActionDialog = null;
            }

            moreActionDialog = MoreActionDialog.createWithTwoActions(getString(R.string.str_turn_on_device), ContextCompat.getColor(getContext(), R.color.black_0), getString(R.string.str_bind_device), ContextCompat.getColor(getContext(), R.color.black_0));
            moreActionDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moreActionDialog.dismiss();
                }
            });
            moreActionDialog.setAction1Listener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moreActionDialog.dismiss();
                    connectBle(false);
                }
            });
            moreActionDialog.setAction2Listener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moreActionDialog.dismiss();

                    Intent intent = new Intent(getActivity(), BleDeviceActivity.class);
                    getActivity().startActivityForResult(intent, 200);
                }
            });
            moreActionDialog.show(getFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any earlier dialog with a one-action dialog that opens the system location
     * settings; exceptions are printed and swallowed.
     */
    private void showLocationSettingsDialog() {
        try {
            if (null != moreActionDialog) {
                if (moreActionDialog.isVisible()) {
                    moreActionDialog.dismiss();
                }

                moreActionDialog = null;
            }

            moreActionDialog = MoreActionDialog.newInstance(getString(R.string.str_open_location), ContextCompat.getColor(getActivity(), R.color.black_0));
            moreActionDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moreActionDialog.dismiss();
                }
            });
            moreActionDialog.setAction1Listener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moreActionDialog.dismiss();

                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });
            moreActionDialog.show(getFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry point for heart rate updates from any thread: the work is posted to
     * MainTabActivity's UI thread, and nothing happens if that activity is null. A reading of 0
     * shows "--" in the text but is still passed to the chart view. Updates are dropped silently
     * while the fragment has no view.
     */
    public static void showHeartRate(final int heartRate) {
        if (EcdApplication.mainTabActivity != null) {
            EcdApplication.mainTabActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != heartRateText) {
                        if (heartRate == 0) {
                            heartRateText.setText("--");
                        } else {
                            heartRateText.setText(String.valueOf(heartRate));
                        }
                    }

                    if (null != heartRateView) {
                        heartRateView.setHeartRate(heartRate);
                    }
                }
            });
        }
    }
}
