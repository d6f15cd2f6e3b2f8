package com.midevia.ecdplatform.appandroid.util.sideslip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A drag that starts at the left edge moves the page with the finger; let go beyond a third of
 * the width and the page slides out and closes, otherwise it slides back.
 */
public class SwipeBackActivity extends AppCompatActivity {
    private static final int EDGE_DP = 24;

    private boolean tracking;
    private boolean sliding;
    private float startX;

    /**
     * False keeps the page from closing by a swipe.
     */
    public boolean supportSlideBack() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = findViewById(android.R.id.content);
        if (content == null || !supportSlideBack()) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = ev.getX() < EDGE_DP * getResources().getDisplayMetrics().density;
                sliding = false;
                startX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    float dx = ev.getX() - startX;
                    if (!sliding && dx > ViewConfiguration.get(this).getScaledTouchSlop()) {
                        sliding = true;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    if (sliding) {
                        content.setTranslationX(Math.max(0, dx));
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (sliding) {
                    tracking = false;
                    sliding = false;
                    settle(content, ev.getActionMasked() == MotionEvent.ACTION_UP
                            && content.getTranslationX() > content.getWidth() / 3f);
                    return true;
                }
                tracking = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void settle(View content, final boolean close) {
        content.animate().translationX(close ? content.getWidth() : 0).setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (close) {
                            finish();
                            overridePendingTransition(0, 0);
                        }
                    }
                }).start();
    }
}
