/*
 * Binds avatar frames into a three-column grid for a multitype adapter and passes taps to the
 * select callback it was constructed with. A full bind sets width, bottom margin, background,
 * image, name and click listener. A payload bind from AvatarDiffCallback's Bundle only swaps the
 * background according to the select flag. Taps go through a FastClickListener built with 200
 * before the callback is invoked.
 */
package com.aldevia.fori.store.fragment.avatar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.aldevia.fori.common.R
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.AvatarFrame
import com.aldevia.fori.home.databinding.ItemStoreAvatarBinding
import com.aldevia.fori.common.views.listener.FastClickListener

class StoreAvatarDelegate(private val select: (avatarFrame: AvatarFrame) -> Unit) :
    com.drakeet.multitype.ItemViewDelegate<AvatarFrame, BindingViewHolder<ItemStoreAvatarBinding>>() {

    companion object {
        /**
         * This is computed once, on first use of the companion: screen width minus 60dp, split
         * three ways. For example, a 1080px screen at 3x density gives (1080 - 180) / 3 = 300px.
         */
        val itemWidth = (ScreenUtils.getScreenWidth() - Utils.getApp().dpToPx(60)) / 3
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemStoreAvatarBinding>,
        item: AvatarFrame
    ) {
        // With 8 items, the complete rows end at 8 - 8 % 3 = 6, so positions 6 and 7 are flagged.
        // With 9 items, no position is flagged.
        val position = holder.bindingAdapterPosition
        // Items after the last complete row of three get extra bottom space
        val isLastThree: Boolean = position + 1 > (adapterItems.size - adapterItems.size % 3)
        holder.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = itemWidth
            bottomMargin = if (isLastThree) Utils.getApp().dpToPx(100) else 0
        }
        // A null select is treated as not selected.
        holder.binding.root.setBackgroundResource(if (item.select == true) R.drawable.bg_store_avatar_select else R.drawable.bg_f7f7fa_r4)
        holder.binding.ivAvatar.loadAvatar(item.avatar)
        holder.binding.tvAvatarName.text = item.name
        holder.binding.root.setOnClickListener(AvatarClickListener(this, item))
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemStoreAvatarBinding>,
        item: AvatarFrame,
        payloads: List<Any>
    ) {
        // An empty payload list means a full rebind. A non-Bundle first payload is ignored, and a
        // Bundle without the select key leaves the view untouched.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, item)
        } else if (payloads[0] is Bundle) {
            val payload = payloads[0] as Bundle
            if (payload.containsKey("select")) {
                val select = payload.getBoolean("select")
                holder.binding.root.setBackgroundResource(if (select) R.drawable.bg_store_avatar_select else R.drawable.bg_f7f7fa_r4)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<ItemStoreAvatarBinding> {
        return BindingViewHolder(ItemStoreAvatarBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    class AvatarClickListener(private val delegate: StoreAvatarDelegate, private val item: AvatarFrame) : FastClickListener(200) {
        override fun onFastClick(v: View) {
            delegate.select.invoke(item)
        }
    }
}
