/*
 * Plain string equality serves both checks, so a changed URL is a removal plus an insertion, never
 * an in-place update.
 */
package photoitem

import androidx.recyclerview.widget.DiffUtil

/**
 * Photos of a post are their URLs, so a photo is the same item and has the same content when the
 * URL is equal.
 */
class PhotoDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
