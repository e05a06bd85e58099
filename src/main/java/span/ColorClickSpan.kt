/*
 * Resolves the colour once at construction and applies it to the text paint whenever the span is
 * drawn.
 */
package span

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A clickable span drawn in the given colour resource, without an underline. Subclasses say what a
 * click does.
 */
abstract class ColorClickSpan(context: Context, @ColorRes color: Int) : ClickableSpan() {

    /**
     * Resolved with the constructor's context, so a later theme change is not picked up.
     */
    private val textColor: Int = ContextCompat.getColor(context, color)

    override fun updateDrawState(ds: TextPaint) {
        ds.color = textColor
        ds.isUnderlineText = false
    }
}
