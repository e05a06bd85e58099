/*
 * Binds ChatBubble items into fixed-width cells, three per row, each with an avatar, a name and a
 * selected or plain background, and reports taps through the select callback. The full bind sets
 * size, spacing, content and click handling. The payload bind takes the Bundle built by
 * BubbleDiffCallback and only swaps the background, falling back to the full bind when no payload
 * is given.
 */
package com.aldevia.fori.store.fragment.bubble

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.R
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.ChatBubble
import com.aldevia.fori.home.databinding.ItemStoreAvatarBinding

class BubbleDelegate(
    private val select: (ChatBubble) -> Unit,
) : ItemViewDelegate<ChatBubble, BindingViewHolder<ItemStoreAvatarBinding>>() {
    companion object {
        /**
         * Computed once, when the companion is first used: screen width minus 60 dp, split into
         * three with integer division. For example, a 1080 px screen where 60 dp is 180 px gives
         * 300 px per cell.
         */
        val itemWidth = (ScreenUtils.getScreenWidth() - Utils.getApp().dpToPx(60)) / 3
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemStoreAvatarBinding>,
        item: ChatBubble
    ) {
        // With 7 items, 7 - 7 % 3 = 6, so only position 6 passes the test below. With 6 items the
        // bound is 6, and no position gets the margin.
        val position = holder.bindingAdapterPosition

        // Items beyond the last complete row of three get extra bottom spacing
        val lastRow = position + 1 > adapterItems.size - adapterItems.size % 3

        holder.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = itemWidth
            bottomMargin = if (lastRow) Utils.getApp().dpToPx(100) else 0
        }
        // A null select counts as not selected.
        holder.binding.root.setBackgroundResource(
            if (item.select == true) R.drawable.bg_store_avatar_select else R.drawable.bg_f7f7fa_r4
        )
        holder.binding.ivAvatar.loadAvatar(item.url)
        holder.binding.tvAvatarName.text = item.name
        holder.binding.root.setOnFastLimitClickListener(200L) {
            select.invoke(item)
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemStoreAvatarBinding>,
        item: ChatBubble,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, item)
            return
        }

        // Only the first payload is read. A Bundle without "select", or a payload of any other
        // type, leaves the view as it is.
        val payload = payloads[0]
        if (payload is Bundle) {
            if (payload.containsKey("select")) {
                val select = payload.getBoolean("select")
                holder.binding.root.setBackgroundResource(
                    if (select) R.drawable.bg_store_avatar_select else R.drawable.bg_f7f7fa_r4
                )
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<ItemStoreAvatarBinding> {
        return BindingViewHolder<ItemStoreAvatarBinding>(
            ItemStoreAvatarBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }
}
