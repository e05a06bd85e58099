package com.aldevia.fori.common.views.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.aldevia.fori.common.R

/**
 * Dialog pinned to the bottom edge at full width with wrap-content height and a 0.6 dim.
 */
abstract class BottomDialogFragment : BaseDialogFragment() {

    private val dimAmount = 0.6f
    private var fullScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog)

    }

    override fun onStart() {
        // Window layout is set after super.onStart, once the dialog window exists.
        super.onStart()

        val dialog = dialog ?: return
        val window = dialog.window
        if (window != null) {
            applyWindowLayout(dialog, window)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Full-screen variants make the window non-focusable, so it takes no key input or IME
        // focus.
        if (isFullScreen() && dialog.window != null) {
            dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }
    }

    open fun applyWindowLayout(dialog: Dialog, window: Window) {
        runCatching {
            window.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
            val params = dialog.window?.attributes
            params?.dimAmount = getDimAmount()
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Attributes are written back because changes to the copied params do not apply on
            // their own.
            window.attributes = params
        }.onFailure {
            it.printStackTrace()
        }

    }

    open fun getDimAmount(): Float {
        return dimAmount
    }

    open fun isFullScreen(): Boolean {
        return fullScreen
    }

    companion object {
        const val TAG = "BottomDialogFragment"
    }
}
