package app.user.adapter

/**
 * The profile card at the top of the me tab. goodId is the fancy number (0 = none), shown instead
 * of userId when set.
 */
data class UserInfoItem(
    val avatar: String,
    val name: String,
    val userId: Long,
    val goodId: Long = 0L,
    val isCrown: Boolean = false,
    val isCrownYear: Boolean = false,
    val isSvip: Boolean = false,
    val isSvipYear: Boolean = false,
    val location: String = "",
) : DiffItem {
    override fun isItemSame(newItem: DiffItem): Boolean = newItem is UserInfoItem

    override fun isContentSame(newItem: DiffItem): Boolean = this == newItem
}
