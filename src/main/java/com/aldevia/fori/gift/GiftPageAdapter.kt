/*
 * Supplies the two gift pages to a ViewPager2 and styles their tabs. createFragment builds each
 * page with its index and the target user id. updateTab restyles a tab's custom view and is called
 * both when the tab is first created and on every selection change.
 */
package com.aldevia.fori.gift

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayout
import com.aldevia.fori.common.R
import com.aldevia.fori.home.databinding.LayoutGiftTabBinding

/**
 * targetId is copied into every page's arguments.
 */
class GiftPageAdapter(fragment: FragmentActivity, val targetId: Long) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2

    fun updateTab(position: Int, selected: Boolean, tabLayout: TabLayout.Tab) {
        // A tab without a custom view is skipped, so attach must set the layout_gift_tab view
        // before calling this.
        val binding = tabLayout.customView?.let { LayoutGiftTabBinding.bind(it) } ?: return
        val tabName = binding.tabName
        val indicator = binding.viewSelect

        indicator.visibility = if (selected) View.VISIBLE else View.GONE
        if (selected) {
            tabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            // If the font fails to load, the default typeface is used instead of throwing.
            // Selected tabs get 18sp bold and unselected tabs 16sp regular.
            tabName.typeface = runCatching {
                ResourcesCompat.getFont(tabName.context, R.font.roboto_bold)
            }.getOrNull() ?: Typeface.DEFAULT
        } else {
            tabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tabName.typeface = runCatching {
                ResourcesCompat.getFont(tabName.context, R.font.roboto)
            }.getOrNull() ?: Typeface.DEFAULT
        }

        // Position 0 is the received-gifts tab; any other position, here only 1, shows the
        // sent-gifts label.
        when (position) {
            0 -> tabName.text = StringUtils.getString(com.aldevia.fori.strings.R.string.gift_receive_gift)
            else -> tabName.text = StringUtils.getString(com.aldevia.fori.strings.R.string.gift_send_gift)
        }
    }

    override fun createFragment(position: Int): Fragment = GiftPageFragment().apply {
        // These keys must match the ones GiftPageFragment reads: "position" chooses received or
        // sent, and the other key carries targetId.
        arguments = bundleOf(
            "position" to position,
            "" to targetId
        )
    }
}
