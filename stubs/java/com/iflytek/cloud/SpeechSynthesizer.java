// Stands in for iFlytek MSC's SpeechSynthesizer. No voice engine can be had here, so speaking a text goes through
// the listener's steps on the main thread (begin, buffered, spoken, completed) without sound.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {
    private static final int ERROR_NOT_INITIALIZED = 21001;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        final SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            final int code = SpeechUtility.getUtility() != null ? ErrorCode.SUCCESS : ERROR_NOT_INITIALIZED;
            synthesizer.main.post(() -> listener.onInit(code));
        }
        return synthesizer;
    }

    public int startSpeaking(final String text, final SynthesizerListener listener) {
        if (SpeechUtility.getUtility() == null) {
            return ERROR_NOT_INITIALIZED;
        }
        if (listener != null) {
            main.post(() -> {
                listener.onSpeakBegin();
                listener.onBufferProgress(100, 0, text.length(), null);
                listener.onSpeakProgress(100, 0, text.length());
                listener.onCompleted(null);
            });
        }
        return ErrorCode.SUCCESS;
    }

    /** Drops the steps of texts not yet spoken. */
    public void stopSpeaking() {
        main.removeCallbacksAndMessages(null);
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }
}
