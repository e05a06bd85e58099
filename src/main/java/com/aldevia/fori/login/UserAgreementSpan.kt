package com.aldevia.fori.login

import android.content.Context
import android.view.View
import com.aldevia.fori.core.AgreementUrls
import com.aldevia.fori.core.RouteHelper
import span.ColorClickSpan

/**
 * @Description: 用户协议
 * Clickable colored span in the terms text that opens the user agreement page.
 */
class UserAgreementSpan(context: Context, color: Int) : ColorClickSpan(context, color) {
    /**
     * Tapping the highlighted user agreement text opens its web page.
     */
    override fun onClick(widget: View) {
        RouteHelper.openWebPage(AgreementUrls.userAgreementUrl)
    }
}
