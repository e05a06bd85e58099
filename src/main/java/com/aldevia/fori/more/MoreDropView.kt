/*
 * Shows a small drop-down popup under an anchor view that holds one report entry. show builds a
 * MoreDropView, wraps it in a focusable, outside-touchable PopupWindow and shows it below the
 * anchor. It then replaces the view's onReportClick with a lambda that dismisses the popup and
 * calls the caller's callback. The click listener set in init reads onReportClick on each click,
 * so the later assignment still takes effect.
 */
package com.aldevia.fori.more

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldevia.fori.home.databinding.ViewMoreDropBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class MoreDropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    companion object {
        @JvmStatic
        fun show(view: View, onReportClick: (() -> Unit) = { }) {
            val content = MoreDropView(view.context)

            val popView = PopupWindow(view.context)
            popView.width = ViewGroup.LayoutParams.WRAP_CONTENT
            popView.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popView.contentView = content
            // Being focusable and outside-touchable lets a touch outside the popup dismiss it.
            popView.isFocusable = true
            popView.isOutsideTouchable = true
            popView.isTouchable = true
            popView.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popView.showAsDropDown(view)
            // Close the popup before forwarding the report click
            content.onReportClick = {
                popView.dismiss()
                onReportClick()
            }
        }
    }

    /**
     * Does nothing by default and is read when a click happens, not captured at init.
     */
    var onReportClick: (() -> Unit) = {}
    /**
     * Inflating with this as parent attaches the layout's root to this ConstraintLayout.
     */
    private val binding =
        ViewMoreDropBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.tvReport.setPressAlpha()
        binding.tvReport.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                onReportClick()
            }
        })
    }
}
