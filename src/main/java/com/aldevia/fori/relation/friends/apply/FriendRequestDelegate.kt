/*
 * Renders one friend request as a list row for a multitype adapter and reports accept or refuse
 * taps through the accept callback. A full bind looks up the requester's cached user info and
 * parses its JSON extra into a UserExtra for the tags and the profile link. It then fills in the
 * time and reason and hands off to bindStatus. Only bindStatus styles the status label and close
 * button, so a partial rebind driven by the status payload from FriendRequestDiffCallback can
 * restyle a row without touching the rest. The accept callback receives true from the status label
 * and false from the close button.
 */
package com.aldevia.fori.relation.friends.apply

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cn.wildfire.chat.kit.conversationlist.viewholder.UserExtra
import cn.wildfire.chat.kit.user.UserViewModel
import cn.wildfire.chat.kit.utils.ViewUtil
import cn.wildfirechat.model.FriendRequest
import com.blankj.utilcode.util.TimeUtils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.adapter.gson
import com.aldevia.fori.core.intOrZero
import com.aldevia.fori.core.tag.UserTagView
import com.aldevia.fori.home.databinding.ItemFriendRequestBinding
import com.aldevia.fori.strings.R
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

/**
 * userViewModel supplies the requester's profile by id; accept is called with the request and true
 * to accept or false to refuse.
 */
