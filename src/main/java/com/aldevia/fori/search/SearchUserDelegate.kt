/*
 * Binds a UserInfo to the recommend-user card layout for search results. Online markers, the home
 * badge and photos are switched off on every bind, whatever the item holds. The tag row's VIP
 * flags come from the vip status, rank and type fields. Tapping the card opens the user's profile,
 * and tapping the badge opens the VIP route. itemWidth is computed once when the companion is
 * first used.
 */
package com.aldevia.fori.search

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.UserInfo
import com.aldevia.fori.home.databinding.ItemRecommendUserBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class SearchUserDelegate :
    ItemViewDelegate<UserInfo, BindingViewHolder<ItemRecommendUserBinding>>() {

    companion object {
        /**
         * Screen width minus 90dp and 27dp; e.g. 1080px at density 3 gives 1080 - 270 - 81 =
         * 729px.
         */
        val itemWidth: Int =
            (ScreenUtils.getScreenWidth()) - Utils.getApp().dpToPx(90) - Utils.getApp().dpToPx(27)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemRecommendUserBinding>,
        item: UserInfo
    ) {

        holder.binding.ivRecommendHome.isVisible = false
        holder.binding.ivRecommendHome.setOnClickListener(RecommendHomeClickListener(200))

        // Each VIP flag needs status 0. Rank 1 sets the third argument and rank 2 the fifth, and
        // type 2 also sets the fourth or sixth. With status 0, rank 2 and type 2 the four values
        // are false, false, true, true. A null vip makes all four false.
        holder.binding.viewUserTag.setFullTags(
            item.nickname,
            item.fancyNum ?: false,
            item.vip?.run { status == 0 && rank == 1 } ?: false,
            item.vip?.run { status == 0 && rank == 1 && type == 2 } ?: false,
            item.vip?.run { status == 0 && rank == 2 } ?: false,
            item.vip?.run { status == 0 && rank == 2 && type == 2 } ?: false,
            item.cp ?: false,
            item.realName
        )

        holder.binding.viewUserAvatar.isOnline = false
        // A null or empty sound hides the voice icon.
        holder.binding.viewUserAvatar.showVoiceIcon = item.sound?.isNotEmpty() ?: false
        holder.binding.viewUserAvatar.avatar = item.avatar


        holder.binding.attributeView.gender = item.gender
        holder.binding.tvProfile.text = item.profile.trim()
        holder.binding.tvProfile.isVisible = item.profile.isNotEmpty()
        // The photo list is reset on each bind because holders are reused across rows.
        holder.binding.viewUserPhoto.photoUrls = emptyList()

        holder.binding.clOnline.isVisible = false

        holder.binding.root.setPressAlpha()
        // A new listener is built on every bind, so a recycled holder opens the profile of the
        // user it currently shows.
        holder.binding.root.setOnClickListener(UserProfileClickListener(200, item))
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<ItemRecommendUserBinding> {
        // Inflated with attachToParent false, since RecyclerView attaches item views itself.
        return BindingViewHolder(
            ItemRecommendUserBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    /**
     * Keeps the bound UserInfo so the click can open the profile by its sid.
     */
    private class UserProfileClickListener(
        interval: Long,
        private val info: UserInfo
    ) : FastClickListener(interval) {
        override fun onFastClick(v: View) {
            RouteHelper.openProfile(info.sid)
        }
    }

    private class RecommendHomeClickListener(interval: Long) : FastClickListener(interval) {
        override fun onFastClick(v: View) {
            RouteHelper.openVip()
        }
    }

}
