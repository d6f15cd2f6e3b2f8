/*
 * Binds menu entries to rows whose layout is picked once from the style given to the constructor.
 * Because viewType is not consulted, every row uses that same layout. Each row shows the entry's
 * name and loads its res through Glide. A tap passes the view and position to the base class's
 * itemClickListener.
 */
package com.midevia.ecdplatform.appandroid.ui.menu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.base.ItemRecyclerAdapter
import com.midevia.ecdplatform.appandroid.bean.Menu

class MenuAdapter(dataList: ArrayList<Menu>, context: Context, private var style: Int) :
    ItemRecyclerAdapter(dataList, context) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Styles 1 to 3 each select a numbered layout, and any other value falls back to
        // adapter_menu. Every one of these layouts must contain tv_item, iv_item and ll_item,
        // because binding looks them up with !!.
        val view = when (style) {
            1 -> {
                inflater.inflate(R.layout.adapter_menu1, viewGroup, false)
            }

            2 -> {
                inflater.inflate(R.layout.adapter_menu2, viewGroup, false)
            }

            3 -> {
                inflater.inflate(R.layout.adapter_menu3, viewGroup, false)
            }

            else -> {
                inflater.inflate(R.layout.adapter_menu, viewGroup, false)
            }
        }

        return MenuViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position] as Menu
        viewHolder.itemView.findViewById<TextView>(R.id.tv_item)!!.text = data.name
        Glide.with(context).load(data.res)
            .into(viewHolder.itemView.findViewById<ImageView>(R.id.iv_item)!!)
        viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_item)!!
            .setOnClickListener {
                itemClickListener?.onClickListener(it, position)
            }
    }

    class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
