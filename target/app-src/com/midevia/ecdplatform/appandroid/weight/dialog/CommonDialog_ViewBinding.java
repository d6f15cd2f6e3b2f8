package com.midevia.ecdplatform.appandroid.weight.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Fills the dialog's bound view fields from the inflated layout and clears them on unbind.
 */
public class CommonDialog_ViewBinding implements Unbinder {
  private CommonDialog target;

  public CommonDialog_ViewBinding(CommonDialog target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, com.midevia.ecdplatform.R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, com.midevia.ecdplatform.R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, com.midevia.ecdplatform.R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.lineTv = Utils.findRequiredView(source, com.midevia.ecdplatform.R.id.line, "field 'lineTv'");
  }

  @Override
  public void unbind() {
    CommonDialog target = this.target;
    // target is cleared by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.tv_cancel = null;
    target.tv_confirm = null;
    target.lineTv = null;
  }
}
