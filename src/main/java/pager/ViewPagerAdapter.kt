/*
 * Builds one rank fragment per RankTab, picking the fragment class from the tab's category, and
 * styles the matching tabs. attach sets the adapter, widens caching, links the TabLayout, then
 * restyles tabs as selection moves; updateTab is the one place a tab's text, colour and weight are
 * set.
 */
package pager

import android.graphics.Typeface
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.aldevia.fori.common.ktx.getColor
import com.aldevia.fori.core.R
import com.aldevia.fori.home.databinding.TabRankCommonItemBinding
import com.aldevia.fori.rank.page.intimate.IntimateRankPage
import com.aldevia.fori.rank.page.red.RedRankPage
import com.aldevia.fori.rank.page.wealth.WealthRankPage
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import constants.RankCategory
import constants.RankTab

/**
 * The period pages (day / week / month) of one leaderboard. Each page gets its period index as the
 * "position" argument, which the rank view model maps to the API cycle.
 */
open class ViewPagerAdapter(fragment: Fragment, val tabs: List<RankTab>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        val tab = tabs[position]
        // The when is exhaustive over RankCategory, so a new category will not compile until it
        // has a page.
        val page = when (tab.category) {
            RankCategory.RECEIVED -> RedRankPage()
            RankCategory.SENT -> WealthRankPage()
            RankCategory.CP -> IntimateRankPage()
        }
        // The page gets the period's ordinal, e.g. WEEK is 1, not its API string.
        page.arguments = bundleOf("position" to tab.period.ordinal)
        return page
    }

    fun updateTab(tab: TabLayout.Tab, position: Int, selected: Boolean) {
        // A tab without the custom view that attach sets is left untouched.
        val name = tab.customView?.let { TabRankCommonItemBinding.bind(it) }?.tabName ?: return
        name.text = tabs[position].period.title
        name.setTextColor(name.getColor(if (selected) R.color.white else R.color.white_80))
        name.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}

fun ViewPagerAdapter.attach(layout: TabLayout, viewPager2: ViewPager2) {
    viewPager2.isSaveEnabled = false
    // With the limit at itemCount, three for a board, every period page stays created while
    // another is shown.
    viewPager2.offscreenPageLimit = itemCount
    viewPager2.adapter = this
    (viewPager2.getChildAt(0) as? RecyclerView)?.setItemViewCacheSize(itemCount)
    // autoRefresh true and smoothScroll false: tabs rebuild when the adapter changes, and a tab
    // tap jumps straight to its page.
    TabLayoutMediator(layout, viewPager2, true, false) { tab, position ->
        tab.setCustomView(com.aldevia.fori.home.R.layout.tab_rank_common_item)
        // The custom layout must be set before updateTab, which needs it to find the name view;
        // only the current page's tab starts bold.
        updateTab(tab, position, viewPager2.currentItem == position)
    }.attach()
    // Keeps styling in step with selection after setup; a reselected tab needs no change.
    layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { updateTab(it, it.position, true) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let { updateTab(it, it.position, false) }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    })
}
