/*
 * Lets the user bind a phone number by entering it with an SMS code and submitting both to
 * LoginViewModel. Text listeners on the phone and code fields call updateLoginButton, which
 * enables the login control only when the view model accepts both values. The get-code control
 * asks the view model to send a code. The shared CountdownTimer LiveData sets that control's
 * label, colour and enabled state. When phoneBound emits true, the screen opens the bind-name
 * route and closes itself.
 */
package com.aldevia.fori.login.bind

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.getColor
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.R
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.home.databinding.ActivityBindPhoneBinding
import com.aldevia.fori.login.CountdownTimer
import com.aldevia.fori.login.LoginViewModel
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class BindPhoneActivity : BaseViewModelActivity<ActivityBindPhoneBinding, LoginViewModel>() {
    override fun initView() {
        binding.commonTitle.setupTitle(this, "", R.color.color_191B1F) {
            finish()
        }
        binding.commonTitle.image = R.drawable.ic_back
//        登录按钮默认禁用
        binding.loginLinear.isEnabled = false
        binding.loginLinear.alpha = 0.2f
        binding.editPhone.inputType = InputType.TYPE_CLASS_NUMBER
        // The phone watcher below reads maxEms as its character limit, so this 11 also caps the
        // number's length.
        binding.editPhone.maxEms = 11
        binding.editCode.setMaxLength(4)
        binding.editCode.setInputType(InputType.TYPE_CLASS_NUMBER)
    }
    override fun initData() {
    }

    override fun initListener() {
        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int,
            ) {
                // For example, pasting 13 digits keeps the first 11 and puts the cursor at index
                // 11; setText fires this callback again with 11 characters, which skips trimming
                // and only refreshes the button.
                if (binding.editPhone.maxEms >= 0 && s.toString().length > binding.editPhone.maxEms) {
                    val newText = s.toString().subSequence(0, binding.editPhone.maxEms)
                    binding.editPhone.setText(newText)
                    binding.editPhone.setSelection(binding.editPhone.maxEms)
                }
                updateLoginButton()
            }
        })

        binding.editCode.textChanged = {
            updateLoginButton()
        }

        binding.tvGetCode.setPressAlpha()
        // Both click handlers extend FastClickListener and put their action in onFastClick, each
        // passing 200 as the stamp.
        binding.tvGetCode.setOnClickListener(SendCodeClickListener(200, this))
        binding.loginLinear.setPressAlpha()
        binding.loginLinear.setOnClickListener(LoginClickListener(200, this))
    }

    override fun initObserver() {
        CountdownTimer.remainingSeconds.observe(this, Observer { seconds ->
            if (seconds != null && seconds == 0) {
                binding.tvGetCode.text = getString(com.aldevia.fori.strings.R.string.login_get_verify_code)
                binding.tvGetCode.setTextColor(binding.tvGetCode.getColor(R.color.color_1F2A32))
            } else {
                binding.tvGetCode.text =
                    getString(com.aldevia.fori.strings.R.string.login_sms_resend_waiting, seconds.toString())
                binding.tvGetCode.setTextColor(binding.tvGetCode.getColor(R.color.color_565A60))
            }
            // The control is clickable only when the countdown is exactly 0, matching the label
            // branch above.
            binding.tvGetCode.isEnabled = seconds != null && seconds == 0
        })
        viewModel.phoneBound.observe(this) {
            // Only true navigates; false leaves the user on this screen.
            if (it) {
                RouteHelper.openLoginBindName()
                finish()
            }
        }
    }

    /**
     * 更新登录按钮状态
     */
    fun updateLoginButton() {
        // The && stops early, so the code is checked only when the phone passes.
        val canEnable = viewModel.validatePhone(binding.editPhone.text.toString()) &&
                viewModel.validateCode(binding.editCode.getText())
        binding.loginLinear.isEnabled = canEnable
        binding.loginLinear.alpha = if (binding.loginLinear.isEnabled) 1f else 0.2f
    }

    class SendCodeClickListener(stamp: Long, private val activity: BindPhoneActivity) :
        FastClickListener(stamp) {
        override fun onFastClick(v: View) {
            // Validating first means an invalid number shows a toast and no request is made.
            if (!activity.viewModel.validatePhone(activity.binding.editPhone.text.toString())) {
                activity.showToast(activity.getString(com.aldevia.fori.strings.R.string.login_phone_format_error))
                return
            }
            activity.viewModel.requestVerifyCode(
                "register",
                activity.binding.editPhone.text.toString().toLong(),
                false
            )
        }
    }

    class LoginClickListener(stamp: Long, private val activity: BindPhoneActivity): FastClickListener(stamp) {
        override fun onFastClick(v: View) {
            // Neither value is validated here, because updateLoginButton enables this control only
            // when both fields pass the view model's checks.
            activity.viewModel.bindPhone(activity.binding.editPhone.text.toString().toLong(),activity.binding.editCode.getText())
        }
    }
}
