package com.midevia.ecdplatform.appandroid.ui.fragment.sprot

import androidx.recyclerview.widget.StaggeredGridLayoutManager

class YunKangLayoutManager(spanCount: Int, orientation: Int) : StaggeredGridLayoutManager(spanCount, orientation) {
    /**
     * Always returns false, so the list does not scroll by itself.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }
}
