/*
 * Shows a customer service screen. Its code here only sets the title, loads no data and attaches
 * no listeners, so the screen's content comes from the ActivityCustomerServiceBinding layout.
 */
package com.aldevia.fori.setting

import android.annotation.SuppressLint
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.home.databinding.ActivityCustomerServiceBinding
import com.aldevia.fori.strings.R

class CustomerServiceActivity : BaseViewModelActivity<ActivityCustomerServiceBinding, SettingViewModel>() {

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.commonTitle.setupTitle(this, getString(R.string.setting_customer_service), com.aldevia.fori.core.R.color.color_1F2A32)
    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
