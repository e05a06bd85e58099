/*
 * Connects a FeaturedAdapter to a ViewPager2 and a TabLayout. The pager is configured and given
 * the adapter. A TabLayoutMediator then builds each tab from the custom layout with its initial
 * styling, and a selection listener restyles tabs as the selection moves. Both paths style tabs
 * through updateTab.
 */
package com.aldevia.fori.main.home.featured

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.aldevia.fori.home.R

fun FeaturedAdapter.attachToTabLayout(layout: TabLayout, viewPager2: ViewPager2) {
    // With saving disabled, the pager's own instance state is neither saved nor restored when the
    // view is recreated.
    viewPager2.isSaveEnabled = false
    viewPager2.isUserInputEnabled = true
    // A limit of 3 on each side covers all four pages, so from page 0, pages 1 to 3 stay built as
    // well.
    viewPager2.offscreenPageLimit = 3
    viewPager2.adapter = this
    (viewPager2.getChildAt(0) as? RecyclerView)?.setItemViewCacheSize(3)

    // Tabs are configured here when created; attach() performs the attach.
    TabLayoutMediator(layout, viewPager2, true, true)
    { tab, position ->
        configureTab(this, viewPager2, tab, position)
    }.attach()

    // The mediator styles tabs only when it creates them. This listener handles later changes by
    // restyling the old tab as unselected and the new one as selected. Reselecting a tab changes
    // nothing, so that callback is empty.
    layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab exits through the elvis return and is not styled.
            updateTab(tab?.position ?:return, true, tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            updateTab(tab?.position ?:return, false, tab)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    })
}


/**
 * A tab starts out selected when its position equals the pager's current item; for example, tab 0
 * on first attach while currentItem is 0.
 */
private fun configureTab(
    adapter: FeaturedAdapter,
    viewPager2: ViewPager2,
    tab: TabLayout.Tab,
    position: Int,
) {
    // The custom view must be set before updateTab, which reads it back through customView.
    tab.setCustomView(R.layout.layout_featured_tab)
    adapter.updateTab(
        position = position,
        selected = viewPager2.currentItem == position,
        tab = tab
    )
}
