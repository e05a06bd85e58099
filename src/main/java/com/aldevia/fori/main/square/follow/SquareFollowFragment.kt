/*
 * Shows the feed of followed users: initView hands the shared square list helper this screen's
 * LiveData and callbacks, and initData starts the first load as a refresh.
 */
package com.aldevia.fori.main.square.follow

import androidx.fragment.app.viewModels
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.home.databinding.FragmentSquareFollowBinding
import com.aldevia.fori.main.square.SquareViewModel
import com.aldevia.fori.main.square.bindSquareFeed

/**
 * 关注的人的动态
 */
class SquareFollowFragment : BaseViewModelFragment<FragmentSquareFollowBinding, SquareFollowViewModel>() {

    /**
     * viewModels() scopes this instance to the fragment, so each square tab has its own.
     */
    private val squareViewModel by viewModels<SquareViewModel>()

    override fun initView() {
        // Unlike the other square feeds, this one passes showFollow false; the lambdas read
        // loadMore and hasMore each time they run, so they always see current values.
        bindSquareFeed(
            viewLifecycleOwner, binding.commonRecyclerView, squareViewModel, viewModel.activityList,
            showFollow = false,
            load = { viewModel.getFollowActivity(it) },
            isLoadMore = { viewModel.loadMore },
            hasMore = { viewModel.hasMore }
        )
    }

    override fun initData() {
        viewModel.getFollowActivity(true)
    }
}
