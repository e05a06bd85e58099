package com.aldevia.fori.common.views.dialog

import android.content.Context
import androidx.activity.ComponentDialog
import com.blankj.utilcode.util.KeyboardUtils
class PrivacyDialogWindow(context: Context, theme: Int) : ComponentDialog(context, theme) {
    /**
     * Focus is cleared and KeyboardUtils.hideSoftInput is called with the window before the normal dismissal.
     */
    override fun dismiss() {
        currentFocus?.clearFocus()
        KeyboardUtils.hideSoftInput(window)
        super.dismiss()
    }
}
