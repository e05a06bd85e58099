/*
 * Runs the featured home tab: match cards for quick, same-city and voice matching, a filter
 * button, and a pager of sub-pages. Remaining-count and cost LiveData from FeaturedViewModel drive
 * the card captions. A voice tap loads the recorded sound, and its observer chooses between
 * matching, recording and verification. A same-city tap uses a known location or fetches one, then
 * opens the match when the location arrives. Filters are kept in memory per pager position; they
 * seed the filter dialog and are pushed to the page on screen.
 */
package com.aldevia.fori.main.home.featured

import android.Manifest
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.PermissionUtils
import com.aldevia.fori.common.auth.awaitVerified
import com.aldevia.fori.common.auth.isVerified
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.ktx.launchCatch
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.model.FilterInfo
import com.aldevia.fori.home.databinding.FragmentFeaturedBinding
import com.aldevia.fori.main.home.featured.city.SameCityFragment
import com.aldevia.fori.main.home.featured.city.SameCityViewModel
import com.aldevia.fori.main.home.featured.new_recommend.NewRecommendFragment
import com.aldevia.fori.main.home.featured.recommend.RecommendEnterClickListener
import com.aldevia.fori.main.home.featured.recommend.RecommendFragment
import com.aldevia.fori.main.home.match.locationCheck
import com.aldevia.fori.profile.ApplyFilterDialog

/**
 * 精选：快速 / 同城 / 语音匹配卡片（剩余次数与花费），筛选，以及 新人 | 推荐 | 同城 子页。
 */
class FeaturedFragment : BaseViewModelFragment<FragmentFeaturedBinding, FeaturedViewModel>() {

    private val adapter by lazy { FeaturedAdapter(this) }

    private val sameCityViewModel: SameCityViewModel by viewModels()

    /** 每个子页各自的筛选条件，pos 为子页位置 */
    private val filters = mutableMapOf<Int, FilterInfo>()

    override fun initView() {
        adapter.attachToTabLayout(binding.layoutTabFeatured, binding.pageFeatured)
    }

    override fun initData() {
        viewModel.loadMatchCost()
    }

    /**
     * Remaining counts are reloaded on every resume after the first, so a count used up on another
     * screen is correct on return. The cost is loaded only once, in initData.
     */
    override fun onResumeExceptFirst() {
        viewModel.loadRemainingNum()
    }

    override fun initListener() {
        binding.quickMatch.setPressAlpha()
        binding.quickMatch.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                RouteHelper.openQuickMatch()
            }
        })
        binding.voiceMatch.setPressAlpha()
        binding.voiceMatch.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                viewModel.loadSound()
            }
        })
        binding.cityMatch.setPressAlpha()
        binding.cityMatch.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                // Only the coarse-location grant is checked here. A stored location counts only
                // when both latitude and longitude are above zero. No value yet, or the (0.0, 0.0)
                // failure value, starts a fresh fetch behind a loading message; the location
                // observer below hides it.
                if (PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    val loc = sameCityViewModel.location.value
                    if (loc == null || loc.first <= 0.0 || loc.second <= 0.0) {
                        showLoading("获取定位中...", true)
                        sameCityViewModel.fetchLocation()
                    } else {
                        RouteHelper.openSameCityMatch(loc.first, loc.second)
                    }
                } else {
                    // The view model fetches the location only once every requested permission is
                    // granted, and the location observer then opens the match.
                    sameCityViewModel.requestLocationPermission()
                }
            }
        })
        binding.ivRecommendHome.setPressAlpha()
        binding.ivRecommendHome.setOnClickListener(RecommendEnterClickListener(200))
        binding.llFilter.setPressAlpha()
        binding.llFilter.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                showFilter()
            }
        })
    }

    override fun LifecycleOwner.initViewObserver() {
        viewModel.type1Remaining.observe(this) { showQuickCount() }
        viewModel.type1Cost.observe(this) { showQuickCount() }
        viewModel.type4Remaining.observe(this) { showVoiceCount() }
        viewModel.type4Cost.observe(this) { showVoiceCount() }
        viewModel.sound.observe(this) {
            // 已录制语音直接匹配；否则与匹配页相同：已实名才去录制，未实名去实名认证（非正式会员先开通）
            if (it.isNotEmpty()) RouteHelper.openMatchVoice(it)
            else this@initViewObserver.launchCatch { if (isVerified() || awaitVerified()) RouteHelper.openVoiceRecord() else locationCheck(true) }
        }
        sameCityViewModel.location.observe(this) {
            // Every location value ends the loading state. A value with both coordinates above
            // zero opens the same-city match; the (0.0, 0.0) failure value shows a retry toast
            // instead.
            hideLoading()
            if (it.first > 0 && it.second > 0) {
                RouteHelper.openSameCityMatch(it.first, it.second)
            } else {
                showToast("定位失败, 请重试")
            }
        }
    }

    /** 剩余免费次数；用完后显示每次花费 */
    private fun showQuickCount() {
        // Nothing is drawn until the remaining count is known, so a cost that arrives first waits
        // for it. Example: remaining 3 shows the remaining-today text with 3 and hides the
        // diamond. Remaining 0 with cost 10 shows "10/次" and shows the diamond. A missing cost
        // shows as 0.
        val remaining = viewModel.type1Remaining.value ?: return
        binding.ivDiamond.isVisible = remaining <= 0
        binding.quickTime.text =
            if (remaining > 0) "今日剩余${remaining}次" else "${viewModel.type1Cost.value ?: 0}/次"
    }

    private fun showVoiceCount() {
        // Same rule as the quick card, without the diamond icon.
        val remaining = viewModel.type4Remaining.value ?: return
        binding.voiceTime.text =
            if (remaining > 0) "今日剩余${remaining}次" else "${viewModel.type4Cost.value ?: 0}/次"
    }

    private fun showFilter() {
        // The filter belongs to the page now shown. The first open for a position stores a
        // FilterInfo with only its position set, so the dialog always starts from the last choice
        // for that page.
        val position = binding.pageFeatured.currentItem
        val filter = filters.getOrPut(position) { FilterInfo(pos = position) }
        val dialog = ApplyFilterDialog()
        dialog.arguments = bundleOf("filter" to filter)
        // The six choices replace the stored filter for this position before they go to the page,
        // so reopening the dialog shows them.
        dialog.onApplyListener = { gender, loveState, mbti, orientation, targetTag, vipRank ->
            val applied = FilterInfo(gender, loveState, mbti, orientation, targetTag, vipRank, position)
            filters[position] = applied
            applyFilter(position, applied)
        }
        dialog.showIn(childFragmentManager)
    }

    /** 把筛选条件交给当前子页 */
    private fun applyFilter(position: Int, filter: FilterInfo) {
        // FilterInfo keeps gender as text. Text that is not a whole number becomes null, which the
        // sub-pages treat as no limit.
        val gender = filter.gender.toIntOrNull()
        // The page is looked up by the tag "f" plus its position. If no fragment with that tag is
        // attached, or it is of another type, nothing reloads now, but the filter stays stored for
        // the next dialog.
        when (val page = childFragmentManager.findFragmentByTag("f$position")) {
            is NewRecommendFragment -> page.applyFilter(gender)
            is RecommendFragment -> page.applyFilter(gender, filter.loveState, filter.mbti, filter.orientation, filter.targetTag, filter.vipRank)
            is SameCityFragment -> page.applyFilter(gender)
        }
    }
}
