package com.midevia.ecdplatform.appandroid.bean

import java.util.ArrayList

/**
 * The bubble messages of the nutrition page (transacCode 310).
 */
@androidx.annotation.Keep
class BubbleBean {
    var bubbleList: ArrayList<Bubble>? = null

    @androidx.annotation.Keep
    class Bubble {
        var news: String? = null
    }
}
