/*
 * Runs a same-city matching screen: it requests a city-type match from MatchViewModel using the
 * latitude and longitude fields, animates six avatars while waiting, and closes itself on the
 * first outcome. A matched user is handed to RouteHelper before closing, a null match just closes,
 * and an error shows a toast chosen by its code before closing. Cancel also just closes the
 * screen.
 */
package com.aldevia.fori.main.home.match.samecity

import android.view.View
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.MatchType
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.home.databinding.ActivitySameCityMatchBinding
import com.aldevia.fori.main.home.match.MatchViewModel
import com.aldevia.fori.main.home.match.animateScale
import com.aldevia.fori.strings.R
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class SameCityMatchActivity : BaseViewModelActivity<ActivitySameCityMatchBinding, MatchViewModel>() {
    /**
     * 纬度
     */
    var latitude: Double = 0.0

    /**
     * 经度
     */
    var longitude: Double = 0.0

    /**
     * 初始化数据
     */
    override fun initData() {
        // The request uses whatever the coordinate fields hold at this moment, so they must
        // already be set; if nothing set them, 0.0 and 0.0 are sent.
        viewModel.matchUser(MatchType.CITY.value, latitude, longitude)
    }

    /**
     * 初始化监听事件
     */
    override fun initListener() {
        binding.cancelMatch.setPressAlpha()
        binding.cancelMatch.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                finish()
            }

        })
    }

    /**
     * 初始化监听数据
     */
    override fun initObserver() {
        viewModel.matchedUser.observe(this@SameCityMatchActivity) {
            // A null match closes the screen without opening any route.
            if (it == null) {
                finish()
                return@observe
            }
            // The matched user and the same CITY type value go to the match-user route, then this
            // screen closes.
            RouteHelper.openMatchUser(it, MatchType.CITY.value)
            finish()
        }
        viewModel.errorEvent.observe(this@SameCityMatchActivity) {
            // 特定错误码直接提示服务端返回的消息, 其余提示网络错误
            when (it.first) {
                // Code 2305 shows the server text and then opens the wallet; 2522 shows only the
                // text.
                2305 -> {
                    showToast(it.second)
                    RouteHelper.openWallet()
                }
                2522 -> {
                    showToast(it.second)
                }
                else -> {
                    showToast(getString(R.string.net_work_error))
                }
            }
            // Runs for every error code, so an error always ends this screen.
            finish()
        }
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        binding.commonTitle.setupTitle(this@SameCityMatchActivity, getString(R.string.match_city))
        binding.ivAvatar1.loadImage("https://img.iplaysoft.com/wp-content/uploads/2019/free-images/free_stock_photo.jpg")
        binding.ivAvatar2.loadImage("https://a.520gexing.com/uploads/allimg/2023082315/4ewlqwcjbba1.jpg")
        binding.ivAvatar3.loadImage("https://image.uisdc.com/wp-content/uploads/2023/08/Character-avatar-20230802-1.png")
        binding.ivAvatar4.loadImage("https://img.taotu.cn/ssd/ssd3/1/2023-05-11/1_305a7187910d7bd6503d3af425d587d5.jpg")
        binding.ivAvatar5.loadImage("https://img.taotu.cn/ssd/ssd3/1/2023-07-19/1_1b5c31ecbf9a769175d24ec1ce47c308.jpg")
        binding.ivAvatar6.loadImage("https://img.win3000.com/m00/b5/5e/806e279fffebfa3c99d4cf8d3db7cd69_c_345_458.jpg")
        // Each avatar is scaled with the same true flag.
        binding.ivAvatar1.animateScale(true)
        binding.ivAvatar2.animateScale(true)
        binding.ivAvatar3.animateScale(true)
        binding.ivAvatar4.animateScale(true)
        binding.ivAvatar5.animateScale(true)
        binding.ivAvatar6.animateScale(true)
    }
}
