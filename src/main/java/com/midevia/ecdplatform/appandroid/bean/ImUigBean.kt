/*
 * Carries a single userSig string, null until set.
 */
package com.midevia.ecdplatform.appandroid.bean

@androidx.annotation.Keep
class ImUigBean {
    var userSig: String? = null
}
