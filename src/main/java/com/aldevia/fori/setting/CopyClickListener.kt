/*
 * Copies the qiz_app string resource to the clipboard on tap, then shows a copy-success toast.
 */
package com.aldevia.fori.setting

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.utils.AppIntents
import com.aldevia.fori.strings.R
import com.aldevia.fori.common.views.listener.FastClickListener

/**
 * The AboutActivity is only used as the context for the clipboard copy.
 */
class CopyClickListener( private val activity: AboutActivity) : FastClickListener(200L) {
    override fun onFastClick(v: View) {
        AppIntents.copyToClipboard(activity, StringUtils.getString(R.string.qiz_app))
        showToast(StringUtils.getString(R.string.profile_copy_success))
    }
}
