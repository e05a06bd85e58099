package app.user.adapter

/**
 * Defaults make every item differ from any other and carry no payload.
 */
interface DiffItem {
    fun isItemSame(newItem: DiffItem): Boolean = false
    fun isContentSame(newItem: DiffItem): Boolean = false
    fun getChangePayload2(newItem: DiffItem): Any? = null
}
