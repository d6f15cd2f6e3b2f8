/*
 * Holds one day's diet figures: string lists, nested SuggesBean suggestions and three energy
 * values stored as strings, all null until assigned.
 */
package com.midevia.ecdplatform.appandroid.bean

import java.util.ArrayList

@androidx.annotation.Keep
class CookBean {
    var dayConfirmList: ArrayList<String>? = null
    var dayConstructList: ArrayList<String>? = null
    var dayProblemList: ArrayList<String>? = null
    var suggestList: ArrayList<SuggesBean>? = null
    var surplusEnergy: String? = null
    var takeEnergy: String? = null
    var totalEnergy: String? = null
}
