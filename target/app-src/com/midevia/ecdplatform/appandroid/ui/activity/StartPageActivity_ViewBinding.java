package com.midevia.ecdplatform.appandroid.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.weight.view.CustomViewPager;

/**
 * Binds five views of StartPageActivity by id. Each findRequiredViewAsType fails if its view is
 * missing or has a different type.
 */
public class StartPageActivity_ViewBinding implements Unbinder {
  private StartPageActivity target;

  public StartPageActivity_ViewBinding(StartPageActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.start_viewPager, "field 'mViewPager'", CustomViewPager.class);
    target.upll = Utils.findRequiredViewAsType(source, R.id.upll, "field 'upll'", LinearLayout.class);
    target.del_sure = Utils.findRequiredViewAsType(source, R.id.del_sure, "field 'del_sure'", TextView.class);
    target.up_sure = Utils.findRequiredViewAsType(source, R.id.up_sure, "field 'up_sure'", TextView.class);
    target.up_progress = Utils.findRequiredViewAsType(source, R.id.up_progress, "field 'up_progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StartPageActivity target = this.target;
    // unbind is valid only once. A second call throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so later calls hit the check above.
    this.target = null;

    target.mViewPager = null;
    target.upll = null;
    target.del_sure = null;
    target.up_sure = null;
    target.up_progress = null;
  }
}
