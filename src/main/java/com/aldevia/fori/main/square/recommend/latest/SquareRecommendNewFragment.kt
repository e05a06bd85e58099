/*
 * Shows the newest square posts: initView connects the shared square list helper to the
 * page-number view model, and initData starts with a refresh.
 */
package com.aldevia.fori.main.square.recommend.latest

import androidx.fragment.app.viewModels
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.home.databinding.FragmentSquareRecommendNewBinding
import com.aldevia.fori.main.square.SquareViewModel
import com.aldevia.fori.main.square.bindSquareFeed

/**
 * 最新动态
 */
class SquareRecommendNewFragment :
    BaseViewModelFragment<FragmentSquareRecommendNewBinding, SquareRecommendNewViewModel>() {

    /**
     * viewModels() scopes this instance to this fragment alone.
     */
    private val squareViewModel by viewModels<SquareViewModel>()

    override fun initView() {
        // The helper's Boolean is forwarded as isRefresh; loadMore and hasMore are read each time
        // the lambdas run, so they reflect the last finished load.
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
