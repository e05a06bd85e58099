/*
 * Binds a VIPRights entry as a fixed-width tile that shows its icon and title, with no click
 * handling. The tile width is set on every bind so that recycled holders keep it.
 */
package com.aldevia.fori.vip

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.VIPRights
import com.aldevia.fori.home.databinding.ItemFormalVipRightBinding

class FormalVipRightsDelegate : ItemViewDelegate<VIPRights, BindingViewHolder<ItemFormalVipRightBinding>>() {
    companion object {
        /**
         * Evaluated once, on first use, as (screen width − 55dp) / 4 in integer math; a 1080 px
         * screen with 165 px of margin gives 228 px per tile.
         */
        val itemWidth = (ScreenUtils.getScreenWidth() - Utils.getApp()
            .dpToPx(55)) / 4
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemFormalVipRightBinding>, item: VIPRights
    ) {
        val layoutParams =
            holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = itemWidth
        holder.binding.root.layoutParams = layoutParams
        holder.binding.ivRight.setImageResource(item.icon)
        holder.binding.tvName.text = item.title

    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup
    ): BindingViewHolder<ItemFormalVipRightBinding> {
        return BindingViewHolder(
            ItemFormalVipRightBinding.inflate(LayoutInflater.from(context), parent, false),
        )
    }
}
