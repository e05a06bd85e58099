/*
 * Shows the integrated recommendation feed: initView connects the shared square list helper to the
 * cursor-paged view model, and initData starts with a refresh.
 */
package com.aldevia.fori.main.square.recommend.hot

import androidx.fragment.app.viewModels
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.home.databinding.FragmentSquareRecommendHotBinding
import com.aldevia.fori.main.square.SquareViewModel
import com.aldevia.fori.main.square.bindSquareFeed

/**
 * 推荐动态
 */
class SquareRecommendHotFragment :
    BaseViewModelFragment<FragmentSquareRecommendHotBinding, SquareRecommendHotViewModel>() {

    /**
     * viewModels() scopes this instance to this fragment alone.
     */
    private val squareViewModel by viewModels<SquareViewModel>()

    override fun initView() {
        // The helper's Boolean is forwarded as isRefresh; loadMore and hasMore are read each time
        // the lambdas run, after every load has set them.
        bindSquareFeed(
            viewLifecycleOwner, binding.commonRecyclerView, squareViewModel, viewModel.activities,
            showFollow = true,
            load = { viewModel.loadActivities(it) },
            isLoadMore = { viewModel.loadMore },
            hasMore = { viewModel.hasMore }
        )
    }

    override fun initData() {
        viewModel.loadActivities(true)
    }
}
