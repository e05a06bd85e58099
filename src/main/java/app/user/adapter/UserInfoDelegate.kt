/*
 * Binds the user header row of a MultiType list. onCreateViewHolder inflates ItemUserInfoBinding
 * for each holder, and onBindViewHolder fills the avatar, id, tags, location and one badge from a
 * UserInfoItem, then sets a click that opens a profile.
 */
package app.user.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.core.R
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.home.databinding.ItemUserInfoBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class UserInfoDelegate : ItemViewDelegate<UserInfoItem, BindingViewHolder<ItemUserInfoBinding>>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemUserInfoBinding>,
        item: UserInfoItem
    ) {
        holder.binding.ivAvatar.loadAvatar(item.avatar)
        with(holder.binding.viewUserId) {
            // A nonzero goodId wins: goodId 0 shows userId with goodId false, while goodId 8888
            // shows 8888 with goodId true.
            goodId = item.goodId != 0L
            id = if (item.goodId != 0L) item.goodId else item.userId
            color = ColorUtils.getColor(R.color.white)
        }
        holder.binding.userTagView.setFullTags(
            item.name,
            false,
            item.isCrown,
            item.isCrownYear,
            item.isSvip,
            item.isSvipYear,
            false,
            false
        )
        // The label and its info icon hide together when location is empty; the text is still set
        // and then reads as the prefix alone.
        holder.binding.tvLocal.isVisible = item.location.isNotEmpty()
        holder.binding.ivInfo.isVisible = item.location.isNotEmpty()
        holder.binding.tvLocal.text = "IP属地:" + item.location
        holder.binding.userName.text = item.name
        with(holder.binding.ivTag) {
            // Shown when any of the four flags is set, and the chain picks one icon by priority,
            // so isCrown and isSvip both true shows the crown.
            isVisible = item.isCrown || item.isSvip || item.isCrownYear || item.isSvipYear
            if (item.isCrown) {
                setImageResource(R.mipmap.ic_crown)
            } else if (item.isCrownYear) {
                setImageResource(R.mipmap.ic_crown_year)
            } else if (item.isSvip) {
                setImageResource(R.mipmap.ic_svip)
            } else if (item.isSvipYear) {
                setImageResource(R.mipmap.ic_svip_year)
            }
        }
        holder.binding.root.setPressAlpha()
        // A new listener is made on each bind, and it opens the profile for getUserSid(), not
        // item.userId.
        holder.binding.root.setOnClickListener(UserInfoClickListener())
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<ItemUserInfoBinding> {
        return BindingViewHolder(
            ItemUserInfoBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    class UserInfoClickListener(interval: Long = 200L) : FastClickListener(interval) {
        override fun onFastClick(v: View) {
            RouteHelper.openProfile(getUserSid())
        }
    }

}
