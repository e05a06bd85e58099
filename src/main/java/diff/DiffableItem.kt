/*
 * Puts identity, content equality and partial-update payload on the item itself rather than in a
 * separate comparator.
 */
package diff

/**
 * A list item that compares itself with the item that replaces it in a list diff.
 */
interface DiffableItem {
    fun areItemsTheSame(newItem: DiffableItem): Boolean
    fun areContentsTheSame(newItem: DiffableItem): Boolean

    /** A null payload means a full rebind of the row. */
    fun getChangePayload(newItem: DiffableItem): Any? = null
}
