/*
 * Handles the main login button. If the agreement flag is true, it logs in right away with the
 * credential of the current step; otherwise it shows the agreement dialog first.
 */
package com.aldevia.fori.login

import android.view.View
import com.aldevia.fori.common.views.listener.FastClickListener

class LoginClickListener(
    delay: Long,
    private val activity: LoginActivity
) : FastClickListener(delay) {
    override fun onFastClick(v: View) {
        // Only an explicit true passes this check, so null and false both open the dialog. Once
        // the dialog is accepted, AgreeThenVerifyAction sets the flag and makes this same login
        // call.
        if (activity.loginViewModel.canSubmit.value == true) {
            if (LoginType.VERIFY.code() == activity.loginViewModel.verifyStep.value) {
                activity.loginViewModel.login(
                    LoginType.VERIFY.code(),
                    activity.loginBinding.editPhone.text.toString().toLong(),
                    "",
                    activity.loginBinding.editCode.getText()
                )
            } else {
                activity.loginViewModel.login(
                    LoginType.PASSWORD.code(),
                    activity.loginBinding.editPhone.text.toString().toLong(),
                    activity.loginBinding.editPassword.getText(),
                    ""
                )
            }
        } else {
            AgreeBottomDialog.show(
                AgreeThenVerifyAction(activity)
            )
        }
    }
}
