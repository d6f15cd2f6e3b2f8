package com.midevia.ecdplatform.appandroid.bean

import java.util.ArrayList

/**
 * The bubble messages of the nutrition page (transacCode 310).
 */
@core.KeepMarker
class BubbleBean {
    var bubbleList: ArrayList<Bubble>? = null

    @core.KeepMarker
    class Bubble {
        var news: String? = null
    }
}
