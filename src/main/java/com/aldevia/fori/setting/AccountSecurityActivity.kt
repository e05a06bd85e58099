/*
 * Shows account security settings: the user's phone, the password status, and rows for deleting
 * the account and setting a password. The delete row calls the shared SettingViewModel's logout;
 * this activity watches logoutResult and, on true, signs out and opens the login switch page.
 */
package com.aldevia.fori.setting

import com.aldevia.fori.common.auth.getCurrentUser
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.utils.AppConfig
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.home.databinding.ActivityAccountSecurityBinding
import com.aldevia.fori.strings.R
import com.aldevia.fori.common.views.listener.setPressAlpha

class AccountSecurityActivity : BaseViewModelActivity<ActivityAccountSecurityBinding, SettingViewModel>() {

    override fun initView() {
        binding.commonTitle.setupTitle(this, getString(R.string.setting_account_security), com.aldevia.fori.core.R.color.color_1F2A32)
        binding.tvPhone.text = getCurrentUser().user?.phone.toString()
    }

    override fun initData() {
    }

    override fun initObserver() {
        super.initObserver()
        // A false result does nothing, so the user stays on this screen.
        viewModel.logoutResult.observe(this) { if (it) LoginSwitchAction("") }
    }

    override fun initListener() {
        binding.clLogoff.setPressAlpha()
        binding.clLogoff.setOnClickListener(LogoffClickListener(activity = this))
        binding.clSetPwd.setPressAlpha()
        binding.clSetPwd.setOnClickListener(SetPasswordClickListener())
    }
    override fun onResume() {
        super.onResume()
        // The status is read in onResume, not initView, so a change to AppConfig.isPwdSet made on
        // another screen shows when the user comes back.
        binding.tvAccountPwdStatus.text = if (AppConfig.isPwdSet) "已设置" else "未设置"
    }
}
