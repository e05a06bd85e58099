/*
 * Binds one user row in a multi-type list. The track flag is fixed per delegate and picks between
 * two forms of the same row. Track rows show the album strip and the profile text. Other rows show
 * how long ago the visit was.
 */
package com.aldevia.fori.relation.visitor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.ktx.parseDateToMillis
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.ActivityUserInfo
import com.aldevia.fori.home.databinding.LayoutRelationUserBinding
import com.aldevia.fori.strings.R
import com.aldevia.fori.common.views.listener.FastClickListener

import java.util.concurrent.TimeUnit

class VisitorUserDelegate(val track: Boolean) : ItemViewDelegate<ActivityUserInfo, BindingViewHolder<LayoutRelationUserBinding>>() {

    companion object {
        /**
         * Computed once, when the companion object is first used, as the screen width minus 110 dp
         * converted by dpToPx. Every photo strip receives this value.
         */
        val itemWidth = ScreenUtils.getScreenWidth() - dpToPx(Utils.getApp(), 110).toInt()
    }

    /**
     * Whole units are truncated. A 90-minute gap gives 1 hour, 47 hours gives 1 day, and 45 days
     * gives 1 month of 30 days. A zero or negative gap, such as a visit time in the future, falls
     * into the first branch.
     */
    fun formatTimeAgo(startTime: Long, endTime: Long): String {
        val duration = endTime - startTime
        val hours = TimeUnit.MILLISECONDS.toHours(duration)
        val days = TimeUnit.MILLISECONDS.toDays(duration)
        return when {
            hours <= 0 -> "刚刚"
            hours < 24 -> "${hours}小时前"
            days < 30 -> "${days}天前"
            else -> {
                val months = days / 30
                "${months}月前"
            }
        }
    }
    override fun onBindViewHolder(holder: BindingViewHolder<LayoutRelationUserBinding>, item: ActivityUserInfo) {
        holder.binding.run {
            // A null city and a blank city both fall back to the unknown-location string.
            tvLocation.text = item.city?.let {
                if (it.isBlank()) StringUtils.getString(R.string.common_ip_unknown) else it
            } ?: StringUtils.getString(R.string.common_ip_unknown)
            viewUserAvatar.isOnline = false
            viewUserAvatar.showVoiceIcon = false
            viewUserAvatar.avatar = item.avatar
            tvName.text = item.nickname
            root.setOnClickListener(object : FastClickListener(200L) {
                override fun onFastClick(v: View) {
                    RouteHelper.openProfile(item.sid)
                }
            })
            clOnline.visibility = when(item.online){ true->View.VISIBLE else-> View.GONE }
            val fancyNum = item.fancyNum
            val vip = item.vip
            // A null vip makes every flag false, because a null status never equals 0. Rank 1 and
            // rank 2 each set their own pair of flags, and the second flag of each pair also
            // requires type 2.
            val vipNormal = vip?.status == 0 && vip?.rank == 1
            val vipRequestVisible = vip?.status == 0 && vip?.rank == 1 && vip?.type == 2

            val vipDarkNormal = vip?.status == 0 && vip?.rank == 2
            val vipDarkRequestVisible = vip?.status == 0 && vip?.rank == 2 && vip?.type == 2
            viewUserTag.setFullTags("", fancyNum, vipNormal, vipRequestVisible,vipDarkNormal,vipDarkRequestVisible, item.cp, item.realName, item.gender)
            val endTime = System.currentTimeMillis()
            val diff = endTime - (item.time ?: "").parseDateToMillis()
            tvProfile.visibility = if (diff >= 0) View.VISIBLE else View.GONE
            userPhoto.initRecycler(itemWidth)
            val albums = item.albums ?: emptyList()
            userPhoto.visibility =
                if (albums.isNotEmpty() && track) View.VISIBLE else View.GONE
            userPhoto.photoUrls = albums.map { it.img }
            tvTime.visibility = if (!track) View.VISIBLE else View.GONE
            // Profile text shows only on track rows with a non-empty profile, and the time line
            // shows only on the other rows.
            tvProfile.visibility = if (track) {
                if (item.profile.isNullOrEmpty()) View.GONE else View.VISIBLE
            } else {
                View.GONE
            }
            if (track) {
                tvProfile.text = item.profile ?: ""
            } else {
                // The visit time is parsed again here and measured against the current clock, and
                // the result is placed into the visitor_time string.
                tvTime.text = StringUtils.getString(
                    R.string.visitor_time,
                    formatTimeAgo(
                        (item.time ?: "").parseDateToMillis(),
                        System.currentTimeMillis()
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BindingViewHolder<LayoutRelationUserBinding> {
        val layoutBinding = LayoutRelationUserBinding.inflate(LayoutInflater.from(context), parent, false)
        return BindingViewHolder(layoutBinding)
    }
}
