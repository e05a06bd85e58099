package com.aldevia.fori.splash

import android.content.Intent
import com.blankj.utilcode.util.p0_2
import com.aldevia.fori.common.auth.isCertified
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.utils.AppConfig
import com.aldevia.fori.common.views.dialog.PrivacyDialog
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.home.databinding.ActivitySplashBinding

class SplashActivity : BaseViewModelActivity<ActivitySplashBinding, SplashViewModel>(){

    override fun initData() {}

    override fun initView() {
        p0_2.o("isFirstPrivacy:${AppConfig.isFirstPrivacy2}")
        // Privacy consent gates everything else; until agreed, no login or main routing happens on
        // this launch.
        if (AppConfig.isFirstPrivacy2) {
            PrivacyDialog.show(this, false, onCloseClick = {
                val intent = Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_HOME)
                    // Declining sends the user to the home screen instead of finishing, so the
                    // splash is left behind in the task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(intent)
            }, onAgreeClick = {
                AppConfig.setIsFirstPrivacy(false)
                RouteHelper.jumpLoginSwitchPage(this@SplashActivity) { finish() }
            })
            // Routing waits for the dialog callbacks, so the certification check below must not
            // run now.
            return
        }
        if (!isCertified()) {
            // Uncertified users go to login; the splash finishes only after the route callback
            // fires.
            RouteHelper.jumpLoginSwitchPage(this@SplashActivity) { finish() }
            return
        }
        RouteHelper.main(this, isEnter = true) { finish() }
    }


}
