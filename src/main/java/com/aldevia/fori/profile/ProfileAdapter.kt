/*
 * Feeds a two-page ViewPager2 on the profile screen and styles the TabLayout tabs that go with it.
 * Page 0 is the about page and page 1 the activity page. updateTab restyles one tab's custom view
 * for its selected state and picks a "me" or "TA" label. It does this by comparing the profile's
 * userId with the signed-in user's sid.
 */
package com.aldevia.fori.profile

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayout
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.common.ktx.getColor
import com.aldevia.fori.core.R
import com.aldevia.fori.home.databinding.LayoutProfileTabBinding
import com.aldevia.fori.profile.about.AboutMeFragment
import com.aldevia.fori.profile.activity.UserActivityFragment

class ProfileAdapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {
    /**
     * This count must match the two branches in createFragment and the index check in updateTab.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if(position == 0) AboutMeFragment() else UserActivityFragment()
    }

    /**
     * The tab's customView must be inflated from LayoutProfileTabBinding; when it is null, nothing
     * happens. The caller should run this for both states as tabs are selected and unselected.
     */
    fun updateTab(i: Int, selected: Boolean, tab: TabLayout.Tab, userId: Long) {
        tab.customView?.let { view ->
            val binding = LayoutProfileTabBinding.bind(view)
            val tvTabName = binding.tvTabName
            if (selected) {
                tvTabName.setTextColor(tvTabName.getColor(R.color.color_1F2A32))
                tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                // If loading the font throws or returns null, the tab falls back to
                // Typeface.DEFAULT instead of crashing.
                tvTabName.typeface = runCatching {
                    requireNotNull(ResourcesCompat.getFont(tvTabName.context, com.aldevia.fori.common.R.font.roboto_bold))
                }.getOrDefault(Typeface.DEFAULT)
            } else {
                tvTabName.setTextColor(tvTabName.getColor(R.color.color_77808F))
                tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                tvTabName.typeface = runCatching {
                    requireNotNull(ResourcesCompat.getFont(tvTabName.context, com.aldevia.fori.common.R.font.roboto))
                }.getOrDefault(Typeface.DEFAULT)
            }
            binding.line.visibility = if (selected) View.VISIBLE else View.GONE
            // True when this profile belongs to the signed-in user, which switches the labels
            // between the "my" and "TA" wording.
            val isMyTab = userId == getUserSid()
            if (i == 0) {
                tvTabName.text = StringUtils.getString(
                    if (isMyTab) com.aldevia.fori.strings.R.string.profile_about_me else com.aldevia.fori.strings.R.string.profile_about_ta
                )
            } else {
                tvTabName.text = StringUtils.getString(
                    if (isMyTab) com.aldevia.fori.strings.R.string.profile_my_activity else com.aldevia.fori.strings.R.string.profile_ta_activity
                )
            }
        }
    }
}
