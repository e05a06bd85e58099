/*
 * Wraps a list of user gifts as one diffable list item; identity and payload use the DiffItem
 * defaults, and content equality compares gift ids position by position.
 */
package app.user.adapter

import com.aldevia.fori.core.model.UserGift

data class UserGifts(val gifts: List<UserGift>) : DiffItem {

    override fun getChangePayload2(newItem: DiffItem): Any? {
        return super.getChangePayload2(newItem)
    }

    override fun isItemSame(newItem: DiffItem): Boolean {
        return super.isItemSame(newItem)
    }

    override fun isContentSame(newItem: DiffItem): Boolean {
        if (newItem !is UserGifts) {
            return false
        }
        if (newItem.gifts.size != gifts.size) {
            return false
        }
        // Order matters, so [a, b] against [b, a] fails at index 0.
        repeat(gifts.size) {
            if (gifts[it].gift.id != newItem.gifts[it].gift.id) {
                return false
            }
        }
        return true
    }

}
