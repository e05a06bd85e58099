/*
 * Shows recommended users page by page and applies filters sent from the featured tab. Until a
 * filter is set, a refresh uses the view model's default first load, and later pages ask for the
 * gender opposite to the current user's. Once a filter is set, its conditions are used for every
 * page.
 */
package com.aldevia.fori.main.home.featured.recommend

import androidx.lifecycle.LifecycleOwner
import com.aldevia.fori.common.auth.getCurrentUser
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.RecommendUser
import com.aldevia.fori.home.databinding.FragmentRecommendBinding

/**
 * 推荐用户（可按性别、标签、情感状态、MBTI 筛选）
 */
class RecommendFragment : BaseViewModelFragment<FragmentRecommendBinding, RecommendViewModel>() {

    private val adapter = MultiTypeListAdapter(RecommendUserDiffCallback())

    /** 当前筛选条件；未筛选时为 null，按默认条件加载 */
    private var filter: Conditions? = null

    override fun initView() {
        adapter.register(RecommendUser::class.java, RecommendDelegate(true))
        binding.commonRecyclerView.setupRecyclerView(
            adapter = adapter,
            onRefresh = { load(true) },
            onLoadMore = { load(false) }
        )
    }

    override fun initData() {
        viewModel.loadData()
    }

    override fun LifecycleOwner.initViewObserver() {
        // The list is never shown as failed here, and a result that was not a refresh is passed on
        // as a next page.
        viewModel.recommendList.observe(this) { (users, isRefresh, hasMore) ->
            binding.commonRecyclerView.finish(users.orEmpty(), false, !isRefresh, hasMore)
        }
        viewModel.loadingState.observe(this) { (loading, isRefresh) ->
            if (!loading) binding.commonRecyclerView.updateState(true, adapter.itemCount, !isRefresh, null)
        }
    }

    /** 应用筛选并从第一页重新加载 */
    fun applyFilter(
        gender: Int?,
        loveState: Int?,
        mbti: String?,
        orientation: Int?,
        targetTag: Int?,
        vipRank: String?
    ) {
        filter = Conditions(gender, loveState, mbti, orientation, targetTag, vipRank)
        load(true)
    }

    private fun load(isRefresh: Boolean) {
        val f = filter
        // Example: with no filter and a current user of gender 1, the next page asks for gender 2;
        // any other or unknown gender asks for 1.
        if (f == null && isRefresh) {
            viewModel.loadData()
        } else if (f == null) {
            // 与首屏相同的默认条件：异性
            viewModel.getRecommendList(isRefresh, gender = if (getCurrentUser().user?.gender == 1) 2 else 1)
        } else {
            viewModel.getRecommendList(isRefresh, f.gender, f.loveState, f.mbti, f.orientation, f.targetTag, f.vipRank)
        }
    }

    private data class Conditions(
        val gender: Int?,
        val loveState: Int?,
        val mbti: String?,
        val orientation: Int?,
        val targetTag: Int?,
        val vipRank: String?
    )
}
