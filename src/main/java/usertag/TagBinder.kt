/*
 * Renders a UserTag as an icon row. onCreateViewHolder inflates an image layout, and
 * onBindViewHolder picks a mipmap drawable from the tag's type. The tag's text is not used for
 * this row type.
 */
package usertag

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.core.R
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.databinding.ItemImageTagBinding

class TagBinder : ItemViewDelegate<UserTag, BindingViewHolder<ItemImageTagBinding>>() {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemImageTagBinding>, item: UserTag) {
        // Only these seven types set an icon. Any other type leaves the image untouched, so a
        // recycled holder can still show the icon from its previous tag.
        when (item.type) {
            TagType.GOOD_ID -> holder.binding.ivTag.setImageResource(R.mipmap.ic_good_id)
            TagType.CROWN -> holder.binding.ivTag.setImageResource(R.mipmap.ic_crown)
            TagType.CROWNYEAR -> holder.binding.ivTag.setImageResource(R.mipmap.ic_crown_year)
            TagType.SVIP -> holder.binding.ivTag.setImageResource(R.mipmap.ic_svip)
            TagType.SVIPYEAR -> holder.binding.ivTag.setImageResource(R.mipmap.ic_svip_year)
            TagType.CP -> holder.binding.ivTag.setImageResource(R.mipmap.ic_cp)
            TagType.REAL_NAME_AUTH -> holder.binding.ivTag.setImageResource(R.mipmap.ic_real_name_auth)
            else -> {}
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<ItemImageTagBinding> {
        // The row is not attached at inflation, and the parent is passed only for layout params.
        return BindingViewHolder(
            ItemImageTagBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
}
