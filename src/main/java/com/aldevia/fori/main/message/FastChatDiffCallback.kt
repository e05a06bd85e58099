package com.aldevia.fori.main.message

import androidx.recyclerview.widget.DiffUtil
import com.aldevia.fori.core.model.FastChatInfo

/**
 * 快速聊天接口数据对比
 */
class FastChatDiffCallback : DiffUtil.ItemCallback<FastChatInfo>() {
    /**
     * Items are matched by sid, so a list with duplicate sids confuses diffing.
     */
    override fun areItemsTheSame(oldItem: FastChatInfo, newItem: FastChatInfo): Boolean {
        return oldItem.sid == newItem.sid
    }

    /**
     * Contents compare the whole item, so changes to avatar, nickname or online status on the same sid
     * rebind the row.
     */
    override fun areContentsTheSame(oldItem: FastChatInfo, newItem: FastChatInfo): Boolean {
        return oldItem == newItem
    }

}
