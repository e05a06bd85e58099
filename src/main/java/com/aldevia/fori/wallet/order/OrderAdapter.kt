/*
 * Binds one Order into an ItemOrderBinding row for the multi-type list. The row shows the balance
 * with a fixed prefix, the coin amount signed and coloured, the name, and the timestamp formatted
 * as milliseconds.
 */
package com.aldevia.fori.wallet.order

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.core.R
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.Order
import com.aldevia.fori.home.databinding.ItemOrderBinding

class OrderAdapter : ItemViewDelegate<Order, BindingViewHolder<ItemOrderBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemOrderBinding>,
        item: Order
    ) {
        holder.binding.tvBalance.text = "余额: " + item.balance

        // Only positive amounts get a "+ " prefix and the color_FD78B7 colour, so 5 shows as "+
        // 5", while 0 and -5 show as "0" and "-5" in color_1F2A32.
        if (item.coin > 0) {
            holder.binding.tvCost.text = "+ " + item.coin
            holder.binding.tvCost.setTextColor(ColorUtils.getColor(R.color.color_FD78B7))
        } else {
            holder.binding.tvCost.text = item.coin.toString()
            holder.binding.tvCost.setTextColor(ColorUtils.getColor(R.color.color_1F2A32))
        }
        holder.binding.tvName.text = item.name
        holder.binding.tvTime.text = TimeUtils.millis2String(item.timestamp, "yyyy/MM/dd HH:mm:ss")
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<ItemOrderBinding> {
        // Not attached to the parent here; the RecyclerView adds the item view itself.
        val vhBinding = ItemOrderBinding.inflate(LayoutInflater.from(context), parent, false)
        return BindingViewHolder(vhBinding)
    }

}
