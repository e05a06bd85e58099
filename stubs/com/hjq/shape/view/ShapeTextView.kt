// Stand-in for ShapeView's ShapeTextView (com.hjq.shape, not served by any registry): a plain text view. The app
// sets no shape attribute from code; the layouts' backgrounds come from ordinary drawables.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shape attributes in the layout, such as solid colour, radius and stroke, are ignored here;
 * ShapeView's class builds the background from them.
 */
open class ShapeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
