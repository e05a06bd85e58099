package app.powermenu

import android.graphics.drawable.Drawable
import androidx.annotation.AnyRes

/**
 * 菜单项实体类
 */
data class PowerMenuItem @JvmOverloads constructor(
        @JvmField
        var title: CharSequence? = null,
        @JvmField
        var isSelected: Boolean = false,
        @AnyRes
        @JvmField
        var iconRes: Int = 0,
        @JvmField
        var icon: Drawable? = null,
        @JvmField
        val iconContentDescription: CharSequence? = null,
        @JvmField
        var tag: Any? = null,
)
