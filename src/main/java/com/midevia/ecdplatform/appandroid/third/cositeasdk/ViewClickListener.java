package com.midevia.ecdplatform.appandroid.third.cositeasdk;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets through one click per half second, so a double tap acts once.
 */
public abstract class ViewClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 500;
    private long lastClick;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick >= MIN_INTERVAL) {
            lastClick = now;
            onViewClick(v);
        }
    }

    public abstract void onViewClick(View v);
}
