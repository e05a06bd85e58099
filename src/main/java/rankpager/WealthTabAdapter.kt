/*
 * Turns a category string into the full set of period tabs and reuses ViewPagerAdapter unchanged;
 * an unknown code gets the received board.
 */
package rankpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import constants.RankCategory
import pager.ViewPagerAdapter
import pager.attach as attachTabs

/**
 * The period pages of the board whose API value is [code] (the wealth board passes "sent").
 */
class WealthTabAdapter(fragment: Fragment, code: String) :
    ViewPagerAdapter(fragment, RankCategory.of(code).tabs())

/**
 * The alias lets this call reach pager.attach instead of resolving back to itself.
 */
fun WealthTabAdapter.attach(layout: TabLayout, viewPager2: ViewPager2) = attachTabs(layout, viewPager2)
