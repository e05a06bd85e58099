/*
 * Hosts the visitor screen, with a back button that closes the activity and a two-page pager whose
 * tabs are wired up when the view is built.
 */
package com.aldevia.fori.relation.visitor

import android.view.View

import com.aldevia.fori.common.base.binding.BaseBindingActivity
import com.aldevia.fori.home.databinding.ActivityVisitorBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class VisitorActivity : BaseBindingActivity<ActivityVisitorBinding>() {
    /**
     * Built on first access in initView and kept for the activity's lifetime.
     */
    val pagerAdapter by lazy { VisitorPagerAdapter(this) }

    override fun initView() {
        binding.backIv.setPressAlpha()
        binding.backIv.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                finish()
            }
        })
        pagerAdapter.attachTabLayout(binding.tabLayout, binding.vpContent)
    }

    override fun initData() {

    }
}
