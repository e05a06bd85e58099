/*
 * Binds a RecommendUser into one list row for a MultiType adapter. onCreateViewHolder inflates
 * ItemNewRecommendUserBinding without attaching it to the parent. onBindViewHolder fills the tag
 * view, attribute view, location, online state and photo from the item, then sets a click that
 * opens the profile by sid. The constructor flag chooses whether the location text shows province
 * or dist.
 */
package com.aldevia.fori.main.home.featured.new_recommend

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
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.RecommendUser
import com.aldevia.fori.core.tag.UserTagView
import com.aldevia.fori.home.databinding.ItemNewRecommendUserBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class NewRecommendDelegate(private val showRecommendEnter: Boolean) : ItemViewDelegate<RecommendUser, BindingViewHolder<ItemNewRecommendUserBinding>>() {
    companion object {
        /**
         * Computed once when the class loads, so later width changes are not reflected; subtracts
         * 90dp and 27dp from ScreenUtils.getScreenWidth().
         */
        val cardWidth = ScreenUtils.getScreenWidth() - Utils.getApp().dpToPx(90) - Utils.getApp().dpToPx(27)
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingViewHolder<ItemNewRecommendUserBinding>, item: RecommendUser) {

        // The four flags come from the same vip fields: status must be 0, rank picks the pair (1
        // or 2), and the second flag of each pair also needs type 2. If vip is null, each
        // comparison is false. Example: status 0, rank 2, type 2 gives false, false, true, true.
        holder.binding.viewUserTag.setProfileTags(
            item.nickname,
            item.vip?.status == 0 && item.vip?.rank == 1,
            item.vip?.status == 0 && item.vip?.rank == 1 && item.vip?.type==2,
            item.vip?.status == 0 && item.vip?.rank == 2,
            item.vip?.status == 0 && item.vip?.rank == 2 && item.vip?.type==2,
            false
        )
        holder.binding.attributeView.gender = item.gender
        holder.binding.attributeView.age = item.age
        holder.binding.attributeView.mbti = item.mbti.toString()
        holder.binding.attributeView.attrTag = item.attrTag.toString()
        holder.binding.local.text = if (showRecommendEnter) item.province else item.dist
        // When online, a fixed label is shown; otherwise the lastActive text is shown.
        holder.binding.tvOnline.text = if (item.online) "在线" else item.lastActive
        holder.binding.online.setBackgroundResource(if (item.online) R.drawable.ic_online else R.drawable.ic_offline)
        // The first album image is used when there is one; a null or empty albums list falls back
        // to avatar.
        if (item.albums.isNullOrEmpty()) {
            holder.binding.ivPhoto.loadAvatar(item.avatar)
        } else {
            holder.binding.ivPhoto.loadAvatar(item.albums?.get(0)?.img)
        }
        holder.binding.root.setPressAlpha()
        // The listener is set again on each bind, so a recycled holder opens the profile of the
        // item it was last bound to.
        holder.binding.root.setOnClickListener(object : FastClickListener(200L){
            override fun onFastClick(view: View) {
                RouteHelper.openProfile(item.sid)
            }

        })
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BindingViewHolder<ItemNewRecommendUserBinding> {
        return BindingViewHolder(ItemNewRecommendUserBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
