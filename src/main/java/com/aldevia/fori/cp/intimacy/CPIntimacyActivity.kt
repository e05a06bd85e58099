/*
 * Shows a screen whose setup only fills the shared title bar with a fixed heading and dark text
 * color; initData is empty, so nothing loads.
 */
package com.aldevia.fori.cp.intimacy

import com.aldevia.fori.common.base.binding.BaseBindingActivity
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.R
import com.aldevia.fori.home.databinding.ActivityCpIntimacyBinding

class CPIntimacyActivity : BaseBindingActivity<ActivityCpIntimacyBinding>() {

    override fun initView() {
        binding.commonTitle.setupTitle(this, "获取亲密度", R.color.color_191B1F)
    }

    override fun initData() {

    }
}
