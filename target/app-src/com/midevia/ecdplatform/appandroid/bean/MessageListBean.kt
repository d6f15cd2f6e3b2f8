package com.midevia.ecdplatform.appandroid.bean

import java.io.Serializable

/**
 * The list is null, not empty, until assigned.
 */
@core.KeepMarker class MessageListBean : Serializable {
    var msgList: List<MessageBean>? = null
}
