package com.midevia.ecdplatform.appandroid.ui.fragment.home

import com.midevia.ecdplatform.appandroid.ui.fragment.HomeFragment
import com.midevia.ecdplatform.appandroid.util.DateTimeUtils

/**
 * Home tab (首页) of MainTabActivity: HomeFragment's page. It also holds the diet type of the meal
 * now due, which the H5 pages read through the bridge's getDietType.
 */
class DietTypeHolder : HomeFragment() {

    companion object {
        private var current: DietTypeHolder? = null

        /** The home tab built last, or a new holder when MainTabActivity has built none. */
        val instance: DietTypeHolder
            get() = current ?: DietTypeHolder()
    }

    init {
        current = this
    }

    override fun onDestroy() {
        if (current === this) current = null
        super.onDestroy()
    }

    /**
     * The meal due now by the clock, as in the record-diet tabs: up to 8:30 breakfast (30101), up
     * to 10:30 morning snack (30104), up to 13:00 lunch (30102), up to 16:00 afternoon snack
     * (30105), up to 19:00 dinner (30103), later the evening snack (30106).
     */
    fun getDietType(): String {
        return when {
            DateTimeUtils.isCurrentInTimeScope(0, 0, 8, 30) -> "30101"
            DateTimeUtils.isCurrentInTimeScope(8, 31, 10, 30) -> "30104"
            DateTimeUtils.isCurrentInTimeScope(10, 31, 13, 0) -> "30102"
            DateTimeUtils.isCurrentInTimeScope(13, 1, 16, 0) -> "30105"
            DateTimeUtils.isCurrentInTimeScope(16, 1, 19, 0) -> "30103"
            else -> "30106"
        }
    }

    /** After a login or logout: the page as before any data, the band of the new user, then the page's data. */
    fun refreshLoginState() {
        if (view == null) return
        showNoData()
        connectBle(true)
        refreshData()
    }

    /** Reloads what the page loads: health score (501), body labels (127) and articles (401). */
    fun refreshData() {
        if (view == null) return
        loadHealthScore()
        loadUserBodyInfo()
        loadArticles()
    }
}
