package com.midevia.ecdplatform.appandroid.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Always reports focus, so marquee scrolling runs even when the view does not actually hold focus.
 */
public class MarqueTextView extends TextView {


    public MarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueTextView(Context context) {
        super(context);
    }

    //如果需要文字滚动，该方法一定要返回true
    @Override
    public boolean isFocused() {
        return true;
    }
}
