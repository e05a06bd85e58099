/*
 * Runs the screen where the user types the SMS code for a phone login. A hidden edit field's text
 * is copied into four digit boxes, and the login button unlocks once four characters are present.
 * Tapping login sends the phone and the typed code to LoginViewModel. The resend link follows the
 * countdown in CountdownTimer.remainingSeconds. When profileSet emits, the screen routes home and
 * finishes itself.
 */
package com.aldevia.fori.login.verify

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams

import com.aleyn.annotation.Autowired
import com.gyf.immersionbar.ImmersionBar
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.getColor
import com.aldevia.fori.common.ktx.fitStatusBar
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.home.databinding.ActivityLoginVerifyCodeBinding
import com.aldevia.fori.login.CountdownTimer
import com.aldevia.fori.login.LoginType
import com.aldevia.fori.login.LoginViewModel
import com.aldevia.fori.strings.R

class LoginVerifyCodeActivity : BaseViewModelActivity<ActivityLoginVerifyCodeBinding, LoginViewModel>() {

    /**
     * This is filled by injection from the "extra_login_phone" argument. If that argument is
     * missing it stays 0L, and 0 is then both shown and sent.
     */
    @Autowired("extra_login_phone")
    @JvmField
    var loginPhone: Long = 0L

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Push the back button below the status bar
        binding.ivBack.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The status bar height is added to the margin already set. For example, 24 plus 16
            // gives 40. Running this a second time would add the height again.
            topMargin = ImmersionBar.getStatusBarHeight(this@LoginVerifyCodeActivity) + binding.ivBack.marginTop
        }

        binding.viewHomeBg.fitStatusBar()


        // 初始状态禁用登录按钮
        binding.tvLogin.isEnabled = false
        // The button starts dimmed and disabled. onTextChanged later keeps isEnabled, alpha and
        // text colour in step.
        binding.tvLogin.alpha = 0.5f
        binding.tvLogin.setTextColor(binding.tvLogin.getColor(com.aldevia.fori.core.R.color.white))

        // A Long has no leading zeros or plus sign, so the number appears in its plain digit form.
        binding.tvPhone.text = "${getString(R.string.login_sms_has_send)} $loginPhone"

    }

    override fun initData() {

    }

    override fun initListener() {
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing "12" fills boxes 1 and 2 and clears boxes 3 and 4. Characters past the
                // fourth are never displayed, but they are still sent at login.
                val code = s.toString()
                // 更新显示
                binding.tvCode1.text = code.getOrNull(0)?.toString()
                binding.tvCode2.text = code.getOrNull(1)?.toString()
                binding.tvCode3.text = code.getOrNull(2)?.toString()
                binding.tvCode4.text = code.getOrNull(3)?.toString()
                // 更新按钮状态
                binding.tvLogin.isEnabled = code.length >= 4
                binding.tvLogin.alpha = if (code.length >= 4) 1f else 0.5f
                // The colour is read from the isEnabled value set just above, so those lines must
                // come first.
                binding.tvLogin.setTextColor(
                    binding.tvLogin.getColor(if (binding.tvLogin.isEnabled) com.aldevia.fori.core.R.color.color_1E2424 else com.aldevia.fori.core.R.color.white
                    )
                )

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.ivBack.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                finish()
            }
        })

        binding.tvLogin.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                // The third argument is an empty string. The whole edit text is passed as the
                // code.
                viewModel.login(LoginType.VERIFY.code(), loginPhone, "", binding.edit.text.toString())
            }
        })


        binding.tvResend.setPressAlpha()
        binding.tvResend.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {

                // An invalid phone gets a message; a valid one is sent a new login code.
                if (!viewModel.validatePhone(loginPhone.toString())) {
                    showToast(getString(R.string.login_phone_format_error))
                } else {
                    viewModel.requestVerifyCode("login", loginPhone, false)
                }
            }
        })

    }

    override fun initObserver() {
        // remainingSeconds is read through CountdownTimer itself, not through an instance. At 30,
        // the link shows the waiting text with "30", turns grey and is disabled.
        CountdownTimer.remainingSeconds.observe(this) { remaining ->
            binding.tvResend.text =
                if (remaining != 0)
                    getString(R.string.login_sms_resend_waiting, remaining.toString())
                else
                    getString(R.string.login_get_verify_code)

            binding.tvResend.setTextColor(
                 if (remaining != 0)
                     binding.tvResend.getColor(com.aldevia.fori.core.R.color.color_565A60)
                else
                     binding.tvResend.getColor(com.aldevia.fori.core.R.color.color_407AFF)
            )

            // Resend is enabled only at exactly zero.
            binding.tvResend.isEnabled = remaining == 0
        }

        // The emitted value is ignored, and any emission triggers the jump. finish runs inside the
        // routing callback.
        viewModel.profileSet.observe(this) {
            RouteHelper.jumpHomePage(bundle = bundleOf("extra_enter_main" to true)) {
                finish()
            }
        }
    }
}
