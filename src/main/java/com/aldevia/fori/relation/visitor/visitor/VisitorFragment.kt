/*
 * Shows VIP users a paged list of their visitors and shows everyone else a VIP upsell panel.
 * initData refreshes user info, and the user observer then picks which view is visible and asks
 * the view model for the first page for VIP users. The list's refresh and load-more callbacks set
 * isLoadMore before calling getVisitors. The visitors observer reads that flag and
 * viewModel.hasMore to submit the list, decide scrolling and update the list state.
 */
package com.aldevia.fori.relation.visitor.visitor

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.auth.isVipActive
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.ActivityUserInfo
import com.aldevia.fori.home.databinding.FragmentVisitorBinding
import com.aldevia.fori.relation.visitor.UserInfoDiffCallback
import com.aldevia.fori.relation.visitor.VisitorUserDelegate
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class VisitorFragment : BaseViewModelFragment<FragmentVisitorBinding, VisitorViewModel>() {

    /**
     * Set before each request so the visitors observer knows whether the result came from a
     * next-page load.
     */
    private var isLoadMore: Boolean = false
    private val adapter = MultiTypeListAdapter(UserInfoDiffCallback())

    override fun initView() {
        adapter.register(ActivityUserInfo::class.java, VisitorUserDelegate(false))
        binding.commonRecyclerView.apply {
            setupRecyclerView(adapter, {
                isLoadMore = false
                viewModel.getVisitors(true)
            }, {
                isLoadMore = true
                viewModel.getVisitors(false)
            })
        }
    }

    override fun initListener() {
        binding.tvOpenVip.apply {
            setPressAlpha()
            setOnClickListener(OpenVipClickListener())
        }
    }

    override fun initData() {
        UserManager.updateUserInfo()
    }

    override fun LifecycleOwner.initViewObserver() {
        // Ignores emissions until the user has loaded; after that, the panel and the list never
        // show together, and only VIP users trigger a refresh load.
        UserManager.observeUser(this) { loaded ->
            if (!loaded) return@observeUser
            binding.clNovip.isVisible = isVipActive().not()
            binding.commonRecyclerView.isVisible = isVipActive()
            if (isVipActive()) {
                viewModel.getVisitors(true)
            }
        }

        viewModel.visitors.observe(this) {
            // These are captured now because the submitList callback runs after diffing, when
            // isLoadMore may already describe a newer request; the pair's second value is the
            // success flag.
            val originEmpty = it.first.isEmpty()
            val isError = it.second.not()
            val loadMore = isLoadMore
            val hasMore = viewModel.hasMore

            binding.commonRecyclerView.run {
                (listAdapter as? MultiTypeListAdapter<ActivityUserInfo>)?.submitList(
                    it.first,
                    true
                ) {
                    //加载更多时，不滚动到顶部
                    if (loadMore.not() && isError.not() && originEmpty.not()) {
                        // Only a successful refresh with a non-empty result scrolls to the top; on
                        // error the old list is posted again, so the position is kept.
                        recyclerView.scrollToPosition(0)
                        ((recyclerView.layoutManager as? LinearLayoutManager))?.scrollToPositionWithOffset(
                            0,
                            0
                        )
                    }
                }
                updateState(isError, it.first.size, loadMore, hasMore)
            }

        }
    }

    class OpenVipClickListener : FastClickListener(200L) {
        override fun onFastClick(v: View) {
            RouteHelper.openVip()
        }
    }
}
