package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.midevia.ecdplatform.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The app's own bottom bar of the exercise video screens in full screen, where the video covers
 * the screen's own bar: previous, pause and next buttons and the bar of the whole exercise
 * (all repetitions), which the screen fills itself in 100 ms ticks.
 */
public class MyVideoPlayBottomControlView extends FrameLayout implements IControlComponent, View.OnClickListener {

    /**
     * The buttons: a() previous, b() pause, c() next.
     */
    public interface a_2 {
        void a();

        void b();

        void c();
    }

    /**
     * Exercise progress; its max and progress are set by the screen.
     */
    public ProgressBar b;
    private LinearLayout buttons;
    private a_2 listener;

    public MyVideoPlayBottomControlView(Context context) {
        super(context);
        setVisibility(GONE);
        LayoutInflater.from(context).inflate(R.layout.layout_video_play_bottom_control, this, true);
        buttons = findViewById(R.id.ll_control_buttons);
        b = findViewById(R.id.pb_control_progress);
        findViewById(R.id.iv_control_last).setOnClickListener(this);
        findViewById(R.id.iv_control_pause).setOnClickListener(this);
        findViewById(R.id.iv_control_next).setOnClickListener(this);
    }

    public void setOnPlayClickListener(a_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_control_last) {
            listener.a();
        } else if (id == R.id.iv_control_pause) {
            listener.b();
        } else if (id == R.id.iv_control_next) {
            listener.c();
        }
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * The buttons come and go with the controller; the progress bar stays.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        buttons.setVisibility(isVisible ? VISIBLE : GONE);
        if (anim != null) {
            buttons.startAnimation(anim);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    /**
     * Shown only in full screen; otherwise the screen's own bar is in sight.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        setVisibility(playerState == VideoView.PLAYER_FULL_SCREEN ? VISIBLE : GONE);
    }

    /**
     * The clip position is not shown: the clip loops once per repetition.
     */
    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        onVisibilityChanged(!isLocked, null);
    }
}
