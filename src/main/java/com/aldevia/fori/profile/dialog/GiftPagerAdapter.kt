/*
 * Splits the gift list into pages of eight and builds one GiftPageFragment per page. Each fragment
 * gets its slice of gifts plus uid and source as arguments.
 */
package com.aldevia.fori.profile.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.aldevia.fori.core.model.Gift
import com.aldevia.fori.core.model.GiftList

class GiftPagerAdapter(
    fragment: Fragment,
    private val gifts: List<Gift>,
    private val source: Int,
    private val uid: Long
) : FragmentStateAdapter(fragment) {
    /**
     * Integer division plus one means 8 gifts give 2 pages with the second empty, and 0 gifts
     * still give one empty page.
     */
    override fun getItemCount() = gifts.size / 8 + 1

    override fun createFragment(position: Int): Fragment {
        val start = position * 8
        // The end is clamped so the last page takes only the remainder; for example, 19 gifts put
        // indices 16 to 18 on page 2.
        val end = ((position + 1) * 8).coerceAtMost(gifts.size)
        val giftList = GiftList(gifts.subList(start, end))

        return GiftPageFragment().apply {
            arguments = bundleOf(
                "giftList" to giftList,
                "uid" to uid,
                "source" to source
            )
        }
    }
}
