/*
 * Shows the exercise scheme names as a horizontal row of chips, taken from a plain String list.
 * The chip at selectedPosition gets a green background and white text, and every other chip is
 * grey with dark text. Taps report the position through the inherited itemClickListener, and the
 * caller decides whether to call setSelectedPosition, which redraws all chips.
 */
package com.midevia.ecdplatform.appandroid.ui.adapter2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.base.ItemRecyclerAdapter

/**
 *  说明：运动顶部方案列表
 */
class SportSchemeAdapter(dataList: ArrayList<String>, context: Context) :
    ItemRecyclerAdapter(dataList, context) {

    /**
     * Defaults to 0 and is not checked against the list size.
     */
    private var selectedPosition: Int = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SchemeViewHolder(
            inflater.inflate(
                R.layout.adapter_sport_homes_top_scheme_item,
                viewGroup,
                false
            )
        )
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast requires that the base list holds Strings.
        val name: String = items[position] as String
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.text = name
        // The layout's time field is always hidden here, because these items are names only.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_time)!!.visibility = View.GONE

        // Both branches set the background and the text colour, so a recycled chip never keeps the
        // other state's look.
        if (selectedPosition == position) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_item)!!.setBackgroundResource(R.drawable.shape_window_lvse)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!
                .setTextColor(context.resources.getColor(R.color.white))
        } else {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_item)!!.setBackgroundResource(R.drawable.shape_huise)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!
                .setTextColor(context.resources.getColor(R.color.color_333333))
        }

        // Only reports the tap, so selection changes only when the caller calls
        // setSelectedPosition.
        viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_item)!!.setOnClickListener {
            itemClickListener?.onClickListener(it, position)
        }
    }

    class SchemeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


}
