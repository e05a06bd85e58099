package com.aldevia.fori.common.views.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.aldevia.fori.common.databinding.LayoutMenuBinding

/**
 * Vertical LinearLayoutCompat that inflates LayoutMenuBinding into itself as the parent.
 */
class MenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    val binding = LayoutMenuBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }
}
