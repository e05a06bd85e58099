/*
 * Shows a UserTag's text as a list row. The root of the inflated layout is itself the text view,
 * so no child lookup is needed.
 */
package usertag

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.databinding.ItemUserNameBinding

class NameTagBinder : ItemViewDelegate<UserTag, BindingViewHolder<ItemUserNameBinding>>() {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemUserNameBinding>, item: UserTag) {
        // The text is set on every bind, so a recycled row never keeps an earlier tag's name.
        holder.binding.root.text = item.text
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<ItemUserNameBinding> {
        // With attachToParent false, the parent only supplies layout params and the RecyclerView
        // attaches the row itself.
        return BindingViewHolder(
            ItemUserNameBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
}
