/*
 * Binds user summaries to selectable rows showing an avatar, a display name, a health-goal label
 * and two badges. A tap on ll_item passes the view and position to the base class's
 * itemClickListener, so selecting a user is handled by the caller. The name, goal label and both
 * badges are set on every bind, including their cleared and hidden states, so a recycled row shows
 * nothing from the user it held before.
 */
package com.midevia.ecdplatform.appandroid.ui.selectuser

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.base.ItemRecyclerAdapter
import com.midevia.ecdplatform.appandroid.bean.UserInfo
import com.midevia.ecdplatform.appandroid.weight.view.CircleImageView
import com.midevia.ecdplatform.appandroid.weight.view.MyButton

class SelectUserAdapter(dataList: ArrayList<UserInfo.UserInfoContent>, context: Context) :
    ItemRecyclerAdapter(dataList, context) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.adapter_select_user, viewGroup, false)
        return SelectUserViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_item)!!
            .setOnClickListener {
                itemClickListener?.onClickListener(it, position)
            }

        // Rows must hold UserInfo.UserInfoContent entries, because this cast throws for any other
        // type.
        val userInfoContent = items[position] as UserInfo.UserInfoContent
        // headCode is passed to Glide unchanged as the source for the circular avatar view.
        Glide.with(context).load(userInfoContent.headCode)
            .into(viewHolder.itemView.findViewById<CircleImageView>(R.id.civ_item)!!)
        // A null or empty fullName falls back to userId, so a user without a recorded name is
        // shown by id.
        if (userInfoContent.fullName.isNullOrEmpty()) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_item_name)!!
                .text = userInfoContent.userId
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_item_name)!!
                .text = userInfoContent.fullName
        }
        // Only these healthGoalId codes have a label. Any other value clears it, so a recycled row
        // keeps no earlier user's label.
        when (userInfoContent.healthGoalId) {
            "10200" -> viewHolder.itemView.findViewById<MyButton>(R.id.mbt_healthGoal)!!
                .setText("正常保持")

            "10201" -> viewHolder.itemView.findViewById<MyButton>(R.id.mbt_healthGoal)!!
                .setText("控制血压")

            "10202" -> viewHolder.itemView.findViewById<MyButton>(R.id.mbt_healthGoal)!!
                .setText("控制血糖")

            "10203" -> viewHolder.itemView.findViewById<MyButton>(R.id.mbt_healthGoal)!!
                .setText("控制血脂")

            "10204" -> viewHolder.itemView.findViewById<MyButton>(R.id.mbt_healthGoal)!!
                .setText("减脂")

            "10205" -> viewHolder.itemView.findViewById<MyButton>(R.id.mbt_healthGoal)!!
                .setText("增肌")

            "10211" -> viewHolder.itemView.findViewById<MyButton>(R.id.mbt_healthGoal)!!
                .setText("备孕")

            "10212" -> viewHolder.itemView.findViewById<MyButton>(R.id.mbt_healthGoal)!!
                .setText("孕期")

            "10213" -> viewHolder.itemView.findViewById<MyButton>(R.id.mbt_healthGoal)!!
                .setText("产后")

            else -> viewHolder.itemView.findViewById<MyButton>(R.id.mbt_healthGoal)!!.setText("")
        }

        // GONE rather than INVISIBLE means the badge takes no space in the row when the user has
        // no manual sport scheme.
        if (userInfoContent.sportManualScheme) {
            viewHolder.itemView.findViewById<MyButton>(R.id.mbt_sport)!!.visibility = View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<MyButton>(R.id.mbt_sport)!!.visibility = View.GONE
        }

        // The diet badge follows the same rule, independently of the sport flag, so a row can show
        // both badges, one, or neither.
        if (userInfoContent.dietManualScheme) {
            viewHolder.itemView.findViewById<MyButton>(R.id.mtb_food)!!.visibility = View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<MyButton>(R.id.mtb_food)!!.visibility = View.GONE
        }


    }

    class SelectUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
