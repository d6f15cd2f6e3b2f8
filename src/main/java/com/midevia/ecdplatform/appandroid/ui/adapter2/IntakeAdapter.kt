/*
 * Binds nutrient rows as vertical progress bars that compare an item's intake with its total, both
 * parsed through Utils.getFloat. The comparison picks a green or red bar drawable and matching
 * text colours. The ratio of the two values sets the progress. The row position decides which unit
 * is appended to the total.
 */
package com.midevia.ecdplatform.appandroid.ui.adapter2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.base.ItemRecyclerAdapter
import com.midevia.ecdplatform.appandroid.bean.IntakeItem
import com.midevia.ecdplatform.appandroid.util.Utils
import com.midevia.ecdplatform.appandroid.weight.view.VerticalSeekBar

class IntakeAdapter(dataList: List<IntakeItem?>, context: Context) :
    ItemRecyclerAdapter(dataList, context) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.adapter_nutririon_intake, viewGroup, false)
        return IntakeViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position] as IntakeItem

        //修改进度条颜色
        val progressDrawable =
            viewHolder.itemView.findViewById<VerticalSeekBar>(R.id.vsb_item)!!.progressDrawable
        // Read before the drawable is replaced, so that after the colour step the same bounds can
        // be set on the replacement drawable.
        val bounds = progressDrawable!!.bounds
        val i = Utils.getFloat(item.intake)
        val j = Utils.getFloat(item.total)
        // Equal values count as within the total, so an intake of 0 against a total of 0 takes the
        // green branch.
        if (i <= j) {
            viewHolder.itemView.findViewById<VerticalSeekBar>(R.id.vsb_item)!!
                .progressDrawable =
                context.resources.getDrawable(R.drawable.seekbar_nutrition_intake_green)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_item)!!
                .setTextColor(context.resources.getColor(R.color.color_509047))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_item_total)!!
                .setTextColor(context.resources.getColor(R.color.limegreen))

        } else {
            viewHolder.itemView.findViewById<VerticalSeekBar>(R.id.vsb_item)!!
                .progressDrawable =
                context.resources.getDrawable(R.drawable.seekbar_nutrition_intake_red)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_item)!!
                .setTextColor(context.resources.getColor(R.color.B06651))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_item_total)!!
                .setTextColor(context.resources.getColor(R.color.EC896E))
        }
        viewHolder.itemView.findViewById<VerticalSeekBar>(R.id.vsb_item)!!.progressDrawable.bounds =
            bounds

        //根据不同营养元素总量和摄入量显示不同的进度值
        if (Utils.getFloat(item.total) == 0f) {
            // A zero total shows a full bar instead of dividing by zero; combined with a positive
            // intake, this gives a full red bar.
            viewHolder.itemView.findViewById<VerticalSeekBar>(R.id.vsb_item)!!
                .progress = 100
        } else {
            // Integer percent, truncated toward zero: intake 30 of total 120 gives 25, and intake
            // 150 of total 100 gives 150, which exceeds 100.
            viewHolder.itemView.findViewById<VerticalSeekBar>(R.id.vsb_item)!!
                .progress = (Utils.getFloat(item.intake) * 100 / Utils.getFloat(item.total)).toInt()
        }
        // The unit depends on the row position, not the item: rows 0 to 2 get g and row 3 gets ml.
        when (position) {
            0, 1, 2 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_total)!!
                    .text = item.total + "g"
            }

            3 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_total)!!
                    .text = item.total + "ml"
            }
        }
        viewHolder.itemView.findViewById<TextView>(R.id.tv_item)!!
            .text = item.intake
        viewHolder.itemView.findViewById<TextView>(R.id.tv_item_name)!!
            .text = item.name
    }

    class IntakeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
