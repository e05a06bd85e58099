/*
 * Renders one follower entry in a multi-type list. The view holder wraps an inflated comment-user
 * layout, and each bind fills the avatar, name tags, a follow-time line and a status button from a
 * FollowUserInfo. Avatar taps open that user's profile, while status taps hand the user's sid to
 * the btnClick callback supplied by the owner. Because holders are recycled, every bind sets all
 * of these views and listeners again, so nothing from a previous item carries over.
 */
package com.aldevia.fori.message.followed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.FollowUserInfo
import com.aldevia.fori.home.databinding.LayoutCommentUserBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class FollowedUserDelegate(
    private val btnClick: (sid: Long) -> Unit
) : ItemViewDelegate<FollowUserInfo, BindingViewHolder<LayoutCommentUserBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<LayoutCommentUserBinding> {
        // Not attached to the parent here, because the RecyclerView adds the item view itself.
        val binding = LayoutCommentUserBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return BindingViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BindingViewHolder<LayoutCommentUserBinding>,
        item: FollowUserInfo
    ) {
        holder.binding.viewUserAvatar.isOnline = false
        holder.binding.viewUserAvatar.showVoiceIcon = false
        holder.binding.viewUserAvatar.avatar = item.userInfo.avatar
        // A new listener is set on each bind so the captured item is always the one currently
        // shown.
        holder.binding.viewUserAvatar.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                RouteHelper.openProfile(item.userInfo.sid)
            }
        })
        // The four flags are true only when vip is present with status 0: rank 1, rank 1 with type
        // 2, rank 2, and rank 2 with type 2. For example, status 0, rank 2 and type 2 gives false,
        // false, true, true, and a null vip gives all false.
        holder.binding.viewUserTag.setProfileTags(
            item.userInfo.nickname,
            item.userInfo.vip != null && item.userInfo.vip?.status == 0 && item.userInfo.vip?.rank == 1,
            item.userInfo.vip != null && item.userInfo.vip?.status == 0 && item.userInfo.vip?.rank == 1 && item.userInfo.vip?.type == 2,
            item.userInfo.vip != null && item.userInfo.vip?.status == 0 && item.userInfo.vip?.rank == 2,
            item.userInfo.vip != null && item.userInfo.vip?.status == 0 && item.userInfo.vip?.rank == 2 && item.userInfo.vip?.type == 2,
            item.userInfo.realName
        )
        // A fixed label followed by the interaction time exactly as stored.
        holder.binding.tvProfile.text = "关注了你  " + item.interactionTime

        holder.binding.commentImg.visibility = View.GONE

        // The status button appears only for followers not yet followed back, and its click passes
        // their sid to btnClick.
        holder.binding.tvStatus.visibility =
            if (item.followed) View.GONE
            else View.VISIBLE
        holder.binding.tvStatus.setPressAlpha()
        holder.binding.tvStatus.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                btnClick.invoke(item.userInfo.sid)
            }
        })
    }

    /**
     * cardWidth is evaluated once, when the companion is first initialised, so it keeps the screen
     * width measured at that moment.
     */
    companion object {
        // Screen width less 110dp
        val cardWidth = ScreenUtils.getScreenWidth() - Utils.getApp().dpToPx(110)
    }
}
