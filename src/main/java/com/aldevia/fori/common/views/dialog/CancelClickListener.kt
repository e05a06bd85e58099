/*
 * Handles taps on the dialog's cancel button by invoking the dialog's onCancel callback, if one is
 * set.
 */
package com.aldevia.fori.common.views.dialog

import android.view.View
import com.aldevia.fori.common.views.listener.FastClickListener

/**
 * 取消点击事件
 */
class CancelClickListener(millis: Long, private val dialog: PrivacyDialog) : FastClickListener(millis) {
    /**
     * Unlike the confirm listener, this one does not dismiss the dialog; closing it is left to the
     * callback.
     */
    override fun onFastClick(v: View) {
        dialog.onCancel?.invoke()
    }
}
