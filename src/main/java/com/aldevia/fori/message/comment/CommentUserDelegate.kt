/*
 * Binds one CommentUserInfo row in a multitype list and sends row taps to the two constructor
 * callbacks. Tapping the reply area calls replyClick with the item's postId and commentId. Tapping
 * anywhere else on the row calls btnClick with postId only. Each bind rewrites visibility, avatar
 * and listener state, so a recycled holder keeps nothing from the item it showed before.
 */
package com.aldevia.fori.message.comment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.R
import com.aldevia.fori.common.auth.getAvatarOrDefault
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.CommentUserInfo
import com.aldevia.fori.home.databinding.LayoutCommentUserBinding

class CommentUserDelegate(private val replyClick: (Long,Long) -> Unit, private val btnClick: (Long) -> Unit) :
    ItemViewDelegate<CommentUserInfo, BindingViewHolder<LayoutCommentUserBinding>>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingViewHolder<LayoutCommentUserBinding>, item: CommentUserInfo) {
        // Visibility is forced on at every bind, so a holder whose views were hidden elsewhere
        // shows up again here.
        holder.binding.content.isVisible = true
        holder.binding.clReplyComment.isVisible = true
        holder.binding.viewUserAvatar.isOnline = false
        holder.binding.viewUserAvatar.showVoiceIcon = false
        holder.binding.viewUserAvatar.avatar = item.commenterUserInfo.avatar
        // Each tag flag needs vip to be non-null with status 0, and then matches on rank, or on
        // rank and type. A null vip makes every safe-call comparison false, so no tag is shown.
        holder.binding.viewUserTag.setProfileTags(
                item.commenterUserInfo.nickname,
                item.commenterUserInfo.vip?.status == 0 && item.commenterUserInfo.vip?.rank == 1,
                item.commenterUserInfo.vip?.status == 0 && item.commenterUserInfo.vip?.rank == 1 && item.commenterUserInfo.vip?.type == 2,
                item.commenterUserInfo.vip?.status == 0 && item.commenterUserInfo.vip?.rank == 2,
                item.commenterUserInfo.vip?.status == 0 && item.commenterUserInfo.vip?.rank == 2 && item.commenterUserInfo.vip?.type == 2,
                item.commenterUserInfo.realName
            )
        holder.binding.tvProfile.text = "评论了你  ${item.interactionTime}"

        // This avatar takes getAvatarOrDefault() and no item data, so it looks the same on every
        // row.
        holder.binding.viewAvatar.loadAvatar(getAvatarOrDefault())
        holder.binding.content.text = item.commentContent
        // The listener is replaced at each bind, so the lambda captures this row's item and not
        // the one the holder last showed.
        holder.binding.clReplyComment.setOnFastLimitClickListener {
            replyClick.invoke(item.postId,item.commentId)
        }
        // If the post image fails to load, ic_no_img is shown.
        holder.binding.commentImg.loadImage(item.postPrimaryImgUrl, errorResId = R.mipmap.ic_no_img)

        holder.binding.root.setOnFastLimitClickListener {
            btnClick.invoke(item.postId)
        }


    }

    companion object {
        /**
         * Set once, when the companion object is first initialised, from the screen width at that
         * moment.
         */
        val itemWidth: Int
        init {
            itemWidth = ScreenUtils.getScreenWidth() - Utils.getApp().dpToPx(110)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup) = BindingViewHolder(
        LayoutCommentUserBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
    )

}
