/*
 * Tells DiffUtil how to match SystemMessage rows: both checks compare ids with ===, so a row whose
 * id matches is treated as unchanged and is not rebound.
 */
package com.aldevia.fori.system

import androidx.recyclerview.widget.DiffUtil
import com.aldevia.fori.core.model.SystemMessage

class SystemMessageDiffCallback : DiffUtil.ItemCallback<SystemMessage>() {
    override fun areContentsTheSame(oldItem: SystemMessage, newItem: SystemMessage): Boolean =
        oldItem.id === newItem.id


    override fun areItemsTheSame(oldItem: SystemMessage, newItem: SystemMessage): Boolean =
        oldItem.id === newItem.id
}
