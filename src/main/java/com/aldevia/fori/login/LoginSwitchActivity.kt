/*
 * Offers two ways in, WeChat and phone, both gated by the agreement checkbox held in the view
 * model's canSubmit LiveData. The checkbox icon follows canSubmit through an observer. A tap on
 * either login button either proceeds at once or opens AgreeBottomDialog, whose confirm callback
 * sets canSubmit and then proceeds. When profileSet fires, the screen routes to the home page and
 * closes.
 */
package com.aldevia.fori.login

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.SpanUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import com.aldevia.fori.core.R
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.home.databinding.ActivityLoginSwitchBinding
import wechat.WechatManager

/**
 * The first login screen (route /answerai/LoginSwitch, opened by the splash and on sign-out):
 * WeChat login or the phone login screen, both behind the agreement check. canSubmit is the
 * agreement flag, as on LoginActivity; without it the agreement sheet is shown first.
 */
class LoginSwitchActivity : BaseViewModelActivity<ActivityLoginSwitchBinding, LoginViewModel>() {

    override fun initView() {
        // Registered before the WeChat button can send a login request.
        WechatManager.registerApp()

        binding.tvPhoneLogin.text = getString(com.aldevia.fori.strings.R.string.login_phone)
        binding.tvWechatLogin.text = getString(com.aldevia.fori.strings.R.string.login_wechat)

        // Each setSpans applies to the text appended just before it, so only the two titles are
        // clickable.
        SpanUtils.with(binding.tvTips)
            .append("我已阅读并同意")
            .append("《Lumio用户服务协议》")
            .setSpans(UserAgreementSpan(binding.root.context, R.color.color_1E2424))
            .append("、")
            .append("《隐私协议》")
            .setSpans(PrivacyPolicySpan(binding.root.context, R.color.color_1E2424))
            .append("且承诺已满18周岁,并清楚了解Lumio平台禁止未成年人注册和使用").create()
        // LinkMovementMethod is what lets the clickable spans react to taps; without it the
        // agreement titles would show but ignore clicks.
        binding.tvTips.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initData() {}

    /**
     * Back from WeChat: the auth code WXEntryActivity left is sent to auth/thirdLogin.
     */
    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one and returns from the phone login
        // screen, not only after WeChat comes back.
        viewModel.getWechatToken()
    }

    override fun initListener() {
        binding.tvCheck.setOnClickListener(AgreeClickListener(this))
        binding.wechatLoginLinear.setPressAlpha()
        binding.wechatLoginLinear.setOnClickListener(WechatLoginClickListener(this))
        binding.phoneLoginLinear.setPressAlpha()
        binding.phoneLoginLinear.setOnClickListener(PhoneLoginClickListener(this))
    }

    override fun initObserver() {
        // Both null and false show the unselected icon; only true shows ic_select.
        viewModel.canSubmit.observe(this) {
            binding.tvCheck.setImageResource(
                if (it == true) com.aldevia.fori.common.R.drawable.ic_select
                else com.aldevia.fori.common.R.drawable.ic_no_select
            )
        }
        // A WeChat account with a finished profile goes home; this screen closes once it arrives.
        viewModel.profileSet.observe(this) {
            // extra_enter_main set to true makes MainActivity show its entry overlay; finish runs
            // in the callback passed to jumpHomePage.
            RouteHelper.jumpHomePage(bundle = bundleOf("extra_enter_main" to true)) {
                finish()
            }
        }
    }

    /** Opens the phone login screen in SMS code mode. */
    internal fun openPhoneLogin() {
        // Passes 1, the code of VERIFY, as the login method.
        RouteHelper.jumpLoginPage(loginMethod = LoginType.VERIFY.code())
    }

    /** A null flag counts as not agreed, so the first tap agrees. */
    private class AgreeClickListener(private val activity: LoginSwitchActivity) : FastClickListener(200L) {
        override fun onFastClick(v: View) {
            val canSubmit = activity.viewModel.canSubmit
            canSubmit.dispatchValue(canSubmit.value != true)
        }
    }

    /**
     * The install check comes first, so the agreement sheet never opens without WeChat.
     */
    private class WechatLoginClickListener(private val activity: LoginSwitchActivity) : FastClickListener(200L) {
        override fun onFastClick(v: View) {
            if (!WechatManager.isWechatInstalled()) {
                activity.showToast(activity.getString(com.aldevia.fori.strings.R.string.login_not_install_wechat))
                return
            }
            // With the box already ticked, the request goes out at once. Otherwise the sheet's
            // confirm callback ticks the box and then sends it, so agreeing in the sheet also
            // updates the checkbox icon through the canSubmit observer.
            if (activity.viewModel.canSubmit.value == true) {
                WechatManager.sendLoginRequest()
            } else {
                AgreeBottomDialog.show {
                    activity.viewModel.canSubmit.dispatchValue(true)
                    WechatManager.sendLoginRequest()
                }
            }
        }
    }

    private class PhoneLoginClickListener(private val activity: LoginSwitchActivity) : FastClickListener(200L) {
        override fun onFastClick(v: View) {
            // Same gate as WeChat login but with no install check, so here the agreement sheet can
            // open straight away.
            if (activity.viewModel.canSubmit.value == true) {
                activity.openPhoneLogin()
            } else {
                AgreeBottomDialog.show {
                    activity.viewModel.canSubmit.dispatchValue(true)
                    activity.openPhoneLogin()
                }
            }
        }
    }
}
