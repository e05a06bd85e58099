/*
 * Connects a SquareLoveAdapter to a ViewPager2 and a TabLayout. The pager gets the adapter, with
 * swiping and state saving turned off. The mediator gives each tab its custom layout and initial
 * style. A listener then restyles tabs whenever the selection changes.
 */
package com.aldevia.fori.main.square.love

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.aldevia.fori.home.R

fun SquareLoveAdapter.attach(
    layout: TabLayout,
    viewPager2: ViewPager2
) {
    val adapter = this
    viewPager2.isSaveEnabled = false
    // Pages are switched only through the tabs
    viewPager2.isUserInputEnabled = false
    // With only two pages, this limit and the cache size of 2 keep both pages alive instead of
    // recreating them.
    viewPager2.offscreenPageLimit = 2
    viewPager2.adapter = adapter
    // The as? cast skips the cache setting if the first child is not a RecyclerView.
    val recyclerView = viewPager2.getChildAt(0) as? RecyclerView
    recyclerView?.setItemViewCacheSize(2)
    // The arguments are autoRefresh true and smoothScroll false, so tabs are rebuilt when the
    // adapter changes and switch without animation.
    TabLayoutMediator(layout, viewPager2, true, false) { tab, position ->
        tab.setupTab(adapter, viewPager2, position)
    }.attach()
    layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { adapter.updateTabStyle(it.position, true, it) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let { adapter.updateTabStyle(it.position, false, it) }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    })
}

private fun TabLayout.Tab.setupTab(adapter: SquareLoveAdapter, viewPager: ViewPager2, position: Int) {
    setCustomView(R.layout.layout_square_tab)
    adapter.updateTabStyle(position, viewPager.currentItem == position, this)
}
