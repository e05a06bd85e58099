/*
 * Shows a UserGifts item as one row whose viewGift receives the whole gifts list on each bind.
 * Rendering the individual gifts is left to that view.
 */
package gift

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.user.adapter.UserGifts
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.home.databinding.UserGiftDelegateBinding

class UserGiftListDelegate : ItemViewDelegate<UserGifts, BindingViewHolder<UserGiftDelegateBinding>>() {
    override fun onBindViewHolder(holder: BindingViewHolder<UserGiftDelegateBinding>, item: UserGifts) {
        holder.binding.viewGift.gifts = item.gifts
    }

    /**
     * The layout is inflated against parent so its layout params resolve, but it is not attached,
     * because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BindingViewHolder<UserGiftDelegateBinding> {
        return BindingViewHolder(
            UserGiftDelegateBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }
}
