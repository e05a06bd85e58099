package com.aldevia.fori.publish.topic

import android.os.Bundle
import androidx.recyclerview.widget.k_2
import com.aldevia.fori.core.model.Topic

class TopicDiffCallback : k_2.f_2<Topic>() {
    /**
     * Contents are equal only when both name and isSelect match.
     */
    override fun a(oldItem: Topic, newItem: Topic): Boolean {
        return oldItem.name == newItem.name && oldItem.isSelect == newItem.isSelect
    }

    /**
     * Items are treated as the same entry when their ids match.
     */
    override fun b(oldItem: Topic, newItem: Topic): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Returns a Bundle holding "isSelect" only when the selection changed. Otherwise it returns an
     * empty Bundle, never null.
     */
    override fun c(oldItem: Topic, newItem: Topic): Any? {
        val dif = Bundle()
        if (oldItem.isSelect != newItem.isSelect) {
            dif.putBoolean("isSelect", newItem.isSelect)
        }
        return dif
    }
}
