/*
 * Forwards clicks from a recycler adapter to the given select adapter, making the clicked position
 * its selected index.
 */
package com.midevia.ecdplatform.appandroid.ui.activity

import android.view.View

import com.midevia.ecdplatform.appandroid.base.ItemRecyclerAdapter
import com.midevia.ecdplatform.appandroid.ui.common.select.VideoExitSelectAdapter

class ItemClickListener(private val adapter: VideoExitSelectAdapter<*>) : ItemRecyclerAdapter.ItemClickListener {
    override fun onClickListener(view: View, position: Int) {
        adapter.selectedIndex = position
    }

}
