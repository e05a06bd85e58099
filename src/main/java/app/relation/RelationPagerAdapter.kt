/*
 * Supplies the relation pages to a ViewPager2 and styles their tab labels. There are two pages,
 * follows and fans, and a third, friends, only when isMe is true. createFragment and configureTab
 * use the same position mapping, so each tab's text matches the page it selects.
 */
package app.relation

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayout
import com.aldevia.fori.common.ktx.getColor
import com.aldevia.fori.core.R
import com.aldevia.fori.home.databinding.VisitorTabLayoutBinding
import com.aldevia.fori.relation.fans.FansFragment
import com.aldevia.fori.relation.follows.FollowsFragment
import com.aldevia.fori.relation.friends.FriendsFragment
import com.aldevia.fori.strings.R as MR

class RelationPagerAdapter(val isMe: Boolean, fragment: FragmentActivity) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = if (isMe) 3 else 2

    /**
     * Any position past 1 gives FriendsFragment, which is reachable only when isMe makes the count
     * 3.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FollowsFragment()
            1 -> FansFragment()
            else -> FriendsFragment()
        }
    }

    fun configureTab(position: Int, isSelected: Boolean, tabLayout: TabLayout.Tab) {

        // Tabs without a custom view are left untouched; attach sets one before any call here.
        val customViewLayout = tabLayout.customView ?: return

        val customViewBinding = VisitorTabLayoutBinding.bind(customViewLayout)
        customViewBinding.tvTabName.run {
            if (isSelected) {
                setTextColor(getColor(R.color.color_1F2A32))
                // If the font lookup returns null or throws, requireNotNull and runCatching fall
                // back to Typeface.DEFAULT. A missing font then changes only the look, not the
                // flow.
                typeface = runCatching {
                    requireNotNull(ResourcesCompat.getFont(context, com.aldevia.fori.common.R.font.roboto_bold))
                }.getOrDefault(Typeface.DEFAULT)
            } else {
                setTextColor(getColor(R.color.color_77808F))
                typeface = runCatching {
                    requireNotNull(ResourcesCompat.getFont(context, com.aldevia.fori.common.R.font.roboto))
                }.getOrDefault(Typeface.DEFAULT)
            }
            // The label is set again on every call, using the same mapping as createFragment: 0 is
            // follow, 1 is fans, and every higher position is friends.
            when (position) {
                0 -> setText(StringUtils.getString(MR.string.user_follow))
                1 -> setText(StringUtils.getString(MR.string.user_fans))
                else -> setText(StringUtils.getString(MR.string.user_friend))
            }
        }
    }
}
