/*
 * Backs the login and registration screens: each action runs an ApiRepository call through
 * launchCatchInViewModel, which shows loading through loadingState and sends any exception to an
 * onError block that picks a toast from the exception's errorCode or errorMessage. Results reach
 * the view in three ways: LiveData dispatches, RouteHelper navigation, or the AppConfig.isPwdSet
 * flag that every login path writes before it routes. The shared CountdownTimer singleton decides
 * whether requestVerifyCode sends a new SMS or only reopens the code page. The validate methods
 * are pure checks with no network calls.
 */
package com.aldevia.fori.login

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.common.utils.AppConfig
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.strings.R
import constants.errorCode
import constants.errorMessage
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import livedata.EventLiveData
import wechat.WechatManager

class LoginViewModel : BaseViewModel() {


    /**
     * Starts in code-login mode; switchVerifyStep toggles it, and the view can pass it to login as
     * the method argument.
     */
    val verifyStep = MutableLiveData(LoginType.VERIFY.code())
    val canSubmit = MutableLiveData(false)
    val sendCodeEnabled = MutableLiveData(true)
    val verifying = MutableLiveData(false)

    /**
     * One-shot outcomes for observers: profileSet means login or profile setup finished, and the
     * other three report whether their action succeeded.
     */
    val profileSet = EventLiveData(false)
    val avatarUpdated = EventLiveData(false)
    val phoneBound = EventLiveData(false)
    val passwordReset = EventLiveData(false)

    fun bindPhone(phone: Long, code: String) {
        launchCatchInViewModel(
            loadingState = loadingState,
            onError = { e ->
                when (e.errorCode) {
                    // Each error code shows its own localized message; codes not listed here fall
                    // through to the generic network error.
                    2107 -> {
                        showToast(StringUtils.getString(R.string.login_error_sms_code))

                    }
                    2108 -> {
                        showToast(
                            StringUtils.getString(R.string.login_error_send_sms_first)
                        )
                    }
                    2116 ->{
                        showToast("该手机号已经注册")
                    }
                    // 2116 and 2125 show the same already-registered message.
                    2125 -> {
                        showToast("该手机号已经注册")
                    }
                    else -> {
                        showToast(
                            StringUtils.getString(R.string.net_work_error)
                        )
                    }
                }
            }
        ) {
            //绑定手机
            ApiRepository.bindPhone(phone, code)
            //绑定成功

            phoneBound.dispatchValue(true)

        }
    }

    fun firstSetProfile(
        nickName: String,
        birthday: String,
        gender: Int,
        profile: String,
        device: String,
        invitationCode: String
    ) {
        launchCatchInViewModel(
            loadingState = loadingState,
            onError = {
                //设置个人资料失败
                showToast(StringUtils.getString(R.string.net_work_error))
            }
        ) {
            ApiRepository.firstSetProfile(nickName, birthday, gender, profile, device, invitationCode)
            //设置成功
            profileSet.dispatchValue(true)
        }
    }

    //用微信的 extraData 登录，extraData 为空时直接返回
    fun getWechatToken() {
        val currExtraData = WechatManager.extraData
        // Returns with no request when there is no WeChat extra data, so calling it again after it
        // has been used does nothing.
        if (currExtraData.isEmpty()) return
        launchCatchInViewModel(loadingState = loadingState, onError = {
            WechatManager.extraData = ""
            val msg = it.errorMessage
            if (msg.isEmpty()) {
                showToast(it.message ?: "")
            } else {
                showToast(msg)
            }
        }) {
            val loginRsp = ApiRepository.loginWithThird(WechatManager.extraData)
            WechatManager.extraData = ""
            AppConfig.isPwdSet = loginRsp.pwd_configured
            // Checks phone binding before new registration, so an account that is both unbound and
            // new goes to phone binding first.
            if (loginRsp.phone_unbind) {
                //绑定手机
                RouteHelper.openBindPhone()
            } else if (loginRsp.new_register) {
                //绑定用户名
                RouteHelper.openLoginBindName()
            } else {
                profileSet.dispatchValue(true)

            }
        }
    }

    fun validateNickname(text: String): Boolean {
        // Counts UTF-16 characters: "" fails, and one to six characters pass.
        return text.length in 1..6
    }

