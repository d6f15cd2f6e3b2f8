package com.midevia.ecdplatform.appandroid.weight.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevia.ecdplatform.R;

/**
 * Fills the action sheet's bound fields from the inflated view. Every view is required, so a
 * missing id or a wrong type fails at bind time.
 */
public class MoreActionDialog_ViewBinding implements Unbinder {
  private MoreActionDialog target;

  public MoreActionDialog_ViewBinding(MoreActionDialog target, View source) {
    this.target = target;

    target.layout_cancel = Utils.findRequiredViewAsType(source, R.id.layout_cancel, "field 'layout_cancel'", RelativeLayout.class);
    target.layout_action1 = Utils.findRequiredViewAsType(source, R.id.layout_action1, "field 'layout_action1'", RelativeLayout.class);
    target.layout_action2 = Utils.findRequiredViewAsType(source, R.id.layout_action2, "field 'layout_action2'", RelativeLayout.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    // Both dividers are bound as TextView, so the layout must declare them as TextView or a
    // subclass.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    // The field line3 is bound to the id line2.
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line3'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.layout_action3 = Utils.findRequiredViewAsType(source, R.id.layout_action3, "field 'layout_action3'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MoreActionDialog target = this.target;
    // target is cleared by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.layout_cancel = null;
    target.layout_action1 = null;
    target.layout_action2 = null;
    target.textView1 = null;
    target.textView2 = null;
    target.line = null;
    target.line3 = null;
    target.textView3 = null;
    target.layout_action3 = null;
  }
}
