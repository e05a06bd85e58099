/*
 * Handles clicks on CommonEdit's password icon by switching the edit box between hidden and
 * visible password input. It reads passwordVisible before flipping it, so each click swaps both
 * the input type and the icon.
 */
package com.aldevia.fori.common.views.edit

import android.graphics.Typeface
import android.text.InputType
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.aldevia.fori.common.R
import com.aldevia.fori.common.views.listener.FastClickListener

class PasswordToggleListener(private val edit: CommonEdit) : FastClickListener(200L) {

    override fun onFastClick(v: View) {
        if (!edit.passwordVisible) {
            // 顯示密碼
            edit.binding.edit.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            edit.binding.ivPassword.setImageResource(R.drawable.ic_password_visble)
        } else {
            // 隱藏密碼
            edit.binding.edit.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            edit.binding.ivPassword.setImageResource(R.drawable.ic_password)
        }

        // 游標移到末尾
        edit.binding.edit.setSelection(edit.getText().length)

        // 切換狀態
        edit.passwordVisible = !edit.passwordVisible

        // 保持字體
        val typeface = runCatching {
            ResourcesCompat.getFont(edit.context, R.font.roboto)!!
        }.getOrNull() ?: Typeface.DEFAULT

        edit.binding.edit.typeface = typeface
    }
}
