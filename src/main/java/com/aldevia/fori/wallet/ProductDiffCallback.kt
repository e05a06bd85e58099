/*
 * Tells DiffUtil how to compare Sku entries: identity by id, contents by price, coins and select,
 * and a change payload that carries only the new selection flag.
 */
package com.aldevia.fori.wallet

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

import com.aldevia.fori.core.model.Sku

class ProductDiffCallback : DiffUtil.ItemCallback<Sku>() {
    override fun areItemsTheSame(oldItem: Sku, newItem: Sku): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Sku, newItem: Sku): Boolean {
        return oldItem.price == newItem.price
                && oldItem.coins == newItem.coins
                && oldItem.select == newItem.select
    }

    /**
     * When select did not change, this returns an empty Bundle.
     */
    override fun getChangePayload(oldItem: Sku, newItem: Sku) = Bundle().apply {
        // 状态不同
        if (oldItem.select != newItem.select) {
            putBoolean("select", newItem.select)
        }
    }
}
