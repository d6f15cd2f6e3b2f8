package com.midevia.ecdplatform.appandroid.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 播放语音
 */

public class PlayPayMusicUtil {
    private PlayPayMusicUtil() {
    }

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile PlayPayMusicUtil playPayMusicUtil;

    public static PlayPayMusicUtil getInstance() {
        if (playPayMusicUtil == null) {
            synchronized (PlayPayMusicUtil.class) {
                if (playPayMusicUtil == null) {
                    playPayMusicUtil = new PlayPayMusicUtil();
                }
            }
        }
        return playPayMusicUtil;
    }

    MediaPlayer mediaPlayer;

    /**
     * Each call closes the current player first. On completion close() is called.
     */
    public void play(Context context, int id) {
        close();
        mediaPlayer = MediaPlayer.create(context, id);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                close();
            }
        });
    }

    /**
     * With close false, the finished player is kept and not released.
     */
    public void play(Context context, int id, final boolean close) {
        close();
        mediaPlayer = MediaPlayer.create(context, id);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (close) {
                    close();
                }
            }
        });
    }

    public void play(Context context, int id, MediaPlayer.OnCompletionListener listener) {
        // Any earlier player is stopped and released first, so only one sound plays through this
        // path.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        mediaPlayer = MediaPlayer.create(context, id);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(listener);
    }

    /**
     * Stops the player if it is still playing, then releases and drops it.
     */
    public void close() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
