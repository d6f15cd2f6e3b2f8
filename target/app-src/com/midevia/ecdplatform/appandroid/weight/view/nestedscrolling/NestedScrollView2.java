package com.midevia.ecdplatform.appandroid.weight.view.nestedscrolling;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.widget.NestedScrollView;

/**
 * Acts as both nested-scroll parent and child, relaying vertical scroll between an inner scrolling
 * child and an outer nested-scroll ancestor.
 */
public class NestedScrollView2 extends NestedScrollView implements NestedScrollingParent2 {

    private final NestedScrollingParentHelper helper = new NestedScrollingParentHelper(this);

    public NestedScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        helper.onNestedScrollAccepted(child, target, axes);
        // Starts its own nested scroll as a child, so later dispatch calls reach the ancestor;
        // passing type keeps touch and fling phases apart.
        startNestedScroll(SCROLL_AXIS_VERTICAL, type);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // The whole delta goes to the ancestor first; this view never pre-consumes anything
        // itself.
        dispatchNestedPreScroll(dx, dy, consumed, null, type);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Scroll by what the child left over, then pass the remainder up to the parent
        final int oldScrollY = getScrollY();
        // scrollBy stops at the content bounds. For example, if dyUnconsumed is 30 and only 12px
        // of room is left, myConsumed is 12 and 18 goes up.
        scrollBy(0, dyUnconsumed);
        final int myConsumed = getScrollY() - oldScrollY;

        this.dispatchNestedScroll(0, myConsumed, 0, dyUnconsumed - myConsumed, null, type);
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        helper.onStopNestedScroll(target, type);
        stopNestedScroll(type);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // Untyped callbacks forward with type 0, the touch type.
        return onStartNestedScroll(child, target, axes, 0);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        onNestedScrollAccepted(child, target, axes, 0);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        onNestedPreScroll(target, dx, dy, consumed, 0);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, 0);
    }

    @Override
    public void onStopNestedScroll(View target) {
        onStopNestedScroll(target, 0);
    }

    @Override
    public int getNestedScrollAxes() {
        return helper.getNestedScrollAxes();
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // Accepts any request that includes the vertical axis; horizontal-only scrolls are
        // refused.
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

}
