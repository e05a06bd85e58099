/*
 * Shows a UserTag as a gender view row. onCreateViewHolder inflates the row, and onBindViewHolder
 * reads the gender code from the tag's text.
 */
package usertag

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.databinding.ItemGenderBinding

class GenderTagBinder : ItemViewDelegate<UserTag, BindingViewHolder<ItemGenderBinding>>() {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemGenderBinding>, item: UserTag) {
        // The text must hold a decimal integer, e.g. "1" gives 1; toInt throws
        // NumberFormatException for any other text.
        holder.binding.genderView.gender = item.text.toInt()
        // Age is set to zero on every bind, whatever the tag holds.
        holder.binding.genderView.age = 0
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<ItemGenderBinding> {
        // The row is inflated with attachToParent false, so the list attaches it later.
        return BindingViewHolder(
            ItemGenderBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
}
