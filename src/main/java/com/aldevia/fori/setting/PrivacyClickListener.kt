package com.aldevia.fori.setting

import android.view.View
import com.aldevia.fori.core.AgreementUrls
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.common.views.listener.FastClickListener

class PrivacyClickListener : FastClickListener(200L) {
    override fun onFastClick(v: View) {
        // Opens AgreementUrls.privacyPolicyUrl in a web page. The 200 ms FastClickListener window limits
        // repeated opens from rapid taps.
        RouteHelper.openWebPage(AgreementUrls.privacyPolicyUrl)
    }
}
