/*
 * Tapping the login-method text calls the view model's switchVerifyStep; LoginActivity shows the
 * password or code fields according to verifyStep.
 */
package com.aldevia.fori.login

import android.view.View
import com.aldevia.fori.common.views.listener.FastClickListener

class LoginMethodClickListener(
    delay: Long,
    private val activity: LoginActivity
) : FastClickListener(delay) {
    override fun onFastClick(v: View) {
        activity.loginViewModel.switchVerifyStep()
    }
}
