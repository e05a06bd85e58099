/*
 * Wraps the activity entries as one diffable item; identity and payload come from
 * DiffItem.ItemDiffDefaults.
 */
package app.user.adapter

data class UserInfoActivityList(val activity: List<UserInfoActivity>) : DiffItem {

    override fun getChangePayload2(newItem: DiffItem): Any? {
        return DiffItem.ItemDiffDefaults.getChangePayload(this, newItem)
    }

    override fun isItemSame(newItem: DiffItem): Boolean {
        return DiffItem.ItemDiffDefaults.isItemSame(this, newItem)
    }

    override fun isContentSame(newItem: DiffItem): Boolean {
        if (newItem !is UserInfoActivityList) {
            return false
        }
        if (newItem.activity.size != activity.size) {
            return false
        }
        // Only ids are compared in order, so a changed like count inside an entry leaves the
        // content the same.
        repeat(activity.size) {
            if (activity[it].activity.id != newItem.activity[it].activity.id) {
                return false
            }
        }
        return true
    }

}
