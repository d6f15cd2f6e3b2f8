/*
 * Draws the row of meal tabs for a day's diet, one tab per DietListDTO, highlighting the tab at
 * selectedPosition. Each bind sets the meal name from dietType and the clocked-in label from
 * clockType, and recolours the tab according to whether it is selected. Tapping a tab only reports
 * its position through the inherited itemClickListener. The caller is expected to call
 * setSelectPosition, which redraws all tabs.
 */
package com.midevia.ecdplatform.appandroid.ui.adapter2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.base.ItemRecyclerAdapter
import com.midevia.ecdplatform.appandroid.bean.mybean.CookBookBean
import com.midevia.ecdplatform.appandroid.weight.view.MyButton

/**
 *  说明：饮食顶部tab适配器
 */
class DietTabAdapter(dataList: List<CookBookBean.DietListDTO>, context: Context) :
    ItemRecyclerAdapter(dataList, context) {

    /**
     * Starts at 0, so the first tab is highlighted until a caller sets another; no range check is
     * made, and an index outside the list highlights no tab.
     */
    private var selectedPosition = 0

    fun setSelectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun getSelectPosition(): Int {
        return this.selectedPosition
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TabViewHolder(inflater.inflate(R.layout.adapter_record_diet_tab, viewGroup, false))
    }


    /**
     * Only delegates to the base class; every tab uses the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The tap only reports the position and does not change selectedPosition, so the highlight
        // moves only when the caller calls setSelectPosition.
        viewHolder.itemView.findViewById<RelativeLayout>(R.id.rl_item)!!.setOnClickListener {
            itemClickListener?.onClickListener(it, position)
        }
        // Both the selected and the unselected branch set all three views, so a recycled tab never
        // keeps the other state's colours or underline.
        if (selectedPosition == position) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!
                .setTextColor(context.resources.getColor(R.color.limegreen))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_clock_in)!!
                .setTextColor(context.resources.getColor(R.color.limegreen))
            viewHolder.itemView.findViewById<MyButton>(R.id.mbt_line)!!.visibility = View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!
                .setTextColor(context.resources.getColor(R.color.color_999999))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_clock_in)!!
                .setTextColor(context.resources.getColor(R.color.color_D8D8D8))
            viewHolder.itemView.findViewById<MyButton>(R.id.mbt_line)!!.visibility = View.INVISIBLE
        }
        // The cast requires that the base list holds only DietListDTO entries.
        val dto: CookBookBean.DietListDTO = items[position] as CookBookBean.DietListDTO
        // The codes 30101 to 30106 map to breakfast, lunch, dinner and three snack slots; any
        // other code leaves the name text untouched.
        when (dto.dietType) {
            30101 -> viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.text = "早餐"
            30102 -> viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.text = "午餐"
            30103 -> viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.text = "晚餐"
            30104 -> viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.text = "早中加餐"
            30105 -> viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.text = "中晚加餐"
            30106 -> viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.text = "晚间加餐"
        }
        // Any non-zero clockType counts as clocked in, so both the energy type 1 and the photo
        // type 2 show the check icon and "已打卡".
        if (dto.clockType != 0){//已打卡
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_clock_in)!!.visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_clock_in)!!.text = "已打卡"
        }else{
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_clock_in)!!.visibility = View.GONE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_clock_in)!!.text = "未打卡"
        }

    }

    class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


}
