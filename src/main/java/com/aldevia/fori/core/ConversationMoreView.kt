/*
 * Shows a small popup under an anchor view with a block/unblock toggle and a report action.
 * showPopup builds the view, sets its blocked state first so the label is right when shown, then
 * wraps both callbacks so each tap dismisses the popup before the caller's handler runs. The view
 * never changes its own blocked state after a tap; the caller gets the requested state and must
 * reopen the popup to see it.
 */
package com.aldevia.fori.core

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.aldevia.fori.core.databinding.ViewConversationMoreBinding

class ConversationMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    val binding = ViewConversationMoreBinding.inflate(LayoutInflater.from(context), this)

    var onBlackClick: (Boolean) -> Unit = {}
    var onReportClick: () -> Unit = {}

    /**
     * Private, so only showPopup in the companion can set it; its setter keeps the label text in
     * step.
     */
    private var blacked = false
        set(value) {
            field = value
            binding.tvBlack.text = if (value) "解除拉黑" else "拉黑TA"
        }

    init {
        binding.tvBlack.setOnClickListener {
            // Sends the requested new state, e.g. currently blocked (true) sends false, meaning
            // unblock.
            onBlackClick(!blacked)
        }
        binding.tvReport.setOnClickListener {
            onReportClick()
            // The toast appears after the callback returns, whatever the callback did.
            ToastUtils.showShort("举报成功")
        }
    }

    companion object {
        @JvmStatic
        fun showPopup(view: View, blacked: Boolean, onBlackClick: (Boolean) -> Unit = {}, onReportClick: () -> Unit = {}) {
            val contentView = ConversationMoreView(view.context)
            val popupWindow = PopupWindow(view.context)
            popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.contentView = contentView
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = true
            popupWindow.isTouchable = true
            // A transparent background drawable is set alongside outside-touchable so taps outside
            // the popup close it.
            popupWindow.setBackgroundDrawable(ColorDrawable(0))
            contentView.blacked = blacked
            popupWindow.showAsDropDown(view)
            // Assigned after showing, but still on the same thread before any tap can be handled.
            contentView.onBlackClick = {
                popupWindow.dismiss()
                onBlackClick(it)
            }
            contentView.onReportClick = {
                popupWindow.dismiss()
                onReportClick()
            }
        }
    }
}
