package com.aldevia.fori.common.views.dialog

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import com.aldevia.fori.core.AgreementUrls
import com.aldevia.fori.core.RouteHelper
import span.ColoredClickableSpan

/**
 * Clickable span in the theme colour that opens the privacy policy page when tapped.
 */
class PrivacyPolicySpan(context: Context, @ColorRes colorId: Int) : ColoredClickableSpan(context, colorId) {
    override fun onClick(widget: View) {
        RouteHelper.openWebPage(AgreementUrls.PRIVACY_POLICY_URL)
    }
}
