/*
 * Opens the bind-phone step of the login flow on tap, but only while AppConfig.isPwdSet is false;
 * once a password is set, taps do nothing.
 */
package com.aldevia.fori.setting

import android.view.View
import com.aldevia.fori.common.utils.AppConfig
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.common.views.listener.FastClickListener

class SetPasswordClickListener : FastClickListener(200L) {
    override fun onFastClick(v: View) {
        if (!AppConfig.isPwdSet) {
            RouteHelper.openLoginBindPhoneStep()
        }
    }
}
