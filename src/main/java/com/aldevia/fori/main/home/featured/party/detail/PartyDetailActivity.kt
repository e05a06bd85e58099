/*
 * Shows one party's details and lets the user join it. The party id arrives through the @Autowired
 * field. initData asks the view model for that party. initObserver fills the cover, texts, time,
 * location, join count and up to four avatars whenever partyData emits. initListener wires the
 * join button to the view model and the join-people area to JoinPeopleClickListener, which reads
 * partyId back from this activity. initView sets the title bar below the status bar and fades in
 * its background with blendColor as the page scrolls.
 */
package com.aldevia.fori.main.home.featured.party.detail

import android.graphics.Color
import android.text.Html
import android.view.View
import com.aleyn.annotation.Autowired
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.ktx.loadRoundedUrl
import com.aldevia.fori.core.R
import com.aldevia.fori.home.databinding.ActivityPartyDetailBinding
import com.aldevia.fori.strings.R.string as strings
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class PartyDetailActivity :
    BaseViewModelActivity<ActivityPartyDetailBinding, PartyDetailViewModel>() {
    /**
     * 活动id
     */
    @Autowired(name = "extra_party_id")
    var partyId = 0

    override fun initView() {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        binding.clTitle.setPadding(0, statusBarHeight, 0, 0)
        binding.clTitle.title = getString(strings.party)
        binding.clTitle.back = { finish() }
        binding.clTitle.color = R.color.white
        // The fade depends only on scrollY: ratio is scrollY / 300 clamped to 0..1, so scrollY 150
        // gives 0.5 and any scroll past 300 keeps the full end color.
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // 设置最大滑动距离
            val maxScrollDistance = 300

            // 计算渐变的比率
            val ratio = (scrollY.toFloat() / maxScrollDistance).coerceIn(0f, 1f)

            // 从透明到指定颜色的渐变
            val startColor = Color.TRANSPARENT
            val endColor = ColorUtils.getColor(R.color.color_35414D)
            val newColor = blendColor(startColor, endColor, ratio)

            binding.clTitle.setBackgroundColor(newColor)
        }
    }

    override fun initData() {
        viewModel.getPartyDetails(partyId)
    }

    override fun initListener() {
        binding.tvJoin.setPressAlpha()
        // Both click handlers pass 200 as the interval to FastClickListener.
        binding.tvJoin.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                viewModel.joinParty(partyId)
            }
        })
        binding.clJoinPeople.setOnClickListener(JoinPeopleClickListener(200, this))
    }

    override fun initObserver() {
        viewModel.partyData.observe(this) { party ->
            binding.ivPartyCover.loadRoundedUrl(party.cover, dpToPx(12))
            binding.tvPartyName.text = party.title
            binding.tvPartyDesc.text = party.desc
            // A null context shows empty text rather than passing null to fromHtml.
            binding.tvProcessDetail.text = Html.fromHtml(party.context ?: "")
            SpanUtils.with(binding.tvPartyTime)
                .append(getString(strings.party_time) + ": ")
                .setForegroundColor(ColorUtils.getColor(R.color.color_95A1AD))
                .append(
                    TimeUtils.millis2String(
                        party.startTimestamp,
                        "yyyy年MM月dd日 HH:mm"
                    )
                )
                .setForegroundColor(ColorUtils.getColor(R.color.white_80))
                .create()
            SpanUtils.with(binding.tvPartyLocation)
                .append(getString(strings.party_location) + ": ")
                .setForegroundColor(ColorUtils.getColor(R.color.color_95A1AD))
                .append(party.location ?: "")
                .setForegroundColor(ColorUtils.getColor(R.color.white_80))
                .create()

            // The people count is turned into a string and put into the party_join_title resource.
            binding.tvJoinPeople.text =
                getString(strings.party_join_title, party.peoples.toString())
            val ivList = arrayListOf(
                binding.ivAvatar1, binding.ivAvatar2, binding.ivAvatar3, binding.ivAvatar4
            )
            // Loads at most as many avatars as there are image views. Six avatars fill all four,
            // two avatars fill only the first two, and a null list loads none.
            val loadSize = minOf(party.avatars?.size ?: 0, ivList.size)
            for (i in 0 until loadSize) {
                ivList[i].loadAvatar(party.avatars?.get(i))
            }
        }
    }


    /**
     * 计算两个颜色之间的渐变
     *
     * @param startColor 起始颜色
     * @param endColor   结束颜色
     * @param ratio      渐变比率（0到1）
     * @return 新的渐变色
     */
    fun blendColor(startColor: Int, endColor: Int, ratio: Float): Int {
        // Each ARGB channel is mixed linearly as start * (1 - ratio) + end * ratio, then truncated
        // by toInt.
        val inverseRatio = 1 - ratio
        val r = (Color.red(startColor) * inverseRatio + Color.red(endColor) * ratio).toInt()
        val g = (Color.green(startColor) * inverseRatio + Color.green(endColor) * ratio).toInt()
        val b = (Color.blue(startColor) * inverseRatio + Color.blue(endColor) * ratio).toInt()
        val a = (Color.alpha(startColor) * inverseRatio + Color.alpha(endColor) * ratio).toInt()
        // Starting from TRANSPARENT, where every channel is zero, a ratio of 0.5 gives each
        // channel half its end value. With an opaque end color, alpha is 127.5 truncated to 127,
        // so the bar is half see-through and darker than the end color.
        return Color.argb(a, r, g, b)
    }
}
