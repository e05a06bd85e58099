/*
 * Resets a password using a phone number and an SMS code. Edits to any of the four fields (phone,
 * code, password, confirm) re-run updateSubmitState, which enables submit only when all of them
 * validate and the two passwords match. The get-code button asks LoginViewModel for a "reset_pwd"
 * code, and the shared CountdownTimer.remainingSeconds value drives that button's label, colour
 * and enabled state. Submitting calls resetPassword, and the passwordReset value then either shows
 * success and closes the screen or shows a network error toast.
 */
package com.aldevia.fori.login.reset

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.getColor
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.R
import com.aldevia.fori.home.databinding.ActivityResetPasswordBinding
import com.aldevia.fori.login.CountdownTimer
import com.aldevia.fori.login.LoginViewModel
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class ResetPasswordActivity : BaseViewModelActivity<ActivityResetPasswordBinding, LoginViewModel>() {
    override fun initData() {
    }

    override fun initListener() {
        // The phone field uses a full TextWatcher because onTextChanged has to trim the text
        // before it updates the button state.
        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cut the phone input down to maxEms characters
                if (binding.editPhone.maxEms >= 0 && s.toString().length > binding.editPhone.maxEms) {
                    // With maxEms 11, pasting a 13-digit number keeps the first 11 digits, writes
                    // them back and puts the cursor at index 11. setText fires this watcher again,
                    // and on that pass the length is within the limit.
                    val newString: CharSequence = s.toString().subSequence(0, binding.editPhone.maxEms)
                    binding.editPhone.setText(newString)
                    binding.editPhone.setSelection(binding.editPhone.maxEms)
                }
                updateSubmitState()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.editPassword.textChanged = {
            updateSubmitState()
        }
        binding.editConfirmPassword.textChanged = {
            updateSubmitState()
        }
        binding.editCode.textChanged = {
            updateSubmitState()
        }
        binding.tvGetCode.setPressAlpha()
        binding.tvGetCode.setOnClickListener(GetCodeClickListener(activity = this))
        binding.loginLinear.setPressAlpha()
        binding.loginLinear.setOnClickListener(SubmitClickListener(activity = this))
    }

    override fun initObserver() {
        CountdownTimer.remainingSeconds.observe(this, Observer { value ->
            // A value of 0 means the countdown is over and a new code may be requested
            if (value != null && value == 0) {
                binding.tvGetCode.text = getString(com.aldevia.fori.strings.R.string.login_get_verify_code)
                binding.tvGetCode.setTextColor(binding.tvGetCode.getColor(R.color.color_1F2A32))
            } else {
                binding.tvGetCode.text =
                    getString(com.aldevia.fori.strings.R.string.login_sms_resend_waiting, value.toString())
                binding.tvGetCode.setTextColor(binding.tvGetCode.getColor(R.color.color_565A60))
            }
            // This uses the same test as the label, so the button can be tapped exactly when it
            // shows the get-code text.
            binding.tvGetCode.isEnabled = value != null && value == 0

        },)
        viewModel.passwordReset.observe(this, Observer {
            // True shows the success toast and closes the screen; false is reported as a network
            // error whatever caused it.
            if (it!!) {
                showToast(StringUtils.getString(com.aldevia.fori.strings.R.string.login_reset_password_success))
                finish()
            } else {
                showToast(StringUtils.getString(com.aldevia.fori.strings.R.string.net_work_error))
            }
        })
    }

    override fun initView() {
        binding.commonTitle.setupTitle(this, "", R.color.color_191B1F) {
            finish()
        }
        binding.commonTitle.image = R.drawable.ic_back
        binding.loginLinear.isEnabled = false
        binding.loginLinear.alpha = 0.2f
        binding.editPhone.inputType = InputType.TYPE_CLASS_NUMBER
        // The phone watcher in initListener reads this value back as its character limit.
        binding.editPhone.maxEms = 11
        binding.editPassword.setMaxLength(8)
        binding.editConfirmPassword.setMaxLength(8)
        binding.editCode.setMaxLength(4)
        binding.editCode.setInputType(InputType.TYPE_CLASS_NUMBER)
    }

    private class GetCodeClickListener(private val activity: ResetPasswordActivity) :
        FastClickListener(200L) {
        override fun onFastClick(v: View) {
            activity.binding.apply {
                // A number the view model rejects shows a format error and sends no request, so
                // toLong below runs only on accepted text.
                if (!activity.viewModel.validatePhone(editPhone.text.toString())) {
                    activity.showToast(activity.getString(com.aldevia.fori.strings.R.string.login_phone_format_error))
                    return
                }
                activity.viewModel.requestVerifyCode(
                    "reset_pwd",
                    editPhone.text.toString().toLong(),
                    false
                )
            }
        }
    }

    private class SubmitClickListener(private val activity: ResetPasswordActivity) :
        FastClickListener(200L) {
        override fun onFastClick(v: View) {
            activity.binding.apply {
                // The confirm field is checked in updateSubmitState, so only the first password
                // is sent.
                activity.viewModel.resetPassword(
                    editPhone.text.toString().toLong(),
                    editCode.getText(),
                    editPassword.getText(),
                )
            }
        }
    }

    fun updateSubmitState() {
        binding.apply {
            // The submit button is enabled only when phone, code and password all validate and
            // the confirm field matches the password; any edit to the four watched fields re-runs
            // this check.
            val b = (viewModel.validatePhone(editPhone.text.toString())
                    && viewModel.validateCode(editCode.getText())
                    && viewModel.validatePassword(editPassword.getText())
                    && editConfirmPassword.getText() == editPassword.getText())
            loginLinear.isEnabled = b
            loginLinear.alpha = if (loginLinear.isEnabled) 1f else 0.2f
        }
    }
}
