/*
 * Opens the password-reset screen through RouteHelper when the forgot-password text is tapped.
 */
package com.aldevia.fori.login

import android.view.View
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.core.RouteHelper

class ForgetPasswordClickListener(delay: Long) : FastClickListener(delay) {
    override fun onFastClick(v: View) {
        RouteHelper.openLoginResetPassword()
    }
}
