/*
 * Supplies the store's two pages to a ViewPager2 and styles their tabs. createFragment builds the
 * page for each position. updateTabStyle runs when a tab is created and again on each selection
 * change, rebinding the tab's custom view to set its colour, font and label.
 */
package com.aldevia.fori.store

import android.graphics.Typeface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.StringUtils
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.aldevia.fori.common.ktx.getColor
import com.aldevia.fori.core.R
import com.aldevia.fori.home.databinding.StoreTabLayoutBinding
import com.aldevia.fori.store.fragment.avatar.AvatarFrameFragment
import com.aldevia.fori.store.fragment.bubble.ChatBubbleFragment

class StoreTabAdapter(
    fragment: FragmentActivity,
) : FragmentStateAdapter(fragment) {

    /**
     * Must match the positions handled in createFragment and updateTabStyle: 0 is avatar frames,
     * anything else chat bubbles.
     */
    override fun getItemCount(): Int = 2

    /**
     * FragmentStateAdapter may call this again when a page is recreated, so each call returns a
     * new instance.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AvatarFrameFragment()
            else -> ChatBubbleFragment()
        }
    }

    fun updateTabStyle(position: Int, selected: Boolean, tab: TabLayout.Tab) {
        // A tab with no custom view is left unchanged, so this depends on configureTab having set
        // store_tab_layout first; the binding is recreated on every call.
        tab.customView?.let { customView ->
            val binding = StoreTabLayoutBinding.bind(customView)
            val tabText = binding.tvTabName
            if (selected) {
                tabText.setTextColor(tabText.getColor(R.color.color_1F2A32))
                tabText.setTypeface(
                    kotlin.runCatching {
                        // ResourcesCompat.getFont can throw or return null; requireNotNull turns
                        // null into an exception, so both cases fall back to Typeface.DEFAULT.
                        requireNotNull(ResourcesCompat.getFont(tabText.context, com.aldevia.fori.common.R.font.roboto_bold))
                    }.getOrElse { Typeface.DEFAULT }
                )
            } else {
                tabText.setTextColor(tabText.getColor(R.color.color_4C555B))
                tabText.setTypeface(
                    kotlin.runCatching {
                        requireNotNull(ResourcesCompat.getFont(tabText.context, com.aldevia.fori.common.R.font.roboto))
                    }.getOrElse { Typeface.DEFAULT }
                )
            }
            // The label is set on every restyle, using the same mapping as createFragment: for
            // example, position 1 gets the chat bubble string.
            when (position) {
                0 -> {
                    tabText.text = StringUtils.getString(com.aldevia.fori.strings.R.string.store_avatar_frame)
                }
                else -> {
                    tabText.text = StringUtils.getString(com.aldevia.fori.strings.R.string.store_chat_bubble)
                }
            }
        }
    }
}
