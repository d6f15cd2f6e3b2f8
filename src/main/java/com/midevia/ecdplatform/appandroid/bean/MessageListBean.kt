/*
 * A serializable wrapper for a nullable list of MessageBean entries.
 */
package com.midevia.ecdplatform.appandroid.bean

import java.io.Serializable

@androidx.annotation.Keep class MessageListBean : Serializable {
    var msgList: List<MessageBean>? = null
}
