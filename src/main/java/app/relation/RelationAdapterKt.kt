/*
 * Wires a RelationPagerAdapter into a ViewPager2 and TabLayout. Each tab gets the custom tab
 * layout, and configureTab styles it whenever the tab is created, selected or unselected.
 */
package app.relation

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.aldevia.fori.home.R

fun RelationPagerAdapter.attach(layout: TabLayout, viewPager2: ViewPager2) {
    viewPager2.isSaveEnabled = false
    viewPager2.isUserInputEnabled = false
    // Keeping itemCount pages offscreen and in the inner RecyclerView's cache keeps every page
    // attached, so switching tabs does not rebuild fragments.
    viewPager2.offscreenPageLimit = itemCount
    viewPager2.adapter = this
    (viewPager2.getChildAt(0) as? RecyclerView)?.setItemViewCacheSize(itemCount)
    // The custom view is set before configureTab because configureTab does nothing without one.
    // The starting selected state comes from the pager's current item.
    TabLayoutMediator(layout, viewPager2, true, false) { tab, position ->
        tab.setCustomView(R.layout.visitor_tab_layout)
        configureTab(position, viewPager2.currentItem == position, tab)
    }.attach()
    layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.run {
                configureTab(position, true, this)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.run {
                configureTab(position, false, this)
            }
        }

        // Reselecting a tab leaves its style as it already is.
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    })
}
