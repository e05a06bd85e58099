/*
 * Wires a StoreTabAdapter to a TabLayout and a ViewPager2. The pager is configured and given the
 * adapter, and a TabLayoutMediator builds one custom tab per page. A selection listener then
 * restyles tabs as the current page changes.
 */
package com.aldevia.fori.store

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.aldevia.fori.home.R

fun StoreTabAdapter.attach(layout: TabLayout, viewPager2: ViewPager2) {

    viewPager2.apply {
        isSaveEnabled = false
        // Swiping is off, so pages change only through tab taps, and saved pager state is
        // disabled.
        isUserInputEnabled = false
        this.offscreenPageLimit = 2
        adapter = this@attach
        (getChildAt(0) as? RecyclerView)?.setItemViewCacheSize(2)
    }
    // The true and false arguments are autoRefresh and smoothScroll: tabs are rebuilt when the
    // adapter's data changes, and tapping a tab jumps without animation.
    TabLayoutMediator(layout, viewPager2, true, false) { tab, position ->
        configureTab(this, viewPager2, tab, position)
    }.attach()

    // The mediator styles each tab only when it creates it, so this listener restyles both the
    // newly selected tab and the old one on every switch.
    layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                updateTabStyle(it.position, true, it)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                updateTabStyle(it.position, false, it)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    })

}

// Inflates the custom tab view and styles it by whether it is the current page
private fun configureTab(
    tabAdapter: StoreTabAdapter,
    pager: ViewPager2,
    tab: TabLayout.Tab,
    index: Int,
) {
    tab.setCustomView(R.layout.store_tab_layout)
    tabAdapter.updateTabStyle(index, pager.currentItem == index, tab)
}
