package com.midevia.ecdplatform.appandroid.bean

/**
 * One nutrient row: the amount taken, the day's total and the nutrient's name.
 */
@core.KeepMarker
class IntakeItem(
    val intake: String,
    val total: String,
    val name: String
)
