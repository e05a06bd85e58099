/*
 * Renders a `FastChatInfo` row for a MultiType list. It inflates `ItemQuickBinding`, then binds
 * the avatar image, nickname and an online indicator.
 */
package com.aldevia.fori.main.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.FastChatInfo
import com.aldevia.fori.home.databinding.ItemQuickBinding

class QuickDelegate : ItemViewDelegate<FastChatInfo, BindingViewHolder<ItemQuickBinding>>() {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemQuickBinding>, item: FastChatInfo) {
        holder.binding.apply {
            ivAvatar.loadImage(item.avatar)
            tvName.text = item.nickname
            // The indicator is GONE rather than INVISIBLE when offline, so it takes no space.
            viewOnline.visibility = if (item.online) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BindingViewHolder<ItemQuickBinding> {
        // The view is not attached to the parent (`false`) because RecyclerView attaches item
        // views itself.
        return BindingViewHolder(ItemQuickBinding.inflate(LayoutInflater.from(context), parent, false))
    }

}
