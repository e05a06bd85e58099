/*
 * Binds one invited-user row, showing the avatar, the nickname and the invite time reformatted as
 * yyyy-MM-dd HH:mm. Row decoration depends on adapter position. The section title appears only
 * above the first row, and only the last row gets a bottom margin.
 */
package com.aldevia.fori.invite

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.ktx.parseDateToMillis
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.InviteRecord
import com.aldevia.fori.home.databinding.ItemInviteUserBinding

class InviteDelegate : ItemViewDelegate<InviteRecord, BindingViewHolder<ItemInviteUserBinding>>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemInviteUserBinding>,
        item: InviteRecord
    ) {

        holder.binding.tvInviteTitle.visibility = if (holder.bindingAdapterPosition == 0) View.VISIBLE else View.GONE
        holder.binding.ivAvatar.loadAvatar(item.avatar)
        holder.binding.tvName.text = item.nickname
        // The raw time string is first parsed to epoch millis, so the displayed text always
        // follows this fixed pattern.
        holder.binding.ivInviteTime.text = TimeUtils.millis2String(item.time.parseDateToMillis(), "yyyy-MM-dd HH:mm")
        holder.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Every other position is explicitly reset to 0 because holders are recycled. For
            // example, with 5 items only position 4 gets 12dp.
            bottomMargin = if (holder.bindingAdapterPosition == adapterItems.size - 1) {
                Utils.getApp().dpToPx(12)
            } else {
                0
            }
        }
    }

    /**
     * Inflates without attaching to the parent, so the RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<ItemInviteUserBinding> {
        return BindingViewHolder<ItemInviteUserBinding>(
            ItemInviteUserBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

}
