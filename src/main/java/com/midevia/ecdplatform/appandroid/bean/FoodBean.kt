package com.midevia.ecdplatform.appandroid.bean

/**
 * One food of a suggested meal.
 */
@androidx.annotation.Keep
class FoodBean {
    var energy: Double = 0.0
}
