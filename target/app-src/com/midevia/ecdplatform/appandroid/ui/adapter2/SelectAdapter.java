package com.midevia.ecdplatform.appandroid.ui.adapter2;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midevia.ecdplatform.R;

public class SelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnSelectListener listener;
    /**
     * -1 matches none of the positions 0..3, so no row starts highlighted.
     */
    private int selectedPosition = -1; // 默认没有选中任何项

    /**
     * The listener must not be null, because every row click calls it.
     */
    public SelectAdapter(OnSelectListener listener) {
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Rebinds every row, so the old and the new selection both restyle.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged(); // 更新UI
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_item_text, parent, false);
        return new SelectViewHolder(view);
    }

    /**
     * 内部类的 ViewHolder，用于缓存并优化布局的视图读取
     * 静态内部类避免隐式引用外部类对象，
     * 减少内存泄漏风险！！！
     */
    private static class SelectViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout selectContainer;
        private ImageView checkIcon;
        private TextView titleText;

        /**
         * 构造函数，用于查找视图组件并存储
         *
         * @param view 这里获取的就是当前循环时的一项 View
         */
        public SelectViewHolder( View view) {
            super(view);
            selectContainer = view.findViewById(R.id.mySelect);
            checkIcon = view.findViewById(R.id.good);
            titleText = view.findViewById(R.id.tvs);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The titles are indexed by position, so this array needs at least getItemCount() entries.
        // With fewer entries, binding throws ArrayIndexOutOfBoundsException.
        String[] title = {"2指以内", "2—2.5指", "2.5—3指", "3指及以上"};
        SelectViewHolder viewHolder = (SelectViewHolder) holder;
        viewHolder.titleText.setText(title[position]);
        viewHolder.selectContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click does not change selectedPosition here. The highlight moves only if the
                // listener calls setSelectedPosition.
                listener.onSelected(position);
                notifyDataSetChanged(); // 更新点击的Item和之前选中的Item
            }
        });

        // 设置icon和textView颜色
        if (position == getSelectedPosition()) {
            viewHolder.checkIcon.setVisibility(View.VISIBLE);
            viewHolder.titleText.setTextColor(Color.WHITE); // 选中颜色
            viewHolder.selectContainer.setBackgroundResource(R.drawable.shap_ball_bg);
        } else {
            viewHolder.checkIcon.setVisibility(View.INVISIBLE);
            viewHolder.titleText.setTextColor(Color.BLACK); // 未选中颜色
            viewHolder.selectContainer.setBackgroundResource(R.drawable.shap_ball_bgs);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at four rows to match the title array in onBindViewHolder.
        return 4;
    }

    public interface OnSelectListener {
        void onSelected(int position);
    }
}
