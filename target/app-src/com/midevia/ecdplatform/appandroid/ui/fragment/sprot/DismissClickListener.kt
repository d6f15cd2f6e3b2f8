package com.midevia.ecdplatform.appandroid.ui.fragment.sprot

import android.app.AlertDialog
import android.view.View

/**
 * Any click on the attached view closes the given dialog.
 */
class DismissClickListener(private val dialog:AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
