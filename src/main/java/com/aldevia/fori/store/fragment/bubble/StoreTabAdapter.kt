/*
 * Supplies the two store pages, owned and not owned, to a ViewPager2, and restyles a tab's custom
 * view, including its label, for the selected or unselected state. updateTabView relies on the tab
 * already holding a view inflated from the tab layout, which attach sets before calling it.
 */
package com.aldevia.fori.store.fragment.bubble

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.R
import com.aldevia.fori.common.ktx.getColor
import com.aldevia.fori.home.databinding.LayoutStoreItemTabBinding
import com.aldevia.fori.store.fragment.avatar.NotOwnedAvatarFragment
import com.aldevia.fori.store.fragment.avatar.OwnedAvatarFragment
import com.google.android.material.tabs.TabLayout

class StoreTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    // 返回列表中的Fragment
    override fun createFragment(position: Int): Fragment {
        // Position 0 gives the owned page; every other position gives the not-owned one.
        return if (position == 0) OwnedAvatarFragment() else NotOwnedAvatarFragment()
    }

    override fun getItemCount(): Int {
        // attach reads this count for the offscreen page limit and the view cache size.
        return 2
    }

    // 自定义选中与未选中的style
    fun updateTabView(
        position: Int, select: Boolean, tabLayout: TabLayout.Tab
    ) {
        // A tab without a custom view is left untouched.
        val view = tabLayout.customView
        if (view != null) {
            val tabBinding = LayoutStoreItemTabBinding.bind(view)
            val tvStoreName = tabBinding.tvStoreItemName
            if (select) {
                tabBinding.root.setBackgroundResource(R.drawable.bg_1e2424_r100)
                tvStoreName.setTextColor(tvStoreName.getColor(com.aldevia.fori.core.R.color.white))
                // If loading the font throws or yields null, the default typeface is used instead;
                // requireNotNull turns a null result into an exception so that runCatching catches
                // it.
                tvStoreName.typeface = runCatching {
                    requireNotNull(ResourcesCompat.getFont(tvStoreName.context, R.font.roboto_bold))
                }.getOrDefault(
                    Typeface.DEFAULT
                )
            } else {
                // Resource id 0 clears the background.
                tabBinding.root.setBackgroundResource(0)
                tvStoreName.setTextColor(tvStoreName.getColor(com.aldevia.fori.core.R.color.color_4C555B))
                tvStoreName.typeface = runCatching {
                    requireNotNull(ResourcesCompat.getFont(tvStoreName.context, R.font.roboto))
                }.getOrDefault(
                    Typeface.DEFAULT
                )
            }
            if (position == 0) {
                tvStoreName.text = StringUtils.getString(com.aldevia.fori.strings.R.string.store_owned)
            } else {
                tvStoreName.text = StringUtils.getString(com.aldevia.fori.strings.R.string.store_not_owned)
            }
        }
    }
}
