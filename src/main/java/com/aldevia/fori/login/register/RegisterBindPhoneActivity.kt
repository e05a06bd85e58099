/*
 * Lets the signed-in user set a password for the phone number already on their account. The phone
 * field is filled from the current user and the password field is capped at 8 characters. The
 * submit button stays disabled and dimmed until LoginViewModel.validatePassword accepts the typed
 * text, and every password edit re-runs updateLoginButton. A submit tap passes the password to the
 * view model, sets AppConfig.isPwdSet and closes the screen.
 */
package com.aldevia.fori.login.register

import android.view.View
import com.aldevia.fori.common.auth.getCurrentUser
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.utils.AppConfig
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.R
import com.aldevia.fori.home.databinding.ActivityRegisterBindPhoneBinding
import com.aldevia.fori.login.LoginViewModel
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class RegisterBindPhoneActivity : BaseViewModelActivity<ActivityRegisterBindPhoneBinding, LoginViewModel>() {
    override fun initData() {

    }

    override fun initListener() {
        binding.editPassword.textChanged = {
            updateLoginButton()
        }
        binding.loginLinear.setPressAlpha()
        binding.loginLinear.setOnClickListener(SubmitClickListener(activity = this))
    }

    override fun initObserver() {
    }

    override fun initView() {
        binding.commonTitle.setupTitle(this, "设置密码", R.color.color_191B1F) {
            finish()
        }
        // Submit starts disabled at 0.2 alpha, so nothing can be sent before a password edit makes
        // updateLoginButton enable it.
        binding.loginLinear.isEnabled = false
        binding.loginLinear.alpha = 0.2f

        binding.editPhone.setText(getCurrentUser().user?.phone.toString())
        binding.editPhone.maxEms = 11
        binding.editPassword.setMaxLength(8)
    }

    private class SubmitClickListener(private val activity: RegisterBindPhoneActivity) :
        FastClickListener(200L) {
        override fun onFastClick(v: View) {
            activity.binding.apply {
                activity.viewModel.setPassword(editPassword.getText())
                // The flag is set and the activity finished right after setPassword is called;
                // nothing on this screen waits for that call's outcome.
                AppConfig.isPwdSet = true
                activity.finish()
            }
        }
    }

    fun updateLoginButton() {
        binding.apply {
            val b = (viewModel.validatePassword(editPassword.getText()))
            loginLinear.isEnabled = b
            // Alpha follows the enabled flag, giving 1 when the password validates and 0.2
            // otherwise, the same dimmed value initView starts with.
            loginLinear.alpha = if (loginLinear.isEnabled) 1f else 0.2f
        }
    }
}
