/*
 * Finishes the login screen once navigation to the home route has arrived.
 */
package com.aldevia.fori.login

import com.aleyn.router.core.NavCallback
import com.aleyn.router.core.Navigator

class JumpHomeCallback(
    private val activity: LoginActivity
) : NavCallback {
    override fun onArrival(navigator: Navigator) {
        activity.finish()
    }
}
