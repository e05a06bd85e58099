/*
 * Shows a paged list of likes. initData and pull-to-refresh request the first page, reaching the
 * end requests the next one, and isLoadMore records which kind of request is in flight. The likes
 * observer submits each result, returns to the top after a fresh successful load, and reports
 * error, size, paging mode and hasMore to the list view. Tapping an item asks the view model for
 * its detail, which the detail observer then opens.
 */
package com.aldevia.fori.message.like

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.LikeUserInfo
import com.aldevia.fori.home.databinding.FragmentCommentBinding
import com.aldevia.fori.message.LikeDiffCallback

class LikeFragment :
    BaseViewModelFragment<FragmentCommentBinding, LikeViewModel>() {

    /**
     * Set before each request so the observer can tell a refresh result from a next-page result.
     */
    private var isLoadMore = false
    private val adapter = MultiTypeListAdapter<LikeUserInfo>(LikeDiffCallback())

    override fun initData() {
        viewModel.getLikes(true)
        viewModel.getAllMessage()
    }

    override fun initView() {
        adapter.register(LikeUserInfo::class.java, LikeUserDelegate {
            viewModel.getDetail(it)
        })
        binding.commonRecyclerView.setupRecyclerView(
            adapter = adapter,
            onRefresh = {
                isLoadMore = false
                viewModel.getLikes(true)
            },
            onLoadMore = {
                isLoadMore = true
                viewModel.getLikes(false)
            })
    }

    override fun LifecycleOwner.initViewObserver() {
        viewModel.likes.observe(this) {
            binding.commonRecyclerView.also { rv ->
                val list = it.first
                // The pair's second value is true on success, so it is negated to get the error
                // flag.
                val isError = !it.second
                // These are copied into locals because the submitList callback runs after diffing,
                // when isLoadMore or hasMore may already have changed.
                val loadMore = isLoadMore
                val hasMore = viewModel.hasMore
                @Suppress("UNCHECKED_CAST")
                (rv.listAdapter as? MultiTypeListAdapter<LikeUserInfo>)?.submitList(list, true) {
                    // Scroll back to the top after a fresh, non-empty load
                    if (!loadMore && !isError && list.isNotEmpty()) {
                        rv.recyclerView.scrollToPosition(0)
                        (rv.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
                    }
                }
                // Called straight after submitList rather than inside its callback, so the refresh
                // and paging state update without waiting for the diff.
                rv.updateState(isError, list.size, loadMore, hasMore)
            }
        }
        viewModel.detail.observe(this) {
            RouteHelper.openSquareDetail(it)
        }
    }
}
