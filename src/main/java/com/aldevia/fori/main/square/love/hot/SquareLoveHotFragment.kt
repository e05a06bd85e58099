/*
 * Shows the hottest posts of the love topic: initView wires the shared square list helper to this
 * screen's view model, and initData starts with a refresh.
 */
package com.aldevia.fori.main.square.love.hot

import androidx.fragment.app.viewModels
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.home.databinding.FragmentSquareLoveHotBinding
import com.aldevia.fori.main.square.SquareViewModel
import com.aldevia.fori.main.square.bindSquareFeed

/**
 * 恋爱话题的最热动态
 */
class SquareLoveHotFragment : BaseViewModelFragment<FragmentSquareLoveHotBinding, SquareLoveHotViewModel>() {

    /**
     * viewModels() scopes this instance to this fragment alone.
     */
    private val squareViewModel by viewModels<SquareViewModel>()

    override fun initView() {
        // load forwards the helper's refresh flag unchanged; isLoadMore and hasMore are read each
        // time the lambdas run, so they see the view model's latest values.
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
