/*
 * Shows the CP pair's diary as a feed. CPViewModel loads pages into activityList, and
 * bindSquareFeed connects that list, paging and loading to the RecyclerView, taking a
 * SquareViewModel alongside. onResume triggers each full reload.
 */
package com.aldevia.fori.cp.daily

import androidx.activity.viewModels
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.AgreementUrls
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.cp.CPViewModel
import com.aldevia.fori.home.databinding.ActivityCpDailyBinding
import com.aldevia.fori.main.square.SquareViewModel
import com.aldevia.fori.main.square.bindSquareFeed
import com.aldevia.fori.strings.R

/**
 * CP日记：the diary entries of the CP pair, newest first; the publish button writes a new entry
 * through the publish screen in diary mode.
 */
class CPDailyActivity : BaseViewModelActivity<ActivityCpDailyBinding, CPViewModel>() {

    /**
     * Scoped to this activity and separate from CPViewModel, which owns the diary list and paging
     * state.
     */
    private val squareViewModel by viewModels<SquareViewModel>()

    override fun initView() {
        binding.commonTitle.setupTitle(
            this,
            getString(R.string.cp_daily),
            com.aldevia.fori.core.R.color.color_1F2A32,
        ) { finish() }
        // Paging state is passed as lambdas, so the feed reads loadMore and hasMore afresh each
        // time instead of a value captured at setup.
        bindSquareFeed(
            this,
            binding.commonRecyclerView,
            squareViewModel,
            viewModel.activityList,
            showFollow = false,
            load = { viewModel.getCPDiary(it) },
            isLoadMore = { viewModel.loadMore },
            hasMore = { viewModel.hasMore },
        )
        binding.ivPublish.setPressAlpha()
        // The publish screen is told the diary type. Its result appears through the reload in
        // onResume, not through a result callback.
        binding.ivPublish.setOnFastLimitClickListener {
            RouteHelper.openPublish(AgreementUrls.KeyValueStore.PublishType.DAILY.type)
        }
    }

    /**
     * Left empty because onResume runs right after creation and makes the first load; loading here
     * as well would fetch the first page twice.
     */
    override fun initData() {
    }

    // Reloaded on every return, so an entry written on the publish screen shows at once.
    override fun onResume() {
        super.onResume()
        viewModel.getCPDiary(true)
    }
}
