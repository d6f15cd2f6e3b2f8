package com.midevia.ecdplatform.appandroid.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevia.ecdplatform.R;

/**
 * Sets and clears the three ViewHolder view fields. findRequiredViewAsType fails with the quoted
 * field name if a view is absent or of another type.
 */
public class BleDeviceActivity$ViewHolder_ViewBinding implements Unbinder {
  private BleDeviceActivity.ViewHolder viewHolder;

  public BleDeviceActivity$ViewHolder_ViewBinding(BleDeviceActivity.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;

    viewHolder.textView_deviceName = Utils.findRequiredViewAsType(source, R.id.textView_deviceName, "field 'textView_deviceName'", TextView.class);
    viewHolder.textview_conntrue = Utils.findRequiredViewAsType(source, R.id.TextView_connTrue, "field 'textview_conntrue'", TextView.class);
    viewHolder.imageView_connTrue = Utils.findRequiredViewAsType(source, R.id.imageView_connTrue, "field 'imageView_connTrue'", ImageView.class);
  }

  @Override
  public void unbind() {
    BleDeviceActivity.ViewHolder viewHolder = this.viewHolder;
    // A second unbind throws instead of passing silently.
    if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;

    viewHolder.textView_deviceName = null;
    viewHolder.textview_conntrue = null;
    viewHolder.imageView_connTrue = null;
  }
}
