/*
 * Pages the received-gifts ranking by period, with the tabs from RankCategory.RECEIVED. It reads
 * the wanted period from the message of the activity's RankCommonViewModel and jumps to the
 * matching page.
 */
package com.aldevia.fori.rank.page.red

import androidx.lifecycle.ViewModelProvider
import com.aldevia.fori.common.base.binding.BaseBindingFragment
import com.aldevia.fori.home.databinding.FragmentRedRankPageBinding
import com.aldevia.fori.rank.page.RankCommonViewModel
import constants.RankCategory
import constants.RankPeriod
import pager.ViewPagerAdapter
import pager.attach

/**
 * The red board (gifts received): day / week / month pages. The Rank route's "cycle" extra reaches
 * it through the activity's RankCommonViewModel and selects that period's page.
 */
class RedRankFragment : BaseBindingFragment<FragmentRedRankPageBinding>() {

    private val adapter by lazy {
        ViewPagerAdapter(this, RankCategory.RECEIVED.tabs())
    }

    override fun initView() {
        adapter.attach(binding.tabCycle, binding.cycleViewPager2)
        // Built from requireActivity, so it is the same instance the activity fills with the
        // route's value.
        ViewModelProvider(requireActivity())[RankCommonViewModel::class.java].message
            .observe(viewLifecycleOwner) { cycle ->
                val index = RankPeriod.entries.indexOfFirst { it.value == cycle }
                // false jumps straight to the page without a smooth scroll.
                if (index >= 0) binding.cycleViewPager2.setCurrentItem(index, false)
            }
    }

    override fun initData() {
    }
}
