/*
 * Requests an SMS verification code for the entered phone number once its format passes
 * validation; an invalid number only shows a toast and sends nothing.
 */
package com.aldevia.fori.login

import android.view.View
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.strings.R

class GetCodeClickListener(
    delay: Long,
    private val activity: LoginActivity
) : FastClickListener(delay) {
    override fun onFastClick(v: View) {
        if (!activity.loginViewModel.validatePhone(activity.loginBinding.editPhone.text.toString())) {
            activity.showToast(activity.getString(R.string.login_phone_format_error))
            return
        }
        // Third-party login mode asks for a code with purpose "register", and every other mode
        // asks with "login"; the last argument is false in both.
        if (activity.loginMode == LoginType.THIRD.code()) {
            activity.loginViewModel.requestVerifyCode(
                "register",
                activity.loginBinding.editPhone.text.toString().toLong(),
                false
            )
        } else {
            activity.loginViewModel.requestVerifyCode(
                "login",
                activity.loginBinding.editPhone.text.toString().toLong(),
                false
            )
        }
    }
}
