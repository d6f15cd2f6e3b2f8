package com.midevia.ecdplatform.appandroid.ui.fragment.sprot

import android.widget.SeekBar
import android.widget.TextView
import com.midevia.ecdplatform.appandroid.util.Utils
import com.midevia.ecdplatform.appandroid.weight.view.MySeekBar

/**
 * Listens to the today-plan energy bar: each time the fragment sets the bar's progress, the
 * energy already taken is written into the text beside it (the bar does not take touches).
 */
class SeekBarListener(
    private val seekBar: MySeekBar,
    private val progressText: TextView,
    private val fragment: NutritionFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
        progressText.text = Utils.doubleOne(fragment.takeEnergy.toDouble())
    }

    override fun onStartTrackingTouch(bar: SeekBar) {}

    override fun onStopTrackingTouch(bar: SeekBar) {}
}
