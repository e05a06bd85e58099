/*
 * Hosts a two-tab gift screen: it reads the target user id from the launching intent and passes it
 * to GiftPageAdapter, which binds the tab strip and the pager.
 */
package com.aldevia.fori.gift

import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.views.title.setTitleAndBack
import com.aldevia.fori.home.databinding.ActivityGiftBinding
import com.aldevia.fori.profile.dialog.GiftViewModel

class GiftActivity : BaseViewModelActivity<ActivityGiftBinding, GiftViewModel>() {
    override fun initView() {
        binding.topBar.setTitleAndBack("") {
            finish()
        }
        // If the extra is missing, the id is 0, and both pages receive that 0 unchanged.
        val userId = intent.getLongExtra("extra_id", 0)
        val adapter = GiftPageAdapter(this, userId)
        adapter.attach(binding.tabLayout, binding.vpContent)
    }

    override fun initData() {

    }
}
