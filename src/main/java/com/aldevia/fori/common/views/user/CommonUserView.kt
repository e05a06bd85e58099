/*
 * A ConstraintLayout that inflates the user-info layout into itself. It exposes the binding, so
 * callers fill the child views directly.
 */
package com.aldevia.fori.common.views.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldevia.fori.common.databinding.ViewCommonUserBinding

/**
 * 用于展示用户信息的View
 */

class CommonUserView : ConstraintLayout {

    /**
     * Each of the three constructors delegates down to the super call, after which this
     * initializer runs with context already set.
     */
    val binding = ViewCommonUserBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
