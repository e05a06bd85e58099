/*
 * Shows a horizontal strip of a user's gifts with a title chosen by comparing `sid` to the
 * logged-in user's sid. Assigning `gifts` submits the list to a diffing multi-type adapter and
 * switches between the empty placeholder and the list. A tap on the root opens the gift page for
 * `sid`, or for the current user while `sid` is still 0. `binding` is inflated into this layout
 * before `init` attaches the adapter, and `sid` and `gifts` are meant to be assigned afterwards.
 */
package com.aldevia.fori.main.me.delegate.gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.UserGift
import com.aldevia.fori.home.databinding.ViewUserGiftBinding
import gift.UserGiftDelegate
import gift.GiftDiffCallback

class UserGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var sid: Long = 0
        set(value) {
            field = value
            // The default 0 is stored without running this setter, so the title is set only once
            // `sid` is assigned: "我的礼物" for the logged-in user, "TA的礼物" for anyone else.
            binding.tvGiftTitle.text = if (sid == getUserSid()) "我的礼物" else "TA的礼物"
        }

    /**
     * Passing `this` as parent attaches the inflated children directly to this ConstraintLayout.
     */
    val binding = ViewUserGiftBinding.inflate(LayoutInflater.from(context), this)

    private val giftAdapter = MultiTypeListAdapter<UserGift>(GiftDiffCallback()).apply {
        register(UserGift::class.java, UserGiftDelegate())
    }

    /**
     * 礼物集合
     */
    var gifts: List<UserGift> = emptyList()
        set(value) {
            field = value
            giftAdapter.submitList(value)
            // An empty list shows `clEmpty` and hides `rvGift`; a non-empty list does the reverse.
            binding.clEmpty.visibility = if (gifts.isEmpty()) VISIBLE else GONE
            binding.rvGift.visibility = if (gifts.isEmpty()) GONE else VISIBLE
        }

    init {
        binding.rvGift.apply {
            adapter = giftAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        binding.root.setOnFastLimitClickListener(200L) {
            // A `sid` of 0 means none was assigned, so the current user's sid is used instead.
            RouteHelper.openGift(
                if (sid == 0L) getUserSid() else sid
            )
        }
    }
}
