/*
 * Shows SprotHomeVdioBean.TopicContentInfoListDTO items as image cards with a title and a read
 * count, loading each card's image through GlidUtils. Each bind sets the visibility of image1 and
 * image2 from the item's type, sets the main image height from the row position, and wires the
 * card's click to the inherited itemClickListener with the bound position.
 */
package com.midevia.ecdplatform.appandroid.ui.adapter2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.base.ItemRecyclerAdapter
import com.midevia.ecdplatform.appandroid.bean.SprotHomeVdioBean
import com.midevia.ecdplatform.appandroid.util.SSJUtils.GlidUtils

class SportHomeBottomAdapter : ItemRecyclerAdapter {
    constructor(itemList: List<SprotHomeVdioBean.TopicContentInfoListDTO>, context: Context) : super(itemList, context) {}

    public override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(
            R.layout.adapter_sport_homes_bottom_item,
            viewGroup,
            false
        )
        return SportHomeBottomAdapter.BottomItemViewHolder(view)
    }

    public override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {


        // The cast requires every inherited item to be a TopicContentInfoListDTO, as the
        // constructor supplies.
        val data = items!![position] as SprotHomeVdioBean.TopicContentInfoListDTO

        // Type "11" hides both image1 and image2, and any other value shows them. Both branches
        // set visibility because rows are recycled.
        if (data.type=="11"){
            viewHolder.itemView.findViewById<ImageView>(R.id.image1)!!.visibility=View.GONE
            viewHolder.itemView.findViewById<ImageView>(R.id.image2)!!.visibility=View.GONE
        } else {
            viewHolder.itemView.findViewById<ImageView>(R.id.image1)!!.visibility=View.VISIBLE
            viewHolder.itemView.findViewById<ImageView>(R.id.image2)!!.visibility=View.VISIBLE
        }


        val layoutParams: ViewGroup.LayoutParams =
            viewHolder.itemView.findViewById<ImageView>(R.id.imagee)!!.getLayoutParams()
        // Only position 1 gets height 300, and every other position gets 700. For example,
        // positions 0 and 2 are both 700. LayoutParams heights are in pixels.
        if (position == 1) {
            layoutParams.height = 300
        } else {
            layoutParams.height = 700
        }
        // Setting the params back is what makes the view lay out again with the new height.
        viewHolder.itemView.findViewById<ImageView>(R.id.imagee)!!
            .setLayoutParams(layoutParams)

        // The load uses the item view's own context and passes a fixed 10 along with imgUrl and
        // the target image view.
        GlidUtils.getInstance(viewHolder.itemView.getContext())
            .HttpImageRadios(
                10,
                data.imgUrl,
                viewHolder.itemView.findViewById(R.id.imagee)
            )
        viewHolder.itemView.findViewById<TextView>(R.id.name)!!
            .setText(data.title)
        viewHolder.itemView.findViewById<TextView>(R.id.look_num)!!
            .setText(data.readCount + "")
        // Only the rl_image area is clickable. A click does nothing while the inherited
        // itemClickListener is null.
        viewHolder.itemView.findViewById<RelativeLayout>(R.id.rl_image)!!
            .setOnClickListener(View.OnClickListener { v: View? ->
                if (itemClickListener != null) {
                    itemClickListener!!.onClickListener(v, position)
                }
            })
    }

    // 定制化ViewHolder
    class BottomItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }


}
