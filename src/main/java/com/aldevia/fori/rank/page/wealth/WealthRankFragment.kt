/*
 * Hosts the wealth ranking screen: WealthTabAdapter, built for the SENT rank category, binds the
 * tab strip to the ViewPager2 in initView.
 */
package com.aldevia.fori.rank.page.wealth

import com.aldevia.fori.common.base.binding.BaseBindingFragment
import com.aldevia.fori.home.databinding.FragmentWealthRankBinding
import rankpager.WealthTabAdapter
import rankpager.attach
import constants.RankCategory

class WealthRankFragment : BaseBindingFragment<FragmentWealthRankBinding>() {

    /**
     * The adapter is built on the first read of adapter, which happens in initView.
     */
    private val adapterLazy = lazy {
        WealthTabAdapter(this, RankCategory.SENT.value)
    }

    val adapter by adapterLazy

    override fun initView() {
        adapter.attach(binding.tabWealth, binding.wealthViewPager2)
    }

    override fun initData() {
    }
}
