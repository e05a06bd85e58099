/*
 * Runs the match screen: the online-user count is requested at start and shown once the view model
 * publishes it, and four image buttons each start a different match flow. The same-city button
 * reads a location cached in a fragment-scoped SameCityViewModel and opens same-city matching at
 * once if it holds positive coordinates; otherwise it shows a loading dialog and fetches one, and
 * the location observer hides the dialog and navigates. The voice button asks the view model for a
 * sound URL, and the soundUrl observer picks between voice matching and a verification step before
 * recording.
 */
package com.aldevia.fori.main.home.match

import android.Manifest
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.auth.awaitVerified
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.auth.isVerified
import com.aldevia.fori.common.ktx.launchCatch
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.toDoubleOrZero
import com.aldevia.fori.home.databinding.FragmentMatchBinding
import com.aldevia.fori.main.home.featured.city.SameCityViewModel

import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class MatchFragment : BaseViewModelFragment<FragmentMatchBinding, MatchViewModel>() {

    /**
     * 同城
     */
    private val sameCityViewModel: SameCityViewModel by viewModels()

    override fun initData() {
        // Nothing is returned here; the count reaches the screen through the onlineCount observer.
        viewModel.getOnlineNumber()
    }

    override fun initListener() {
        binding.ivQuickMatch.setPressAlpha()
        binding.ivQuickMatch.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                RouteHelper.openQuickMatch()
            }
        })

        binding.ivVoiceMatch.setPressAlpha()
        binding.ivVoiceMatch.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                // Does not navigate itself; the soundUrl observer decides where to go once the URL
                // arrives.
                viewModel.getSound()
            }
        })

        binding.ivBlindMatch.setPressAlpha()
        binding.ivBlindMatch.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                RouteHelper.openBlindMatch()
            }
        })

        binding.ivCityMatch.setPressAlpha()
        binding.ivCityMatch.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                if (PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    val loc = sameCityViewModel.location.value
                    // A missing location, or either converted coordinate at or below zero, counts
                    // as no fix, so a new one is fetched; for example (0.0, 120.1) goes to the
                    // fetch branch.
                    if (loc == null || loc.first.toDoubleOrZero() <= 0.0 || loc.second.toDoubleOrZero() <= 0.0) {
                        showLoading("获取定位中...")
                        // The result comes back through the location observer, which closes this
                        // loading dialog and opens matching.
                        sameCityViewModel.fetchLocation()
                    } else {
                        RouteHelper.openSameCityMatch(loc.first.toDoubleOrZero(), loc.second.toDoubleOrZero())
                    }
                } else {
                    // This tap opens nothing; the permission request is left to the same-city view
                    // model.
                    sameCityViewModel.requestLocationPermission()
                }
            }
        })
    }

    override fun initView() {
        // The avatars are fixed remote images set when the view is built, not data from the view
        // model.
        binding.ivAvatar1.loadImage("https://img.iplaysoft.com/wp-content/uploads/2019/free-images/free_stock_photo.jpg")
        binding.ivAvatar2.loadImage("https://a.520gexing.com/uploads/allimg/2023082315/4ewlqwcjbba1.jpg")
        binding.ivAvatar3.loadImage("https://image.uisdc.com/wp-content/uploads/2023/08/Character-avatar-20230802-1.png")
        binding.ivAvatar4.loadImage("https://img.taotu.cn/ssd/ssd3/1/2023-05-11/1_305a7187910d7bd6503d3af425d587d5.jpg")
        binding.ivAvatar5.loadImage("https://img.taotu.cn/ssd/ssd3/1/2023-07-19/1_1b5c31ecbf9a769175d24ec1ce47c308.jpg")
        binding.ivAvatar6.loadImage("https://img.win3000.com/m00/b5/5e/806e279fffebfa3c99d4cf8d3db7cd69_c_345_458.jpg")
        binding.ivAvatar7.loadImage("https://www.zmtc.com/wp-content/uploads/2023/0227/20230227070137563.jpg")
        binding.ivAvatar8.loadImage("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcT9aciB8kuSpbouWQOZttTygmGxs0g4-NQbtw&s")
        binding.ivAvatar9.loadImage("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSs9TAh2ZVlP3acVa9V3seEbOZKp7fxcbTULQ&s")

        binding.ivAvatar1.animateScale(true)
        binding.ivAvatar2.animateScale(true)
        binding.ivAvatar3.animateScale(true)
        binding.ivAvatar4.animateScale(true)
        binding.ivAvatar5.animateScale(true)
        binding.ivAvatar6.animateScale(true)
        binding.ivAvatar7.animateScale(true)
        binding.ivAvatar8.animateScale(true)
        binding.ivAvatar9.animateScale(true)
    }

    override fun LifecycleOwner.initViewObserver() {
        viewModel.onlineCount.observe(this) {
            // Builds two lines with a bold count at 18dp, then the rest at 14dp; setFontSize with
            // false takes pixels, hence the dpToPx conversion. A count of 128 shows a large bold
            // 128 above the waiting text.
            SpanUtils.with(binding.tvOnline)
                .append("$it").setBold()
                .setFontSize(Utils.getApp().dpToPx(18), false)
                .append("位用户\n")
                .setFontSize(Utils.getApp().dpToPx(14), false)
                .append("在线等你...")
                .setFontSize(Utils.getApp().dpToPx(14), false)
                .create()

        }

        // Every location emission, not only one started by a tap, hides the loading dialog and
        // either opens matching or shows a retry toast.
        sameCityViewModel.location.observe(this) {
            hideLoading()
            if (it.first > 0 && it.second > 0) {
                RouteHelper.openSameCityMatch(it.first, it.second)
            } else {
                showToast("定位失败, 请重试")
            }
        }

        viewModel.soundUrl.observe(this) {
            // An empty URL is the only case that goes to the verification and recording path.
            if (it.isNotEmpty()) {
                RouteHelper.openMatchVoice(it)
            } else {
                this@initViewObserver.launchCatch {
                    // awaitVerified is only called when the user is not already verified, and its
                    // result picks the next step.
                    var isFaceVerified = isVerified()
                    if (!isFaceVerified) {
                        isFaceVerified = awaitVerified()
                    }

                    if (isFaceVerified) {
                        RouteHelper.openVoiceRecord()
                    } else {
                        launchLocationCheck()
                    }
                }
            }
        }
    }


    /**
     * Public entry that wraps the suspend locationCheck in launchCatch; the observer above calls
     * it with the default verify of true.
     */
    fun launchLocationCheck(verify: Boolean = true) {
        launchCatch {
            locationCheck(verify)
        }
    }
}
