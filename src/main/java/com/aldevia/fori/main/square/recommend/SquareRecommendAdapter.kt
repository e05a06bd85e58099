/*
 * Gives the recommend pager its two pages, newest at position 0 and hottest at 1, and styles a
 * tab's custom view when its selection changes. The attach extension sets the tab layout before it
 * calls updateTab, and it calls updateTab again from the selection listener.
 */
package com.aldevia.fori.main.square.recommend

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayout
import com.aldevia.fori.common.ktx.getColor
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.LayoutSquareTabBinding
import com.aldevia.fori.main.square.recommend.hot.SquareRecommendHotFragment
import com.aldevia.fori.main.square.recommend.latest.SquareRecommendNewFragment

class SquareRecommendAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {


    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 gives the hot page, and getItemCount limits positions to 0 and
        // 1.
        if (position==0){
            return SquareRecommendNewFragment()
        }
        return SquareRecommendHotFragment()
    }

    override fun getItemCount(): Int =2

    fun updateTab(position: Int, isSelect: Boolean, tabLayout: TabLayout.Tab) {
        // A tab without a custom view is left as it is, so layout_square_tab must be set on it
        // before this runs.
        tabLayout.customView?.let {
            with(LayoutSquareTabBinding.bind(it)){
                // Resource id 0 clears the background of an unselected tab.
                tvSquareName.setBackgroundResource(if (isSelect) R.drawable.bg_1e2424_r100 else 0)
                if (isSelect){
                    tvSquareName.setTextColor(tvSquareName.getColor(com.aldevia.fori.core.R.color.white))
                    // If the font fails to load or comes back null, requireNotNull throws inside
                    // runCatching and Typeface.DEFAULT is used.
                    tvSquareName.typeface= runCatching {
                        requireNotNull(ResourcesCompat.getFont(tvSquareName.context,com.aldevia.fori.common.R.font.roboto_bold))
                    }.getOrDefault(Typeface.DEFAULT)

                }else{
                    tvSquareName.setTextColor(tvSquareName.getColor(com.aldevia.fori.core.R.color.color_4C555B))
                    tvSquareName.typeface= runCatching {
                        requireNotNull(ResourcesCompat.getFont(tvSquareName.context,com.aldevia.fori.common.R.font.roboto))
                    }.getOrDefault(Typeface.DEFAULT)
                }
                // The title follows the same rule as createFragment: tab 0 reads new and every
                // other tab reads hot.
                tvSquareName.text= if (position==0) StringUtils.getString(com.aldevia.fori.strings.R.string.square_new) else StringUtils.getString(com.aldevia.fori.strings.R.string.square_hot)
            }
        }
    }


}
