/*
 * Compound view that shows a user id in one of two styles and lets the user copy it. Each property
 * setter pushes its value straight into the bound views, so assignment order does not matter. Taps
 * on the copy icon read the current id from this view.
 */
package com.aldevia.fori.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.utils.AppIntents
import com.aldevia.fori.home.databinding.ViewUserIdBinding
import com.aldevia.fori.strings.R
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class UserIdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewUserIdBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both labels are rewritten on each set, so switching goodId later needs no re-assignment: 42
     * becomes "ID:42" in tvNormalId and "42" in tvGoodId.
     */
    var id = 0L
        set(value) {
            field = value
            binding.tvNormalId.text = "ID:$value"
            binding.tvGoodId.text = "$value"
        }

    /**
     * true shows clGood and hides tvNormalId, false does the reverse, so after any assignment only
     * one style is visible.
     */
    var goodId = false
        set(value) {
            field = value
            binding.clGood.visibility = if (value) View.VISIBLE else View.GONE
            binding.tvNormalId.visibility = if (value) View.GONE else View.VISIBLE
        }

    /**
     * Only tvNormalId is recoloured; the text in the good-id block is left as it is.
     */
    var color = 0
        set(value) {
            field = value
            binding.tvNormalId.setTextColor(value)
        }

    init {
        binding.apply {
            ivCopy.setPressAlpha()
            ivCopy.setOnClickListener(UserIdCopyListener(200L, context, this@UserIdView))
        }
    }

    class UserIdCopyListener(delay: Long, private val context: Context, private val view: UserIdView) :
        FastClickListener(delay) {
        override fun onFastClick(v: View) {
            // Copies the id as it is at tap time, in decimal, then reports success with a toast.
            AppIntents.copyToClipboard(context, view.id.toString())
            showToast(StringUtils.getString(R.string.profile_copy_success, null))
        }

    }
}
