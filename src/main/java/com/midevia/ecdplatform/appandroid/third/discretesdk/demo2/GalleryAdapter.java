/*
 * Supplies image items to a RecyclerView, inflating each row from item_main, sizing it to 60% of
 * the display height and loading the item's image with Glide. The height is measured in
 * onAttachedToRecyclerView, which RecyclerView calls when the adapter is set and before it asks
 * for view holders, so onCreateViewHolder reads a value that is already set. The holder exposes
 * its overlay view so scroll callbacks can tint it.
 */
package com.midevia.ecdplatform.appandroid.third.discretesdk.demo2;

import android.app.Activity;
import android.graphics.Point;
import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.midevia.ecdplatform.appandroid.R;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {

    private List<GalleryItem> items;
    /**
     * Row height in pixels; it stays 0 until onAttachedToRecyclerView sets it.
     */
    private int itemHeight;

    public GalleryAdapter(List<GalleryItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(GalleryAdapter.GalleryViewHolder holder, int position) {
        // Glide loads whatever getImage returns asynchronously into the holder's ImageView, and a
        // later load into the same view replaces the earlier request.
        Glide.with(holder.itemView.getContext())
                .load(items.get(position).getImage())
                .into(holder.imageView);
    }

    @Override
    public GalleryAdapter.GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main, parent, false);
        // Replaces the inflated params so every row fills the width and uses the computed height
        // rather than the layout file's own size.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        return new GalleryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Requires the RecyclerView's context to be an Activity, because its WindowManager is
        // needed; any other context fails this cast.
        final Activity context = (Activity) recyclerView.getContext();
        Point size = new Point();
        context.getWindowManager().getDefaultDisplay().getSize(size);
        // For example, a display 1920 px tall gives round(1152.0) = 1152 px per row.
        itemHeight = Math.round(size.y * 0.6f);
    }

    static class GalleryViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private View colorOverlay;

        public GalleryViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.image);
            colorOverlay = itemView.findViewById(R.id.overlay);
        }

        /**
         * Sets the background of the overlay view laid over the image.
         */
        public void setOverlayColor(@ColorInt int color) {
            colorOverlay.setBackgroundColor(color);
        }
    }
}
