/*
 * Smaller badge view with only gender and age, using the same rules as AttributeView. Setters
 * update the inflated binding directly. The initial field values do not run the setters, so the
 * binding only changes once a property is assigned.
 */
package com.aldevia.fori.core.gender

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldevia.fori.core.R
import com.aldevia.fori.core.databinding.ViewGenderBinding
import com.aldevia.fori.common.kts.setGone
import com.aldevia.fori.common.kts.setVisible

class GenderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context,
    attrs, defStyleAttr) {

    val binding = ViewGenderBinding.inflate(LayoutInflater.from(context), this)


    var gender = 0
        set(value) {
            field = value
            // Only value 1 means male here. Any other number, such as 0 or 2, shows the female
            // background and icon.
            binding.clGender.setBackgroundResource(if (value == 1) {
                R.drawable.bg_gender_male
            } else {
                R.drawable.bg_gender_female
            })
            binding.ivGender.setImageResource(if (value == 1) {
                R.mipmap.ic_gender_male
            } else {
                R.mipmap.ic_gender_female
            })
        }

    var age = 0
        set(value) {
            field = value

            // An age of 0 or below removes the label with setGone; a positive age, e.g. 30, is
            // shown as "30".
            if (value <= 0) {
                binding.tvAge.setGone()
            } else {
                binding.tvAge.text = value.toString()
                binding.tvAge.setVisible()
            }
        }
}
