package app.user.adapter

/**
 * Defaults make every item differ from any other and carry no payload.
 */
interface DiffItem {
    fun isItemSame(newItem: DiffItem): Boolean = false
    fun isContentSame(newItem: DiffItem): Boolean = false
    fun getChangePayload2(newItem: DiffItem): Any? = null

    /**
     * Shared answers for items that stand once in a list: the same item when of the same class,
     * and no payload, so a changed item is rebound whole.
     */
    object ItemDiffDefaults {
        fun isItemSame(oldItem: DiffItem, newItem: DiffItem): Boolean = oldItem.javaClass == newItem.javaClass

        fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Any? = null
    }
}
