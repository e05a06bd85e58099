/*
 * Binds the relation counters row. Four counts are written as text, and each of the four cells
 * gets press alpha and its own FastClickListener. Every listener checks isAuthenticated() and
 * shows ApplyFormalDialog.show6() when that is false. Friends, fans and follow pass item.userId to
 * RouteHelper.openRelation with codes 2, 1 and 0, while visitor opens its screen with no id.
 */
package app.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.auth.isAuthenticated
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.home.databinding.ItemUserRelationBinding
import com.aldevia.fori.profile.ApplyFormalDialog
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class UserRelationDelegate : ItemViewDelegate<UserRelationItem, BindingViewHolder<ItemUserRelationBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemUserRelationBinding>,
        item: UserRelationItem
    ) {
        // Counts go through toString(), so a zero shows as "0" and the cell stays visible.
        holder.binding.tvFriends.text = item.friends.toString()
        holder.binding.tvFollow.text = item.follow.toString()
        holder.binding.tvFans.text = item.fans.toString()
        holder.binding.tvVisitor.text = item.visitor.toString()
        // Listeners are rebuilt on each bind, and the ones holding item capture the item bound
        // now, so a recycled holder moves to the new item's userId.
        holder.binding.lcVisitor.setPressAlpha()
        holder.binding.lcVisitor.setOnClickListener(VisitorClickListener())
        holder.binding.lcFriends.setPressAlpha()
        holder.binding.lcFriends.setOnClickListener(FriendsClickListener(item = item))
        holder.binding.lcFans.setPressAlpha()
        holder.binding.lcFans.setOnClickListener(FansClickListener(item = item))
        holder.binding.lcFollow.setPressAlpha()
        holder.binding.lcFollow.setOnClickListener(FollowClickListener(item = item))
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<ItemUserRelationBinding> {
        return BindingViewHolder(
            ItemUserRelationBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    class VisitorClickListener(interval: Long = 200L) : FastClickListener(interval) {
        override fun onFastClick(v: View) {
            if (isAuthenticated()) {
                RouteHelper.openVisitor()
            } else {
                ApplyFormalDialog.show6()
            }
        }
    }

    /**
     * item has no default, so callers name it, and interval keeps 200 when only item= is passed,
     * as in onBindViewHolder.
     */
    class FriendsClickListener(
        interval: Long = 200L,
        private val item: UserRelationItem
    ) : FastClickListener(interval) {
        override fun onFastClick(v: View) {
            if (isAuthenticated()) {
                // Code 2 goes with the friends cell, and the fans and follow listeners pass 1 and
                // 0 in the same call.
                RouteHelper.openRelation(2, item.userId)
            } else {
                ApplyFormalDialog.show6()
            }
        }
    }

    class FansClickListener(
        interval: Long = 200L,
        private val item: UserRelationItem
    ) : FastClickListener(interval) {
        override fun onFastClick(v: View) {
            if (isAuthenticated()) {
                RouteHelper.openRelation(1, item.userId)
            } else {
                ApplyFormalDialog.show6()
            }
        }
    }

    class FollowClickListener(
        interval: Long = 200L,
        private val item: UserRelationItem
    ) : FastClickListener(interval) {
        override fun onFastClick(v: View) {
            if (isAuthenticated()) {
                RouteHelper.openRelation(0, item.userId)
            } else {
                ApplyFormalDialog.show6()
            }
        }
    }

}
