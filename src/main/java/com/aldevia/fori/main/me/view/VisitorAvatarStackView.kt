/*
 * Shows three stacked visitor avatars, each loaded with a default image in `init`. Assigning
 * `avatar` replaces only the first image. `isGoodId` and `id` are stored here but not read by this
 * class.
 */
package com.aldevia.fori.main.me.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.home.databinding.ViewVisitorAvatarBinding

class VisitorAvatarStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 是否为靓号
     */
    var isGoodId = false

    /**
     * 当前空间最近访客
     */
    var id = 0L

    val binding = ViewVisitorAvatarBinding.inflate(LayoutInflater.from(context), this)

    init {
        // 三个默认头像
        binding.ivAvatar1.loadImage("https://cdn.example/user/20161/image/00bb352e5c63423896ed889d437a4569-1106-1106")
        binding.ivAvatar2.loadImage("https://cdn.example/user/20200/image/127e9a8088bb45439163f19a0d5a2fd2-1080-1345")
        binding.ivAvatar3.loadImage("https://cdn.example/user/20235/image/06b98c45c23f4d6abea73ed643bc5fe9-1179-1121")
    }

    /**
     * The `""` initializer does not run the setter, so the defaults stay until a value is
     * assigned. Only `ivAvatar1` changes; the other two keep their defaults.
     */
    var avatar = ""
        set(value) {
            field = value
            binding.ivAvatar1.loadImage(value)
        }
}
