/*
 * Settings screen whose overrides set the title, wire three press-dimmed, click-rate-limited rows
 * and observe the view model's logout result. Logout reaches the same end by two paths: confirming
 * the dialog, or a true value on logoutResult. Each path calls UserManager.signOut and then
 * RouteHelper.jumpLoginPage, in that order.
 */
package com.aldevia.fori.setting

import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.views.dialog.ConfirmDialog
import com.aldevia.fori.common.views.listener.setPressAlpha
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.home.databinding.ActivitySettingBinding
import com.aldevia.fori.strings.R

class SettingActivity : BaseViewModelActivity<ActivitySettingBinding, SettingViewModel>() {

    override fun initListener() {
        binding.clLogout.setPressAlpha()
        binding.clLogout.setOnFastLimitClickListener {

            // Only confirming the dialog acts; cancel is passed null.
            ConfirmDialog.create(
                this@SettingActivity,
                "",
                cancelCallback = null,
                confirmCallback = LogoutConfirmAction
            )
        }

        binding.clAccountSecurity.setPressAlpha()
        binding.clAccountSecurity.setOnFastLimitClickListener {
            RouteHelper.openAccountSecurity()
        }
        binding.clAbout.setPressAlpha()
        binding.clAbout.setOnFastLimitClickListener {
            RouteHelper.openAbout()
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.logoutResult.observe(this, LogoutResultHandler)

    }

    /**
     * This property is initialised when the activity is constructed, so it exists before
     * initObserver uses it. The LiveData starts at false, so the first delivered value is ignored
     * and only a later true signs out.
     */
    private val LogoutResultHandler = { success: Boolean ->
        if (success) {
            UserManager.signOut()
            RouteHelper.jumpLoginPage()
        }
    }

    /**
     * The String argument is unused; the session is cleared before the jump to the login page.
     */
    private val LogoutConfirmAction = { it: String ->
        UserManager.signOut()
        RouteHelper.jumpLoginPage()
    }

    override fun initView() {
        binding.commonTitle.setupTitle(
            this,
            getString(R.string.setting_title),
            com.aldevia.fori.core.R.color.color_1F2A32
        )
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
    }

}
