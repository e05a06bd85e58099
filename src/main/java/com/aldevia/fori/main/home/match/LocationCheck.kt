/*
 * Picks the next screen when voice recording needs verification; FeaturedFragment calls it with
 * true after its verification check fails.
 */
package com.aldevia.fori.main.home.match

import androidx.fragment.app.Fragment
import com.aldevia.fori.common.auth.isAuthenticated
import com.aldevia.fori.core.RouteHelper

/**
 * What the match hub does when recording my voice needs a verification the user does not have yet: with [verify]
 * it sends the user to real-name verification, which is open to formal members only (others go to the formal
 * membership page first).
 */
internal fun Fragment.locationCheck(verify: Boolean) {
    // With false, the call does nothing.
    if (!verify) return
    if (isAuthenticated()) {
        RouteHelper.openRealName()
    } else {
        RouteHelper.jumpFormalVip()
    }
}
