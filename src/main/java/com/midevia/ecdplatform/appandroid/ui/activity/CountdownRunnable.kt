/*
 * When run, puts "3" into the countdown text view inside the given view and starts the supplied
 * scale animation on it.
 */
package com.midevia.ecdplatform.appandroid.ui.activity

import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.TextView

import com.midevia.ecdplatform.R

class CountdownRunnable(private val view: View, private val animation: ScaleAnimation) : Runnable {
    override fun run() {
        // The non-null assertion throws if the view lacks that text view.
        view.findViewById<TextView>(R.id.tv_dialog_video_in)!!.text = "3"
        view.findViewById<TextView>(R.id.tv_dialog_video_in)!!.startAnimation(animation)
    }

}
