/*
 * Shows a list of CookBookBean.DietListDTO rows in a RecyclerView, using the inflater, items list
 * and itemClickListener that ItemRecyclerAdapter provides. onCreateViewHolder only inflates the
 * row. onBindViewHolder does all the per-row work: it wires the row click, alternates the
 * background, turns dietType into a title and shortens recipeList to at most two names.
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
import com.midevia.ecdplatform.appandroid.bean.mybean.CookBookBean

/**
 * Items are read back in onBindViewHolder and cast to DietListDTO, so the list must hold only that
 * type.
 */
class CookBookAdapter (dataList: ArrayList<CookBookBean.DietListDTO>, context: Context) :
    ItemRecyclerAdapter(dataList, context) {

    class CookBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.adapter_recipe_item, viewGroup, false)
        return CookBookViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // The listener captures i as it was at bind time and reports it together with the clicked
        // view.
        viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_item)!!
            .setOnClickListener {
                itemClickListener?.onClickListener(it,i)
            }
        // Even positions (0, 2, ...) get shape_green_1 and odd ones get shape_orgin_1, so
        // neighbouring rows alternate.
        if (i % 2 == 0) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_item)!!
                .setBackgroundResource(R.drawable.shape_green_1)
        } else {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_item)!!
                .setBackgroundResource(R.drawable.shape_orgin_1)
        }
        val data = items[i] as CookBookBean.DietListDTO
        // Each of the codes 30101 to 30106 sets its own fixed title; any other code leaves
        // tv_title unchanged.
        when (data.dietType) {
            30101 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_title)!!.text = "早餐"
            }
            30102 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_title)!!.text = "午餐"
            }
            30103 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_title)!!.text = "晚餐"
            }
            30104 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_title)!!.text = "早中加餐"
            }
            30105 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_title)!!.text = "中晚加餐"
            }
            30106 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_title)!!.text = "晚间加餐"
            }
        }
        // A null or empty recipeList clears tv_content.
        if (!data.recipeList.isNullOrEmpty()) {
            // One recipe shows its name alone; two recipes show both names on separate lines.
            if (data.recipeList.size == 1) {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_content)!!.text =
                    data.recipeList[0].recipeName
            } else if (data.recipeList.size == 2) {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_content)!!.text =
                    data.recipeList[0].recipeName + "\n" + data.recipeList[1].recipeName
            } else {
                // Three or more recipes show only the first two names plus "..."; names A, B, C
                // give "A\nB...".
                viewHolder.itemView.findViewById<TextView>(R.id.tv_content)!!.text =
                    data.recipeList[0].recipeName + "\n" + data.recipeList[1].recipeName + "..."
            }
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_content)!!.text = ""
        }

    }

}
