/*
 * Adds helpers that scan the adapter's items, keep those of type T that satisfy a matcher, and
 * call notifyItemChanged on each matching position. The whole items list is scanned first, and the
 * notifications are then sent in index order.
 */
package com.aldevia.fori.core.adapter

import com.drakeet.multitype.MultiTypeAdapter

open class ExtMultiTypeAdapter : MultiTypeAdapter() {
    /**
     * 指定一个匹配器，通知所有匹配的元素改变
     * */
    inline fun <reified T> notifyChangedMatching(list: List<T>, compare: (T, T) -> Boolean) {
        val result = mutableListOf<Int>()
        items.forEachIndexed { index, value ->
            if (value is T) {
                // Each item is compared against every entry, so an item that matches two entries
                // is notified twice.
                list.forEach { v ->
                    if (compare(value, v)) {
                        result.add(index)
                    }
                }
            }
        }
        result.forEach { r ->
            notifyItemChanged(r)
        }
    }

    /**
     * 指定一个匹配器，通知所有匹配的元素改变
     * */
    inline fun <reified T> notifyChangedWhere(compare: (T) -> Boolean) {
        val result = mutableListOf<Int>()
        items.forEachIndexed { index, value ->
            if (value is T && compare(value)) {
                result.add(index)
            }
        }
        result.forEach { r ->
            notifyItemChanged(r)
        }
    }
}
