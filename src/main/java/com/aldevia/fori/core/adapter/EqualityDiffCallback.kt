/*
 * Default item callback: two items are the same item only when they are the same instance, and
 * their contents match when equals holds.
 */
package com.aldevia.fori.core.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

open class EqualityDiffCallback<T> : DiffUtil.ItemCallback<T>() {
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem === newItem

}
