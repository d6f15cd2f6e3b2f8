// Stand-in for AndroidAutoSize (me.jessyan.autosize.onAdaptListener): only the members this app
// calls.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
