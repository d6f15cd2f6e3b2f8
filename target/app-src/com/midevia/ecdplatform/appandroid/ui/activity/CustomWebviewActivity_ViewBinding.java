package com.midevia.ecdplatform.appandroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.weight.view.CustomViewPager;

public class CustomWebviewActivity_ViewBinding implements Unbinder {
    private CustomWebviewActivity target;

    @UiThread
    public CustomWebviewActivity_ViewBinding(CustomWebviewActivity target, View source) {
        this.target = target;

        // Throws if the layout has no vp_content_home view of this type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content_home, "field 'mViewPager'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomWebviewActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewPager = null;
    }
}
