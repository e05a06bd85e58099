/*
 * Supplies the two message pages, both `ConversationListFragment` instances, which differ only in
 * their `isGreet` argument. It also styles a tab's custom view for the selected or unselected
 * state. `updateTabStyle` expects the tab's custom view to be `layout_square_tab`, as set by
 * `attach`.
 */
package com.aldevia.fori.main.message

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.wildfire.chat.kit.conversationlist.ConversationListFragment
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayout
import com.aldevia.fori.common.ktx.getColor
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.LayoutSquareTabBinding

/**
 * 消息页Tab适配器
 */
class MessageTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Position 0 gets `isGreet` = false; every other position gets true. With two items, that
     * means only position 1.
     */
    override fun createFragment(position: Int): Fragment = if (position == 0) {
        ConversationListFragment().apply {
            arguments = bundleOf("isGreet" to false)
        }
    } else {
        ConversationListFragment().apply {
            arguments = bundleOf("isGreet" to true)
        }
    }

    override fun getItemCount(): Int = 2

    fun updateTabStyle(position: Int, selected: Boolean, tab: TabLayout.Tab) {
        // With no custom view the method returns without changes. A view lacking the binding's ids
        // makes `bind` throw.
        val layoutSquareTabBinding = LayoutSquareTabBinding.bind(tab.customView ?: return)
        with(layoutSquareTabBinding) {
            tvSquareName.apply {
                // Resource 0 removes the background from an unselected tab.
                setBackgroundResource(if (selected) R.drawable.bg_1e2424_r100 else 0)
                setTextColor(
                    this.getColor(
                        if (selected) com.aldevia.fori.core.R.color.white else com.aldevia.fori.core.R.color.color_4C555B
                    )
                )
                val typefaceRes =
                    if (selected) com.aldevia.fori.common.R.font.roboto_bold else com.aldevia.fori.common.R.font.roboto
                // If loading the font throws or returns null, the tab falls back to
                // `Typeface.DEFAULT` instead of crashing.
                typeface = runCatching {
                    ResourcesCompat.getFont(context, typefaceRes)
                        ?: throw IllegalArgumentException("Required value was null.")
                }.getOrElse { Typeface.DEFAULT }
                // The label is reapplied on every style update: chat for position 0, greet
                // otherwise.
                text = if (position == 0) {
                    StringUtils.getString(com.aldevia.fori.strings.R.string.message_chat)
                } else {
                    StringUtils.getString(com.aldevia.fori.strings.R.string.message_greet)
                }
            }
        }
    }
}
