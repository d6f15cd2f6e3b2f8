package com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView.transform.ItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the items out in one row (or column) with the current item centred and its neighbours on
 * both sides. A scroll moves the row; when it stops, the row settles on the item nearest the
 * centre, which becomes the current item.
 */
public class DiscreteLayoutManager extends RecyclerView.LayoutManager implements ScrollHandler {

    /** An adapter that wants the list to start at a position other than 0. */
    public interface InfiniteLayout {
        int getStartPosition();
    }

    /** What DiscreteRecyclerView hears from its layout manager. */
    interface ScrollStateListener {
        void onCurrentItemChanged(int position);

        void onScroll(float progress, int currentPosition, int newPosition);
    }

    private final ScrollStateListener listener;
    private Orientation.AxisHelper helper;
    private ItemTransformer itemTransformer;
    private final RecyclerView recyclerView;
    private ValueAnimator settleAnimator;

    private int currentPosition = RecyclerView.NO_POSITION;
    private int notifiedPosition = RecyclerView.NO_POSITION;
    /** How far the row has moved from the current item being centred, along the main axis. */
    private int scrolled;
    /** Distance between two item centres: the item size along the main axis. */
    private int step;
    private int childHalfWidth;
    private int childHalfHeight;
    private int extraLayoutSpace;
    private int timeForItemSettle = 300;

