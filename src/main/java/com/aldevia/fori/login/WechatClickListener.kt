/*
 * Starts WeChat login from its button. Without WeChat installed, it only shows a toast. With the
 * agreement flag true, it sends the request at once; otherwise the agreement dialog sends it after
 * acceptance.
 */
package com.aldevia.fori.login

import android.view.View
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.strings.R
import wechat.WechatManager

class WechatClickListener(
    delay: Long,
    private val activity: LoginActivity
) : FastClickListener(delay) {
    override fun onFastClick(v: View) {
        if (!WechatManager.isWechatInstalled()) {
            activity.showToast(activity.getString(R.string.login_not_install_wechat))
            return
        }
        if (activity.loginViewModel.canSubmit.value == true) {
            WechatManager.sendLoginRequest()
        } else {
            AgreeBottomDialog.show(
                AgreeThenWechatAction(activity)
            )
        }
    }
}
