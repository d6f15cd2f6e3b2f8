package com.midevia.ecdplatform.appandroid.ui.adapter2

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports a tap on a row of the photo grid with the row's view and adapter position. Touches are
 * not consumed, so the rows keep their own click handling.
 */
class PhotoItemTouchListener(
    context: Context,
    private val onItemClick: (view: View, position: Int) -> Unit
) : RecyclerView.OnItemTouchListener {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (gestureDetector.onTouchEvent(e)) {
            val child = rv.findChildViewUnder(e.x, e.y)
            if (child != null) {
                val position = rv.getChildAdapterPosition(child)
                if (position != RecyclerView.NO_POSITION) onItemClick(child, position)
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
