package app.user.adapter

/**
 * The friends / follows / fans / visitors counters of the me tab; userId is whose relations the
 * counter cells open.
 */
data class UserRelationItem(
    val friends: Int,
    val follow: Int,
    val fans: Int,
    val visitor: Int,
    val userId: Long,
) : DiffItem {
    override fun isItemSame(newItem: DiffItem): Boolean = newItem is UserRelationItem

    override fun isContentSame(newItem: DiffItem): Boolean = this == newItem
}
