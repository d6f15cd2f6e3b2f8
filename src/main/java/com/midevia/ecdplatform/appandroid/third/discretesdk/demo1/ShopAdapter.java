/*
 * Binds a list of ShopItem to cards. A card shows a placeholder when its extra text is empty and a
 * detail view otherwise, taking its icon, border, colour and default text from fixed arrays
 * indexed by position. Tapping a card sets the reload flag on the shared user body info bean and
 * opens CustomWebviewActivity with the item's URL and no title bar, through startActivityForResult
 * with request code 100. The context must therefore be a BaseActivity.
 */
package com.midevia.ecdplatform.appandroid.third.discretesdk.demo1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;
import com.midevia.ecdplatform.appandroid.ui.activity.CustomWebviewActivity;
import com.midevia.ecdplatform.appandroid.ui.activity.MainTabActivity;
import com.midevia.ecdplatform.appandroid.util.StringUtils;

import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ShopViewHolder> {
    private List<ShopItem> items;
    private Context context;

    /**
     * Each of these arrays has three entries and is read by adapter position, so the list must
     * hold at most three items, in this order; a fourth item throws ArrayIndexOutOfBoundsException
     * when bound.
     */
    private Integer[] iconsActive = {R.drawable.heart1, R.drawable.lowblood, R.drawable.weight_report};
    private Integer[] iconsInactive = {R.drawable.heart1_grey, R.drawable.lowblood_grey, R.drawable.weight_report_grey};
    private Integer[] colors = {R.color.red, R.color.darker_orange, R.color.darker_orange};
    private Integer[] backgrounds = {R.drawable.border_red, R.drawable.border_orange, R.drawable.border_orange};
    /**
     * Shown in the unit field only while a card is in placeholder state.
     */
    private String[] defaultTexts = {"0/0 mmHg", "0 mmol/L", "0 kg"};

    public ShopAdapter(Context context, List<ShopItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    @NonNull
    public ShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // gives it the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_card, parent, false);
        return new ShopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopViewHolder holder, final int position) {
        final ShopItem item = items.get(position);
        // Placeholder state uses the grey icon and grey border, red value text, the default unit
        // text and an "add" arrow. Detail state uses the active icon, the border and colour for
        // its position, an "edit" arrow and the extra text.
        if (StringUtils.isEmpty(item.getExtra())){
            holder.detailLayout.setVisibility(View.GONE);
            holder.placeholderLayout.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext()).load(iconsInactive[position]).into(holder.iconView);
            holder.cardView.setBackground(context.getDrawable(R.drawable.border_grey));
            holder.titleView.setText(item.getTitle());
            holder.valueView.setText(item.getValue(this.context));
            holder.valueView.setTextColor(context.getColor(R.color.red));
            holder.unitView.setText(defaultTexts[position]);

            Glide.with(holder.itemView.getContext()).load(R.drawable.add).into(holder.arrowView);
        }else{
            holder.detailLayout.setVisibility(View.VISIBLE);
            holder.placeholderLayout.setVisibility(View.GONE);

            Glide.with(holder.itemView.getContext()).load(iconsActive[position]).into(holder.iconView);
            holder.cardView.setBackground(context.getDrawable(backgrounds[position]));
            holder.titleView.setText(item.getTitle());
            holder.valueView.setText(item.getValue(this.context));
            holder.valueView.setTextColor(context.getColor(colors[position]));

            Glide.with(holder.itemView.getContext()).load(R.drawable.edit).into(holder.arrowView);

            // extraView is set only in detail state; the placeholder branch leaves it unchanged.
            holder.extraView.setText(item.getExtra());
        }

        // A new listener is set on each bind, so a recycled card opens the URL of the item it
        // shows now, captured through the final item.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the shared body info bean exists, its reload flag is set to 1 before the
                // web page opens.
                if(MainTabActivity.userBodyInfoBean != null)
                    MainTabActivity.userBodyInfoBean.setNeedReload(1);

                Bundle bundle = new Bundle();
                bundle.putString("webUrl", item.getUrl());
                /* 是否显示标题栏 */
                bundle.putBoolean("isShowTitle", false);

                // Casting context to BaseActivity throws ClassCastException if the adapter was
                // built with any other Context.
                Intent intent = new Intent((BaseActivity)context, CustomWebviewActivity.class);
                intent.putExtras(bundle);

                ((BaseActivity)context).startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up each child view once by id from the cell_card layout, so binding does not search
     * the view tree again.
     */
    class ShopViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView iconView;
        ImageView arrowView;
        TextView valueView, titleView, unitView, extraView;
        LinearLayout placeholderLayout, detailLayout;

        public ShopViewHolder(View itemView) {
            super(itemView);

            this.cardView = itemView.findViewById(R.id.cell_root);
            this.placeholderLayout = itemView.findViewById(R.id.layout_placeholder);
            this.detailLayout = itemView.findViewById(R.id.layout_detail);
            this.iconView = itemView.findViewById(R.id.iv_icon);
            this.arrowView = itemView.findViewById(R.id.iv_arrow);
            this.valueView = itemView.findViewById(R.id.tv_value);
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.unitView = itemView.findViewById(R.id.tv_unit);
            this.extraView = itemView.findViewById(R.id.tv_extra);
        }
    }

}
