/*
 * Lists the exercise schemes at the top of the rehabilitation home page, one row per
 * ExerciseSchemeBean. Each bind sets the sport name and shows the duration only when it is
 * positive. It hides the divider on the last row and picks the visible action controls from
 * shcemeStatus. The begin button and the add area report the row position to the
 * OnTopItemClickListener. Which of the two can be tapped depends on the status, because status
 * decides which of them is visible.
 */
package com.midevia.ecdplatform.appandroid.ui.adapter2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.base.ItemRecyclerAdapter
import com.midevia.ecdplatform.appandroid.bean.routine_exercise_scheme.ExerciseSchemeBean

/**
 *  说明：康复主页顶部方案列表
 */
class TopSchemeAdapter(dataList: ArrayList<ExerciseSchemeBean>, context: Context) :
    ItemRecyclerAdapter(dataList, context) {

    /**
     * Null until setOnTopItemClickListener is called; taps before then are ignored because of ?.
     */
    private var listener: OnTopItemClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TopItemViewHolder(
            inflater.inflate(
                R.layout.adapter_rehabilitation_fragment_top_item,
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Both handlers are attached on every bind, even when the status branch below hides that
        // control.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.setOnClickListener {
            listener?.onStart(position)
        }
        viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_add)!!.setOnClickListener {
            listener?.onAdd(position)
        }

        val bean: ExerciseSchemeBean = items[position] as ExerciseSchemeBean
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.text = bean.sportTypeName
        // A zero or negative duration hides the time field; a duration of 30 shows the text "30".
        if (bean.shcemeDuration <= 0) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_time)!!.visibility = View.GONE
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_time)!!.text =
                bean.shcemeDuration.toString()
            viewHolder.itemView.findViewById<TextView>(R.id.tv_time)!!.visibility = View.VISIBLE
        }
        // Only the final row loses its divider; with 3 schemes, position 2 hides v_item and
        // positions 0 and 1 show it.
        if (position == items.size - 1) {
            viewHolder.itemView.findViewById<View>(R.id.v_item)!!.visibility = View.GONE
        } else {
            viewHolder.itemView.findViewById<View>(R.id.v_item)!!.visibility = View.VISIBLE
        }
        // 按方案状态切换图标与按钮
        when (bean.shcemeStatus) {
            // Status 0 shows the iv_dkq icon and the begin button labelled "定制方案", with add and
            // complete hidden.
            0 -> {
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_dkq)!!.visibility = View.VISIBLE
                viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_add)!!.visibility = View.GONE
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_complete)!!.visibility =
                    View.GONE
                viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.visibility = View.VISIBLE
                viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.text = "定制方案"
            }
            // Statuses 1 and 9 share one look: only the begin button, labelled "立即开始".
            1, 9 -> {
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_dkq)!!.visibility = View.GONE
                viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_add)!!.visibility = View.GONE
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_complete)!!.visibility =
                    View.GONE
                viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.visibility = View.VISIBLE
                viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.text = "立即开始"
            }
            // Status 2 shows only the complete icon, so neither tap target is visible.
            2 -> {
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_dkq)!!.visibility = View.GONE
                viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_add)!!.visibility = View.GONE
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_complete)!!.visibility =
                    View.VISIBLE
                viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.visibility = View.GONE
            }
            // Status 3 shows only the add area, so only onAdd can be triggered.
            3 -> {
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_dkq)!!.visibility = View.GONE
                viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_add)!!.visibility = View.VISIBLE
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_complete)!!.visibility =
                    View.GONE
                viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.visibility = View.GONE
            }
            else -> {}
        }
    }


    /**
     * Replaces any earlier listener; both callbacks then go to this one object.
     */
    fun setOnTopItemClickListener(onTopItemClickLintener: OnTopItemClickListener) {
        this.listener = onTopItemClickLintener
    }

    class TopItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * onStart comes from the begin button and onAdd from the add area, each with the row position.
     */
    interface OnTopItemClickListener {
        fun onStart(position: Int)
        fun onAdd(position: Int)
    }


}
