/*
 * Shows the CP rank category as tabs: a pager adapter is built lazily over RankCategory.CP.tabs()
 * and attached to the tabCp strip and the cpViewPager2 pager in initView.
 */
package com.aldevia.fori.rank.page.intimate

import com.aldevia.fori.common.base.binding.BaseBindingFragment
import com.aldevia.fori.home.databinding.FragmentIntimateRankNewBinding
import pager.ViewPagerAdapter
import pager.attach
import constants.RankCategory

class IntimateRankFragment : BaseBindingFragment<FragmentIntimateRankNewBinding>() {


    /**
     * Lazy, so the adapter is created on first use in initView rather than when the fragment is
     * constructed.
     */
    private val adapter by lazy {
        ViewPagerAdapter(
            this,
            RankCategory.CP.tabs()
        )
    }

    override fun initView() {
        adapter.attach(binding.tabCp, binding.cpViewPager2);
    }

    override fun initData() {

    }

}
