package com.midevia.ecdplatform.appandroid.weight.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.midevia.ecdplatform.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * Thumbnail overlay for the player. Its only job is to show or hide iv_thumb as the play state
 * changes.
 */
public class MyVideoView extends FrameLayout implements IControlComponent {

    private ImageView thumbView;
    private ControlWrapper controlWrapper;


    public MyVideoView(Context context) {
        super(context);
        // Attaching to this view makes the inflated views its children, so findViewById on this
        // view finds iv_thumb.
        LayoutInflater.from(getContext()).inflate(R.layout.my_vdio_item, this, true);
        thumbView = (ImageView) findViewById(R.id.iv_thumb);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.my_vdio_item, this, true);
        thumbView = (ImageView) findViewById(R.id.iv_thumb);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.my_vdio_item, this, true);
        thumbView = (ImageView) findViewById(R.id.iv_thumb);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // States 0, 1 and 2 keep the thumbnail visible. Every other state hides it, and -1 also
        // shows the error toast.
        switch (playState) {
            // error state
            case -1:
                thumbView.setVisibility(View.GONE);
                Toast.makeText(getContext(),R.string.dkplayer_error_message,Toast.LENGTH_SHORT).show();
                break;
            case 0:
            case 1:
            case 2:
                thumbView.setVisibility(View.VISIBLE);
                break;
            default:
                thumbView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }
}
