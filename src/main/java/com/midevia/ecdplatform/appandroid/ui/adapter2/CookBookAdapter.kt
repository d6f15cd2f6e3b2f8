/*
 * Binds a row of tabs from diet entries and highlights the one at selectedPosition. Each row shows
 * a fixed label chosen from the entry's dietType. A tap passes the row position to the base
 * class's itemClickListener. The adapter never changes the selection itself, so after a tap the
 * caller must call setSelectedPosition for the highlight to move.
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
import com.midevia.ecdplatform.appandroid.bean.mybean.CookBookBean
import com.midevia.ecdplatform.appandroid.weight.view.MyButton

class CookBookAdapter(dataList: List<CookBookBean.DietListDTO>, context: Context) :
    ItemRecyclerAdapter(dataList, context) {

    /**
     * Starts at 0, so the first row is highlighted until a caller picks another; the value is not
     * range-checked.
     */
    private var selectedPosition = 0

    fun setSelectedPosition(value: Int) {
        selectedPosition = value
        // A full rebind is used because both the previously highlighted row and the new one must
        // be redrawn.
        notifyDataSetChanged()
    }

    fun getSelectedPosition() = selectedPosition

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.adapter_nutririon_normal_tab, viewGroup, false)
        return CookBookViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_item)!!
            .setOnClickListener {
                itemClickListener?.onClickListener(it, position)
            }
        if (selectedPosition == position) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!
                .setTextColor(context.resources.getColor(R.color.limegreen))
            viewHolder.itemView.findViewById<MyButton>(R.id.mbt_line)!!.visibility = View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!
                .setTextColor(context.resources.getColor(R.color.color_999999))
            // INVISIBLE rather than GONE keeps the underline's space, so a row has the same height
            // whether it is selected or not.
            viewHolder.itemView.findViewById<MyButton>(R.id.mbt_line)!!.visibility = View.INVISIBLE

        }
        val item = items[position] as CookBookBean.DietListDTO
        // Six dietType codes each set one label here; this replaces only the text, leaving the
        // colour chosen above.
        when (item.dietType) {
            30101 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.text = "早餐"
            }

            30102 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.text = "午餐"
            }

            30103 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.text = "晚餐"
            }

            30104 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.text = "早中加餐"
            }

            30105 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.text = "中晚加餐"
            }

            30106 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.text = "晚间加餐"
            }
        }
    }

    class CookBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
