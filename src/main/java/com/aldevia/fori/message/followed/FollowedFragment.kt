/*
 * Shows the user's followers in a list that can be refreshed or extended page by page, and lets
 * the user follow one back. All list updates come from followsLiveData and go to the recycler
 * view's finish. A successful follow reloads the list from the first page.
 */
package com.aldevia.fori.message.followed

import androidx.lifecycle.LifecycleOwner
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.FollowUserInfo
import com.aldevia.fori.home.databinding.FragmentCommentBinding
import com.aldevia.fori.message.FollowDiffCallback

class FollowedFragment : BaseViewModelFragment<FragmentCommentBinding, FollowedViewModel>() {
    private val adapter = MultiTypeListAdapter<FollowUserInfo>(FollowDiffCallback())
    /**
     * This is set before each getFollows call so that finish can tell a refresh from an appended
     * page. It is separate from the view model's field of the same name.
     */
    private var loadMore = false

    override fun initData() {
        viewModel.getFollows(true)
    }

    override fun initView() {
        // The delegate's callback passes its argument to follow, whose result comes back on
        // followResultLiveData.
        adapter.register(FollowUserInfo::class.java, FollowedUserDelegate(){
            viewModel.follow(it)
        })
        binding.commonRecyclerView.setupRecyclerView(
            adapter,
            onRefresh = {
                loadMore = false
                viewModel.getFollows(true)
            },
            onLoadMore = {
                loadMore = true
                viewModel.getFollows(false)
            }
        )
    }

    override fun LifecycleOwner.initViewObserver() {
        viewModel.followsLiveData.observe(this){
            // The pair's second value is the success flag, so it is inverted here.
            binding.commonRecyclerView.finish(it.first,!it.second,loadMore, viewModel.hasMore)

        }
        viewModel.followResultLiveData.observe(this){
            if (it){
                showToast("回关成功")
                viewModel.getFollows(true)
            }
        }
    }
}
