/*
 * Runs after the agreement dialog is accepted: it sets the agreement flag true and starts WeChat
 * login.
 */
package com.aldevia.fori.login

import com.aldevia.fori.common.ktx.dispatchValue
import wechat.WechatManager

class AgreeThenWechatAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        activity.loginViewModel.canSubmit.dispatchValue(true)
        WechatManager.sendLoginRequest()
    }
}
