/*
 * Hosts phone login by password or SMS code, with WeChat as another way in. Views are wired to
 * small listener classes that reach back through loginBinding and loginViewModel. Observers redraw
 * the screen from state: verifyStep picks which credential fields show, canSubmit draws the
 * agreement check icon, the countdown drives the get-code button, and profileSet navigates home.
 * updateLoginButton is rerun after every phone, password, code or step change, so the login
 * button's enabled state keeps matching the inputs.
 */
package com.aldevia.fori.login

import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import androidx.activity.OnBackPressedCallback
import com.aldevia.fori.common.views.listener.setPressAlpha
import com.aleyn.router.LRouter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ActivityUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.getColor
import com.aldevia.fori.common.kts.setGone
import com.aldevia.fori.common.kts.setVisible
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.R
import com.aldevia.fori.home.databinding.ActivityLoginBinding
import wechat.WechatManager

class LoginActivity : BaseViewModelActivity<ActivityLoginBinding, LoginViewModel>() {
    /**
     * GetCodeClickListener reads this to pick the code purpose; it starts in password mode, and
     * nothing in this class changes it.
     */
    var loginMode: Int = LoginType.PASSWORD.code()

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    // Lets this screen's click listeners and dialog actions reach the protected binding and view model
    internal val loginBinding: ActivityLoginBinding
        get() = binding

    internal val loginViewModel: LoginViewModel
        get() = viewModel

