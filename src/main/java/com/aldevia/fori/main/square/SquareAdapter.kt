/*
 * Backs a three-page ViewPager2 of square feeds and restyles the matching tab headers.
 * createFragment and updateTabStyle use the same position mapping: 0 is follow, 1 is hot
 * recommend, and any higher position is latest, so the two must be changed together.
 * updateTabStyle only acts on a tab whose custom view was inflated from the LayoutHomeTabBinding
 * layout; a tab without a custom view is left untouched.
 */
package com.aldevia.fori.main.square

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayout
import com.aldevia.fori.common.ktx.getColor
import com.aldevia.fori.core.R
import com.aldevia.fori.home.databinding.LayoutHomeTabBinding
import com.aldevia.fori.main.square.follow.SquareFollowFragment
import com.aldevia.fori.main.square.recommend.hot.SquareRecommendHotFragment
import com.aldevia.fori.main.square.recommend.latest.SquareRecommendNewFragment
import com.aldevia.fori.common.R as CommonR
import com.aldevia.fori.strings.R as StringsR

class SquareAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Fixed at three pages; position 2 falls into the else branch of both when blocks.
     */
    override fun getItemCount(): Int = 3
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SquareFollowFragment()
            1 -> SquareRecommendHotFragment()
            else -> SquareRecommendNewFragment()
        }
    }

    fun updateTabStyle(
        position: Int,
        select: Boolean,
        tab: TabLayout.Tab
    ) {
        // run is skipped when customView is null, and bind expects the view to contain homeTabName
        // and icHomeTag.
        tab.customView?.run {
            val binding = LayoutHomeTabBinding.bind(this)
            with(binding) {
                if (select) {
                    homeTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
                    homeTabName.setTextColor(
                        homeTabName.getColor(
                            R.color.color_1F2A32
                        )
                    )
                    // getFont can return null, and requireNotNull turns that into an exception so
                    // runCatching falls back to Typeface.DEFAULT, the same as when loading throws.
                    homeTabName.typeface = runCatching {
                        requireNotNull(
                            ResourcesCompat.getFont(
                                homeTabName.context,
                                CommonR.font.roboto_bold
                            )
                        )
                    }.getOrElse { Typeface.DEFAULT }
                } else {
                    homeTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    homeTabName.setTextColor(
                        homeTabName.getColor(
                            R.color.color_4C555B
                        )
                    )
                    // Same null-or-failure fallback as the selected branch, but with the regular
                    // weight.
                    homeTabName.typeface = runCatching {
                        requireNotNull(
                            ResourcesCompat.getFont(
                                homeTabName.context,
                                CommonR.font.roboto
                            )
                        )
                    }.getOrElse { Typeface.DEFAULT }
                }
                // Only the selected tab shows the tag icon; GONE also removes its space from the
                // layout.
                icHomeTag.visibility = if (select) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // The title is set on every call whatever select is, so the first styling call
                // also fills in the label.
                when (position) {
                    0 -> homeTabName.text = StringUtils.getString(StringsR.string.square_follow)
                    1 -> homeTabName.text = StringUtils.getString(StringsR.string.square_recommend)
                    else -> homeTabName.text = StringUtils.getString(StringsR.string.square_new)
                }
            }
        }
    }
}
