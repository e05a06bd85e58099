/*
 * Shows the screen reached after publishing and sends the user home on its own after a delay.
 * initView posts homeRunnable on the root view and onDestroy removes it, so the jump only fires
 * while this screen is alive. navigateHome is a static entry that routes to the home path from
 * whatever activity is on top, passing a fixed index and an entry flag.
 */
package com.aldevia.fori.publish.complete

import android.content.Intent
import androidx.core.os.bundleOf
import com.aleyn.router.LRouter
import com.aleyn.router.core.NavCallback
import com.aleyn.router.core.Navigator
import com.blankj.utilcode.util.ActivityUtils
import com.aldevia.fori.common.base.binding.BaseBindingActivity
import com.aldevia.fori.common.views.title.setTitleAndBack
import com.aldevia.fori.home.databinding.ActivityPublishCompleteBinding
import com.aldevia.fori.strings.R

class PublishCompleteActivity : BaseBindingActivity<ActivityPublishCompleteBinding>() {

    /**
     * Kept as one field so that onDestroy can remove the same instance that initView posted.
     */
    private val homeRunnable = Runnable { navigateHome() }

    override fun initView() {
        // Back only closes this screen. It does not go home, and the delayed jump posted below is
        // removed once this screen is destroyed.
        binding.commonTitle.setTitleAndBack(getString(R.string.activity_publish_progress)) {
            finish()
        }

        // 30 秒后自动跳转首页
        binding.root.postDelayed(homeRunnable, 30 * 1000L)
    }

    override fun initData() {
    }

    override fun onDestroy() {
        binding.root.removeCallbacks(homeRunnable)
        super.onDestroy()
    }

    class HomeNavCallback : NavCallback {

        /**
         * Empty: arriving at home triggers no further action.
         */
        override fun onArrival(navigator: Navigator) {
        }
    }

    companion object {
        @JvmStatic
        fun navigateHome() {
            // CLEAR_TOP with NEW_TASK lets the jump start from any top activity and closes screens
            // stacked above an existing home.
            LRouter.build("/answerai/Home")
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .flatBundle(
                    bundleOf("extra_index" to 1, "extra_enter_main" to true)
                )
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(ActivityUtils.getTopActivity(), HomeNavCallback())
        }
    }
}
