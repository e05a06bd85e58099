/*
 * Requests a quick-type match when the screen sets up its data, while seven avatar views load
 * fixed images and each starts a scale animation. The view model answers through matchedUser,
 * which routes a found user to the match screen or closes the screen on null. It also answers
 * through errorEvent, whose code picks the toast text before the screen closes. Every answer, and
 * the cancel button, ends the activity.
 */
package com.aldevia.fori.main.home.match.quick

import android.view.View
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.MatchType
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.home.databinding.ActivityQuickMatchBinding
import com.aldevia.fori.main.home.match.MatchViewModel
import com.aldevia.fori.main.home.match.animateScale
import com.aldevia.fori.strings.R
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class QuickMatchActivity : BaseViewModelActivity<ActivityQuickMatchBinding, MatchViewModel>() {

    override fun initData() {
        viewModel.matchUser(MatchType.QUICK.value)
    }

    override fun initListener() {
        binding.cancelMatch.setPressAlpha()
        // The cancel button only finishes the activity; the pending match request is not cancelled
        // in the view model from here.
        binding.cancelMatch.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                finish()
            }
        })
    }

    override fun initObserver() {
        viewModel.matchedUser.observe(this, { matchedUser ->
            matchedUser?.run {
                RouteHelper.openMatchUser(matchedUser, MatchType.QUICK.value)
                finish()
            } ?: run {
                this.finish()
            }
        })
        viewModel.errorEvent.observe(this, { errorMsg ->
            // 2305: match limit reached, 2522: server supplies its own message
            when (errorMsg.first) {
                2305 -> {
                    // For code 2305 the server's own message is shown, then the wallet is opened,
                    // so the user lands there once this screen finishes.
                    showToast(errorMsg.second)
                    RouteHelper.openWallet()
                }
                2522 -> {
                    showToast(errorMsg.second)
                }
                else -> {
                    // Any code other than 2305 or 2522 ignores the server text and shows the local
                    // network-error string.
                    showToast(getString(R.string.net_work_error))
                }
            }
            // Runs after every branch, so each error, whatever its code, closes the screen.
            finish()
        })
    }

    override fun initView() {
        binding.commonTitle.setupTitle(this, getString(R.string.match_quick))
        // These images come from fixed addresses, not from the match result, so they never show
        // the user being matched.
        binding.ivAvatar1.loadAvatar("https://img.iplaysoft.com/wp-content/uploads/2019/free-images/free_stock_photo.jpg")
        binding.ivAvatar2.loadAvatar("https://a.520gexing.com/uploads/allimg/2023082315/4ewlqwcjbba1.jpg")
        binding.ivAvatar3.loadAvatar("https://image.uisdc.com/wp-content/uploads/2023/08/Character-avatar-20230802-1.png")
        binding.ivAvatar4.loadAvatar("https://img.taotu.cn/ssd/ssd3/1/2023-05-11/1_305a7187910d7bd6503d3af425d587d5.jpg")
        binding.ivAvatar5.loadAvatar("https://img.taotu.cn/ssd/ssd3/1/2023-07-19/1_1b5c31ecbf9a769175d24ec1ce47c308.jpg")
        binding.ivAvatar6.loadAvatar("https://img.win3000.com/m00/b5/5e/806e279fffebfa3c99d4cf8d3db7cd69_c_345_458.jpg")
        binding.ivAvatar7.loadAvatar("https://www.zmtc.com/wp-content/uploads/2023/0227/20230227070137563.jpg")
        // Each of the seven avatars gets animateScale(true) only after its image load has been
        // requested above.
        binding.ivAvatar1.animateScale(true)
        binding.ivAvatar2.animateScale(true)
        binding.ivAvatar3.animateScale(true)
        binding.ivAvatar4.animateScale(true)
        binding.ivAvatar5.animateScale(true)
        binding.ivAvatar6.animateScale(true)
        binding.ivAvatar7.animateScale(true)
    }
}
