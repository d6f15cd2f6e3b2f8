package com.midevia.ecdplatform.appandroid.ui.activity

import android.view.View

import com.midevia.ecdplatform.appandroid.adapter.StringSelectAdapter
import com.midevia.ecdplatform.appandroid.base.BaseRecyclerAdapter

/**
 * Forwards each clicked position to the adapter's selection; the clicked view is ignored.
 */
class ItemClickListener(private val adapter: StringSelectAdapter) : BaseRecyclerAdapter.OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        adapter.selectPosition(position)
    }

}
