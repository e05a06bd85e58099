package albumbinder

import androidx.recyclerview.widget.DiffUtil

/**
 * Album rows are image urls; the url is both the identity and the content.
 */
class AlbumImageDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
