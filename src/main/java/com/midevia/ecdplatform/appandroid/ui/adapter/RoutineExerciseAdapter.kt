/*
 * Shows RoutineExerciseBean rows in a RecyclerView, with the inflater and items supplied by
 * ItemRecyclerAdapter. Each bind combines the adapter-wide isTraining flag with the row's
 * flagStatus. Together they decide which of tv_begin, ll_last and ll_next appear, what tv_begin
 * says and whether it is enabled. Taps on those three views go to the OnTopItemClickListener set
 * through setTopItemClickListener, along with the row position.
 */
package com.midevia.ecdplatform.appandroid.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.base.ItemRecyclerAdapter
import com.midevia.ecdplatform.appandroid.bean.routine_exercise_scheme.RoutineExerciseBean

//日常运动的adapter
class RoutineExerciseAdapter (dataList: ArrayList<RoutineExerciseBean>, context: Context, private var isTraining:Boolean) :
    ItemRecyclerAdapter(dataList, context) {

    /**
     * This only stores the flag; rows already on screen keep their old look until they are bound
     * again.
     */
    fun setTraining(training:Boolean){
        this.isTraining = training
    }
    fun isTraining():Boolean{
        return isTraining
    }
    class RoutineExerciseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.adapter_home_fragment_sport_item, viewGroup, false)
        return RoutineExerciseViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // All three listeners capture i from this bind; when no listener is set, the taps do
        // nothing.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.setOnClickListener {
            topItemClickListener?.onBeginClick(i)
        }
        viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_last)!!.setOnClickListener {
            topItemClickListener?.onLastClick(i)
        }
        viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_next)!!.setOnClickListener {
            topItemClickListener?.onNextClick(i)
        }
        val data = items[i] as RoutineExerciseBean
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.text = data.name
        // A null or empty sportTime hides tv_time, and the flagStatus 0 branch below may hide it
        // even when sportTime is set.
        if (data.sportTime.isNullOrEmpty()) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_time)!!.visibility = View.GONE
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_time)!!.text = data.sportTime
                viewHolder.itemView.findViewById<TextView>(R.id.tv_time)!!.visibility = View.VISIBLE
        }
        // Only the final row hides v_item: with 3 items, positions 0 and 1 show it and position 2
        // hides it.
        if (i == items.size - 1) {
            viewHolder.itemView.findViewById<View>(R.id.v_item)!!.visibility = View.GONE
        } else {
            viewHolder.itemView.findViewById<View>(R.id.v_item)!!.visibility = View.VISIBLE
        }
        // Training mode hides tv_type_name; otherwise it shows sportTypeName.
        if(isTraining){
            viewHolder.itemView.findViewById<TextView>(R.id.tv_type_name)!!.visibility = View.GONE
        }else{
            viewHolder.itemView.findViewById<TextView>(R.id.tv_type_name)!!.visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_type_name)!!.text = data.sportTypeName
        }

        // Each branch sets the visibility of ll_last, ll_next and tv_begin, so a reused row does
        // not carry these over from its previous binding. The exception is a flagStatus outside 0,
        // 1 and 2, where none of these views is touched.
        when (data.flagStatus) {
            0 -> {
                viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_last)!!.visibility =
                    View.GONE
                viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_next)!!.visibility =
                    View.GONE
                viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.visibility =
                    View.VISIBLE
                // A disabled tv_begin does not deliver taps, so onBeginClick cannot fire for rows
                // in this state.
                viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.isEnabled = false
                viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!
                    .setBackgroundResource(R.drawable.shape_huise_botton)
                // The sportTime text replaces the label only when training is on and sportTime
                // contains "天后开启"; with training off the label is always "待开启". When it is
                // replaced, tv_time is hidden so the same text does not appear twice.
                if(!isTraining||data.sportTime.isNullOrEmpty()||!data.sportTime.contains("天后开启")){
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.text = "待开启"
                }else{
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_time)!!.visibility =
                        View.GONE
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.text = data.sportTime
                }

            }
            1 -> {
                // INVISIBLE keeps the space of ll_last and ll_next in the layout, unlike the GONE
                // used in the other branches.
                if(isTraining){
                    viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_last)!!.visibility =
                        View.INVISIBLE
                    viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_next)!!.visibility =
                        View.INVISIBLE
                    //绿色
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.text = "立即训练"
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.visibility =
                        View.VISIBLE
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.isEnabled = true
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!
                        .setBackgroundResource(R.drawable.shape_green_bottom)
                }else{
                    // Outside training, each arrow is shown or made invisible according to the
                    // row's isShowLast and isShowNext.
                    if(data.isShowLast){
                        viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_last)!!.visibility =
                            View.VISIBLE
                    }else{
                        viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_last)!!.visibility =
                            View.INVISIBLE
                    }
                    if(data.isShowNext){
                        viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_next)!!.visibility =
                            View.VISIBLE
                    }else{
                        viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_next)!!.visibility =
                            View.INVISIBLE
                    }
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.text = "立即开始"
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.visibility =
                        View.VISIBLE
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.isEnabled = true
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!
                        .setBackgroundResource(R.drawable.shape_green_bottom)
                }

            }
            2 -> {
                viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_last)!!.visibility =
                    View.GONE
                viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_next)!!.visibility =
                    View.GONE
                // In training mode this gives the same enabled button as flagStatus 1; outside
                // training the button is removed entirely.
                if(isTraining){
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.text = "立即训练"
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.visibility =
                        View.VISIBLE
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.isEnabled = true
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!
                        .setBackgroundResource(R.drawable.shape_green_bottom)
                }else{
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_begin)!!.visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * This stays null until setTopItemClickListener is called, and the safe-call in each click
     * handler skips the callback while it is null.
     */
    private var topItemClickListener: OnTopItemClickListener? = null

    /**
     * Each callback receives the position from the bind that created the listener, not the view
     * that was tapped.
     */
    interface OnTopItemClickListener {
        fun onBeginClick(position: Int)
        fun onLastClick(position: Int)
        fun onNextClick(position: Int)
    }

    fun setTopItemClickListener(onTopItemClickLintener: OnTopItemClickListener) {
        this.topItemClickListener = onTopItemClickLintener
    }

}
