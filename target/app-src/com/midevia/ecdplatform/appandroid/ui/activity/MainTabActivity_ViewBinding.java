package com.midevia.ecdplatform.appandroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.weight.view.CustomViewPager;

public class MainTabActivity_ViewBinding implements Unbinder {
    private MainTabActivity target;

    @UiThread
    public MainTabActivity_ViewBinding(MainTabActivity target, View source) {
        this.target = target;

        // Both views are required. A missing id or a wrong type throws during binding.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content_home, "field 'mViewPager'", CustomViewPager.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab_bottom, "field 'mTab'", CommonTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainTabActivity target = this.target;
        // unbind may run only once. target is nulled before the fields so that a repeat call
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewPager = null;
        target.mTab = null;
    }
}
