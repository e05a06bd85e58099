/*
 * Shows a list of gift counts in a popup near a view and reports the count the user picks. show
 * builds the view, fills it with setData and wraps it in a focusable PopupWindow with a
 * transparent background. It places the popup at the anchor's screen x and 70 dp from the top. It
 * then sets itemClick, so a pick first dismisses the popup and then passes the number to the
 * callback. Row clicks come from GiftSelectNumDelegate and reach the outside only through
 * itemClick.
 */
package com.aldevia.fori.profile.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.home.databinding.ViewGiftSelectNumBinding

/**
 * 选择礼物数量弹窗
 */
class GiftSelectNumWindow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        fun show(view: View, data: List<Int>, callback: ((Int) -> Unit)? = null) {
            view.apply {
                val window = GiftSelectNumWindow(context)
                window.setData(data)
                window.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                val height = window.measuredHeight

                val popupWindow = PopupWindow(context)
                popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow.contentView = window
                popupWindow.isFocusable = true
                popupWindow.isOutsideTouchable = true
                popupWindow.isTouchable = true
                // A background drawable is set together with outside touch, so a tap outside the
                // popup can close it.
                popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
                val location = IntArray(2)
                getLocationOnScreen(location)
                val x = location[0]
                // Only the anchor's x is used; y is fixed at 70 dp from the top of the screen,
                // wherever the anchor sits vertically.
                popupWindow.showAtLocation(
                    this,
                    Gravity.NO_GRAVITY,
                    x,
                    Utils.getApp().dpToPx(70)
                )

                // This is assigned after the popup is shown, so the no-op default would handle any
                // click that came before it.
                window.itemClick = {
                    popupWindow.dismiss()
                    callback?.invoke(it)
                }
            }
        }
    }

    private val binding =
        ViewGiftSelectNumBinding.inflate(LayoutInflater.from(context), this)
    private val adapter = MultiTypeAdapter()

    var itemClick: (Int) -> Unit = {}

    init {
        // The lambda reads itemClick at click time, so the later reassignment in show takes
        // effect.
        val delegate = GiftSelectNumDelegate { i, _ ->
            itemClick?.invoke(i)
        }
        // javaObjectType registers java.lang.Integer, the boxed class that List<Int> items have at
        // runtime, so the item lookup by class matches.
        adapter.register(Int::class.javaObjectType, delegate)

        // 绑定RecyclerView
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    fun setData(data: List<Int>) {
        // A full refresh follows, which redraws every row for the new list.
        adapter.items = data
        adapter.notifyDataSetChanged()
    }
}
