package com.midevia.ecdplatform.appandroid.ui.fragment.sprot

import androidx.recyclerview.widget.StaggeredGridLayoutManager

class YunKangLayoutManager(spanCount: Int, orientation: Int) : StaggeredGridLayoutManager(spanCount, orientation) {
    /**
     * Always returns false, overriding the base class's n().
     */
    override fun n(): Boolean {
        return false
    }
}