    DiscreteLayoutManager(RecyclerView recyclerView, Orientation orientation, ScrollStateListener listener) {
        this.recyclerView = recyclerView;
        this.helper = orientation.createHelper();
        this.listener = listener;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    void setOrientation(Orientation orientation) {
        helper = orientation.createHelper();
        removeAllViews();
        requestLayout();
    }

    void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    void setTimeForItemSettle(int millis) {
        timeForItemSettle = millis;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        cancelSettle();
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        currentPosition = RecyclerView.NO_POSITION;
        notifiedPosition = RecyclerView.NO_POSITION;
        scrolled = 0;
        removeAllViews();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            currentPosition = RecyclerView.NO_POSITION;
            return;
        }
        if (currentPosition == RecyclerView.NO_POSITION) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            currentPosition = adapter instanceof InfiniteLayout ? ((InfiniteLayout) adapter).getStartPosition() : 0;
        }
        currentPosition = Math.max(0, Math.min(currentPosition, state.getItemCount() - 1));
        measureStep(recycler);
        fill(recycler, state.getItemCount());
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        notifyIfSettled();
    }

    /** The item size is taken from the current item. */
    private void measureStep(RecyclerView.Recycler recycler) {
        View view = recycler.getViewForPosition(currentPosition);
        addView(view);
        measureChildWithMargins(view, 0, 0);
        childHalfWidth = getDecoratedMeasuredWidth(view) / 2;
        childHalfHeight = getDecoratedMeasuredHeight(view) / 2;
        step = helper.selectMainAxisValue(childHalfWidth * 2, childHalfHeight * 2);
        detachAndScrapView(view, recycler);
    }

    private void fill(RecyclerView.Recycler recycler, int itemCount) {
        detachAndScrapAttachedViews(recycler);
        int size = helper.selectMainAxisValue(getWidth(), getHeight());
        Point center = new Point(getWidth() / 2, getHeight() / 2);
        helper.applyDirection(Direction.fromDelta(-scrolled), Math.abs(scrolled), center);

        List<Integer> positions = new ArrayList<>();
        List<Point> centers = new ArrayList<>();
        Point p = new Point(center);
        for (int i = currentPosition - 1; i >= 0 && step > 0; i--) {
            p = new Point(p);
            helper.applyDirection(Direction.START, step, p);
            if (!helper.isInBounds(p, childHalfWidth, childHalfHeight, size, extraLayoutSpace)) {
                break;
            }
            positions.add(0, i);
            centers.add(0, p);
        }
        positions.add(currentPosition);
        centers.add(center);
        p = center;
        for (int i = currentPosition + 1; i < itemCount && step > 0; i++) {
            p = new Point(p);
            helper.applyDirection(Direction.END, step, p);
            if (!helper.isInBounds(p, childHalfWidth, childHalfHeight, size, extraLayoutSpace)) {
                break;
            }
            positions.add(i);
            centers.add(p);
        }
        for (int i = 0; i < positions.size(); i++) {
            View view = recycler.getViewForPosition(positions.get(i));
            addView(view);
            measureChildWithMargins(view, 0, 0);
            Point c = centers.get(i);
            layoutDecoratedWithMargins(view, c.x - childHalfWidth, c.y - childHalfHeight,
                    c.x + childHalfWidth, c.y + childHalfHeight);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
        applyTransformation();
    }

    private void applyTransformation() {
        if (itemTransformer == null || step == 0) {
            return;
        }
        int center = helper.selectMainAxisValue(getWidth(), getHeight()) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childCenter = helper.selectMainAxisValue(
                    (getDecoratedLeft(child) + getDecoratedRight(child)) / 2,
                    (getDecoratedTop(child) + getDecoratedBottom(child)) / 2);
            float position = Math.max(-1f, Math.min(1f, (childCenter - center) / (float) step));
            itemTransformer.transformItem(child, position);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return helper.isHorizontal();
    }

    @Override
    public boolean canScrollVertically() {
        return helper.isVertical();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    /** Moves the row by delta, but not past the first or the last item. */
    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || step == 0 || currentPosition == RecyclerView.NO_POSITION) {
            return 0;
        }
        long min = -(long) currentPosition * step - scrolled;
        long max = (long) (state.getItemCount() - 1 - currentPosition) * step - scrolled;
        int allowed = (int) Math.max(min, Math.min(max, delta));
        if (allowed == 0) {
            return 0;
        }
        scrolled += allowed;
        while (scrolled > step / 2 && currentPosition < state.getItemCount() - 1) {
            currentPosition++;
            scrolled -= step;
        }
        while (scrolled < -step / 2 && currentPosition > 0) {
            currentPosition--;
            scrolled += step;
        }
        fill(recycler, state.getItemCount());
        if (scrolled != 0) {
            int newPosition = currentPosition + (scrolled > 0 ? 1 : -1);
            listener.onScroll(scrolled / (float) step, currentPosition, newPosition);
        }
        return allowed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            cancelSettle();
        } else if (state == RecyclerView.SCROLL_STATE_IDLE) {
            if (scrolled != 0) {
                settle();
            } else {
                notifyIfSettled();
            }
        }
    }

    /** Animates the rest of the way to the nearest item over the item transition time. */
    private void settle() {
        cancelSettle();
        final int distance = -scrolled;
        settleAnimator = ValueAnimator.ofInt(0, distance);
        settleAnimator.setDuration(timeForItemSettle);
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int done;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                helper.scrollByOffset(value - done, DiscreteLayoutManager.this);
                done = value;
                if (value == distance) {
                    notifyIfSettled();
                }
            }
        });
        settleAnimator.start();
    }

    private void cancelSettle() {
        if (settleAnimator != null) {
            settleAnimator.cancel();
            settleAnimator = null;
        }
    }

    private void notifyIfSettled() {
        if (scrolled == 0 && currentPosition != RecyclerView.NO_POSITION && currentPosition != notifiedPosition) {
            notifiedPosition = currentPosition;
            listener.onCurrentItemChanged(currentPosition);
        }
    }

    @Override
    public void scrollHorizontallyBy(int dx) {
        recyclerView.scrollBy(dx, 0);
    }

    @Override
    public void scrollVerticallyBy(int dy) {
        recyclerView.scrollBy(0, dy);
    }

    @Override
    public void scrollToPosition(int position) {
        if (currentPosition == position && scrolled == 0) {
            return;
        }
        cancelSettle();
        currentPosition = position;
        scrolled = 0;
        requestLayout();
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        scrolled = 0;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public View getFirstChild() {
        return getChildAt(0);
    }

    public View getLastChild() {
        return getChildAt(getChildCount() - 1);
    }

    public int getExtraLayoutSpace() {
        return extraLayoutSpace;
    }
}
