/*
 * Connects a `MessageTabAdapter` to a ViewPager2 and a TabLayout. It turns off state saving and
 * swiping, keeps both pages in memory, and sets the adapter before `TabLayoutMediator.attach()`,
 * which requires one. It then gives each tab the custom layout and restyles tabs as the selection
 * changes.
 */
package com.aldevia.fori.main.message

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.aldevia.fori.home.R

fun MessageTabAdapter.attach(layout: TabLayout, viewPager2: ViewPager2) {
    viewPager2.isSaveEnabled = false
    /**
     * 关闭viewpager2的滑动
     */
    viewPager2.isUserInputEnabled = false
    // With `getItemCount()` being 2, a limit of 2 keeps both conversation pages alive when
    // switching.
    viewPager2.offscreenPageLimit = 2
    viewPager2.adapter = this

    (viewPager2.getChildAt(0) as? RecyclerView)?.setItemViewCacheSize(2)
    /**
     * 将TabLayout和ViewPager2进行关联
     */
    TabLayoutMediator(
        layout,
        viewPager2,
        true,
        false
    ) { tab, position ->
        tab.setCustomView(R.layout.layout_square_tab)
        // A new tab is styled as selected only if its position matches the pager's current item.
        // For example, on first attach position 0 is bold and position 1 is plain.
        updateTabStyle(position, viewPager2.currentItem == position, tab)
    }.attach()
    /**
     * Tab选中监听
     */
    layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        // The mediator callback runs only when tabs are built, so this listener keeps the styling
        // in sync on later selection changes.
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

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    })
}
