package com.midevia.ecdplatform.appandroid.weight.video;

/**
 * Deprecated listener for player mode, reset and state changes.
 */
@Deprecated
public interface VideoActionListener {

    void onModeChanged(boolean isFullScreen, int currentMode);

    void onReset();

    void onStateChanged(int state, boolean isRelease);

}
