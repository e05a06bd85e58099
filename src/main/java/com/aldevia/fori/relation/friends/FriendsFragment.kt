/*
 * Hosts the chat kit's ContactListFragment inside this fragment's container.
 */
package com.aldevia.fori.relation.friends

import cn.wildfire.chat.kit.contact.ContactListFragment
import com.aldevia.fori.common.base.binding.BaseBindingFragment
import com.aldevia.fori.home.databinding.FragmentFriendsBinding

/**
 * Relation page 2 (own page only): the IM friends list of the chat kit, hosted in the container.
 */
class FriendsFragment : BaseBindingFragment<FragmentFriendsBinding>() {

    override fun initView() {
        // Adds the contact list only when the container is empty, so a child fragment restored by
        // the child manager is not replaced by a second instance.
        if (childFragmentManager.findFragmentById(binding.container.id) == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.container.id, ContactListFragment())
                .commit()
        }
    }

    override fun initData() {
    }
}
