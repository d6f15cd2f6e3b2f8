/*
 * Binds 17 views from an inflated layout into HomeFragment's fields by resource id and releases
 * them again in unbind. The constructor looks up each view with Utils.findRequiredViewAsType,
 * which fails with an exception if an id is missing or its view has the wrong type, so the layout
 * and the fields must match. unbind nulls the same 17 fields, and a second call throws because the
 * target is cleared on the first.
 */
package com.midevia.ecdplatform.appandroid.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView.DiscreteRecyclerView;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it as the already-cleared flag.
     */
    private HomeFragment target;

    /**
     * Must run on the UI thread after the layout is inflated, because source must already contain
     * every required id.
     */
    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // The string in each call names the field in the failure message when its lookup fails.
        target.discreteRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_home_discreteRecyclerView, "field 'discreteRecyclerView'", DiscreteRecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView_kePu = Utils.findRequiredViewAsType(source, R.id.fragment_home_RecyclerView_kepu, "field 'recyclerView_kePu'", RecyclerView.class);
        target.imageView_hrReport = Utils.findRequiredViewAsType(source, R.id.fragment_home_imageView_hrReport, "field 'imageView_hrReport'", ImageView.class);
        target.linearLayout_shConnected = Utils.findRequiredViewAsType(source, R.id.fragment_home_shConnected, "field 'linearLayout_shConnected'", LinearLayout.class);
        target.linearLayout_shConnFail = Utils.findRequiredViewAsType(source, R.id.fragment_home_linearLayout_shConnFail, "field 'linearLayout_shConnFail'", LinearLayout.class);
        target.linearLayout_connecting = Utils.findRequiredViewAsType(source, R.id.fragment_home_shConnecting, "field 'linearLayout_connecting'", LinearLayout.class);
        // This is the only lookup that uses an id without the fragment_home prefix, so the layout
        // must contain a view with id avi of type AVLoadingIndicatorView.
        target.aviLoding = Utils.findRequiredViewAsType(source, R.id.avi, "field 'aviLoding'", AVLoadingIndicatorView.class);
        target.textView_connFailDesc = Utils.findRequiredViewAsType(source, R.id.fragment_home_connFailDesc, "field 'textView_connFailDesc'", TextView.class);
        target.textView_connFailAct = Utils.findRequiredViewAsType(source, R.id.fragment_home_connFailAct, "field 'textView_connFailAct'", TextView.class);
        target.textView_healthScore = Utils.findRequiredViewAsType(source, R.id.fragment_home_textView_healthScore, "field 'textView_healthScore'", TextView.class);
        target.textView_calorie = Utils.findRequiredViewAsType(source, R.id.fragment_home_textView_calorie, "field 'textView_calorie'", TextView.class);
        target.textView_steps = Utils.findRequiredViewAsType(source, R.id.fragment_home_textView_steps, "field 'textView_steps'", TextView.class);
        target.linearLayout_yundong = Utils.findRequiredViewAsType(source, R.id.fragment_home_linearLayout_yundong, "field 'linearLayout_yundong'", LinearLayout.class);
        target.linearLayout_yingyang = Utils.findRequiredViewAsType(source, R.id.fragment_home_linearLayout_yingyang, "field 'linearLayout_yingyang'", LinearLayout.class);
        target.linearLayout_shuimian = Utils.findRequiredViewAsType(source, R.id.fragment_home_linearLayout_shuimian, "field 'linearLayout_shuimian'", LinearLayout.class);
        target.textView_moreKePu = Utils.findRequiredViewAsType(source, R.id.fragment_home_textView_more_kepu, "field 'textView_moreKePu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind, or one after the target is gone, fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means the fragment is no longer held by this binding even
        // if code below it changes.
        this.target = null;

        // The nulls drop the references to views of a destroyed layout, and every field set in the
        // constructor is cleared here.
        target.discreteRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.recyclerView_kePu = null;
        target.imageView_hrReport = null;
        target.linearLayout_shConnected = null;
        target.linearLayout_shConnFail = null;
        target.linearLayout_connecting = null;
        target.aviLoding = null;
        target.textView_connFailDesc = null;
        target.textView_connFailAct = null;
        target.textView_healthScore = null;
        target.textView_calorie = null;
        target.textView_steps = null;
        target.linearLayout_yundong = null;
        target.linearLayout_yingyang = null;
        target.linearLayout_shuimian = null;
        target.textView_moreKePu = null;
    }
}
