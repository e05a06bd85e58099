/*
 * Shows same-city users on one refreshable page, driven by location. A refresh either fetches the
 * location or, without a grant, shows the empty state and asks for permission. Each location value
 * then either loads users with the current gender or clears the list.
 */
package com.aldevia.fori.main.home.featured.city

import androidx.lifecycle.LifecycleOwner
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.RecommendUser
import com.aldevia.fori.home.databinding.FragmentSameCityBinding
import com.aldevia.fori.main.home.featured.recommend.RecommendDelegate
import com.aldevia.fori.main.home.featured.recommend.RecommendUserDiffCallback

/**
 * 同城用户（需要定位权限），距离最近的在前
 */
class SameCityFragment : BaseViewModelFragment<FragmentSameCityBinding, SameCityViewModel>() {

    private val adapter = MultiTypeListAdapter(RecommendUserDiffCallback())

    /** 筛选的性别，0 或 null 为不限 */
    private var gender: Int? = 0

    override fun initView() {
        adapter.register(RecommendUser::class.java, RecommendDelegate(false))
        binding.commonRecyclerView.setupRecyclerView(
            adapter = adapter,
            onRefresh = { refresh() }
        )
        // Results come as a single list, so next-page loading is off.
        binding.commonRecyclerView.enableLoadMore = false
        binding.commonRecyclerView.emptyText = "开启定位后查看同城的人"
    }

    override fun initData() {
        refresh()
    }

    override fun LifecycleOwner.initViewObserver() {
        viewModel.location.observe(this) { (latitude, longitude) ->
            if (latitude > 0 && longitude > 0) {
                viewModel.loadUsers(gender)
            } else {
                binding.commonRecyclerView.finish(emptyList<RecommendUser>(), false, false, false)
            }
        }
        viewModel.users.observe(this) { (users, success) ->
            binding.commonRecyclerView.finish(users, !success, false, false)
        }
    }

    private fun refresh() {
        if (viewModel.isLocationGranted()) {
            viewModel.fetchLocation()
        } else {
            binding.commonRecyclerView.finish(emptyList<RecommendUser>(), false, false, false)
            viewModel.requestLocationPermission()
        }
    }

    /** 按性别筛选并重新加载 */
    fun applyFilter(gender: Int?) {
        // The gender is kept even when loadUsers returns early for lack of a location, so the next
        // location value loads with it.
        this.gender = gender
        viewModel.loadUsers(gender)
    }
}
