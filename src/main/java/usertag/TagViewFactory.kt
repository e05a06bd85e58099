/*
 * DiffUtil callback: two tags are the same item when their texts match, and unchanged when their
 * types also match.
 */
package usertag

import androidx.recyclerview.widget.DiffUtil

class TagViewFactory : DiffUtil.ItemCallback<UserTag>() {
    override fun areItemsTheSame(oldItem: UserTag, newItem: UserTag): Boolean {
        return oldItem.text == newItem.text
    }

    override fun areContentsTheSame(oldItem: UserTag, newItem: UserTag): Boolean {
        return oldItem.type == newItem.type
    }
}
