package com.midevia.ecdplatform.appandroid.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on the "send code" button: the seconds left while it is disabled, then "重新发送".
 */
public class TimeCount extends CountDownTimer {
    private final TextView textView;

    public TimeCount(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText("重新发送");
    }
}
