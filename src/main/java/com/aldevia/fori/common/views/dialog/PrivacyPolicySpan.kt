/*
 * Clickable span for the privacy policy title in PrivacyDialog's message; a tap opens
 * AgreementUrls.privacyPolicyUrl through RouteHelper.openWebPage, and colorId goes to
 * ColorClickSpan.
 */
package com.aldevia.fori.common.views.dialog

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import com.aldevia.fori.core.AgreementUrls
import com.aldevia.fori.core.RouteHelper
import span.ColorClickSpan

class PrivacyPolicySpan(context: Context, @ColorRes colorId: Int) : ColorClickSpan(context, colorId) {
    override fun onClick(widget: View) {
        RouteHelper.openWebPage(AgreementUrls.privacyPolicyUrl)
    }
}
