/*
 * Supplies the two square love pages to a ViewPager2: position 0 is the newest list and position 1
 * the hot list. updateTabStyle restyles a tab's custom view, inflated from layout_square_tab,
 * setting its background, text color, font and label from the selection state and position.
 */
package com.aldevia.fori.main.square.love

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayout
import com.aldevia.fori.common.ktx.getColor
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.LayoutSquareTabBinding
import com.aldevia.fori.main.square.love.hot.SquareLoveHotFragment
import com.aldevia.fori.main.square.love.latest.SquareLoveNewFragment

class SquareLoveAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    fun updateTabStyle(position: Int, selected: Boolean, tabLayout: TabLayout.Tab) {
        // Tabs without a custom view are left unchanged, so styling only takes effect after
        // setCustomView has run.
        val view = tabLayout.customView ?: return
        val binding = LayoutSquareTabBinding.bind(view)
        val tabName = binding.tvSquareName
        // A resource id of 0 clears the background on unselected tabs.
        tabName.setBackgroundResource(if (selected) R.drawable.bg_1e2424_r100 else 0)
        if (selected) {
            tabName.setTextColor(tabName.getColor(com.aldevia.fori.core.R.color.white))
            // If the font can't be loaded, getFont returns null and requireNotNull throws, so
            // runCatching falls back to the default typeface.
            tabName.typeface = runCatching {
                requireNotNull(ResourcesCompat.getFont(tabName.context, com.aldevia.fori.common.R.font.roboto_bold))
            }.getOrDefault(Typeface.DEFAULT)
        } else {
            tabName.setTextColor(tabName.getColor(com.aldevia.fori.core.R.color.color_4C555B))
            tabName.typeface = runCatching {
                requireNotNull(ResourcesCompat.getFont(tabName.context, com.aldevia.fori.common.R.font.roboto))
            }.getOrDefault(Typeface.DEFAULT)
        }
        // Any position other than 0 gets the hot label, matching createFragment.
        if (position == 0) {
            tabName.text = StringUtils.getString(com.aldevia.fori.strings.R.string.square_new)
        } else {
            tabName.text = StringUtils.getString(com.aldevia.fori.strings.R.string.square_hot)
        }
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            SquareLoveNewFragment()
        } else {
            SquareLoveHotFragment()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
