package com.midevia.ecdplatform.appandroid.bean

/**
 * One food of a suggested meal.
 */
@core.KeepMarker
class FoodBean {
    var energy: Double = 0.0
}
