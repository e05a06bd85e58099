/*
 * Decides where the app goes at launch. On first run it shows the privacy dialog and routes only
 * from the dialog's callbacks. Otherwise an uncertified user goes to the login switch page and a
 * certified one to the home page. Each route is passed finish() as its callback.
 */
package com.aldevia.fori.splash

import android.content.Intent
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.LogUtils
import com.aldevia.fori.common.auth.isCertified
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.utils.AppConfig
import com.aldevia.fori.common.views.dialog.PrivacyDialog
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.home.databinding.ActivitySplashBinding

class SplashActivity : BaseViewModelActivity<ActivitySplashBinding, SplashViewModel>(){

    override fun initData() {}

    override fun initView() {
        LogUtils.e("isFirstPrivacy:${AppConfig.isFirstPrivacy}")
        if (AppConfig.isFirstPrivacy) {
            PrivacyDialog.show(this, false, onCancel = {
                val intent = Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_HOME)
                    // Declining opens the launcher's home screen in a new task, leaving the app
                    // instead of continuing to any app page.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(intent)
            }, onConfirm = {
                AppConfig.isFirstPrivacy = false
                RouteHelper.jumpLoginSwitchPage { finish() }
            })
            // Returning here keeps the later routing from running while the dialog is open, so
            // routing then happens only from onConfirm.
            return
        }
        if (!isCertified()) {
            RouteHelper.jumpLoginSwitchPage { finish() }
            return
        }
        // This is reached only when privacy was already accepted and isCertified() is true.
        RouteHelper.jumpHomePage(bundle = bundleOf("extra_enter_main" to true)) { finish() }
    }


}
