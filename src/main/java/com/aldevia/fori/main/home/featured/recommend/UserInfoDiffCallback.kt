/*
 * Lets DiffUtil match UserInfo entries by sid and treat them as unchanged while avatar, nickname
 * and sound stay equal; other fields are not compared.
 */
package com.aldevia.fori.main.home.featured.recommend

import androidx.recyclerview.widget.DiffUtil
import com.aldevia.fori.core.model.UserInfo

class UserInfoDiffCallback : DiffUtil.ItemCallback<UserInfo>() {

    override fun areContentsTheSame(oldItem: UserInfo, newItem: UserInfo): Boolean {
        if (oldItem.avatar != newItem.avatar) return false
        if (oldItem.nickname != newItem.nickname) return false
        if (oldItem.sound != newItem.sound) return false
        return true
    }

    override fun areItemsTheSame(oldItem: UserInfo, newItem: UserInfo): Boolean {
        return oldItem.sid == newItem.sid
    }
}
