/*
 * Shows the store screen: a title bar whose back action finishes the activity, above a tab strip
 * bound to a pager through StoreTabAdapter.
 */
package com.aldevia.fori.store

import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.views.title.setTitleAndBack
import com.aldevia.fori.home.databinding.ActivityStoreBinding

class StoreActivity : BaseViewModelActivity<ActivityStoreBinding, StoreViewModel>() {

    val adapter by lazy { StoreTabAdapter(this) }

    override fun initView() {
        binding.title.setTitleAndBack(getString(com.aldevia.fori.strings.R.string.store)) {
            finish()
        }
        // This must run after the binding exists, because attach configures both views and hands
        // the adapter to the pager.
        adapter.attach(binding.tabLayout, binding.vpContent)
    }

    override fun initData() {

    }
}
