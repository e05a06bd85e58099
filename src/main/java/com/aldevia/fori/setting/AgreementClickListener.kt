/*
 * Opens the user agreement web page on tap, with rapid repeat taps limited by FastClickListener's
 * 200 ms window.
 */
package com.aldevia.fori.setting

import android.view.View
import com.aldevia.fori.core.AgreementUrls
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.common.views.listener.FastClickListener

class AgreementClickListener : FastClickListener(200L) {
    override fun onFastClick(v: View) {
        RouteHelper.openWebPage(AgreementUrls.userAgreementUrl)
    }
}
