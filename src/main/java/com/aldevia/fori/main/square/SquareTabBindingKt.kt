/*
 * Connects a ViewPager2 driven by SquareAdapter to a TabLayout whose tabs use a custom layout
 * styled by the adapter. attachTabLayout sets up the pager, lets TabLayoutMediator build each tab
 * through configureTab, then restyles tabs whenever the selection changes. bindTab just forwards
 * to configureTab.
 */
package com.aldevia.fori.main.square

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.aldevia.fori.home.R

internal fun bindTab(
    adapter: SquareAdapter,
    pager: ViewPager2,
    tab: TabLayout.Tab,
    position: Int
) {
    configureTab(adapter, pager, tab, position)
}

fun attachTabLayout(
    adapter: SquareAdapter,
    layout: TabLayout,
    viewPager2: ViewPager2,
) {
    // The pager does not save or restore its own state, such as the current page.
    viewPager2.isSaveEnabled = false
    viewPager2.isUserInputEnabled = true
    viewPager2.offscreenPageLimit = 3
    viewPager2.adapter = adapter
    (viewPager2.getChildAt(0) as? androidx.recyclerview.widget.RecyclerView)?.setItemViewCacheSize(3)
    // The mediator rebuilds the tabs when the adapter data changes and scrolls smoothly when a tab
    // is clicked.
    TabLayoutMediator(
        layout,
        viewPager2,
        true,
        true
    ) { tab, position ->
        configureTab(adapter, viewPager2, tab, position)
    }.attach()

    layout.addOnTabSelectedListener(object :
        com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
            tab?.let { adapter.updateTabStyle(it.position, true, it) }
        }

        override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
            tab?.let { adapter.updateTabStyle(it.position, false, it) }
        }

        // Reselecting a tab leaves its style as it is.
        override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {}
    })
}

internal fun configureTab(
    adapter: SquareAdapter,
    viewPager2: ViewPager2,
    tab: TabLayout.Tab,
    position: Int
) {
    tab.setCustomView(R.layout.layout_home_tab)
    // The first style follows the pager: with currentItem 0, tab 0 gets the selected style and
    // every other tab gets the unselected one.
    adapter.updateTabStyle(position, viewPager2.currentItem == position, tab)
}
