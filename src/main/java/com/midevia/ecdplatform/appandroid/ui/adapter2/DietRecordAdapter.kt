/*
 * Shows one meal's diet record in a RecyclerView, either as uploaded photos or as food entries
 * with energy values, depending on the record's clockType. getItemCount picks the list from
 * clockType (1 uses foodList, 2 uses photoList, anything else shows nothing). getItemViewType,
 * onCreateViewHolder and onBindViewHolder all follow the same clockType switch, so the row count
 * and the row layout always come from the same list. setDietList swaps the whole record and
 * redraws every row. Name and delete taps are passed back as row positions through the listener
 * registered with setOnDietItemClickListener.
 */
package com.midevia.ecdplatform.appandroid.ui.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.bean.mybean.CookBookBean

/**
 *  说明：饮食记录适配器
 */
class DietRecordAdapter(
    private var dietList: CookBookBean.DietListDTO?,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once from the constructor context and reused for every row inflation.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Stays null until setOnDietItemClickListener is called; taps before that do nothing because
     * every call goes through ?.
     */
    private var listener: OnDietItemClickListener? = null
    /**
     * Has the same value as the photo clockType 2; the energy type 1 is returned for every other
     * case.
     */
    private val pictureViewType = 2
    private val energyViewType = 1

    /**
     * Reads clockType directly instead of the viewType argument, so it needs a non-null dietList;
     * getItemCount returns 0 while dietList is null, which keeps this from being reached.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (dietList!!.clockType == 2) {
            PictureViewHolder(
                inflater.inflate(
                    R.layout.adapter_record_diet_content_picture,
                    viewGroup,
                    false
                )
            )
        } else {
            EnergyViewHolder(
                inflater.inflate(
                    R.layout.adapter_record_diet_content_energy,
                    viewGroup,
                    false
                )
            )
        }
    }

    /**
     * A full notifyDataSetChanged is used because the new record can change both the row count and
     * the layout type of every row.
     */
    fun setDietList(ddd: CookBookBean.DietListDTO) {
        this.dietList = ddd
        this.notifyDataSetChanged()
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == pictureViewType) {
            // Indexing photoList by position works because getItemCount sized the list from
            // photoList when clockType is 2.
            val bean = dietList!!.photoList[position]
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.text = bean.name
            viewHolder.itemView.findViewById<TextView>(R.id.tv_description)!!.text = bean.description
            Glide.with(context).load(dietList!!.photoList[position].url)
                .into(viewHolder.itemView.findViewById<ImageView>(R.id.iv_image)!!)

            // The position is captured when the row is bound, so the callback reports the index
            // the row had at that bind.
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name)!!.setOnClickListener {
                listener?.onItemClick(position)
            }
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_delete)!!.setOnClickListener {
                listener?.onItemDelete(position)
            }
        } else {
            // Reached only for clockType 1, the only other case where getItemCount returns a
            // non-zero count, and then foodList gave that count.
            val bean = dietList!!.foodList[position]
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name_item)!!.text = bean.foodName
            viewHolder.itemView.findViewById<TextView>(R.id.tv_amount)!!.text = bean.amount
            viewHolder.itemView.findViewById<TextView>(R.id.tv_energy)!!.text =
                bean.energy.toString()

            // The image path is a fixed base with the foodId and ".jpg" appended, so foodId 12
            // loads the file named 12.jpg.
            Glide.with(context)
                .load("http://media.example/image/food/" + bean.foodId + ".jpg")
                .into(viewHolder.itemView.findViewById<ImageView>(R.id.iv_image_item)!!)

            viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_delete)!!.setOnClickListener {
                listener?.onItemDelete(position)
            }

        }
    }


    override fun getItemViewType(position: Int): Int {
        if (dietList != null) {
            if (dietList!!.clockType == 2) {
                return pictureViewType
            }
        }
        return energyViewType
    }

    /**
     * Null, empty or missing lists all give 0, so no holder is created or bound for them.
     */
    override fun getItemCount(): Int {
        if (dietList == null) {
            return 0
        }
        return when (dietList!!.clockType) {
            1 -> {//热量
                if (dietList!!.foodList.isNullOrEmpty()) 0 else dietList!!.foodList.size
            }
            2 -> {//图片
                if (dietList!!.photoList.isNullOrEmpty()) 0 else dietList!!.photoList.size
            }
            else -> {
                0
            }
        }
    }

    /**
     * Neither holder keeps view references; binding looks up each child view with findViewById
     * every time.
     */
    class PictureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class EnergyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setOnDietItemClickListener(listener: OnDietItemClickListener?) {
        this.listener = listener
    }

    /**
     * Both callbacks receive the adapter position of the tapped row, not an item id.
     */
    interface OnDietItemClickListener {
        fun onItemClick(position: Int)
        fun onItemDelete(position: Int)
    }

}
