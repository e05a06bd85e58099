/*
 * Supplies the two pages of a ViewPager2 home screen and restyles the custom tab views above them.
 * createFragment builds page 0 directly and loads the other page by class name through reflection,
 * so nothing here refers to that class at compile time. updateTabStyle is called by the tab
 * binding and selection listener in the extension file. Each time, it binds the tab's custom view
 * again and sets the text size, color, font, tag visibility and title from the tab's position and
 * selection state.
 */
package com.aldevia.fori.main.home

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayout
import com.aldevia.fori.common.ktx.getColor
import com.aldevia.fori.core.R
import com.aldevia.fori.home.databinding.LayoutHomeTabBinding
import com.aldevia.fori.main.home.featured.FeaturedFragment

class HomeAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    /**
     * Position 0 gives FeaturedFragment; every other position falls through to MatchFragment,
     * which the matching module provides and is created by its class name.
     */
    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> {
                return FeaturedFragment()
            }
        }
        // The reflective call needs a no-argument constructor. If the class cannot be found at
        // runtime, Class.forName throws and the page is not created.
        return Class.forName("com.aldevia.fori.main.home.match.MatchFragment")
            .getDeclaredConstructor().newInstance() as Fragment
    }

    override fun getItemCount(): Int {
        // Two pages: featured (0) and match (1).
        return 2
    }

    /**
     * Returns early when the tab has no custom view, so it only has an effect after setCustomView.
     * The useWhiteText flag changes only the color. A selected tab gets 21sp bold text, and an
     * unselected one gets 16sp regular.
     */
    fun updateTabStyle(
        position: Int,
        selected: Boolean,
        tab: TabLayout.Tab,
        useWhiteText: Boolean
    ) {
        val tabView = tab.customView ?: return
        val binding = LayoutHomeTabBinding.bind(tabView)
        // 更新文字样式
        val textView: AppCompatTextView = binding.homeTabName
        if (selected) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
            textView.setTextColor(
                textView.getColor(
                    if (useWhiteText) R.color.white else R.color.color_1F2A32
                )
            )
            // getFont may return null, which requireNotNull turns into an exception. runCatching
            // then falls back to Typeface.DEFAULT, so a font that is missing or fails to load
            // never leaves the text without a typeface.
            textView.typeface = runCatching {
                requireNotNull(ResourcesCompat.getFont(textView.context, com.aldevia.fori.common.R.font.roboto_bold))
            }
                .getOrElse {
                    Typeface.DEFAULT
                }
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            textView.setTextColor(
                textView.getColor(
                    if (useWhiteText) R.color.white else R.color.color_4C555B
                )
            )
            textView.typeface = runCatching {
                requireNotNull(ResourcesCompat.getFont(textView.context, com.aldevia.fori.common.R.font.roboto))
            }
                .getOrElse {
                    Typeface.DEFAULT
                }
        }
        // The tag icon shows only under the selected tab. Unselected tabs use GONE, so the icon
        // takes up no space there.
        val tagView = binding.icHomeTag
        if (selected) {
            tagView.visibility = View.VISIBLE;
        } else {
            tagView.visibility = View.GONE;
        }
        // The title follows the same split as createFragment: position 0 gets the featured string,
        // and every other position gets the match string.
        if (position == 0) {
            textView.text = StringUtils.getString(com.aldevia.fori.strings.R.string.main_featured)
        } else {
            textView.text = StringUtils.getString(com.aldevia.fori.strings.R.string.main_match)
        }
    }
}
