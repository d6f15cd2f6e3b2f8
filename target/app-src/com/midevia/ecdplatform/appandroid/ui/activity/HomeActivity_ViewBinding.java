package com.midevia.ecdplatform.appandroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.weight.view.CustomViewPager;

/**
 * ButterKnife binding. Each view is required, so a missing id or wrong type fails while binding.
 */
public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
        target.textView_scanDevice = Utils.findRequiredViewAsType(source, R.id.textView_scanDevice, "field 'textView_scanDevice'", TextView.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tl_main, "field 'mTab'", CommonTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeActivity target = this.target;
        // Unbinding is allowed once. A second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is released before its fields are nulled.
        this.target = null;

        target.mViewPager = null;
        target.textView_scanDevice = null;
        target.mTab = null;
    }
}
