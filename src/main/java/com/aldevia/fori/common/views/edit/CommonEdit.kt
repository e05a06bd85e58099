/*
 * Builds an input field with an icon, an edit box and an optional password toggle, all set from
 * layout attributes. Typed text first passes a filter that rejects any insertion containing a
 * space. A watcher then trims the text to the limit kept in maxEms and hands it to textChanged.
 * PasswordToggleListener uses the internal binding and the passwordVisible flag to switch between
 * hidden and visible input.
 */
package com.aldevia.fori.common.views.edit

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.aldevia.fori.common.R
import com.aldevia.fori.common.databinding.ViewCommonEditBinding
import com.aldevia.fori.common.kts.setVisible

class CommonEdit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    internal val binding = ViewCommonEditBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Starts false to match the hidden password input type; PasswordToggleListener reads and flips
     * it.
     */
    var passwordVisible = false

    init {
        applyAttributes(attrs)

        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                try {
                    // maxEms serves as the maximum text length
                    val maxLength = binding.edit.maxEms
                    // A negative limit turns trimming off. Example: with a limit of 5, input
                    // abcdef becomes abcde and the cursor sits at 5; setText re-enters this
                    // watcher with the trimmed text.
                    if (maxLength >= 0 && s.toString().length > maxLength) {
                        val sub = s.toString().subSequence(0, maxLength)
                        binding.edit.setText(sub)
                        binding.edit.setSelection(binding.edit.maxEms)
                        textChanged(sub.toString())
                    } else {
                        textChanged(s.toString())
                    }
                } catch (error: Throwable) {
                    // Failures while trimming the input are ignored
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Assigning the array replaces any filters already on the edit box.
        binding.edit.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                filterSpaces(source, start, end, dest, dstart, dend)
            }
        )
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        if (attrs == null) return

        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonEdit)

        // A missing icon attribute yields 0, which leaves the icon empty.
        val iconRes = ta.getResourceId(R.styleable.CommonEdit_ce_icon, 0)
        binding.ivInput.setImageResource(iconRes)

        binding.edit.hint = ta.getString(R.styleable.CommonEdit_ce_hint)

        if (ta.getBoolean(R.styleable.CommonEdit_ce_password, false)) {
            binding.ivPassword.setVisible()

            binding.edit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

            // Setting a password input type can change the typeface, so the font is set again. If
            // loading fails or returns null, the default typeface is used.
            val typeface = runCatching {
                ResourcesCompat.getFont(context, R.font.roboto)!!
            }.getOrNull() ?: Typeface.DEFAULT

            binding.edit.typeface = typeface

            binding.ivPassword.setOnClickListener(PasswordToggleListener(this))
        }

        ta.recycle()
    }

    // Public API
    fun getText(): String = binding.edit.text.toString()

    fun setText(value: String) {
        binding.edit.setText(value)
    }

    fun setInputType(type: Int) {
        binding.edit.inputType = type
    }

    /**
     * maxEms also caps the view's width in ems, besides being the watcher's length limit.
     */
    fun setMaxLength(max: Int) {
        binding.edit.maxEms = max
    }

    /**
     * Receives the current, possibly trimmed text on each change; does nothing by default.
     */
    var textChanged: (String) -> Unit = NoOpTextCallback

    private fun filterSpaces(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Returning an empty string drops the whole insertion when it contains a space, so pasting
        // a b inserts nothing; returning null keeps it unchanged.
        return if (source.toString().contains(" ")) "" else null
    }
}
