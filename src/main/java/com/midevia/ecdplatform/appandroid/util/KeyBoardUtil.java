/*
 * Shows and hides the soft keyboard for an activity, and reports keyboard visibility changes by
 * checking the root view's visible frame on each global layout. showInput focuses the field, waits
 * 500 ms on a timer thread, then posts to the UI thread to request the keyboard and move the
 * cursor to the end. hideInput does nothing when the window's soft input mode equals the hidden
 * state or no view has focus.
 */
package com.midevia.ecdplatform.appandroid.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

public class KeyBoardUtil {

    //显示键盘
    public static void showInput(final EditText editText, final Activity activity) {
        // The field takes focus now, so it is the focused target when the delayed show runs.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        // A new Timer is created on every call. After 500 ms the task hands the work to the main
        // thread, which owns the view.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(() -> {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(editText, 0);
                    }
                    // Puts the cursor after the last character.
                    editText.setSelection(editText.getText().length());
                });
            }
        }, 500);//延时500毫秒
    }

    //关闭键盘事件
    public static void hideInput(Activity activity) {
        // The whole softInputMode is compared, so a mode that combines the hidden state with
        // adjust flags doesn't count as hidden.
        if (activity.getWindow().
                getAttributes().softInputMode != WindowManager
                .LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (activity.getCurrentFocus() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // The window token comes from the decor view; peekDecorView returns null if that
                // view hasn't been created yet.
                View view = activity.getWindow().peekDecorView();
                if (view != null && inputMethodManager != null) {
                    inputMethodManager
                            .hideSoftInputFromWindow(view.getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    //设置软键盘显示回调事件
    public static void setKeyboardVisibilityListener(final Activity activity, final OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
        // Watches the first child of the content frame, which is the activity's root layout.
        final View parentView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            private final int defaultKeyboardHeightDP = 100;
            // The threshold is 148 dp on API 21 and above and 100 dp below.
            private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0);
            private final Rect rect = new Rect();

            private boolean alreadyOpen;

            @Override
            public void onGlobalLayout() {
                // The threshold is converted to pixels on each layout; at density 3, 148 dp is 444
                // px.
                int estimatedKeyboardHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, parentView.getResources().getDisplayMetrics());
                parentView.getWindowVisibleDisplayFrame(rect);
                // The covered height is the root height minus the visible frame height. For
                // example, 2400 minus 1500 is 900, which is at least 444, so the keyboard counts
                // as shown.
                boolean isShown = (parentView.getRootView().getHeight() - (rect.bottom - rect.top)) >= estimatedKeyboardHeight;

                // Only changes of state reach the listener. alreadyOpen starts false, so a first
                // layout with the keyboard closed is not reported.
                if (isShown == alreadyOpen) {
                    Log.i("Keyboard state", "Ignoring global layout change...");
                    return;
                }
                alreadyOpen = isShown;
                onKeyboardVisibilityListener.onVisibilityChanged(isShown);
            }
        });
    }

    //键盘变化事件回调
    public interface OnKeyboardVisibilityListener {

        /**
         * Called with true when the keyboard appears and false when it goes away.
         */
        void onVisibilityChanged(boolean visible);
    }
}
