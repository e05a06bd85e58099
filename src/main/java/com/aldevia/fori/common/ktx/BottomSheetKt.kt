/*
 * Restyles the dialog of a BottomSheetDialogFragment: sets the dim amount, makes the window and
 * the sheet container transparent and runs the caller's behavior block. It returns silently while
 * the dialog is not yet created or is not a BottomSheetDialog.
 */
package com.aldevia.fori.common.ktx

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.annotation.FloatRange
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

fun BottomSheetDialogFragment.configureBottomSheet(
    draggable: Boolean = true,
    @FloatRange(from = 0.0, to = 1.0) dimAmount: Float = 0.25f,
    dialogBehavior: BottomSheetBehavior<FrameLayout>.() -> Unit = {}
) {
    val bottomSheetDialog = dialog as? BottomSheetDialog ?: return
    val window: Window = bottomSheetDialog.window ?: return
    // The material sheet container may be absent, hence the null-safe calls below.
    val bottomSheet = window.findViewById<View>(R.id.design_bottom_sheet)

    // 设置背景透明
    window.setDimAmount(dimAmount)
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // 触发开发者的自定义配置
    dialogBehavior(bottomSheetDialog.behavior)

    // 设置是否可拖拽
    bottomSheetDialog.behavior.u1(draggable)

    // 底部弹窗父布局背景透明处理
    bottomSheet?.backgroundTintMode = PorterDuff.Mode.CLEAR
    // Tint mode, tint list and color are all cleared so only the content's own background shows.
    bottomSheet?.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
    bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
}
