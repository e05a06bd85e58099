/*
 * Binds a Rank entry holding two users into one ItemRankCpBinding row for a MultiType list. The
 * row shows its rank position, both avatars and nicknames, and the formatted amount. Each avatar
 * opens that user's profile when clicked, and onCreateViewHolder inflates the row for the holder
 * to wrap.
 */
package com.aldevia.fori.rank

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.longOrZero
import com.aldevia.fori.core.model.Rank
import com.aldevia.fori.home.databinding.ItemRankCpBinding

class RankCPDelegate : ItemViewDelegate<Rank, BindingViewHolder<ItemRankCpBinding>>() {

    override fun onBindViewHolder(holder: BindingViewHolder<ItemRankCpBinding>, item: Rank) {
        with(holder.binding) {
            tvIndex.text = item.rank.toString()
            // user1 is read without a null check, while user2 is optional and falls back to an
            // empty avatar and name.
            ivAvatar.loadAvatar(item.user1.avatar)
            ivAvatar2.loadAvatar(item.user2?.avatar ?: "")
            tvName.text = item.user1.nickname
            tvName2.text = item.user2?.nickname ?: ""
            tvRankValue.text = item.formatNumber(item.amount)
            // New listeners are set on every bind, so a recycled row replaces the listener of the
            // item it showed before.
            ivAvatar.setOnClickListener(object : FastClickListener(200) {
                override fun onFastClick(v: View) {
                    RouteHelper.openProfile(
                        item.user1.sid
                    )
                }
            })
            ivAvatar2.setOnClickListener(object : FastClickListener(200) {
                override fun onFastClick(v: View) {
                    // When user2 is null, the null sid goes through longOrZero before the profile
                    // is opened.
                    RouteHelper.openProfile(
                        item.user2?.sid.longOrZero()
                    )
                }
            })
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup
    ): BindingViewHolder<ItemRankCpBinding> {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is passed
        // so the root's layout params resolve.
        return BindingViewHolder(ItemRankCpBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
