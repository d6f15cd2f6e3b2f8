package com.midevia.ecdplatform.appandroid.ui.fragment.sprot

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.adapter.FragmentPagerListAdapter
import com.midevia.ecdplatform.appandroid.base.BaseFragment

/**
 * Health tab (健康) of MainTabActivity: sport (page 0) and nutrition (page 1) in an inner pager
 * with a tab row above it. MainTabActivity.showSportPage turns the pages through getViewPager.
 */
class SportFragment : BaseFragment() {

    private lateinit var viewPager: ViewPager
    private lateinit var tabs: List<TextView>

    override fun getLayoutId(): Int = R.layout.fragment_sport

    fun getViewPager(): ViewPager = viewPager

    override fun initViews(rootView: View) {
        viewPager = rootView.findViewById<ViewPager>(R.id.vp_sport)!!
        tabs = listOf(
            rootView.findViewById<TextView>(R.id.tv_sport_tab)!!,
            rootView.findViewById<TextView>(R.id.tv_nutrition_tab)!!
        )
        val pages: List<Fragment> = listOf(SportHomesFragment(), NutritionFragment())
        // The pages are children of this tab; the adapter gives them setUserVisibleHint, which
        // starts their first load.
        viewPager.adapter = FragmentPagerListAdapter(childFragmentManager, pages)
        viewPager.offscreenPageLimit = pages.size
        selectTab(0)
    }

    override fun initListeners() {
        for ((index, tab) in tabs.withIndex()) {
            tab.setOnClickListener { viewPager.setCurrentItem(index, false) }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
    }

    override fun initData() {}

    private fun selectTab(position: Int) {
        for ((index, tab) in tabs.withIndex()) {
            val color = if (index == position) R.color.limegreen else R.color.color_999999
            tab.setTextColor(ContextCompat.getColor(tab.context, color))
        }
    }
}
