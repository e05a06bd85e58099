/*
 * Shows a tabbed pager of rank pages. The pager adapter is attached to the tab layout, and the
 * intent's "type" extra picks the opening page. For the received category, the "cycle" extra is
 * also passed into the shared view model's message.
 */
package com.aldevia.fori.rank

import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.home.databinding.ActivityRankBinding
import com.aldevia.fori.rank.page.RankCommonViewModel
import constants.RankCategory

class RankActivity : BaseViewModelActivity<ActivityRankBinding, RankCommonViewModel>() {
    private val adapterLazy = lazy { RankTypePageAdapter(this) }
    private val pagerAdapter get() = adapterLazy.value

    override fun initData() {}
    override fun initView() {
        binding.commonTitle.setupTitle(this, "排行榜")
        pagerAdapter.attach(binding.tabLayout, binding.viewPager2)
        val type = intent.getStringExtra("type")
        val cycle = intent.getStringExtra("cycle")
        // Received opens page 0 and sent opens page 2. Any other type, including a missing extra,
        // falls through to page 1.
        if(type == RankCategory.RECEIVED.value) {
            binding.viewPager2.setCurrentItem(0)
            // cycle comes straight from the intent and may be null when the extra is absent.
            viewModel.message.dispatchValue(cycle)
        } else if(type == RankCategory.SENT.value) {
            binding.viewPager2.setCurrentItem(2)
        } else {
            binding.viewPager2.setCurrentItem(1)
        }
    }
}
