/*
 * Builds one CPInviterFragment page per user, handing it that user and the inviter id at the same
 * index.
 */
package com.aldevia.fori.cp.inviter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.aldevia.fori.core.model.UserInfo

class InviterPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    var users = emptyList<UserInfo>()
    /**
     * Indexed in step with users, so it must be at least as long.
     */
    var inviterIds = emptyList<Long>()

    override fun getItemCount() = users.size

    override fun createFragment(position: Int) = CPInviterFragment().apply {
        arguments = bundleOf(
            "user" to users[position],
            "inviterId" to inviterIds[position]
        )
    }
}
