/*
 * Supplies the four pages of a featured ViewPager2 and restyles the custom tab views that sit over
 * those pages. createFragment builds a fresh fragment for each position. updateTab binds a tab's
 * custom view and sets its colour, font, marker icon and label; the tab helpers call it when a tab
 * is created and on each selection change. Both methods map positions the same way, so the tab at
 * position 3 is labelled and backed by the party page.
 */
package com.aldevia.fori.main.home.featured

import android.graphics.Typeface
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.aldevia.fori.common.ktx.getColor
import com.aldevia.fori.core.R
import com.aldevia.fori.home.databinding.LayoutFeaturedTabBinding
import com.aldevia.fori.main.home.featured.city.SameCityFragment
import com.aldevia.fori.main.home.featured.new_recommend.NewRecommendFragment
import com.aldevia.fori.main.home.featured.party.PartyFragment
import com.aldevia.fori.main.home.featured.recommend.RecommendFragment

class FeaturedAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * The count fixes positions 0 to 3. Both when blocks send any position from 3 up to the party
     * page, so adding a page means extending both of them.
     */
    override fun getItemCount(): Int = 4

    /**
     * Page order is new recommend, recommend, same city, party; any position above 2 falls to the
     * party page.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> NewRecommendFragment()
            1 -> RecommendFragment()
            2 -> SameCityFragment()
            else -> PartyFragment()
        }
    }

    /**
     * Returns without doing anything when the tab has no custom view, so callers must set the
     * layout first. A selected tab gets the dark colour and bold font; an unselected tab gets the
     * grey colour and regular font.
     */
    fun updateTab(position: Int, selected: Boolean, tab: TabLayout.Tab) {
        val tabLayoutBinding = LayoutFeaturedTabBinding.bind(tab.customView ?: return)
        with(tabLayoutBinding.featuredTabName) {
            if (selected) {
                setTextColor(getColor(R.color.color_1F2A32))
                // getFont may throw or return null when the font can't be loaded. Either case is
                // caught and the platform default typeface is used, so tab styling goes on without
                // the custom font.
                this.typeface = try {
                    (ResourcesCompat.getFont(context, com.aldevia.fori.common.R.font.roboto_bold)
                        ?: throw IllegalArgumentException("Required value was null."))
                } catch (e: Throwable) {
                    Typeface.DEFAULT
                }
            } else {
                setTextColor(getColor(R.color.color_77808F))
                this.typeface = try {
                    (ResourcesCompat.getFont(context, com.aldevia.fori.common.R.font.roboto)
                        ?: throw IllegalArgumentException("Required value was null."))
                } catch (e: Throwable) {
                    Typeface.DEFAULT
                }
            }
        }

        // The tag icon is visible only on the selected tab.
        tabLayoutBinding.icFeaturedTag.isVisible = selected

        //设置名字
        tabLayoutBinding.featuredTabName.text = when (position) {
            // Labels follow the createFragment order; for example, position 2 gets the same-city
            // string and shows SameCityFragment.
            0 -> StringUtils.getString(com.aldevia.fori.strings.R.string.main_new_recommend)
            1 -> StringUtils.getString(com.aldevia.fori.strings.R.string.main_recommend)
            2 -> StringUtils.getString(com.aldevia.fori.strings.R.string.main_same_city)
            else -> StringUtils.getString(com.aldevia.fori.strings.R.string.main_party)
        }
    }


}
