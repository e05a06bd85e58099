/*
 * Shows the CP pair's goals as a feed. CPViewModel loads pages into activityList, and
 * bindSquareFeed connects that list, paging and loading to the RecyclerView with a
 * SquareViewModel. The setup matches the diary screen except for the goal loader and the isCPGoal
 * flag.
 */
package com.aldevia.fori.cp.target

import androidx.activity.viewModels
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.AgreementUrls
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.cp.CPViewModel
import com.aldevia.fori.home.databinding.ActivityCpGoalBinding
import com.aldevia.fori.main.square.SquareViewModel
import com.aldevia.fori.main.square.bindSquareFeed
import com.aldevia.fori.strings.R

/**
 * CP目标：the goals of the CP pair, newest first, shown as goal cards; the publish button adds a
 * goal through the publish screen in goal mode.
 */
class CPGoalActivity : BaseViewModelActivity<ActivityCpGoalBinding, CPViewModel>() {

    /**
     * Activity-scoped and separate from CPViewModel, which holds the goal list and its paging
     * state.
     */
    private val squareViewModel by viewModels<SquareViewModel>()

    override fun initView() {
        binding.commonTitle.setupTitle(
            this,
            getString(R.string.cp_target),
            com.aldevia.fori.core.R.color.color_1F2A32,
        ) { finish() }
        // isCPGoal = true and the getCPGoal loader are the only differences from the diary
        // screen's feed setup. loadMore and hasMore are read through lambdas so each check sees
        // current state.
        bindSquareFeed(
            this,
            binding.commonRecyclerView,
            squareViewModel,
            viewModel.activityList,
            showFollow = false,
            load = { viewModel.getCPGoal(it) },
            isLoadMore = { viewModel.loadMore },
            hasMore = { viewModel.hasMore },
            isCPGoal = true,
        )
        binding.ivPublish.setPressAlpha()
        binding.ivPublish.setOnFastLimitClickListener {
            // TARGET selects goal mode on the publish screen; the new goal shows through the
            // reload in onResume.
            RouteHelper.openPublish(AgreementUrls.KeyValueStore.PublishType.TARGET.type)
        }
    }

    /**
     * Empty on purpose: onResume already makes the first load right after creation.
     */
    override fun initData() {
    }

    // Reloaded on every return, so a goal added on the publish screen shows at once.
    override fun onResume() {
        super.onResume()
        viewModel.getCPGoal(true)
    }
}
