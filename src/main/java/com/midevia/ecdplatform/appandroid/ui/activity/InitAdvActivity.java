/*
 * Shows an advert layout with a skip button, counts down, then opens MainTabActivity. initData
 * inflates the advert layout into the container and reads the countdown length from
 * SharedPrefsUtil, defaulting to 3. While the activity is resumed, a Handler processes message 0
 * once a second: each tick decrements the counter, shows it on the skip button and opens the main
 * screen at zero. onPause removes pending ticks. Skipping cancels the ticks and opens the main
 * screen at once, and onCreate forwards straight away when MainTabActivity.mainTabShown is set.
 */
package com.midevia.ecdplatform.appandroid.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;

public class InitAdvActivity extends BaseActivity {

    LinearLayout adContainer;
    LinearLayout adLayout;
    Button skipButton;
    /**
     * Fallback countdown length, in one-second ticks, when no InitAdInterval value is stored.
     */
    private int countdownStart = 3;
    private int countdown = 3;
    @SuppressLint("HandlerLeak")
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                skipButton.setText("跳过 " + "("+tickCountdown()+")");
                // Each tick schedules the next one, so the chain runs until removeMessages(0) in
                // onPause or in the skip click.
                countdownHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    private void jumpToMain() {
        Intent intent = new Intent(this, MainTabActivity.class);
        startActivity(intent);
        finish();
    }

    // 初始化状态栏
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // 初始化沉浸式
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.titleBar(R.id.header);
        mImmersionBar.statusBarColor(R.color.colorPrimary);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
    }
    @Override
    protected void initData() {
        adContainer = (LinearLayout) findViewById(R.id.init_adv_container);
        @SuppressLint("InflateParams") View baiduAdContainer = View.inflate(this, R.layout.include_baidu_adv, null);
        // Height 0 with weight 1 lets the advert layout take the container's remaining space along
        // its orientation.
        baiduAdContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        adContainer.addView(baiduAdContainer);
        adLayout = (LinearLayout) baiduAdContainer.findViewById(R.id.adv_layout);
        ImageView imageView = (ImageView) baiduAdContainer.findViewById(R.id.ad_image);
        skipButton = (Button) baiduAdContainer.findViewById(R.id.ad_skip);
        SharedPrefsUtil.getString("InitAdImageUrl", "");
        SharedPrefsUtil.getString("InitAdGoWebUrl", "");
        // A stored value of 5 gives labels 4, 3, 2, 1, 0 at one-second steps, and the tick that
        // reaches 0 opens MainTabActivity.
        countdown = SharedPrefsUtil.getInt("InitAdInterval", countdownStart);

        adLayout.setVisibility(View.VISIBLE);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pending ticks are removed first, so none fires after the main screen has been
                // started.
                countdownHandler.removeMessages(0);
                jumpToMain();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_init_adv;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // super.onCreate still runs after this forward.
        if (MainTabActivity.mainTabShown) {
            jumpToMain();
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        countdownHandler.removeMessages(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the tick chain one second out; countdown keeps its value, so a paused count
        // resumes where it stopped.
        countdownHandler.sendEmptyMessageDelayed(0, 1000);
    }

    public int tickCountdown() {
        countdown--;
        if (countdown == 0) {
            jumpToMain();
        }
        // Clamps the label at 0. A stored interval of 0 or less never equals 0 after the
        // decrement, so no jump is made from here and the label stays 0.
        return countdown < 0 ? 0 : countdown;
    }


}
