package xyz.doikki.videocontroller.component;

import android.content.Context;

/**
 * The app's own bottom bar (play/pause, time, seek bar, full screen) for a single looping video
 * (SprotMoveActivity): DKVideoPlayer's standard VodControlView.
 */
public class MyVodControlView extends VodControlView {

    public MyVodControlView(Context context) {
        super(context);
    }
}
