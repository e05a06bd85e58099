/*
 * Custom layout that shows a user's gender badge, age, MBTI text and tag. Each property setter
 * writes straight into the inflated binding, so assignments can come in any order. Initial field
 * values do not run the setters, so the child views only reflect a property after it has been
 * assigned once.
 */
package com.aldevia.fori.core.attribute

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.aldevia.fori.core.R
import com.aldevia.fori.core.databinding.ViewAttributeBinding
import com.aldevia.fori.common.kts.setGone
import com.aldevia.fori.common.kts.setVisible

class AttributeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this layout passed as the parent, so the bound views live inside this view.
     */
    val binding = ViewAttributeBinding.inflate(LayoutInflater.from(context), this)

    var gender = 0
        set(value) {
            field = value
            // Only 1 selects the male background and icon. Every other value, including the
            // default 0 or a 2, falls to the female assets.
            binding.clGender.setBackgroundResource(
                if (value == 1) {
                    R.drawable.bg_gender_male
                } else {
                    R.drawable.bg_gender_female
                }
            )
            binding.ivGender.setImageResource(
                if (value == 1) {
                    R.mipmap.ic_gender_male
                } else {
                    R.mipmap.ic_gender_female
                }
            )
        }

    var age = 0
        set(value) {
            field = value

            // Zero or negative hides the age label, so 0 acts as "unknown". For example, age = 25
            // shows "25" and makes the label visible again.
            if (value <= 0) {
                binding.tvAge.setGone()
            } else {
                binding.tvAge.text = value.toString()
                binding.tvAge.setVisible()
            }
        }

    var mbti = ""
        set(value) {
            field = value
            // An empty string hides the whole MBTI container; the text is still written.
            binding.clMbti.isVisible = value.isNotEmpty()
            binding.tvMbti.text = value
        }

    var attrTag = ""
        set(value) {
            field = value
            // Hides the tag container for an empty string, the same way MBTI does.
            binding.clTag.isVisible = value.isNotEmpty()
            binding.tvTag.text = value
        }
}
