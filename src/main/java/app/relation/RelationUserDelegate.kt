/*
 * Binds one RelationUser row in a MultiType list: avatar, tags, last active time, province and an
 * action button, with a tap on the row opening that user's profile. The button is shown only when
 * isMe is true. Its style and label depend on index, the tab the list belongs to: unfollow on
 * follows, follow back or unfollow on fans, and chat on friends. Button taps go to btnClick with
 * the row's position and item.
 */
package app.relation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.kts.toDateString
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.RelationUser
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.ItemRelationUserBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import com.aldevia.fori.strings.R as MR

class RelationUserDelegate(
        val isMe: Boolean,
        val index: Int,
        private val btnClick: (position: Int, item: RelationUser) -> Unit
) :
        ItemViewDelegate<RelationUser, BindingViewHolder<ItemRelationUserBinding>>() {

    override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup
    ): BindingViewHolder<ItemRelationUserBinding> {
        return BindingViewHolder(ItemRelationUserBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(
            holder: BindingViewHolder<ItemRelationUserBinding>,
            item: RelationUser
    ) {
        holder.binding.viewUserAvatar.run {
            // Online state is always cleared. The voice icon shows only when sound is non-null and
            // non-empty.
            isOnline = false
            showVoiceIcon = item.sound?.isNotEmpty() ?: false
            avatar = item.avatar
        }
        holder.binding.userTagView.setFullTags(
                item.nickname,
                false,
                false,
                false,
                false,
                false,
                false,
                item.realName,
                item.gender
        )
        // lastActiveTime is in seconds
        holder.binding.tvTime.text = (item.lastActiveTime * 1000L).toDateString()
        holder.binding.tvProvince.text = item.province
        // Listeners are set again on every bind because a view is recycled across different items.
        holder.binding.root.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                RouteHelper.openProfile(item.sid)
            }
        })
        holder.binding.tvBtn.setPressAlpha()
        holder.binding.tvBtn.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                // The position is read at tap time, not bind time, so it follows later moves. It
                // can be RecyclerView.NO_POSITION if the row has already left the adapter.
                btnClick(holder.absoluteAdapterPosition, item)
            }
        })
        // Visibility, background, text and colour are reset on every bind so a recycled view never
        // keeps another row's button.
        holder.binding.tvBtn.isVisible = isMe
        when (index) {
            0 -> {
                holder.binding.tvBtn.setBackgroundResource(R.drawable.bg_unfollow)
                holder.binding.tvBtn.setText(StringUtils.getString(MR.string.common_unfollow))
                holder.binding.tvBtn.setTextColor(ColorUtils.getColor(com.aldevia.fori.core.R.color.color_77808F))
            }
            1 -> {
                holder.binding.tvBtn.setBackgroundResource(com.aldevia.fori.common.R.drawable.bg_follow_back)
                // On the fans tab, a user already followed back shows unfollow; otherwise the
                // button offers follow back.
                holder.binding.tvBtn.setText(StringUtils.getString(if (item.followed) MR.string.common_unfollow else MR.string.relation_follow_back))
                holder.binding.tvBtn.setTextColor(ColorUtils.getColor(com.aldevia.fori.core.R.color.theme))
            }
            else -> {
                holder.binding.tvBtn.setBackgroundResource(com.aldevia.fori.common.R.drawable.bg_follow_back)
                holder.binding.tvBtn.setText(StringUtils.getString(MR.string.relation_chat))
                holder.binding.tvBtn.setTextColor(ColorUtils.getColor(com.aldevia.fori.core.R.color.theme))
            }
        }
    }

}
