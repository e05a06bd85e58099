/*
 * Gift entries count as the same item when their gift ids match, and an entry with a matching id
 * is redrawn only when its num count differs.
 */
package gift

import androidx.recyclerview.widget.DiffUtil
import com.aldevia.fori.core.model.UserGift

class GiftDiffCallback : DiffUtil.ItemCallback<UserGift>() {
    override fun areItemsTheSame(oldItem: UserGift, newItem: UserGift): Boolean {
        return oldItem.gift.id == newItem.gift.id
    }

    override fun areContentsTheSame(oldItem: UserGift, newItem: UserGift): Boolean {
        return oldItem.gift.id == newItem.gift.id && oldItem.num == newItem.num
    }

}
