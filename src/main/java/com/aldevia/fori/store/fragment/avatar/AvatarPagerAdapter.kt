/*
 * Provides a two-page pager, with owned avatars on page 0 and not-owned avatars on page 1, and
 * restyles a tab's custom view when its selection state changes. updateTabView expects the tab to
 * already carry a view inflated from the store tab layout; if the tab has no custom view, it does
 * nothing. Selected tabs get the selected background drawable and white bold text. Unselected tabs
 * lose the background and use grey regular text.
 */
package com.aldevia.fori.store.fragment.avatar

import android.graphics.Typeface
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.aldevia.fori.common.R
import com.aldevia.fori.common.ktx.getColor
import com.aldevia.fori.home.databinding.LayoutStoreItemTabBinding

class AvatarPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * This is fixed at two. createFragment and the tab label both branch only on position 0 versus
     * anything else.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) OwnedAvatarFragment() else NotOwnedAvatarFragment()
    }

    fun updateTabView(position: Int, isSelect: Boolean, tabLayout: TabLayout.Tab) {
        tabLayout.customView?.let { customView ->
            val binding = LayoutStoreItemTabBinding.bind(customView)
            val tvStoreItemName = binding.tvStoreItemName
            if (isSelect) {
                binding.root.setBackgroundResource(R.drawable.bg_1e2424_r100)
                tvStoreItemName.setTextColor(tvStoreItemName.getColor(com.aldevia.fori.core.R.color.white))
                // Falls back to the default typeface when the font cannot be loaded
                tvStoreItemName.typeface = runCatching {
                    requireNotNull(ResourcesCompat.getFont(tvStoreItemName.context, R.font.roboto_bold))
                }.getOrDefault(Typeface.DEFAULT)
            } else {
                // Resource id 0 clears the background that was set while the tab was selected.
                binding.root.setBackgroundResource(0)
                tvStoreItemName.setTextColor(tvStoreItemName.getColor(com.aldevia.fori.core.R.color.color_4C555B))
                tvStoreItemName.typeface = runCatching {
                    requireNotNull(ResourcesCompat.getFont(tvStoreItemName.context, R.font.roboto))
                }.getOrDefault(Typeface.DEFAULT)
            }
            // The label is rewritten on every call, so the first styling pass also gives the tab
            // its text.
            if (position == 0) {
                tvStoreItemName.text = StringUtils.getString(com.aldevia.fori.strings.R.string.store_owned)
            } else {
                tvStoreItemName.text = StringUtils.getString(com.aldevia.fori.strings.R.string.store_not_owned)
            }
        }
    }
}
