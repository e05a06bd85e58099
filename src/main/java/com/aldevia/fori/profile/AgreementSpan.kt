/*
 * Extends ColorClickSpan, which handles the color, with a click action: tapping the spanned text
 * routes to the recharge terms address held in AgreementUrls.
 */
package com.aldevia.fori.profile

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import com.aldevia.fori.core.AgreementUrls
import com.aldevia.fori.core.RouteHelper
import span.ColorClickSpan

/**
 * The "recharge service terms" link of the purchase sheets: opens the terms page.
 */
class AgreementSpan(context: Context, @ColorRes color: Int) : ColorClickSpan(context, color) {
    override fun onClick(widget: View) {
        RouteHelper.openWebPage(AgreementUrls.rechargeTermsUrl)
    }
}
