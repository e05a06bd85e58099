// Stand-in for ShadowLayout (com.lihang, not served by any registry): a plain FrameLayout that holds its child and
// takes clicks; the shadow itself is not drawn.
package com.lihang

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Corner and background attributes in the layout are ignored here as well; ShadowLayout itself
 * applies them.
 */
open class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
