package com.aldevia.fori.common.views.dialog

import android.content.Context
import androidx.activity.ComponentDialog
import com.blankj.utilcode.util.n0_2

class PrivacyDialogWindow(context: Context, theme: Int) : ComponentDialog(context, theme) {
    /**
     * Focus is cleared and n0_2.l is called with the window before the normal dismissal.
     */
    override fun dismiss() {
        currentFocus?.clearFocus()
        n0_2.l(window)
        super.dismiss()
    }
}
