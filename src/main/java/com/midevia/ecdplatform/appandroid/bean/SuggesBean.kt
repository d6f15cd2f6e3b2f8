/*
 * A suggestion entry used by CookBean.suggestList, made of string lists, a FoodBean list and a
 * dietType, all null at first.
 */
package com.midevia.ecdplatform.appandroid.bean

import java.util.ArrayList

@androidx.annotation.Keep
class SuggesBean {
    var constructList: ArrayList<String>? = null
    var problemList: ArrayList<String>? = null
    var foodList: ArrayList<FoodBean>? = null
    var confirmList: ArrayList<String>? = null
    var dietType: String? = null
}
