package com.midevia.ecdplatform.appandroid.ui.fragment.welcome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that reports a drag past the first page to the right, or past the last page to the
 * left, once the finger has moved more than the critical value in pixels.
 */
public class SideViewPager extends ViewPager {

    public interface SideSwipeListener {
        void onLastPageDrag();

        void onFirstPageDrag();
    }

    private SideSwipeListener sideListener;
    private int criticalValue = 150;
    private float downX;

    public SideViewPager(Context context) {
        super(context);
    }

    public SideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCriticalValue(int criticalValue) {
        this.criticalValue = criticalValue;
    }

    public void setOnSideListener(SideSwipeListener listener) {
        this.sideListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                int last = getAdapter() == null ? 0 : getAdapter().getCount() - 1;
                if (sideListener != null && getCurrentItem() == last && -dx > criticalValue) {
                    sideListener.onLastPageDrag();
                } else if (sideListener != null && getCurrentItem() == 0 && dx > criticalValue) {
                    sideListener.onFirstPageDrag();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
