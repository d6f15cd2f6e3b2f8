package com.midevia.ecdplatform.appandroid.weight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class MySeekBar extends SeekBar {

        public MySeekBar(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public MySeekBar(Context context) {
            super(context);
        }

        public MySeekBar(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        //事件拦截
        //不响应触摸，无法拖动改变进度
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Touches are not consumed, so they pass back to parent views. Progress can change
            // only from code, such as setProgress.
            return false;
        }
}
