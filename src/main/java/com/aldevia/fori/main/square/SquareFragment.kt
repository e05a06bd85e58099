/*
 * Shows the square page as tabs over a pager backed by a lazily created SquareAdapter. initView
 * sets the tab bar below the status bar, links it to the pager and opens the second page.
 * initListener sends publish-button taps to RouteHelper.openPublish. onResume sets the status bar
 * text color each time the fragment comes back to the foreground.
 */
package com.aldevia.fori.main.square

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.ktx.applyPageBackground
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.home.databinding.FragmentSquareBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class SquareFragment :
    BaseViewModelFragment<FragmentSquareBinding, SquareViewModel>() {

    /**
     * Created on first use in initView and reused after that, so the tabs and pager share one
     * adapter instance.
     */
    private val lazyAdapter by lazy { SquareAdapter(this@SquareFragment) }

    override fun initListener() {
        binding.ivPublish.setPressAlpha()
        binding.ivPublish.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                RouteHelper.openPublish()
            }
        })
    }

    override fun initData() {

    }


    override fun initView() {

        // The status bar height is used twice: once as top padding that pushes the tabs below the
        // bar, and again in the height. With a 24 px bar at 3x density, the height is 24 + 105 =
        // 129 px.
        val currentStatusHeight = ImmersionBar.getStatusBarHeight(this)
        binding.squareTabLayout.setPadding(0, currentStatusHeight, 0, 0)
        binding.squareTabLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            height = currentStatusHeight + dpToPx(
                Utils.getApp(), 35
            )
        }
        attachTabLayout(lazyAdapter, binding.squareTabLayout, binding.squareVpContent)
        binding.viewHomeBg.applyPageBackground()

        // Index 1 is the second tab, so the page opens on it. This call comes after
        // attachTabLayout.
        binding.squareVpContent.setCurrentItem(1)

    }



    override fun onResume() {
        super.onResume()
        setStatusBarTextColor(false)
    }


}
