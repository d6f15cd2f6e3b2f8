package com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView.transform.ItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that shows one item centred at a time (DiscreteLayoutManager) and tells its
 * listeners when the centred item changes and how far a scroll has moved between two items.
 */
public class DiscreteRecyclerView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        /** The item at adapterPosition is now centred (its holder is null if not laid out). */
        void onItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface OnItemScrollListener<T extends ViewHolder> {
        /**
         * @param scrollProgress how far from currentPosition toward newPosition, -1..1
         */
        void onItemScrolled(float scrollProgress, int currentPosition, int newPosition,
                            @Nullable T currentHolder, @Nullable T newHolder);
    }

    private DiscreteLayoutManager layoutManager;
    private final List<OnItemChangedListener> changedListeners = new ArrayList<>();
    private final List<OnItemScrollListener> scrollListeners = new ArrayList<>();

    public DiscreteRecyclerView(Context context) {
        super(context);
        init();
    }

    public DiscreteRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DiscreteRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        layoutManager = new DiscreteLayoutManager(this, com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView.Orientation.HORIZONTAL, new DiscreteLayoutManager.ScrollStateListener() {
            @Override
            public void onCurrentItemChanged(int position) {
                ViewHolder holder = findViewHolderForLayoutPosition(position);
                for (OnItemChangedListener listener : changedListeners) {
                    listener.onItemChanged(holder, position);
                }
            }

            @Override
            public void onScroll(float progress, int currentPosition, int newPosition) {
                ViewHolder current = findViewHolderForLayoutPosition(currentPosition);
                ViewHolder next = findViewHolderForLayoutPosition(newPosition);
                for (OnItemScrollListener listener : scrollListeners) {
                    listener.onItemScrolled(progress, currentPosition, newPosition, current, next);
                }
            }
        });
        setLayoutManager(layoutManager);
    }

    public void setOrientation(com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView.Orientation orientation) {
        layoutManager.setOrientation(orientation);
    }

    public void setItemTransitionTimeMillis(int millis) {
        layoutManager.setTimeForItemSettle(millis);
    }

    public void setItemTransformer(ItemTransformer transformer) {
        layoutManager.setItemTransformer(transformer);
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        changedListeners.add(listener);
    }

    public void addScrollListener(OnItemScrollListener<?> listener) {
        scrollListeners.add(listener);
    }
}