    fun validatePassword(password: String): Boolean {
        // Needs at least one letter and one digit, with only ASCII letters and digits and a length
        // of 6 to 8: "abc123" passes, "abcdef" fails because it has no digit, and "abc123456"
        // fails because it has nine characters.
        val regex = Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,8}$")
        return password.matches(regex)
    }

    fun validatePhone(text: String): Boolean {
        val regex = "^(?:(?:\\+|00)86)?1\\d{10}$"
        // Because of the ^ and $ anchors, find() must match the whole text: an optional +86 or
        // 0086 prefix, then 1 and ten more digits, so eleven digits after any prefix.
        return Pattern.compile(regex).matcher(text).find()
    }

    fun validateCode(code: String): Boolean {
        return code.length == 4
    }

    //登录，code只在验证码方式登录时使用
    fun login(method: Int, phone: Long, password: String, code: String) {
        launchCatchInViewModel(loadingState = loadingState, onError = {
            val msg = it.errorMessage
            if (msg.isEmpty()) {
                showToast(it.message ?: "")
            } else {
                showToast(msg)
            }
        }) {
            // Any method value other than the VERIFY code takes the password path, and that path
            // ignores code.
            if (method == LoginType.VERIFY.code()) {
                //验证码方式登录
                val loginRsp = ApiRepository.loginWithSms(phone, code)
                AppConfig.isPwdSet = loginRsp.pwd_configured
                if (loginRsp.new_register) {
                    //绑定用户名
                    RouteHelper.openLoginBindName()
                } else {
                    profileSet.dispatchValue(true)
                }
            } else {
                //密码方式登录
                val loginRsp = ApiRepository.login(phone, password)
                AppConfig.isPwdSet = loginRsp.pwd_configured
                if (loginRsp.new_register) {
                    //绑定用户名
                    RouteHelper.openLoginBindName()
                } else {
                    profileSet.dispatchValue(true)
                }
            }
        }
    }


    /**
     * 密码注册
     */
    fun registerByPhonePassword(
        phone: Long,
        code: String,
        password: String

    ) {

        launchCatchInViewModel(
            loadingState = loadingState,
            onError = { e ->
                when (e.errorCode) {
                    2107 -> {
                        showToast(StringUtils.getString(R.string.login_error_sms_code))

                    }
                    2108 -> {
                        showToast(
                            StringUtils.getString(R.string.login_error_send_sms_first)
                        )
                    }
                    2116 ->{
                        showToast("该手机号已经注册")
                    }
                    else -> {
                        showToast(
                            StringUtils.getString(R.string.net_work_error)
                        )
                    }
                }
            }
        ) {
        }
    }

    //发送验证码, needGotoVerify 是否需要跳转到验证码页面
    fun requestVerifyCode(type: String, phone: Long, needGotoVerify: Boolean = true) {
        //如果倒计时还没结束，继续倒计时，打开验证码页面
        if (CountdownTimer.instance.isRunning()) {
            // While the countdown runs, no new SMS is sent; the existing code stays valid and only
            // the page opens again.
            if (needGotoVerify) {
                RouteHelper.openLoginVerCode(phone)
            }
        } else {
            launchCatchInViewModel(
                loadingState = loadingState,
                onError = { e ->
                    when (e.errorCode) {
                        2108 -> {
                            // Error 2108 is shown as "code already sent" and not as a failure.
                            showToast("验证码已发送")
                        }
                        else -> {
                            showToast(
                                StringUtils.getString(R.string.net_work_error)
                            )
                        }
                    }
                }
            ) {

                ApiRepository.sendSms(phone, type)
                // The countdown starts only after sendSms returns, so a failed send leaves the
                // timer stopped and the user can retry at once.
                CountdownTimer.instance.start()
                if (needGotoVerify) {
                    // Navigation is switched to the main dispatcher because the rest of this block
                    // may run on another one.
                    withContext(Dispatchers.Main) {
                        RouteHelper.openLoginVerCode(phone)
                    }
                }

            }
        }
    }

    //重置密码
    fun resetPassword(phone: Long, code: String, password: String) {
        launchCatchInViewModel(
            loadingState = loadingState,
            onError = {
                //重置密码失败
                passwordReset.dispatchValue(false)
            }
        ) {
            ApiRepository.resetPassword(phone, code, password)
            passwordReset.dispatchValue(true)
        }
    }

    fun setPassword(password: String) {
        launchCatchInViewModel(
            loadingState = loadingState,
            onError = {
                //设置密码失败
                showToast(StringUtils.getString(R.string.net_work_error))
            }
        ) {
            ApiRepository.setPassword(password)
        }
    }


    //上传头像
    fun setUserAvatar(uri: Uri) {
        launchCatchInViewModel(
            loadingState = loadingState,
            onError = {
                //更改头像失败
                showToast(StringUtils.getString(R.string.net_work_error))
                avatarUpdated.dispatchValue(false)
            }
        ) {
            ApiRepository.setUserAvatar(uri)
            // The success toast comes before avatarUpdated(true); on failure the error toast comes
            // with avatarUpdated(false).
            showToast(StringUtils.getString(R.string.profile_modify_success))
            avatarUpdated.dispatchValue(true)
        }
    }

    fun switchVerifyStep() {
        // Only the PASSWORD code switches back to VERIFY; VERIFY, any other value or null switches
        // to PASSWORD.
        if (verifyStep.value == LoginType.PASSWORD.code()) {
            verifyStep.dispatchValue(LoginType.VERIFY.code())
        } else {
            verifyStep.dispatchValue(LoginType.PASSWORD.code())
        }
    }

    //验证验证码是否输入正确
    fun verifySms(phone: Long, code: String) {
        launchCatchInViewModel(
            loadingState = loadingState,
            onError = {
                //验证失败
                showToast(StringUtils.getString(R.string.net_work_error))
            }
        ) {
            // The 1 is passed to verifySms as a fixed second argument; success dispatches nothing,
            // and only a failure shows a toast.
            ApiRepository.verifySms(phone, 1, code)
        }
    }
}
