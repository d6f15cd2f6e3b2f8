/*
 * Lists scanned Bluetooth devices by name and reports a tap on a name to one listener as the row
 * position. The device list belongs to the caller and is read on every count and bind, so changes
 * show only after RecyclerView is notified.
 */
package com.midevia.ecdplatform.appandroid.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huichenghe.bleControl.Ble.LocalDeviceEntity;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.third.cositeasdk.ViewClickListener;

import java.util.ArrayList;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.RecyclerViewAdapterViewHolder> {

    private ItemClickListener itemClickListener;
    private ArrayList<LocalDeviceEntity> devices;
    private Context context;

    public RecyclerViewAdapter(Context context, ArrayList<LocalDeviceEntity> devices) {
        this.devices = devices;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapterViewHolder holder, final int position) {

        holder.nameView.setText(devices.get(position).getName());
        // Each bind sets a fresh listener on the reused view, replacing the last one, and that
        // listener reports the position passed to this bind.
        holder.nameView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // A listener must be set before any tap, since it is called without a null check.
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public RecyclerViewAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_devicename, parent, false);
        // Replaces the inflated layout params with full-width, wrap-height LinearLayout params,
        // whatever the item layout declares.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerViewAdapterViewHolder viewHolder = new RecyclerViewAdapterViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public class RecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        public RecyclerViewAdapterViewHolder(View itemView) {

            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_devicename);

        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnScanDeviceItemClickListener(ItemClickListener onItemClickListener) {

        this.itemClickListener = onItemClickListener;
    }

    public interface ItemClickListener {

        void onItemClick(int position);
    }

}
