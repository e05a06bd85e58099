/*
 * Runs after the user accepts the agreement dialog: it sets the agreement flag true, then logs in
 * with the credential that the current verify step shows. In verify mode the password argument is
 * empty, and in any other step the code argument is empty.
 */
package com.aldevia.fori.login

import com.aldevia.fori.common.ktx.dispatchValue

class AgreeThenVerifyAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        activity.loginViewModel.canSubmit.dispatchValue(true)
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
    }
}
