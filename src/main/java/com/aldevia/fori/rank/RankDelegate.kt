/*
 * Shows one Rank entry in an ItemRankBinding row of a MultiType list, and opens the profile of the
 * entry's first user when the row is tapped. onCreateViewHolder inflates the row without attaching
 * it to the parent. onBindViewHolder fills the views from item.user1 and the item's amount, and
 * sets a new click listener on every bind, so the handler always holds the Rank that is currently
 * bound.
 */
package com.aldevia.fori.rank

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.Rank
import com.aldevia.fori.home.databinding.ItemRankBinding
import com.aldevia.fori.common.views.listener.FastClickListener

// 文件路径: com/aldevia/fori/rank/RankDelegate.kt

class RankDelegate : ItemViewDelegate<Rank, BindingViewHolder<ItemRankBinding>>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BindingViewHolder<ItemRankBinding> {
        return BindingViewHolder(ItemRankBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemRankBinding>, item: Rank) {
        // The place number comes from the adapter position plus one, not from item.rank, so the
        // first row reads 1 whatever rank value the data carries.
        holder.binding.apply {
            //显示名次
            tvRank.text = (holder.bindingAdapterPosition + 1).toString()
            ivAvatar.loadAvatar(item.user1.avatar)
            tvName.text = item.user1.nickname
            genderView.gender = item.user1.gender
            // A null vip makes every status, rank and type comparison false, so all four badge
            // flags are off. The crown flags need status 0 and rank 1, the svip flags need status
            // 0 and rank 2, and each today variant also needs type 2. A null fancyNum or cp falls
            // back to false.
            userTag.setFullTags(
                nickName = "",
                hasGoodId = item.user1.fancyNum ?: false,
                aimShowCrown = item.user1.vip?.status == 0 && item.user1.vip?.rank == 1,
                todayHasCrown = item.user1.vip?.status == 0 && item.user1.vip?.rank == 1 && item.user1.vip?.type == 2,
                aimShowSvip = item.user1.vip?.status == 0 && item.user1.vip?.rank == 2,
                todayHasSvip = item.user1.vip?.status == 0 && item.user1.vip?.rank == 2 && item.user1.vip?.type == 2,
                hasCP = item.user1.cp ?: false,
                hasAuth = item.user1.realName
            )
            tvRankValue.text = item.formatNumber(item.amount)
            // Each bind replaces the previous listener and passes 200 as the FastClickListener
            // delay.
            root.setOnClickListener(RankClickListener(200, item))
        }
    }

    class RankClickListener(delay: Long, private val rank: Rank) : FastClickListener(delay) {
        override fun onFastClick(v: View) {
            RouteHelper.openProfile(rank.user1.sid)
        }
    }
}
