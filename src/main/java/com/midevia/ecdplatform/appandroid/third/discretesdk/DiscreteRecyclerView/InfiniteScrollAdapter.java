/*
 * Wraps another adapter so that a list of two or more items looks endless. It reports
 * Integer.MAX_VALUE positions, starts in the middle, and maps each virtual position back to a real
 * item with modular arithmetic. It must be attached to a DiscreteRecyclerView, whose
 * DiscreteLayoutManager it keeps so it can scroll back toward the middle when binding nears either
 * end. An observer on the wrapped adapter forwards each data change and sends the view back to the
 * start position on inserts, moves and removals.
 */
package com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.midevia.ecdplatform.appandroid.R;

public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements DiscreteLayoutManager.InfiniteLayout {

    private RecyclerView.Adapter<T> adapter;
    private DiscreteLayoutManager layoutManager;

    public InfiniteScrollAdapter(@NonNull RecyclerView.Adapter<T> adapter) {
        this.adapter = adapter;
        // Registering here means every change to the wrapped adapter reaches InfiniteDataObserver
        // and is re-announced over the virtual range.
        this.adapter.registerAdapterDataObserver(new InfiniteDataObserver());
    }

    private boolean hasMultipleItems() {
        return adapter.getItemCount() > 1;
    }

    // Positions close to either end of the virtual range need re-centering
    private boolean isInfinitePosition(int position) {
        final int START_BACKWARD_POSITION = 100;
        final int START_FORWARD_POSITION = 2147483547;
        // The forward bound is Integer.MAX_VALUE minus 100, so the two zones are equally wide;
        // with zero or one item this is always false.
        return hasMultipleItems() && (position <= START_BACKWARD_POSITION || position >= START_FORWARD_POSITION);
    }

    private int toRealPosition(int position) {
        if (position < getStartPosition()) {
            int delta = getStartPosition() - position;
            int count = adapter.getItemCount();
            // Example with 3 items: the start position 1073741823 maps to 0, and start − 4 gives
            // delta 4 and rest 1, so the result is 2.
            int rest = delta % count;
            // A rest of 0 means a whole number of cycles back, which lands on item 0 again.
            return rest == 0 ? 0 : count - rest;
        } else {
            // Example with 3 items: start + 5 gives 5 % 3 = 2.
            return (position - getStartPosition()) % adapter.getItemCount();
        }
    }

    private void scrollToPosition(int position) {
        layoutManager.scrollToPosition(position);
    }

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(@NonNull RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    @Override
    public int getStartPosition() {
        // Integer.MAX_VALUE / 2 is 1073741823, which leaves about a billion positions in each
        // direction; with zero or one item, positions are used as they are.
        return hasMultipleItems() ? (Integer.MAX_VALUE / 2) : 0;
    }

    public int getRealPosition(int position){
        return toRealPosition(position);
    }

    @Override
    public int getItemCount() {
        // With zero or one item the real count is passed through, so no looping happens.
        return hasMultipleItems() ? Integer.MAX_VALUE : adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(toRealPosition(position));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The wrapped adapter is told first, before the type check that may throw.
        adapter.onAttachedToRecyclerView(recyclerView);

        if (!(recyclerView instanceof DiscreteRecyclerView)) {
            String message = recyclerView.getContext().getString(R.string.error_discrete_layout);
            throw new RuntimeException(message);
        }

        // The cast assumes the DiscreteRecyclerView uses a DiscreteLayoutManager; the field stays
        // null until attach and again after detach.
        layoutManager = (DiscreteLayoutManager) recyclerView.getLayoutManager();
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Near an end, the holder is not bound on this pass: the current position is reduced to
        // its real item and the view scrolls to the same item next to the start position.
        if (isInfinitePosition(position)) {
            int realPosition = layoutManager.getCurrentPosition();
            int viewPosition = toRealPosition(realPosition) + getStartPosition();
            scrollToPosition(viewPosition);
        } else {
            adapter.onBindViewHolder(holder, toRealPosition(position));
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        adapter.onDetachedFromRecyclerView(recyclerView);
        // Clearing this makes onChanged skip scrolling while the adapter is detached.
        layoutManager = null;
    }

    private class InfiniteDataObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            if (layoutManager != null) {
                // A structural change moves the view back to the start position, so virtual and
                // real positions line up again.
                scrollToPosition(getStartPosition());
            }
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            // One real item appears at many virtual positions, so the whole virtual range is
            // reported as changed instead of mapping the given range.
            notifyItemRangeChanged(0, getItemCount(), payload);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(0, getItemCount());
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Inserts, moves and removals all go through the full reset in onChanged.
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    }
}
