package com.midevia.ecdplatform.appandroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView.DiscreteRecyclerView;
import com.midevia.ecdplatform.appandroid.weight.view.AutoIdentifyView;
import com.midevia.ecdplatform.appandroid.weight.view.ecgchart.ecgview.ECG_allData_View;
import com.midevia.ecdplatform.appandroid.weight.view.ecgchart.ecgview.WH_ECGView;

public class TestActivity_ViewBinding implements Unbinder {
    private TestActivity target;

    @UiThread
    public TestActivity_ViewBinding(TestActivity target, View source) {
        this.target = target;

        // All five views are required and are cast to the types shown. Keep this list in step with
        // the nulling in unbind.
        target.linearLayout_test = Utils.findRequiredViewAsType(source, R.id.test_linear, "field 'linearLayout_test'", LinearLayout.class);
        target.auto_identify = Utils.findRequiredViewAsType(source, R.id.auto_identify, "field 'auto_identify'", AutoIdentifyView.class);
        target.discreteRecyclerView = Utils.findRequiredViewAsType(source, R.id.fun_recycler, "field 'discreteRecyclerView'", DiscreteRecyclerView.class);
        target.ecgView = Utils.findRequiredViewAsType(source, R.id.test_ecgview, "field 'ecgView'", WH_ECGView.class);
        target.allData_view = Utils.findRequiredViewAsType(source, R.id.allData_view, "field 'allData_view'", ECG_allData_View.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears exactly the fields set in the constructor, so the activity keeps no views after
        // unbind.
        target.linearLayout_test = null;
        target.auto_identify = null;
        target.discreteRecyclerView = null;
        target.ecgView = null;
        target.allData_view = null;
    }
}
