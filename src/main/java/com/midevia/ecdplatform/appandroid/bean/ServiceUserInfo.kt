/*
 * A serializable grouping of three nullable servicer lists, for sport, diet and rehabilitation,
 * which share one entry type.
 */
package com.midevia.ecdplatform.appandroid.bean

import java.io.Serializable

@androidx.annotation.Keep
class ServiceUserInfo : Serializable {
    var sportServicerList: List<ServiceInfoContent>? = null
    var dietServicerList: List<ServiceInfoContent>? = null
    var rehabilitationServicerList: List<ServiceInfoContent>? = null

    /**
     * Each entry pairs a userId with a fullName, and both may be null.
     */
    @androidx.annotation.Keep
    class ServiceInfoContent : Serializable {
        var userId: String? = null
        var fullName: String? = null
    }
}
