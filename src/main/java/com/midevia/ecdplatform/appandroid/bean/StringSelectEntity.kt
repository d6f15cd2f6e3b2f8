/*
 * Pairs a nullable title with a selection flag that defaults to false.
 */
package com.midevia.ecdplatform.appandroid.bean

@androidx.annotation.Keep
class StringSelectEntity(
    var title: String? = null,
    var isSlect: Boolean = false
)
