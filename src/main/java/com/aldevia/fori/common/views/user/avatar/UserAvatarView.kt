/*
 * An avatar view whose three properties each store the value and then push it into the bound
 * views. The URL goes through loadImage, the voice flag toggles the bottom voice view, and the
 * online flag picks the badge drawable and shows or hides the badge and its border.
 */
package com.aldevia.fori.common.views.user.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.aldevia.fori.common.R
import com.aldevia.fori.common.databinding.ViewUserAvatarBinding
import com.aldevia.fori.common.ktx.loadImage

/**
 * 用户头像，包含在线状态和语音图标
 */
class UserAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewUserAvatarBinding.inflate(LayoutInflater.from(context), this)

    // 头像链接
    var avatar = ""
        set(value) {
            field = value
            // Runs on every assignment, so assigning the same URL loads it again.
            binding.ivAvatar.loadImage(field)
        }

    // 是否显示底部的语音状况
    var showVoiceIcon = false
        set(value) {
            field = value
            binding.viewBottomVoice.isVisible = field
        }

    // 是否在线
    var isOnline = false
        set(value) {
            field = value
            binding.viewOnline.setBackgroundResource(
                if (field)
                    R.drawable.ic_online
                else
                    R.drawable.ic_offline
            )
            binding.viewOnline.isVisible = field
            binding.viewOnlineBorder.isVisible = field
        }
}
