/*
 * Shows photo path strings in a list, followed by one add tile while there are fewer photos than
 * maxCount. getItemCount and getItemViewType together set the list size and decide where the add
 * tile goes. onBindViewHolder loads each photo with Glide and routes taps to an
 * OnAnnexItemClickListener. editMode is read at bind time for the delete icon and again at tap
 * time to choose delete or preview, so callers that change it should rebind rows to keep the icon
 * in step.
 */
package com.midevia.ecdplatform.appandroid.ui.adapter2

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.base.ItemRecyclerAdapter
import java.io.File

class PhotoAdapter(dataList: List<String?>, context: Context) :
    ItemRecyclerAdapter(dataList, context) {

    companion object {
        val TYPE_ADD = 1 //添加按钮
        private val TYPE_ITEM = 2 //条目
    }

    /**
     * While false, tapping a photo previews it instead of deleting it.
     */
    var editMode = false //默认为预览模式
    /**
     * Changed only through setMaxCount, which does not notify the adapter, so the caller must
     * refresh the list after changing it.
     */
    private var maxCount = 1 //最多显示的条目数，默认为1

    private var annexItemClickListener: OnAnnexItemClickListener? = null //条目点击回调

    override fun getItemViewType(position: Int): Int {
        // The add tile is the slot just past the last photo. Example: 2 photos with maxCount 3
        // give count 3, and position 2 becomes TYPE_ADD. With 3 photos the count is capped at 3,
        // so no add slot exists.
        return if (position == items.size && position != maxCount) {
            //最后一项，如果最大显示数量不等于当前多少，那么显示添加按钮
            TYPE_ADD
        } else {
            TYPE_ITEM
        }
    }

    fun setOnAnnexItemClickListener(onAnnexItemClickListener: OnAnnexItemClickListener) {
        annexItemClickListener = onAnnexItemClickListener
    }

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    override fun getItemCount(): Int {
        //条目加一条添加按钮，总数不超过最大数量
        var count = items.size + 1
        // With maxCount 0 the list is empty; with maxCount 1 and no photos, it holds only the add
        // tile at position 0.
        if (count > maxCount) {
            count = maxCount
        }
        return count
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = if (viewType == TYPE_ADD) {
            inflater.inflate(R.layout.adapter_photo_add, viewGroup, false)
        } else {
            inflater.inflate(R.layout.adapter_photo_item, viewGroup, false)
        }
        return PhotoViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_ITEM) { //正常条目
            val path = items[position] as String
            // Any string starting with http, including https, is loaded as a URL; everything else
            // is treated as a local file path. thumbnail(0.1F) shows a tenth-size version first
            // while the full image loads.
            if (path.startsWith("http")) { //网络地址
                Glide.with(context)
                    .load(path)
                    .thumbnail(0.1F)
                    .into(viewHolder.itemView.findViewById<ImageView>(R.id.iv_item)!!)
            } else { //本地文件
                val uri = Uri.fromFile(File(path))
                Glide.with(context)
                    .load(uri)
                    .thumbnail(0.1F)
                    .into(viewHolder.itemView.findViewById<ImageView>(R.id.iv_item)!!)
            }

            if (editMode) { //编辑模式
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_item_delete)!!.visibility = View.VISIBLE
            } else { //预览模式
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_item_delete)!!.visibility = View.GONE
            }

            //条目点击事件
            viewHolder.itemView.findViewById<RelativeLayout>(R.id.rl_item)!!
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Taps do nothing until a listener is set, and the mode is checked when
                        // the tap happens, not when the row was bound.
                        if (annexItemClickListener == null) return
                        if (editMode) { //编辑模式
                            annexItemClickListener!!.onItemDelete(position)
                        } else { //预览
                            annexItemClickListener!!.onItemPreview(position)
                        }
                    }
                })
        } else {
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_add_image)!! //点击了添加按钮
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (annexItemClickListener == null) return
                        annexItemClickListener!!.onAddImage(position)
                    }
                })
        }
    }

    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnAnnexItemClickListener {
        fun onAddImage(position: Int)
        fun onItemDelete(position: Int)
        fun onItemPreview(position: Int)
    }

}
