package com.midevia.ecdplatform.appandroid.ui.activity

import java.util.TimerTask

/**
 * Every run is a no-op, so scheduling it performs no work.
 */
class PlaceholderTimerTask : TimerTask() {
    override fun run() {
        // Intentionally does nothing.
    }

}
