package com.aldevia.fori.setting

import android.view.View
import com.aldevia.fori.core.AgreementUrls
import com.aldevia.fori.core.RouteHelper
import listener.FastClickListener

class PrivacyClickListener : FastClickListener(200L) {
    override fun onFastClick(v: View) {
        // Opens AgreementUrls.privacyUrl in a web page. The 200 ms FastClickListener window limits
        // repeated opens from rapid taps.
        RouteHelper.openWebPage(AgreementUrls.privacyUrl)
    }
}
