package com.midevia.ecdplatform.appandroid.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base adapter holding the items and optional item listeners.
 */

public class ItemRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<?> items;
    public Context context;
    public LayoutInflater inflater;
    public ItemClickListener itemClickListener;
    public ItemDeleteListener itemDeleteListener;


    public ItemRecyclerAdapter(List<?> items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 设置监听
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemDeleteClickListener(ItemDeleteListener deleteListener) {
        this.itemDeleteListener = deleteListener;
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of throwing.
        return null == items ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Subclasses must override this method and onBindViewHolder. This base creates no holders.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public interface ItemClickListener{
        void onClickListener(View view, int position);
    }

    /**
     * This interface declares no methods, so a listener set here can only be stored.
     */
    public interface ItemDeleteListener {

    }

}
