/*
 * Binds one like-notification row in a MultiType list: the liker's avatar, their nickname with
 * membership flags, a timestamp line and the image of the liked post. onCreateViewHolder inflates
 * the row binding, and onBindViewHolder fills it from a LikeUserInfo and wires two taps. Tapping
 * the avatar opens the liker's profile through RouteHelper. Tapping anywhere else on the row
 * passes the post id to the btnClick lambda given by the owning screen.
 */
package com.aldevia.fori.message.like

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.R
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.LikeUserInfo
import com.aldevia.fori.home.databinding.LayoutCommentUserBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

/**
 * btnClick receives item.postId; what it does with that id is up to whoever creates the delegate.
 */
class LikeUserDelegate(private val btnClick: (Long) -> Unit) :
    ItemViewDelegate<LikeUserInfo, BindingViewHolder<LayoutCommentUserBinding>>() {

    companion object {
        /**
         * Computed once, when the companion is first accessed: the screen width in pixels minus
         * 110 dp converted to pixels.
         */
        val itemWidth = ScreenUtils.getScreenWidth() - Utils.getApp().dpToPx(110)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingViewHolder<LayoutCommentUserBinding>, item: LikeUserInfo) {
        with(holder.binding) {
            // Both avatar flags are reset on every bind, so a recycled row does not carry over an
            // online or voice state from an earlier item.
            viewUserAvatar.isOnline = false
            viewUserAvatar.showVoiceIcon = false
            viewUserAvatar.avatar = item.userInfo.avatar
            viewUserAvatar.setOnClickListener(object : FastClickListener(200L) {
                override fun onFastClick(v: View) {
                    RouteHelper.openProfile(item.userInfo.sid)
                }
            })
            // Each of the four booleans needs a non-null vip with status 0. The first needs rank
            // 1, and the second also needs type 2. The third needs rank 2, and the fourth also
            // needs type 2. A null vip makes all four false.
            viewUserTag.setProfileTags(
                item.userInfo.nickname,
                item.userInfo.vip != null && item.userInfo.vip?.status == 0 && item.userInfo.vip?.rank == 1,
                item.userInfo.vip != null && item.userInfo.vip?.status == 0 && item.userInfo.vip?.rank == 1 && item.userInfo.vip?.type == 2,
                item.userInfo.vip != null && item.userInfo.vip?.status == 0 && item.userInfo.vip?.rank == 2,
                item.userInfo.vip != null && item.userInfo.vip?.status == 0 && item.userInfo.vip?.rank == 2 && item.userInfo.vip?.type == 2,
                item.userInfo.realName,
            )
            // The fixed label is followed by two spaces and interactionTime exactly as received,
            // with no formatting applied here.
            tvProfile.text = "赞了你的动态  ${item.interactionTime}"
            // R.mipmap.ic_no_img is passed as errorResId for when picUrl cannot be shown.
            commentImg.loadImage(
                item.picUrl,
                errorResId = R.mipmap.ic_no_img
            )
            root.setPressAlpha()
            // A new listener is set on every bind and replaces the previous one, so a tap always
            // reports the postId of the item currently bound.
            root.setOnClickListener(object : FastClickListener(200L) {
                override fun onFastClick(v: View) {
                    btnClick.invoke(item.postId)
                }

            })

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<LayoutCommentUserBinding> {
        return BindingViewHolder<LayoutCommentUserBinding>(
            LayoutCommentUserBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }
}
