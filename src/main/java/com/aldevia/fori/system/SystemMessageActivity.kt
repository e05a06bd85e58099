/*
 * Shows the system message list: initView sets the title, registers SystemMessageDelegate on the
 * adapter and wires the recycler's pull-to-refresh to loadData(true) and load-more to
 * loadData(false), and initData starts the first refresh. Each value of viewModel.messages is
 * submitted to the adapter. The pair's Boolean, together with the view model's isLoadMore and
 * hasMore, then drives the recycler's state through updateState. Paging and cursor state live only
 * in the view model; the activity reads them but does not change them.
 */
package com.aldevia.fori.system

import androidx.recyclerview.widget.LinearLayoutManager
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.SystemMessage
import com.aldevia.fori.home.databinding.ActivitySystemMessageBinding

/**
 * 系统消息
 */
class SystemMessageActivity : BaseViewModelActivity<ActivitySystemMessageBinding, SystemMessageViewModel>() {

    val adapter = MultiTypeListAdapter<SystemMessage>(SystemMessageDiffCallback())

    private var loadMore = false

    override fun initView() {
        binding.commonTitle.setupTitle(
            this@SystemMessageActivity,
            getString(com.aldevia.fori.strings.R.string.system_message_title),
            com.aldevia.fori.core.R.color.color_1F2A32
        )
        // The delegate gets an empty lambda as its callback.
        adapter.register(SystemMessage::class.java, SystemMessageDelegate {})
        binding.commonRecyclerView.setupRecyclerView(
            adapter,
            // onRefresh
            {
                loadMore = false
                viewModel.loadData(true)
            },
            // onLoadMore
            {
                loadMore = true
                viewModel.loadData(false)
            }
        )
    }

    override fun initData() {
        viewModel.loadData(true)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.messages.observe(this) { (list, canLoadMore) ->
            val commonRecyclerView = binding.commonRecyclerView
            // The view model posts false both after a failed request and when the cursor runs out,
            // so both cases arrive here as an error.
            val isError = !canLoadMore
            // These are read before submitList, whose commit callback may run later, so the
            // callback uses the values that belong to this emission.
            val isLoadMore = viewModel.isLoadMore
            val hasMore = viewModel.hasMore
            @Suppress("UNCHECKED_CAST")
            (commonRecyclerView.listAdapter as? MultiTypeListAdapter<SystemMessage>)?.submitList(list, true) {
                // 刷新成功后回到顶部
                if (!isLoadMore && !isError && list.isNotEmpty()) {
                    // Only a successful, non-empty refresh jumps to the top; after a load-more
                    // isLoadMore is true and the scroll position is kept.
                    commonRecyclerView.recyclerView.scrollToPosition(0)
                    (commonRecyclerView.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
                }
            }
            // This runs at once rather than in the commit callback, and an empty list reaches it
            // as size 0.
            commonRecyclerView.updateState(
                isError,
                list.size,
                isLoadMore,
                hasMore
            )
        }
    }
}
