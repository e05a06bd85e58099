/*
 * Shows one reply-level comment row. Assigning a Comment fills the avatar, name tags, text, like
 * count and icon, and time, and hides the report action when the author's sid matches the current
 * user's. Owners supply the like and reportComment callbacks. The view only invokes them and never
 * changes its own like state, so the owner must then set liked and likes. Taps on the avatar or
 * name tag open the author's profile.
 */
package com.aldevia.fori.main.square.detail.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.TimeUtils
import com.aldevia.fori.common.R
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.longOrZero
import com.aldevia.fori.core.model.Comment
import com.aldevia.fori.home.databinding.ViewSecondCommentBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class SecondCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this view as the parent attaches the layout's children directly to this
     * ConstraintLayout.
     */
    val binding = ViewSecondCommentBinding.inflate(LayoutInflater.from(context), this)

    var comment: Comment? = null

        set(value) {
            field = value
            // A null assignment is stored but leaves the previous contents on screen.
            value?.apply {
                binding.tvReport.isVisible = user.sid != getUserSid()
                binding.ivAvatar.loadAvatar(user.avatar)
                binding.userTagView.setFullTags(
                    user.nickname, false, false, false, false, false, false, user.realName
                )
                binding.tvComment.text = content
                binding.tvLike.text = likes.toString()
                binding.ivLike.setImageResource(if (liked) R.mipmap.ic_liked else R.mipmap.ic_like)
                // The timestamp is treated as epoch milliseconds.
                binding.tvTime.text = TimeUtils.millis2String(timestamp, "yyyy/MM/dd HH:mm")
            }
        }

    /**
     * Default does nothing until an owner assigns a handler.
     */
    var like: () -> Unit = {}

    var reportComment: (Comment?) -> Unit = {}

    /**
     * Updating this redraws only the icon, so a like toggle can be shown without reassigning
     * comment, which would rebind every field.
     */
    var liked: Boolean = false
        set(value) {
            field = value
            binding.ivLike.setImageResource(if (value) R.mipmap.ic_liked else R.mipmap.ic_like)
        }
    var likes: Long = 0L
        set(value) {
            field = value
            binding.tvLike.text = value.toString()
        }

    init {
        // Clicks are throttled to one per 200 ms
        binding.ivLike.setPressAlpha()
        binding.ivLike.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                like()
            }
        })

        binding.tvReport.setPressAlpha()
        binding.tvReport.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                // Passes the current comment, which is null if none has been set yet.
                reportComment(comment)
            }
        })

        binding.ivAvatar.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                // Taps before any comment is set are ignored.
                if (comment != null) {
                    RouteHelper.openProfile(comment?.user?.sid.longOrZero())
                }
            }
        })

        binding.userTagView.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                if (comment != null) {
                    RouteHelper.openProfile(comment?.user?.sid.longOrZero())
                }
            }
        })
    }
}
