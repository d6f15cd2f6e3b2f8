package com.midevia.ecdplatform.appandroid.ui.activity.home;

import android.view.View;

import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;

/**
 * Shown after a universal-scheme sport session (BallActivity, SprotRunActivity) has ended; "完成"
 * closes it.
 */
public class UniversalSchemeCompleteActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_universal_scheme_complete;
    }

    @Override
    protected void initData() {
        findViewById(R.id.textView_complete).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.textView_complete) {
            finish();
        }
    }
}
