/*
 * Supplies the two visitor pages and styles their tabs. Position 0 is VisitorFragment and every
 * other position is TrackFragment. updateTabView recolours, changes the font of and relabels a
 * tab's custom view using the same 0-versus-rest split. Tab titles and pages stay matched only
 * while both places keep that split.
 */
package com.aldevia.fori.relation.visitor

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
import com.aldevia.fori.relation.visitor.track.TrackFragment
import com.aldevia.fori.relation.visitor.visitor.VisitorFragment

class VisitorPagerAdapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) VisitorFragment() else TrackFragment()
    }

    fun updateTabView(position: Int, selected: Boolean, tabLayout: TabLayout.Tab) {
        val customView = tabLayout.customView
        // Binding an existing view only looks up its children. A tab without a custom view is left
        // untouched.
        val tabBinding = customView?.let { VisitorTabLayoutBinding.bind(it) }
        tabBinding?.let { it ->
            val tvTabName = tabBinding.tvTabName
            if (selected) {
                tvTabName.setTextColor(tvTabName.getColor(R.color.color_1F2A32))
                // If the font lookup throws or returns null, the !! turns the null into an
                // exception, runCatching catches it, and the text falls back to the default
                // typeface.
                tvTabName.typeface = kotlin.runCatching { ResourcesCompat.getFont(tvTabName.context, com.aldevia.fori.common.R.font.roboto_bold)!! }.getOrDefault(Typeface.DEFAULT)
            } else {
                tvTabName.setTextColor(tvTabName.getColor(R.color.color_77808F))
                tvTabName.typeface = kotlin.runCatching { ResourcesCompat.getFont(tvTabName.context, com.aldevia.fori.common.R.font.roboto)!! }.getOrDefault(Typeface.DEFAULT)
            }
            if (position == 0) {
                tvTabName.text = StringUtils.getString(com.aldevia.fori.strings.R.string.user_visitor)
            } else {
                tvTabName.text = StringUtils.getString(com.aldevia.fori.strings.R.string.visitor_track)
            }
        }
    }
}
