/*
 * Shows a paged list of users from NewRecommendViewModel, with refresh, load-more and a gender
 * filter. The stored gender is passed on every call, so all pages of one list share the same
 * filter.
 */
package com.aldevia.fori.main.home.featured.new_recommend

import androidx.lifecycle.LifecycleOwner
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.RecommendUser
import com.aldevia.fori.home.databinding.FragmentNewRecommendBinding
import com.aldevia.fori.main.home.featured.recommend.RecommendUserDiffCallback

/**
 * 最近活跃的 VIP 用户
 */
class NewRecommendFragment : BaseViewModelFragment<FragmentNewRecommendBinding, NewRecommendViewModel>() {

    private val adapter = MultiTypeListAdapter(RecommendUserDiffCallback())

    /** 筛选的性别，0 或 null 为不限 */
    private var gender: Int? = 0

    override fun initView() {
        adapter.register(RecommendUser::class.java, NewRecommendDelegate(true))
        binding.commonRecyclerView.setupRecyclerView(
            adapter = adapter,
            onRefresh = { viewModel.getNewRecommendUsers(true, gender) },
            onLoadMore = { viewModel.getNewRecommendUsers(false, gender) }
        )
    }

    override fun initData() {
        viewModel.getNewRecommendUsers(true, gender)
    }

    override fun LifecycleOwner.initViewObserver() {
        // The load-more and has-more flags are read from the view model as each result arrives. A
        // failed load is passed on as the error flag.
        viewModel.recommendUsers.observe(this) { (users, success) ->
            binding.commonRecyclerView.finish(users, !success, viewModel.loadingMore, viewModel.hasMore)
        }
    }

    /** 按性别筛选并重新加载 */
    fun applyFilter(gender: Int?) {
        this.gender = gender
        // Restarting from the first page keeps pages loaded under the old gender out of the new
        // list.
        viewModel.getNewRecommendUsers(true, gender)
    }
}
