/*
 * Shows up to four avatar images and a join count. Assigning imageUrls hides the view's content
 * for an empty list; otherwise it shows one avatar slot per URL, up to four, loads each with
 * loadRoundedUrl and hides the unused slots. Assigning count shows or hides tvJoin and sets its
 * text, independently of the avatars.
 */
package com.aldevia.fori.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.aldevia.fori.common.databinding.ViewJoinAvatarsBinding
import com.aldevia.fori.common.kts.setGone
import com.aldevia.fori.common.ktx.loadRoundedUrl
import com.aldevia.fori.common.kts.setVisible

class JoinAvatarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewJoinAvatarsBinding = ViewJoinAvatarsBinding.inflate(
        LayoutInflater.from(context),
        this,
    )
    /**
     * Holds the four slot views in order; the imageUrls setter uses binding directly, not this
     * list, so changing this list does not change what is shown.
     */
    var avatars: MutableList<ImageView> = mutableListOf<ImageView>().also {
        it.add(binding.avatar1)
        it.add(binding.avatar2)
        it.add(binding.avatar3)
        it.add(binding.avatar4)
    }

    var imageUrls: List<String> = listOf()
        set(value) {
            field = value
            // Sizes 0 to 3 have their own branches; any larger size shows the first four images,
            // while field still stores the new list.
            when (value.size) {
                // Only the root is hidden here; the slots keep their earlier visibility and images
                // until the next non-empty assignment resets all four.
                0 -> binding.root.setGone()
                1 -> {
                    binding.root.setVisible()
                    binding.avatar1.setVisible()
                    binding.avatar2.setGone()
                    binding.avatar3.setGone()
                    binding.avatar4.setGone()
                    binding.avatar1.loadRoundedUrl(value[0])
                }
                2 -> {
                    binding.root.setVisible()
                    binding.avatar1.setVisible()
                    binding.avatar2.setVisible()
                    binding.avatar3.setGone()
                    binding.avatar4.setGone()
                    binding.avatar1.loadRoundedUrl(value[0])
                    binding.avatar2.loadRoundedUrl(value[1])
                }
                3 -> {
                    binding.root.setVisible()
                    binding.avatar1.setVisible()
                    binding.avatar2.setVisible()
                    binding.avatar3.setVisible()
                    binding.avatar4.setGone()
                    binding.avatar1.loadRoundedUrl(value[0])
                    binding.avatar2.loadRoundedUrl(value[1])
                    binding.avatar3.loadRoundedUrl(value[2])
                }
                else -> {
                    binding.root.setVisible()
                    binding.avatar1.setVisible()
                    binding.avatar2.setVisible()
                    binding.avatar3.setVisible()
                    binding.avatar4.setVisible()
                    // With six URLs, for example, only value[0] to value[3] are loaded and the
                    // last two are never shown.
                    binding.avatar1.loadRoundedUrl(value[0])
                    binding.avatar2.loadRoundedUrl(value[1])
                    binding.avatar3.loadRoundedUrl(value[2])
                    binding.avatar4.loadRoundedUrl(value[3])
                }
            }
        }

    /**
     * The initial 0 does not run the setter, so tvJoin keeps its layout-defined visibility and
     * text until the first assignment.
     */
    var count: Int = 0
        @SuppressLint("SetTextI18n")
        set(value) {
            field = value
            // count reads the backing field that was just assigned, so it equals value; zero or a
            // negative count hides tvJoin, but its text is still updated.
            binding.tvJoin.isVisible = count > 0
            // A count of 5 renders as "+5+".
            binding.tvJoin.text = "+${value}+"
        }
}
