/*
 * Sets and clears TestScrollingActivity's RecyclerView field. The constructor finds R.id.rv_name
 * in the source view and throws if it is absent or not a RecyclerView. unbind nulls the field and
 * the target, and throws if called twice.
 */
package com.midevia.ecdplatform.appandroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevia.ecdplatform.appandroid.R;

public class TestScrollingActivity_ViewBinding implements Unbinder {
    private TestScrollingActivity target;

    @UiThread
    public TestScrollingActivity_ViewBinding(TestScrollingActivity target, View source) {
        this.target = target;

        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'mRecycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestScrollingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecycleView = null;
    }
}
