/*
 * Shows one user's relation lists as tabs over a pager. The tabIndex and userId fields are set
 * from router extras. initView passes the id to the view model and builds the adapter, flagged by
 * whether the user is the signed-in one. It then attaches the adapter to the tab layout and pager
 * and opens the requested tab.
 */
package com.aldevia.fori.relation

import android.view.View
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.home.databinding.ActivityRelationBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import app.relation.RelationPagerAdapter
import app.relation.attach

class RelationActivity :
    BaseViewModelActivity<ActivityRelationBinding, RelationViewModel>() {
    private var pagerAdapter: RelationPagerAdapter? = null

    /**
     * Both fields keep 0 when their extra is absent, giving the first tab and user id 0.
     */
    var tabIndex = 0

    var userId = 0L

    override fun initView() {
        binding.backIv.setPressAlpha()
        binding.backIv.setOnClickListener(
            object : FastClickListener(200) {
                override fun onFastClick(v: View) {
                    finish()
                }
            }
        )
        viewModel.userId = userId
        val isSelf = userId == getUserSid()
        val adapter = RelationPagerAdapter(isSelf, this)
        pagerAdapter = adapter
        adapter.attach(binding.tabLayout, binding.vpContent)
        // This runs after attach, so the pager already has its pages when the item is chosen.
        binding.vpContent.setCurrentItem(tabIndex)
    }

    override fun initData() {
    }
}
