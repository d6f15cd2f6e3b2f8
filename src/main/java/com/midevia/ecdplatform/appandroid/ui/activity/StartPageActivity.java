package com.midevia.ecdplatform.appandroid.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;
import com.midevia.ecdplatform.appandroid.bean.UpdateInfoEntity;
import com.midevia.ecdplatform.appandroid.bean.mybean.UploadBean;
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.util.ApkDownLoadUtil;
import com.midevia.ecdplatform.appandroid.util.AppStatusUtils;
import com.midevia.ecdplatform.appandroid.util.PhoneUtil;
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;
import com.midevia.ecdplatform.appandroid.weight.view.CustomViewPager;

/**
 * 启动页: checks the app version (transacCode 100) and shows the update panel when one is needed;
 * otherwise opens the guide once per app version, then the ad splash on later starts.
 */
public class StartPageActivity extends BaseActivity {

    CustomViewPager mViewPager;
    LinearLayout upll;
    TextView del_sure;
    TextView up_sure;
    ProgressBar up_progress;

    private String appUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_page;
    }

    @Override
    protected void initData() {
        mViewPager.setScanScroll(false);
        del_sure.setOnClickListener(this);
        up_sure.setOnClickListener(this);
        RetrofitClientUtils.createService(UserApiService.class).checkAppVersion("1", AppStatusUtils.getVersionName(this), AppStatusUtils.getVersionCode(this) + "")
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onNext(Object args) {
                        BaseResponse<UploadBean, Object> response = (BaseResponse<UploadBean, Object>) args;
                        UpdateInfoEntity updateInfo = null;
                        try {
                            if (response != null && response.isOk() && response.getData() != null) {
                                Gson gson = new Gson();
                                updateInfo = gson.fromJson(gson.toJson(response.getData()), UpdateInfoEntity.class);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (updateInfo != null && ("1".equals(updateInfo.getIsNeedUpdate()) || "2".equals(updateInfo.getIsNeedUpdate()))) {
                            appUrl = updateInfo.getAppVersionBean().getAppUrl();
                            // "2" is a forced update: no cancel.
                            del_sure.setVisibility("2".equals(updateInfo.getIsNeedUpdate()) ? View.GONE : View.VISIBLE);
                            upll.setVisibility(View.VISIBLE);
                        } else {
                            goNext();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        goNext();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == del_sure) {
            upll.setVisibility(View.GONE);
            goNext();
        } else if (view == up_sure) {
            up_sure.setEnabled(false);
            up_progress.setIndeterminate(true);
            up_progress.setVisibility(View.VISIBLE);
            ApkDownLoadUtil.build(this).downApkFile(appUrl, this);
        }
    }

    /**
     * The guide is shown once per app version (GuideActivity saves isShowGuide + version); later
     * starts go through the ad splash. Both end in MainTabActivity.
     */
    private void goNext() {
        boolean guideShown = SharedPrefsUtil.getBoolean("isShowGuide" + PhoneUtil.getAppVersion(this), false);
        startActivity(new Intent(this, guideShown ? InitAdvActivity.class : GuideActivity.class));
        finish();
    }
}
