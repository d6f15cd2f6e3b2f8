/*
 * Binds a list of RoutineExerciseBean entries into rows of one layout and turns each row's three
 * buttons into position-based callbacks. onBindViewHolder decides which buttons, badges and labels
 * appear from two inputs: the bean's flagStatus, handled for values 0 to 3, and the adapter-wide
 * trainingMode flag given at construction. Clicks pass through the dispatch methods to an
 * OnTopItemClickListener stored by setOnTopItemClickListener, and they do nothing until one is
 * set. Every view state is recomputed on each bind, so a caller that changes trainingMode or a
 * bean must rebind the affected rows to see the change.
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
import com.midevia.ecdplatform.appandroid.bean.routine_exercise_scheme.RoutineExerciseBean

class RoutineExerciseAdapter : ItemRecyclerAdapter {
    /**
     * Read on every bind rather than stored in the views. When true, it hides the type label,
     * disables the begin button for status 0, and never shows iv_dkq for statuses 0 to 2.
     */
    var trainingMode: Boolean
    /**
     * Null until setOnTopItemClickListener is called. Each dispatch method checks it, so clicks
     * made before then are dropped.
     */
    private var listener: OnTopItemClickListener? = null

    // 初始化构造方法
    constructor(itemList: ArrayList<RoutineExerciseBean>, context: Context, mode: Boolean) : super(
        itemList,
        context
    ) {
        trainingMode = mode
    }

    public override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every row inflates the same layout whatever the viewType, so the holder needs no
        // per-type handling.
        val view: View = inflater.inflate(
            R.layout.adapter_sport_homes_top_item,
            viewGroup,
            false
        )
        // The holder keeps no child references, so onBindViewHolder looks up each child with
        // findViewById on every bind.
        return TopItemViewHolder(view)
    }

    public override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Listeners are replaced on each bind and capture the position passed to this call. That
        // bound position is what reaches the OnTopItemClickListener callbacks.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.setOnClickListener { v ->
            dispatchBeginClick(position, v)
        }
        viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_last)!!
            .setOnClickListener { v -> dispatchLastClick(position, v) }
        viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_next)!!
            .setOnClickListener { v -> dispatchNextClick(position, v) }

        // The cast requires the inherited items list to hold only RoutineExerciseBean, as the
        // constructor supplies.
        val sportBean: RoutineExerciseBean = items!![position] as RoutineExerciseBean

        viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.text = sportBean.name
        val sportTime: String? = sportBean.sportTime
        // A null or empty time hides tv_time. Otherwise the time is shown, though the status 0
        // training-mode branch below can hide it again.
        if (sportTime.isNullOrEmpty()) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_time)!!.visibility = View.GONE
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_time)!!.text = sportBean.sportTime
            viewHolder.itemView.findViewById<TextView>(R.id.tv_time)!!.visibility = View.VISIBLE
        }
        // The v_item divider is hidden only on the last row. For a list of 4, position 3 hides it
        // and positions 0 to 2 show it.
        if (position == items!!.size - 1) {
            viewHolder.itemView.findViewById<View>(R.id.v_item)!!.visibility = View.GONE
        } else {
            viewHolder.itemView.findViewById<View>(R.id.v_item)!!.visibility = View.VISIBLE
        }
        // The type label shows only outside training mode when flagStatus is not 0. For example,
        // trainingMode false with flagStatus 2 shows sportTypeName, while flagStatus 0 hides it in
        // either mode.
        if (trainingMode || sportBean.flagStatus == 0) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_type_name)!!.visibility = View.GONE
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_type_name)!!.visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_type_name)!!.text =
                sportBean.sportTypeName
        }
        // Rows are recycled, so each branch sets every view it touches in both directions. A state
        // hidden for one status must be restored explicitly for another. A flagStatus outside 0 to
        // 3 matches no branch and leaves those views as the previous bind left them.
        when (sportBean.flagStatus) {
            0 -> {
                viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_last)!!.visibility = View.GONE
                viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_next)!!.visibility = View.GONE
                viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.visibility = View.VISIBLE
                // For status 0, training mode shows a disabled grey begin button with both badges
                // hidden. Otherwise the button is enabled and green, and iv_dkq is shown.
                if (trainingMode) {
                    viewHolder.itemView.findViewById<ImageView>(R.id.iv_dkq)!!.visibility = View.GONE
                    viewHolder.itemView.findViewById<ImageView>(R.id.iv_complete)!!.visibility =
                        View.GONE
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.isEnabled = false
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!
                        .setBackgroundResource(R.drawable.shape_huise_botton)
                    // When sportTime contains the marker text, that text moves into the disabled
                    // button and tv_time is hidden, overriding the earlier visibility step. Any
                    // other time leaves tv_time as set above and gives the button a fixed label.
                    // The null check also allows the contains call on the nullable String.
                    if (!sportBean.sportTime.isNullOrEmpty() && sportBean.sportTime.contains("天后开启")) {
                        viewHolder.itemView.findViewById<TextView>(R.id.tv_time)!!.visibility =
                            View.GONE
                        viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.text =
                            sportBean.sportTime
                    } else {
                        viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.text = "待开启"
                    }
                } else {
                    viewHolder.itemView.findViewById<ImageView>(R.id.iv_dkq)!!.visibility =
                        View.VISIBLE
                    viewHolder.itemView.findViewById<ImageView>(R.id.iv_complete)!!.visibility =
                        View.GONE
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.text = "立即测评定制方案"
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.isEnabled = true
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!
                        .setBackgroundResource(R.drawable.shape_green_bottom)
                }
            }
            // Status 1 is the only state that can show ll_last and ll_next. Hiding them with
            // INVISIBLE rather than GONE keeps their layout space, so the begin button does not
            // shift between rows.
            1 -> {
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_dkq)!!.visibility = View.GONE
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_complete)!!.visibility = View.GONE
                viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.visibility = View.VISIBLE
                viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.isEnabled = true
                viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!
                    .setBackgroundResource(R.drawable.shape_green_bottom)
                if (trainingMode) {
                    viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_last)!!.visibility =
                        View.INVISIBLE
                    viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_next)!!.visibility =
                        View.INVISIBLE
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.text = "立即训练"
                } else {
                    // Outside training mode, each arrow is decided separately by its own bean
                    // flag, so a row can show either one, both, or neither.
                    if (sportBean.isShowLast) {
                        viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_last)!!.visibility =
                            View.VISIBLE
                    } else {
                        viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_last)!!.visibility =
                            View.INVISIBLE
                    }
                    if (sportBean.isShowNext) {
                        viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_next)!!.visibility =
                            View.VISIBLE
                    } else {
                        viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_next)!!.visibility =
                            View.INVISIBLE
                    }
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.text = "立即开始"
                }
            }
            // For status 2, training mode renders an enabled green begin button, as in status 1
            // but with the arrows GONE. Outside training mode the begin button is removed and only
            // iv_complete is shown.
            2 -> {
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_dkq)!!.visibility = View.GONE
                viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_last)!!.visibility = View.GONE
                viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_next)!!.visibility = View.GONE
                if (trainingMode) {
                    viewHolder.itemView.findViewById<ImageView>(R.id.iv_complete)!!.visibility =
                        View.GONE
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.visibility =
                        View.VISIBLE
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.isEnabled = true
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.text = "立即训练"
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!
                        .setBackgroundResource(R.drawable.shape_green_bottom)
                } else {
                    viewHolder.itemView.findViewById<ImageView>(R.id.iv_complete)!!.visibility =
                        View.VISIBLE
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.visibility =
                        View.GONE
                }
            }
            // Status 3 ignores trainingMode and sets the same views as status 0 outside training
            // mode. The difference lies in the earlier type-label step: status 3 can show
            // tv_type_name, while status 0 never does.
            3 -> {
                viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_last)!!.visibility = View.GONE
                viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_next)!!.visibility = View.GONE
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_dkq)!!.visibility = View.VISIBLE
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_complete)!!.visibility = View.GONE
                viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.visibility = View.VISIBLE
                viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.isEnabled = true
                viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.text = "立即测评定制方案"
                viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!
                    .setBackgroundResource(R.drawable.shape_green_bottom)
            }
        }
    }

    /**
     * Forwards the bound position to the listener if one is set. The three dispatch methods differ
     * only in which callback they call.
     */
    private fun dispatchBeginClick(position: Int, v: View) {
        if (listener != null) {
            listener!!.onBeginClick(position)
        }
    }

    private fun dispatchLastClick(position: Int, v: View) {
        if (listener != null) {
            listener!!.onLastClick(position)
        }
    }

    private fun dispatchNextClick(position: Int, v: View) {
        if (listener != null) {
            listener!!.onNextClick(position)
        }
    }

    /**
     * Replaces any earlier listener. The click lambdas read the field only at click time, so the
     * new listener also receives clicks from rows that were already bound.
     */
    fun setOnTopItemClickListener(onTopItemClickLintener: OnTopItemClickListener) {
        listener = onTopItemClickLintener
    }

    // 定制化ViewHolder
    class TopItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    /**
     * Each callback receives the adapter position captured when the row was last bound.
     */
    interface OnTopItemClickListener {
        fun onBeginClick(position: Int)
        fun onLastClick(position: Int)
        fun onNextClick(position: Int)
    }
}
