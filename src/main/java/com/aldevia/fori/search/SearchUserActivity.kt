/*
 * Screen that searches for one user by typed id and shows the match in a list. A tap on the search
 * button sends the trimmed field text to SearchViewModel.search. The observer on result turns the
 * single user into a list of zero or one row and hands it to the adapter. The keyboard opens
 * shortly after the view is set up and is hidden again in finish.
 */
package com.aldevia.fori.search

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.UserInfo
import com.aldevia.fori.home.databinding.ActivitySearchUserBinding
import com.aldevia.fori.main.home.featured.recommend.UserInfoDiffCallback
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class SearchUserActivity : BaseViewModelActivity<ActivitySearchUserBinding, SearchViewModel>() {

    private val userAdapter = MultiTypeListAdapter<UserInfo>(UserInfoDiffCallback())

    override fun initData() {

    }

    override fun initObserver() {
        viewModel.result.observe(this) { result ->
            val userList = if (result.first != null) listOf(result.first!!) else listOf()
            binding.commonRecyclerView.apply {
                // Scroll back to the top once the new list has been applied
                (listAdapter as? MultiTypeListAdapter<UserInfo>)?.submitList(userList, true) {
                    // Skipped for an empty list, where position 0 does not exist.
                    if (userList.isNotEmpty()) {
                        recyclerView.scrollToPosition(0)
                        (recyclerView.layoutManager as? LinearLayoutManager)
                            ?.scrollToPositionWithOffset(0, 0)
                    }
                }
                // The row count passed here is always 0 or 1.
                updateState(false, userList.size, false, false)
            }
        }
    }

    override fun initListener() {
        binding.tvSearch.setPressAlpha()
        // Clicks go through FastClickListener, built with an interval of 200.
        binding.tvSearch.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                // Trimming makes whitespace-only input count as empty, so "   " shows the toast
                // instead of starting a search.
                val id = binding.etSearch.text.toString().trim()
                if (id.isEmpty()) {
                    showToast("请输入搜索内容")
                } else {
                    viewModel.search(id)
                }
            }
        })
    }

    override fun initView() {
        val statusBar = ImmersionBar.getStatusBarHeight(this)
        binding.viewTop.setPadding(0, statusBar, 0, 0)

        // The delegate is registered before any result can be submitted, so the first list has a
        // binder for UserInfo rows.
        userAdapter.register(UserInfo::class.java, SearchUserDelegate())
        binding.commonRecyclerView.setupRecyclerView(userAdapter)
        binding.commonRecyclerView.emptyText = "没找到用户，请再找找叭"
        // No state view shows until the first search returns.
        binding.commonRecyclerView.hideAllStates()
        // Posted on the root view with a 300 ms delay rather than called at once.
        binding.root.postDelayed({ KeyboardUtils.showSoftInput(binding.etSearch) }, 300)
    }

    override fun finish() {
        // The keyboard is hidden while the search field still belongs to this window, before the
        // activity finishes.
        KeyboardUtils.hideSoftInput(binding.etSearch)
        super.finish()
    }

}
