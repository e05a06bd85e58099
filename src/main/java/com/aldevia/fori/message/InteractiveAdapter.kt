/*
 * Supplies the three pages of the interactive-messages pager and restyles each tab's custom view
 * to match its selection. createFragment and updateTab share one position order (0 is likes, 1 is
 * comments, anything else is followed users), so tab titles line up with page bodies. updateTab
 * only works on tabs whose custom view is already set, which configureTab does before its first
 * call.
 */
package com.aldevia.fori.message

import android.graphics.Typeface
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.StringUtils
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.aldevia.fori.common.ktx.getColor
import com.aldevia.fori.core.R
import com.aldevia.fori.home.databinding.LayoutMessageTabBinding
import com.aldevia.fori.message.comment.CommentFragment
import com.aldevia.fori.message.followed.FollowedFragment
import com.aldevia.fori.message.like.LikeFragment


/**
 * 维护互动消息页的分页适配器。
 */
class InteractiveAdapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {

    /** Creates the Fragment that owns each interactive-messages tab body. */
    override fun createFragment(position: Int): Fragment {
        // Any position above 1, including an out-of-range one, falls through to the followed page;
        // getItemCount keeps real positions within 0..2.
        return when (position) {
            0 -> LikeFragment()
            1 -> CommentFragment()
            else -> FollowedFragment()
        }
    }

    /** 返回3个固定的互动分页。 */
    override fun getItemCount(): Int = 3

    /// 更新Tab的显示。
    ///
    /// - Parameters:
    ///   - index: 索引值
    ///   - isSelect: 是否选中
    ///   - tab: Tab
    fun updateTab(
        index: Int,
        isSelect: Boolean,
        tab: TabLayout.Tab
    ) {
        // Tabs without a custom view are left untouched, since there is no layout to bind.
        val customView = tab.customView ?: return
        val tabCustomViewBinding = LayoutMessageTabBinding.bind(customView)
        val tvInteractiveTabTitle = tabCustomViewBinding.messageTabName
        if (isSelect) {
            tvInteractiveTabTitle.setTextColor(tvInteractiveTabTitle.getColor(R.color.color_1F2A32))
            // Font loading is wrapped so that a missing or failing font resource yields null, and
            // the title falls back to the default typeface instead of throwing.
            val font = kotlin.runCatching {
                ResourcesCompat.getFont(
                    tvInteractiveTabTitle.context,
                    com.aldevia.fori.common.R.font.roboto_bold
                )
            }.getOrNull()
            tabCustomViewBinding.messageTabName.typeface = font ?: Typeface.DEFAULT
        } else {
            tvInteractiveTabTitle.setTextColor(
                tvInteractiveTabTitle.getColor(R.color.color_77808F)
            )
            // Unselected tabs use the regular weight, with the same null fallback.
            val font = kotlin.runCatching {
                ResourcesCompat.getFont(
                    tvInteractiveTabTitle.context,
                    com.aldevia.fori.common.R.font.roboto
                )
            }.getOrNull()
            tabCustomViewBinding.messageTabName.typeface = font ?: Typeface.DEFAULT
        }
        // The tag icon shows only on the selected tab; GONE also removes its space from the tab
        // layout.
        tabCustomViewBinding.icMessageTag.visibility = if (isSelect) View.VISIBLE else View.GONE
        // Title text is reset on every call, keeping it in step with the position order used by
        // createFragment.
        when (index) {
            0 -> {
                tabCustomViewBinding.messageTabName.text =
                    StringUtils.getString(com.aldevia.fori.strings.R.string.interaction_like)
            }
            1 -> {
                tabCustomViewBinding.messageTabName.text =
                    StringUtils.getString(com.aldevia.fori.strings.R.string.interaction_comment)
            }
            else -> {
                tabCustomViewBinding.messageTabName.text =
                    StringUtils.getString(com.aldevia.fori.strings.R.string.interaction_followed)
            }
        }
    }
}
