package com.midevia.ecdplatform.appandroid.ui.activity.login;

import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;

/**
 * Shows the reset-password layout; initData does no setup of its own.
 */
public class ResetPwdActivity extends BaseActivity {
    
    @Override
    protected int getLayoutId() {
        return R.layout.screen_activity_reset_pwd;
    }

    @Override
    protected void initData() {

    }
}