    override fun initView() {
        binding.commonTitle.setupTitle(this, "", R.color.color_1E2424) {
            finish()
        }
        binding.commonTitle.image = R.drawable.ic_back

        // Starts disabled and faded; updateLoginButton then recomputes both values from the
        // current inputs.
        binding.loginLinear.isEnabled = false
        binding.loginLinear.alpha = .2f
        onBackPressedDispatcher.addCallback(backPressedCallback)

        binding.viewHomeBg.setGone()

        binding.editPhone.inputType = InputType.TYPE_CLASS_NUMBER
        // The value 11 also serves as the phone length cap that the text watcher enforces by
        // truncating.
        binding.editPhone.maxEms = 11
        binding.editPassword.setMaxLength(8)
        binding.editCode.setMaxLength(4)
        binding.editCode.setInputType(InputType.TYPE_CLASS_NUMBER)
        updateLoginButton()

        // Registration happens here, before any WeChat button tap can send a login request.
        WechatManager.registerApp()

        SpanUtils.with(binding.tvTips)
            .append("我已阅读并同意")
            .append("《Lumio用户服务协议》")
            .setSpans(UserAgreementSpan(binding.root.context, R.color.color_1E2424))
            .append("、")
            .append("《隐私协议》")
            .setSpans(PrivacyPolicySpan(binding.root.context, R.color.color_1E2424))
            .append("且承诺已满18周岁,并清楚了解Lumio平台禁止未成年人注册和使用").create()
        // Without LinkMovementMethod the agreement spans would render but never receive taps.
        binding.tvTips.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initData() {}

    /**
     * Runs on every resume, so it also runs when the user comes back from the WeChat app.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getWechatToken()
    }

    override fun initListener() {
        binding.tvLoginMethod.setPressAlpha()
        binding.tvLoginMethod.setOnClickListener(LoginMethodClickListener(200L, this@LoginActivity))

        binding.tvForgetPassword.setPressAlpha()
        binding.tvForgetPassword.setOnClickListener(ForgetPasswordClickListener(200L))

        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Pasting 13 digits gives length 13 > 11, so the text is cut to its first 11 digits
            // and the cursor is moved to position 11. setText fires this callback again with 11
            // digits, and that pass is left untouched.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 在输入过程中，如果达到最大长度，自动截取
                if (binding.editPhone.maxEms >= 0 && s.toString().length > binding.editPhone.maxEms) {
                    // 自动删除多余的字符
                    val limitedText = s.toString().subSequence(0, binding.editPhone.maxEms)
                    binding.editPhone.setText(limitedText)
                    binding.editPhone.setSelection(binding.editPhone.maxEms) // 将光标移到末尾
                }
                updateLoginButton()
            }

            override fun afterTextChanged(edit: Editable?) {

            }
        })

        binding.editPassword.textChanged = {
            updateLoginButton()
        }

        binding.editCode.textChanged = {
            updateLoginButton()
        }

        binding.loginLinear.setPressAlpha()
        binding.loginLinear.setOnClickListener(LoginClickListener(200L, this@LoginActivity))

        // The check icon only toggles the agreement flag and never submits.
        binding.tvCheck.setOnClickListener(AgreeCheckClickListener(200L, this@LoginActivity))

        binding.tvWechat.setPressAlpha()
        binding.tvWechat.setOnClickListener(WechatClickListener(200L, this@LoginActivity))

        binding.tvGetCode.setPressAlpha()
        binding.tvGetCode.setOnClickListener(GetCodeClickListener(200L, this@LoginActivity))
    }

    override fun initObserver() {
        // Only a count of exactly 0 enables the button and restores the get-code label. Any other
        // value, such as 30, shows the waiting text with "30" in grey.
        CountdownTimer.remainingSeconds.observe(this) { count ->
            if (count == null || count != 0) {
                binding.tvGetCode.text = getString(com.aldevia.fori.strings.R.string.login_sms_resend_waiting, count.toString())
                binding.tvGetCode.setTextColor(binding.tvGetCode.getColor(R.color.color_565A60))
            } else {
                binding.tvGetCode.text = getString(com.aldevia.fori.strings.R.string.login_get_verify_code)
                binding.tvGetCode.setTextColor(binding.tvGetCode.getColor(R.color.color_1F2A32))
            }
            binding.tvGetCode.isEnabled = (count != null && count == 0)
        }

        // In the password step, the code field, its tips and the get-code button are hidden, and
        // the method link offers code login; any other step shows the reverse.
        viewModel.verifyStep.observe(this) {
            if (LoginType.PASSWORD.code() == it) {
                binding.tvLoginMethod.text = StringUtils.getString(com.aldevia.fori.strings.R.string.login_verify_code_login)
                binding.editCode.setGone()
                binding.tvCodeTips.setGone()
                binding.tvGetCode.setGone()

                binding.editPassword.setVisible()
                binding.tvPasswordTips.setVisible()
            } else {
                binding.tvLoginMethod.text = StringUtils.getString(com.aldevia.fori.strings.R.string.login_password_login)
                binding.editPassword.setGone()
                binding.tvPasswordTips.setGone()

                binding.editCode.setVisible()
                binding.tvCodeTips.setVisible()
                binding.tvGetCode.setVisible()
            }

            // Validation depends on the step, so the button is recomputed after each switch.
            updateLoginButton()
        }

        // Here canSubmit only draws the check icon; LoginClickListener and WechatClickListener
        // read it to decide whether the agreement dialog is needed first.
        viewModel.canSubmit.observe(this) {
            binding.tvCheck.setImageResource(
                if (it!!) com.aldevia.fori.common.R.drawable.ic_select
                else com.aldevia.fori.common.R.drawable.ic_no_select
            )
        }

        // Any emitted value starts home navigation from the top activity, with a fade, CLEAR_TOP
        // and NEW_TASK flags, and extra_enter_main set to true. JumpHomeCallback then finishes
        // this screen.
        viewModel.profileSet.observe(this) {
            val params = androidx.core.os.bundleOf(
                "extra_enter_main" to true
            )
            LRouter.build("/answerai/Home")
                .withTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                .flatBundle(params)
                .navigation(ActivityUtils.getTopActivity(), JumpHomeCallback(this@LoginActivity))
        }
    }

    override fun onDestroy() {
        backPressedCallback.remove()
        super.onDestroy()
    }

    /**
     * The button is enabled only when the phone is valid and the current step's credential is
     * valid. The password step checks the password, and every other step, including a null step
     * before the first emission, checks the code.
     */
    private fun updateLoginButton() {
        val validatePhone = viewModel.validatePhone(binding.editPhone.text.toString())
        val canSubmit = if (LoginType.PASSWORD.code() == viewModel.verifyStep.value) {
            val validatePassword = viewModel.validatePassword(binding.editPassword.getText())
            validatePhone && validatePassword
        } else {
            val validateCode = viewModel.validateCode(binding.editCode.getText())
            validatePhone && validateCode
        }
        binding.loginLinear.isEnabled = canSubmit
        binding.loginLinear.alpha = if (binding.loginLinear.isEnabled) 1f else .2f
    }
}
