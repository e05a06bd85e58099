/*
 * Holds the three values the feature card shows, and compares all three to decide whether list
 * content changed.
 */
package app.user.adapter

data class UserFeatureInfo(val isVip: Boolean, val expireTime: String, val balance: Int = 0) : DiffItem {

    override fun isContentSame(newItem: DiffItem): Boolean {
        if (newItem !is UserFeatureInfo) return false
        return isVip == newItem.isVip && expireTime == newItem.expireTime && balance == newItem.balance
    }
}
