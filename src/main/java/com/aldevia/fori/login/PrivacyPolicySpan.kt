package com.aldevia.fori.login

import android.content.Context
import android.view.View
import com.aldevia.fori.core.AgreementUrls
import com.aldevia.fori.core.RouteHelper
import span.ColorClickSpan

/**
 * @Description: 隐私
 * Clickable colored span in the terms text that opens the privacy policy page.
 */
class PrivacyPolicySpan(context: Context, color: Int) : ColorClickSpan(context, color) {
    /**
     * Tapping the highlighted privacy policy text opens its web page.
     */
    override fun onClick(widget: View) {
        RouteHelper.openWebPage(AgreementUrls.privacyPolicyUrl)
    }
}
