/*
 * Lets the list diff match orders by id and treat a row as unchanged when its name, coin and time
 * all match.
 */
package com.aldevia.fori.wallet.order

import androidx.recyclerview.widget.DiffUtil
import com.aldevia.fori.core.model.Order

class OrderDiffCallback : DiffUtil.ItemCallback<Order>() {
    override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
        return oldItem.name == newItem.name && oldItem.coin == newItem.coin && oldItem.time == newItem.time
    }
}
