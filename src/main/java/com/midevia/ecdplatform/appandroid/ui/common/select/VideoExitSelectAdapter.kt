/*
 * Shows a list of options as buttons, outlining the one at selectedIndex in green and greying the
 * rest. Assigning selectedIndex redraws every row. Tapping a row only passes the view and its
 * position to the base adapter's click listener, so the highlight moves only when selectedIndex is
 * assigned.
 */
package com.midevia.ecdplatform.appandroid.ui.common.select

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.base.ItemRecyclerAdapter
import com.midevia.ecdplatform.appandroid.bean.StringSelectEntity
import com.midevia.ecdplatform.appandroid.weight.view.MyButton

/**
 * 视频播放退出选项适配器
 */
class VideoExitSelectAdapter<T : Any> : ItemRecyclerAdapter {
    /**
     * The setter calls notifyDataSetChanged so every visible row rebinds; going from 0 to 2
     * repaints row 0 grey and row 2 green.
     */
    var selectedIndex = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private val dataList: ArrayList<T>

    constructor(dataList: ArrayList<T>, context: Context) : super(dataList, context) {
        this.dataList = dataList
    }

    public override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = inflater.inflate(R.layout.adapter_video_play_exit_select, viewGroup, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // A row whose item is not a StringSelectEntity keeps the text and colours its recycled
        // view last had, but still gets the click listener below.
        if (items[position] is StringSelectEntity) {
            val s=  items[position]
            val stringSelectEntity = s as StringSelectEntity

            viewHolder.itemView.findViewById<MyButton?>(R.id.mbt)!!.text = stringSelectEntity.title
            if (selectedIndex == position) {
                viewHolder.itemView.findViewById<MyButton?>(R.id.mbt)!!.setTextColor(R.color.limegreen)
                viewHolder.itemView.findViewById<MyButton?>(R.id.mbt)!!.setStrokeColorAndBgColor(Color.parseColor("#76C86B"), 11)
            } else {
                viewHolder.itemView.findViewById<MyButton?>(R.id.mbt)!!.setTextColor(R.color.color_999999)
                viewHolder.itemView.findViewById<MyButton?>(R.id.mbt)!!.setStrokeColorAndBgColor(Color.parseColor("#EEEEEE"), 11)
            }
        }

        // The lambda captures the position from this bind and does nothing while no listener is
        // set.
        viewHolder.itemView.findViewById<MyButton?>(R.id.mbt)!!.setOnClickListener { v ->
            if (itemClickListener != null) {
                itemClickListener!!.onClickListener(v, position)
            }
        }

    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
