package com.midevia.ecdplatform.appandroid.ui.activity.home;

import android.widget.TextView;

import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;

/**
 * 健康数据: shows the band's live heart rate while open. MainTabActivity.updateHrWarning reaches the
 * open screen through instanceHolder.
 */
public class HealthDataActivity extends BaseActivity {

    public static final InstanceHolder instanceHolder = new InstanceHolder();

    /**
     * Holds the screen while it is open; getInstance is null otherwise.
     */
    public static class InstanceHolder {
        private HealthDataActivity instance;

        public HealthDataActivity getInstance() {
            return instance;
        }
    }

    private TextView textView_heartRate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_data;
    }

    @Override
    protected void initData() {
        textView_heartRate = findViewById(R.id.textView_heartRate);
        instanceHolder.instance = this;
    }

    /**
     * Called from the band's thread with each new heart rate (bpm); 0 means no reading.
     */
    public void updateHrWarning(int hrWarning) {
        runOnUiThread(() -> textView_heartRate.setText(hrWarning > 0 ? String.valueOf(hrWarning) : "--"));
    }

    @Override
    protected void onDestroy() {
        if (instanceHolder.instance == this) {
            instanceHolder.instance = null;
        }
        super.onDestroy();
    }
}
