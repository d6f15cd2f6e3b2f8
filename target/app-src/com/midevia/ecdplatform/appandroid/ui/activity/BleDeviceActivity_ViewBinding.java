package com.midevia.ecdplatform.appandroid.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.midevia.ecdplatform.R;

/**
 * Each target field set here must stay non-private and keep its name and view type, because this
 * class assigns and clears them directly.
 */
public class BleDeviceActivity_ViewBinding implements Unbinder {
  private BleDeviceActivity target;

  public BleDeviceActivity_ViewBinding(BleDeviceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted field text only appears in that error message.
    target.textView_Title = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textView_Title'", TextView.class);
    target.linearLayout_back = Utils.findRequiredViewAsType(source, R.id.linearLayout_back, "field 'linearLayout_back'", LinearLayout.class);
    target.aviLoding = Utils.findRequiredViewAsType(source, R.id.aviLoding, "field 'aviLoding'", AVLoadingIndicatorView.class);
    target.textView_bleStatus = Utils.findRequiredViewAsType(source, R.id.textView_bleStatus, "field 'textView_bleStatus'", TextView.class);
    target.recyclerView_scanBleDevices = Utils.findRequiredViewAsType(source, R.id.recyclerView_scanBleDevices, "field 'recyclerView_scanBleDevices'", RecyclerView.class);
    target.recyclerView_bindDevices = Utils.findRequiredViewAsType(source, R.id.recyclerView_bindDevices, "field 'recyclerView_bindDevices'", RecyclerView.class);
    target.textView_leftHint = Utils.findRequiredViewAsType(source, R.id.textView_leftHint, "field 'textView_leftHint'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSwipeRefreshLayout2 = Utils.findRequiredViewAsType(source, R.id.swipeLayout2, "field 'mSwipeRefreshLayout2'", SwipeRefreshLayout.class);
    target.linearLayout_hasDevice = Utils.findRequiredViewAsType(source, R.id.linearLayout_hasDevice, "field 'linearLayout_hasDevice'", LinearLayout.class);
    target.linearLayout_noDevice = Utils.findRequiredViewAsType(source, R.id.linearLayout_noDevice, "field 'linearLayout_noDevice'", LinearLayout.class);
    target.textView_unbind = Utils.findRequiredViewAsType(source, R.id.textView_unbind, "field 'textView_unbind'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind call hits
    // the check below.
    BleDeviceActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference keeps the activity from holding the view hierarchy after
    // unbinding.
    target.textView_Title = null;
    target.linearLayout_back = null;
    target.aviLoding = null;
    target.textView_bleStatus = null;
    target.recyclerView_scanBleDevices = null;
    target.recyclerView_bindDevices = null;
    target.textView_leftHint = null;
    target.mSwipeRefreshLayout = null;
    target.mSwipeRefreshLayout2 = null;
    target.linearLayout_hasDevice = null;
    target.linearLayout_noDevice = null;
    target.textView_unbind = null;
  }
}
