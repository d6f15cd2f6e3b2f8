package com.midevia.ecdplatform.appandroid.iwble.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BaseBleAdapter.
 */
public class BleViewHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public BleViewHolder(View itemView) {
        super(itemView);
    }
}
