/*
 * Renders SuggesBean meal entries as rows. Each row shows the summed energy of its foodList, a
 * label and icon chosen by dietType, and its constructList joined into one multi-line text. Six
 * fixed dietType codes select the label and icon, and the last three codes share one icon. All
 * values are recomputed in onBindViewHolder on every bind, and nothing is cached between binds.
 */
package com.midevia.ecdplatform.appandroid.ui.adapter2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.base.ItemRecyclerAdapter
import com.midevia.ecdplatform.appandroid.bean.SuggesBean
import com.midevia.ecdplatform.appandroid.util.Utils

class SuggestAdapter(itemList: List<SuggesBean?>, context: Context) :
    ItemRecyclerAdapter(itemList, context) {
    public override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(R.layout.adapter_suggest, viewGroup, false)
        return SuggestViewHolder(view)
    }

    public override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Precondition: the item at each position is non-null even though the list type allows
        // nulls, because the !! below throws otherwise.
        val itemBean = items!![position] as SuggesBean?

        // 总热量
        var allEnergy = 0.0
        // Sums energy over foodList, and a null or empty list leaves 0.0. For example, energies
        // 120.5 and 80.0 give 200.5, which is passed through Utils.doubleOne before display.
        if (itemBean!!.foodList != null && itemBean!!.foodList!!.size > 0) {
            for (goodsBean in itemBean!!.foodList!!) {
                allEnergy = allEnergy + goodsBean.energy
            }
        }
        viewHolder.itemView.findViewById<TextView>(R.id.tv_kcal)!!
            .setText(Utils.doubleOne(allEnergy))
        // Each of the six codes sets a fixed label and loads an icon, with 30104, 30105 and 30106
        // all loading the same icon. Any other dietType matches no branch, so tv_name and iv_icon
        // keep whatever a recycled row last showed.
        when (itemBean!!.dietType) {
            "30101" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.setText("早餐")
                // The icon loads use the adapter's inherited context, not the item view's context.
                Glide.with(this.context)
                    .load("http://h5.oss.fitapp.example/imgs/nutrition-share-icon1.png")
                    .into(viewHolder.itemView.findViewById(R.id.iv_icon)!!)
            }
            "30102" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.setText("午餐")
                Glide.with(this.context)
                    .load("http://h5.oss.fitapp.example/imgs/nutrition-share-icon2.png")
                    .into(viewHolder.itemView.findViewById(R.id.iv_icon)!!)
            }
            "30103" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.setText("晚餐")
                Glide.with(this.context)
                    .load("http://h5.oss.fitapp.example/imgs/nutrition-share-icon3.png")
                    .into(viewHolder.itemView.findViewById(R.id.iv_icon)!!)
            }
            "30104" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.setText("早中加餐")
                Glide.with(this.context)
                    .load("http://h5.oss.fitapp.example/imgs/nutrition-share-icon4.png")
                    .into(viewHolder.itemView.findViewById(R.id.iv_icon)!!)
            }
            "30105" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.setText("中晚加餐")
                Glide.with(this.context)
                    .load("http://h5.oss.fitapp.example/imgs/nutrition-share-icon4.png")
                    .into(viewHolder.itemView.findViewById(R.id.iv_icon)!!)
            }
            "30106" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.setText("晚间加餐")
                Glide.with(this.context)
                    .load("http://h5.oss.fitapp.example/imgs/nutrition-share-icon4.png")
                    .into(viewHolder.itemView.findViewById(R.id.iv_icon)!!)
            }
        }
        // This runs after the label and icon on every bind, so tv_content always reflects the
        // current item, including being cleared for an empty list.
        bindConstructList(itemBean, viewHolder.itemView.findViewById<TextView>(R.id.tv_content)!!)
    }

    /**
     * Joins constructList with newlines and no trailing newline: ["a", "b", "c"] becomes
     * "a\nb\nc". A null or empty list clears tv_content and returns.
     */
    private fun bindConstructList(itemBean: SuggesBean, tv: TextView) {
        if (itemBean!!.constructList == null || itemBean!!.constructList!!.size <= 0) {
            tv.setText("")
            return
        }
        // x counts elements in iteration order, so only the element at index size - 1 skips the
        // newline. A one-element list yields just that element with no separator.
        var sb: StringBuilder = StringBuilder("")
        var x: Int = 0
        for (goodsDTO in itemBean!!.constructList!!) {
            if (x == itemBean!!.constructList!!.size - 1) {
                sb.append(goodsDTO)
            } else {
                sb.append(goodsDTO + "\n")
            }
            x++
        }
        tv.setText(sb.toString())
    }

    // 定制化ViewHolder
    class SuggestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }
}
