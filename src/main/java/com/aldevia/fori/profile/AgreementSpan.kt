package com.aldevia.fori.profile

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import com.aldevia.fori.core.AgreementUrls
import com.aldevia.fori.core.RouteHelper
import span.ColorClickSpan

/**
 * The recharge terms link in the VIP purchase text: opens the recharge terms page.
 */
class AgreementSpan(context: Context, @ColorRes color: Int) : ColorClickSpan(context, color) {
    override fun onClick(widget: View) {
        RouteHelper.openWebPage(AgreementUrls.rechargeTermsUrl)
    }
}
