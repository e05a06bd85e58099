/*
 * Signs the user out, then opens the login switch page; it ignores its String argument.
 */
package com.aldevia.fori.setting

import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.core.RouteHelper

object LoginSwitchAction : (String) -> Unit {
    override fun invoke(it: String) {
        UserManager.signOut()
        RouteHelper.jumpLoginSwitchPage()
    }
}
