package com.midevia.ecdplatform.appandroid.bean

/**
 * One nutrient row: the amount taken, the day's total and the nutrient's name.
 */
@androidx.annotation.Keep
class IntakeItem(
    val intake: String,
    val total: String,
    val name: String
)
