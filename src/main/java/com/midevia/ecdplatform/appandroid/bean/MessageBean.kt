/*
 * A serializable message record; msgTypeId starts at 0, readFlag at false and the string fields at
 * null.
 */
package com.midevia.ecdplatform.appandroid.bean

import java.io.Serializable

@androidx.annotation.Keep
class MessageBean : Serializable {
    var msgId: String? = null
    var msgTypeId: Int = 0
    var msgContent: String? = null
    var msgTime: String? = null
    var readFlag: Boolean = false
}
