/*
 * Binds each RecommendUser into one recommendation row of a multitype list. onCreateViewHolder
 * inflates the row, and onBindViewHolder fills in tags, avatar, attributes, up to three album
 * photos, location and online state, then makes a tap open the user's profile. The
 * showRecommendEnter flag is fixed at construction and only picks province or dist for the
 * location text.
 */
package com.aldevia.fori.main.home.featured.recommend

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
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.RecommendUser
import com.aldevia.fori.home.databinding.ItemRecommendUserBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class RecommendDelegate(private val showRecommendEnter: Boolean) :
    ItemViewDelegate<RecommendUser, BindingViewHolder<ItemRecommendUserBinding>>() {

    companion object {
        /**
         * Computed once per process from the app context, so every row shares one photo width: the
         * value from ScreenUtils.getScreenWidth() minus 90dp and 27dp of side space.
         */
        val photoWidth: Int =
            ScreenUtils.getScreenWidth() - dpToPx(Utils.getApp(), 90) - dpToPx(Utils.getApp(), 27)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<ItemRecommendUserBinding> {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Passing false keeps the inflater from adding the row to parent, because the list
        // attaches rows itself.
        return BindingViewHolder(ItemRecommendUserBinding.inflate(inflater, parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingViewHolder<ItemRecommendUserBinding>, user: RecommendUser) {
        // This view is hidden on every bind but still gets a listener that opens the VIP route, so
        // a tap only acts once something else shows it.
        holder.binding.ivRecommendHome.visibility = View.GONE
        holder.binding.ivRecommendHome.setOnClickListener(RecommendEnterClickListener(200))

        // All four flags need vip.status 0: rank 1, rank 1 with type 2, rank 2, and rank 2 with
        // type 2; for example, status 0, rank 2 and type 1 sets only the third.
        holder.binding.viewUserTag.setProfileTags(
            user.nickname,
            user.vip != null && user.vip?.status == 0 && user.vip?.rank == 1,
            user.vip != null && user.vip?.status == 0 && user.vip?.rank == 1 && user.vip?.type == 2,
            user.vip != null && user.vip?.status == 0 && user.vip?.rank == 2,
            user.vip != null && user.vip?.status == 0 && user.vip?.rank == 2 && user.vip?.type == 2,
            user.realName
        )
        // Set on every bind because holders are reused, so a previous user's state never carries
        // over.
        holder.binding.viewUserAvatar.isOnline = false
        holder.binding.viewUserAvatar.showVoiceIcon = false
        holder.binding.viewUserAvatar.avatar = user.avatar
        holder.binding.attributeView.gender = user.gender
        holder.binding.attributeView.age = user.age
        holder.binding.attributeView.mbti = user.mbti.toString()
        holder.binding.attributeView.attrTag = user.attrTag.toString()
        holder.binding.tvProfile.visibility = View.GONE
        holder.binding.viewUserPhoto.initRecycler(photoWidth)
        // A null album list counts as empty, so the photo view gets no URLs and is hidden;
        // otherwise it gets only the first three images.
        val albums = user.albums.orEmpty()
        holder.binding.viewUserPhoto.photoUrls = albums.map { it.img }.take(3)
        holder.binding.viewUserPhoto.visibility =
            if (albums.isEmpty()) View.GONE else View.VISIBLE

        holder.binding.local.text = if (showRecommendEnter) user.province else user.dist
        holder.binding.tvOnline.text = if (user.online) "在线" else user.lastActive
        holder.binding.online.setBackgroundResource(
            if (user.online) R.drawable.ic_online else R.drawable.ic_offline
        )
        holder.binding.root.setPressAlpha()
        // Replaced on every bind so a reused row opens the profile of the user bound now, not an
        // earlier one.
        holder.binding.root.setOnClickListener(object : FastClickListener(200) {

            override fun onFastClick(v: View) {
                RouteHelper.openProfile(user.sid)
            }
        })
    }
}
