/*
 * Binds one comment-notification row in a multitype list, where onCreateViewHolder inflates the
 * row layout and onBindViewHolder fills it from a CommentUserInfo item. Binding sets the commenter
 * avatar, profile tags, label, comment text and post image, then attaches two click listeners.
 * Each listener keeps a reference to the delegate and to the item it was bound with. On click it
 * forwards that item's ids to the lambdas given to the constructor, so the host screen decides
 * what replying or opening a post does.
 */
package com.aldevia.fori.message.AllMessage

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.R
import com.aldevia.fori.common.auth.getAvatarOrDefault
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.CommentUserInfo
import com.aldevia.fori.core.tag.UserTagView
import com.aldevia.fori.home.databinding.LayoutCommentUserBinding

import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

/**
 * replyClick receives the post id and comment id of the clicked row, and btnClick receives only
 * the post id.
 */
class AllMessageUserDelegate(
    private val replyClick: (postId: Long, commentId: Long) -> Unit,
    private val btnClick: (postId: Long) -> Unit,
) : ItemViewDelegate<CommentUserInfo, BindingViewHolder<LayoutCommentUserBinding>>() {

    companion object {
        /**
         * 屏幕宽度减去 110dp。
         */
        val itemWidth = ScreenUtils.getScreenWidth() - Utils.getApp().dpToPx(110)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BindingViewHolder<LayoutCommentUserBinding>,
        item: CommentUserInfo,
    ) {
        holder.binding.apply {
            // These visibility and avatar flags are set on every bind, so a recycled holder does
            // not carry values over from an earlier row.
            content.isVisible = true
            clReplyComment.isVisible = true
            viewUserAvatar.isOnline = false
            viewUserAvatar.showVoiceIcon = false
            viewUserAvatar.avatar = item.commenterUserInfo.avatar
            // The four flags all require a non-null vip with status 0, then split by rank 1 or 2,
            // and the second flag of each pair also requires type 2. For example, status 0, rank
            // 2, type 2 gives false, false, true, true, and status 1 gives four false values.
            viewUserTag.setProfileTags(
                item.commenterUserInfo.nickname,
                item.commenterUserInfo.vip != null &&
                    item.commenterUserInfo.vip?.status == 0 &&
                    item.commenterUserInfo.vip?.rank == 1,
                item.commenterUserInfo.vip != null &&
                    item.commenterUserInfo.vip?.status == 0 &&
                    item.commenterUserInfo.vip?.rank == 1 &&
                    item.commenterUserInfo.vip?.type == 2,
                item.commenterUserInfo.vip != null &&
                    item.commenterUserInfo.vip?.status == 0 &&
                    item.commenterUserInfo.vip?.rank == 2,
                item.commenterUserInfo.vip != null &&
                    item.commenterUserInfo.vip?.status == 0 &&
                    item.commenterUserInfo.vip?.rank == 2 &&
                    item.commenterUserInfo.vip?.type == 2,
                item.commenterUserInfo.realName,
            )
            tvProfile.text = "评论了你  ${item.interactionTime}"
            // This avatar takes nothing from the item, so it is the same on every row.
            viewAvatar.loadAvatar(getAvatarOrDefault())
            content.text = item.commentContent
            clReplyComment.setPressAlpha()
            // A new listener is made on each bind so that it captures the item now shown, not one
            // from an earlier use of the holder.
            clReplyComment.setOnClickListener(ReplyClickListener(item = item, delegate = this@AllMessageUserDelegate))
            // If the post image cannot be loaded, the placeholder from R.mipmap is shown instead.
            commentImg.loadImage(item.postPrimaryImgUrl, errorResId = R.mipmap.ic_no_img)
            root.setPressAlpha()
            root.setOnClickListener(CommentClickListener(this@AllMessageUserDelegate, item = item))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
    ) = BindingViewHolder(LayoutCommentUserBinding.inflate(LayoutInflater.from(context), parent, false))


    /**
     * 点击回复评论，200ms 内防重复点击。
     */
    class ReplyClickListener(private val delegate: AllMessageUserDelegate, private val item: CommentUserInfo) : FastClickListener(200L) {
        override fun onFastClick(v: View) {
            delegate.replyClick(this.item.postId, item.commentId)
        }
    }

    /**
     * 点击整条消息，200ms 内防重复点击。
     */
    class CommentClickListener(private val delegate: AllMessageUserDelegate, private val item: CommentUserInfo) : FastClickListener(200L) {
        override fun onFastClick(v: View) {
            delegate.btnClick(item.postId)
        }
    }
}
