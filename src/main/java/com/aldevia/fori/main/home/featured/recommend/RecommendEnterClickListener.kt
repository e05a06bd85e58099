/*
 * Opens the VIP route when its view is clicked, and passes the given interval on to
 * FastClickListener.
 */
package com.aldevia.fori.main.home.featured.recommend

import android.view.View
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.common.views.listener.FastClickListener

class RecommendEnterClickListener(ms: Long) : FastClickListener(ms) {

    override fun onFastClick(v: View) {
        RouteHelper.openVip()
    }
}