class FriendRequestDelegate(
    val userViewModel: UserViewModel,
    val accept: (FriendRequest, Boolean) -> Unit
) : ItemViewDelegate<FriendRequest, BindingViewHolder<ItemFriendRequestBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<ItemFriendRequestBinding> {
        return BindingViewHolder(ItemFriendRequestBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemFriendRequestBinding>, item: FriendRequest) {
        // The requester is item.target; userInfo may be null, in which case the name falls back to
        // an empty string and the gender to the result of intOrZero.
        val userInfo = userViewModel.getUserInfo(item.target, false)
        holder.binding.ivAvatar.loadAvatar(userInfo?.portrait)
        // A null or empty extra yields no UserExtra, so the row shows only name and gender with
        // every tag flag false, and tapping the avatar does nothing.
        val userExtra = when {
            userInfo?.extra.isNullOrEmpty() -> null
            else -> gson.fromJson(userInfo?.extra, UserExtra::class.java) 
        }

        when(userExtra) {
            null -> {
                holder.binding.userTag.setFullTags(
                    userInfo?.displayName ?: "", false, false,
                    false, false, false, false, false, userInfo?.gender.intOrZero()
                )
            }
            else -> {
                // Inside with, fancyNum through realName are read from the parsed UserExtra.
                with(userExtra) {
                    holder.binding.userTag.setFullTags(
                        userInfo?.displayName ?: "", fancyNum, isVip, isVipYear, isSVip, isSVipYear, cp, realName, userInfo?.gender.intOrZero()
                    )
                }
            }
        }

        holder.binding.tvTime.text = TimeUtils.millis2String(item.timestamp, "yyyy-MM-dd HH:mm:ss")
        holder.binding.tvContent.text = item.reason

        holder.binding.ivAvatar.setPressAlpha()
        // A new listener is set on every bind so a recycled holder never opens the profile of the
        // row it showed before; the profile is keyed by the sid from UserExtra.
        holder.binding.ivAvatar.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                userExtra?.let {
                    RouteHelper.openProfile(it.sid)
                }
            }

        })
        bindStatus(holder, item.status, item)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemFriendRequestBinding>,
        item: FriendRequest,
        payloads: List<Any>
    ) {
        // Empty payloads means a full rebind; a "status" Bundle from the diff callback updates only
        // the status, and a Bundle without it rebinds the whole row.
        if (payloads.isEmpty()) onBindViewHolder(holder, item)
        else {
            val obj = payloads[0]
            if (obj is Bundle) {
                if (obj.containsKey("status")) {
                    bindStatus(holder, obj.getInt("status"), item)
                } else onBindViewHolder(holder, item)
            }
        }
    }

    /**
     * Every branch sets text, background, text colour, close visibility and end margin, because
     * holders are recycled and any property left unset would keep its value from a row with
     * another status.
     */
    fun bindStatus(holder: BindingViewHolder<ItemFriendRequestBinding>, status: Int, request: FriendRequest) {
        val context = holder.binding.root.context
        when(status) {
            // A request stamped eight days ago gives an age above 604,800,000 ms, so it renders
            // like the else branch: no background, grey text and no close button; a newer one
            // shows the confirm label with close beside it.
            0 -> {
                // 等待
                // A pending request older than seven days counts as expired
                val isExpired = System.currentTimeMillis() - request.timestamp > (1000 * 60 * 60 * 24 * 7)
                holder.binding.tvStatus.text = context.getString(
                    if (isExpired) R.string.message_new_friend_expire else R.string.message_new_friend_confirm
                )
                holder.binding.tvStatus.setBackgroundResource(
                    if (isExpired) 0 else com.aldevia.fori.home.R.drawable.bg_05cdcd_r100
                )
                holder.binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.tvStatus.context,
                        if (isExpired) com.aldevia.fori.core.R.color.color_77808F else com.aldevia.fori.core.R.color.theme
                    )
                )
                // The 8 dp end margin separates the confirm label from the visible close button;
                // it is reset to 0 whenever close is hidden.
                holder.binding.close.isVisible = !isExpired
                (holder.binding.tvStatus.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    if (isExpired) marginEnd = 0 else marginEnd = ViewUtil.dpToPx(8)
                    // Assigning the params back makes the view apply the changed margin.
                    holder.binding.tvStatus.layoutParams = this
                }
            }
            // Statuses 1 and 2 show a fixed label with no close button.
            1 -> {
                // 通过
                holder.binding.tvStatus.text = context.getString(R.string.message_new_friend_add)
                holder.binding.tvStatus.setBackgroundResource(com.aldevia.fori.home.R.drawable.bg_f6f7f8_soild_r100)
                holder.binding.tvStatus.setTextColor(
                    ContextCompat.getColor(holder.binding.tvStatus.context, com.aldevia.fori.core.R.color.color_77808F)
                )
                holder.binding.close.isVisible = false
                (holder.binding.tvStatus.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = 0
                    holder.binding.tvStatus.layoutParams = this
                }

            }
            2 -> {
                // 拒绝
                holder.binding.tvStatus.text = context.getString(R.string.message_new_friend_refuse)
                holder.binding.tvStatus.setBackgroundResource(com.aldevia.fori.home.R.drawable.bg_ff2442_soild_r100)
                holder.binding.tvStatus.setTextColor(
                    ContextCompat.getColor(holder.binding.tvStatus.context, com.aldevia.fori.core.R.color.color_FF2442)
                )
                holder.binding.close.isVisible = false
                (holder.binding.tvStatus.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = 0
                    holder.binding.tvStatus.layoutParams = this
                }
            }
            else -> {
                // 过期
                holder.binding.tvStatus.text = context.getString(R.string.message_new_friend_expire)
                // Any status other than 0, 1 or 2 is shown as expired, and background resource 0
                // clears the drawable.
                holder.binding.tvStatus.setBackgroundResource(0)
                holder.binding.tvStatus.setTextColor(
                    ContextCompat.getColor(holder.binding.tvStatus.context, com.aldevia.fori.core.R.color.color_77808F)
                )
                holder.binding.close.isVisible = false
                (holder.binding.tvStatus.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = 0
                    holder.binding.tvStatus.layoutParams = this
                }
            }
        }


        holder.binding.tvStatus.setPressAlpha()
        // The listeners capture the status passed in, which on a partial rebind comes from the
        // payload Bundle; taps on rows whose status is not 0 are ignored.
        holder.binding.tvStatus.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                if (status == 0) accept.invoke(request, true)
            }
        })
        holder.binding.close.setPressAlpha()
        holder.binding.close.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                if (status == 0) accept.invoke(request, false)
            }
        })
    }
}
