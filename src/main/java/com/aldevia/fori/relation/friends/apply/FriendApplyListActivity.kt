/*
 * Shows the friend requests from FriendApplyListViewModel in a refreshable list. Each row answers
 * a request through handleRequest, and the view model reloads the list afterwards, so the observer
 * redraws it. A failed answer also shows a network-error toast. A UserViewModel scoped to this
 * activity is handed to the row delegate.
 */
package com.aldevia.fori.relation.friends.apply

import androidx.lifecycle.ViewModelProvider
import cn.wildfire.chat.kit.user.UserViewModel
import cn.wildfirechat.model.FriendRequest
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.home.databinding.ActivityFriendApplyListBinding

/**
 * 好友申请列表
 */
class FriendApplyListActivity : BaseViewModelActivity<ActivityFriendApplyListBinding, FriendApplyListViewModel>() {

    val adapter = MultiTypeListAdapter<FriendRequest>(FriendRequestDiffCallback())

    override fun initView() {
        binding.commonTitle.setupTitle(
            this,
            getString(com.aldevia.fori.strings.R.string.message_new_friend),
            com.aldevia.fori.core.R.color.color_1F2A32
        )
        // Scoped to this activity and shared by every row the delegate binds.
        val userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        adapter.register(FriendRequest::class.java, FriendRequestDelegate(userViewModel) { request, accept ->
            viewModel.handleRequest(request, accept)
        })
        // Pulling to refresh reads the requests from the IM client again.
        binding.commonRecyclerView.setupRecyclerView(
            adapter,
            { viewModel.loadRequests() }
        )
        // The IM service returns every request at once, so there is no next page.
        binding.commonRecyclerView.enableLoadMore = false
    }

    override fun initData() {
        viewModel.loadRequests()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.requests.observe(this) { list ->
            binding.commonRecyclerView.finish(list, false, false, false)
        }
        // Only a toast is shown; the error code is not used. The view model has already reloaded
        // the list.
        viewModel.handleError.observe(this) {
            showToast(getString(com.aldevia.fori.strings.R.string.net_work_error))
        }
    }
}
