/*
 * Wires the interactive adapter into a ViewPager2 and a TabLayout. The pager gets the adapter, and
 * a mediator builds each tab through configureTab. A selection listener restyles tabs as the user
 * switches pages. configureTab sets the custom view before updateTab, which needs it to exist.
 */
package com.aldevia.fori.message

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.aldevia.fori.home.R

fun InteractiveAdapter.attach(layout: TabLayout, viewPager2: ViewPager2) {
    // With saving disabled, the pager does not restore its own view state.
    viewPager2.isSaveEnabled = false
    viewPager2.isUserInputEnabled = true
    // With three pages, a limit of 3 and a view cache of 3 keep every page attached once loaded.
    viewPager2.offscreenPageLimit = 3
    viewPager2.adapter = this
    (viewPager2.getChildAt(0) as? RecyclerView)?.setItemViewCacheSize(3)

    TabLayoutMediator(
        layout,
        viewPager2,
        true,
        true
    ) { tab, position ->
        configureTab(this, viewPager2, tab, position)
    }.attach()

    // Restyles tabs as they become selected (onTabSelected) or unselected (onTabUnselected).
    layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { updateTab(it.position, true, it) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let { updateTab(it.position, false, it) }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    })
}

/** Inflates the custom tab layout and binds its initial state. */
internal fun configureTab(
    adapter: InteractiveAdapter,
    viewPager2: ViewPager2,
    tabLayout: TabLayout.Tab,
    position: Int
) {
    tabLayout.setCustomView(R.layout.layout_message_tab)
    adapter.updateTab(
        position,
        viewPager2.currentItem == position,
        tabLayout
    )
}
