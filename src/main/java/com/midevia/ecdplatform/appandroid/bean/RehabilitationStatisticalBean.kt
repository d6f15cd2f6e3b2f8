/*
 * Holds rehabilitation totals and averages as Int fields that default to 0, plus two date strings
 * that stay null until assigned.
 */
package com.midevia.ecdplatform.appandroid.bean

@androidx.annotation.Keep
class RehabilitationStatisticalBean {
    /**
     * 平均时间
     */
    var avgDuration: Int = 0
    /**
     * 平均能耗
     */
    var avgEnergy: Int = 0
    /**
     * 总天数
     */
    var allDays: Int = 0
    /**
     * 总能耗
     */
    var allEnergy: Int = 0
    /**
     * 总时长
     */
    var allDuration: Int = 0
    /**
     * 最大能耗对应日期
     */
    var maxEnergyDate: String? = null
    /**
     * 最大时长对应日期
     */
    var maxDurationDate: String? = null

}
