/*
 * Toggles the view model's agreement flag on each tap of the check icon; null counts as true, so
 * the first tap publishes false.
 */
package com.aldevia.fori.login

import android.view.View
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.ktx.dispatchValue

class AgreeCheckClickListener(
    delay: Long,
    private val activity: LoginActivity
) : FastClickListener(delay) {
    override fun onFastClick(v: View) {
        val canSubmit = activity.loginViewModel.canSubmit
        val value = canSubmit.value ?: true
        canSubmit.dispatchValue(!value)
    }
}
