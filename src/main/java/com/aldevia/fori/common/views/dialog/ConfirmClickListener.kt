/*
 * Handles taps on the confirm button by dismissing the dialog, then passing the trimmed content
 * text to onConfirm.
 */
package com.aldevia.fori.common.views.dialog

import android.view.View
import com.aldevia.fori.common.views.listener.FastClickListener

/**
 * 确定点击事件
 */
class ConfirmClickListener(millis: Long, private val dialog: PrivacyDialog) : FastClickListener(millis) {
    override fun onFastClick(v: View) {
        dialog.dismissAllowingStateLoss()
        // trim() drops leading and trailing whitespace, so "  ok \n" arrives as "ok".
        dialog.onConfirm?.invoke(dialog.binding.content.text.toString().trim())
    }
}
