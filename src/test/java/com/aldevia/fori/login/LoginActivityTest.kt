/*
 * Drives the login screens under Robolectric against the test backend that LoginTests holds. Each
 * test makes a fresh phone number, opens LoginActivity through the routing helper, types into its
 * bound views and clicks. It then waits until the backend, the session user, a toast or the next
 * started activity shows the expected result. setUp prepares the shared state and tearDown calls
 * LoginTests.finish(); one test also calls finish midway to check the code button once the
 * countdown is cleared.
 */
package com.aldevia.fori.login

import com.aldevia.fori.common.utils.AppConfig
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.login.LoginTests.agreeSheet
import com.aldevia.fori.login.LoginTests.backend
import com.aldevia.fori.login.LoginTests.nextStarted
import com.aldevia.fori.login.LoginTests.open
import com.aldevia.fori.login.LoginTests.routed
import com.aldevia.fori.login.LoginTests.waitUntil
import com.aldevia.fori.login.verify.LoginVerifyCodeActivity
import com.aldevia.fori.strings.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun setUp() {
        LoginTests.prepare()
    }

    @After
    fun tearDown() = LoginTests.finish()

    /**
     * Opens the screen through the app's own route with LoginType.VERIFY's code. The password
     * tests click tvLoginMethod before typing a password; the SMS test types a code without it.
     */
    private fun openLogin(): LoginActivity =
        open(LoginActivity::class.java, routed { RouteHelper.jumpLoginPage(LoginType.VERIFY.code()) })

    /**
     * Class name of the next started activity, or null when nothing was started; tests use it to
     * prove a step did or did not navigate.
     */
    private fun startedClass() = nextStarted()?.component?.className

    /** Password login; the agreement sheet comes first, then home. */
    @Test
    fun passwordLoginAfterAgreementGoesHome() {
        val phone = LoginTests.newPhone()
        backend.createUser(phone, "abc123", "Ann", 2, true)
        val activity = openLogin()
        activity.loginBinding.tvLoginMethod.performClick()
        activity.loginBinding.editPhone.setText(phone)
        activity.loginBinding.editPassword.setText("abc123")
        // With an 11-digit phone and a 6-character letters-and-digits password, both valid by the
        // rules checked in inputRulesAndEmptyPhoneMessage, the login button is enabled.
        assertTrue(activity.loginBinding.loginLinear.isEnabled)

        activity.loginBinding.loginLinear.performClick()
        LoginTests.idle()
        // Nothing is started yet because the agreement sheet must be accepted first. This test
        // never clicked tvCheck, which the next two tests click before logging in.
        assertNull(startedClass())
        agreeSheet(activity)!!.binding.tvAgree.performClick()

        // Home must be reached with extra_enter_main set to true, the extra that MainActivityTest
        // shows turns on the main screen's enter overlay.
        waitUntil("home") { nextStarted()?.let { it.component!!.className == "com.aldevia.fori.main.MainActivity" && it.getBooleanExtra("extra_enter_main", false) } == true }
        // The session holds the same sid the backend issued for this user, and a password login
        // leaves AppConfig.isPwdSet true.
        assertEquals(backend.user(phone).sid, LoginTests.sessionUser()!!.sid)
        assertTrue(AppConfig.isPwdSet)
    }

    /** A wrong password shows the server's message and stays. */
    @Test
    fun wrongPasswordShowsServerMessage() {
        val phone = LoginTests.newPhone()
        backend.createUser(phone, "abc123", "Ann", 2, true)
        val activity = openLogin()
        // tvCheck is clicked up front, so the login click goes straight to the server instead of
        // stopping at the agreement sheet.
        activity.loginBinding.tvCheck.performClick()
        activity.loginBinding.tvLoginMethod.performClick()
        activity.loginBinding.editPhone.setText(phone)
        activity.loginBinding.editPassword.setText("abc999")
        activity.loginBinding.loginLinear.performClick()
        // The toast must match the server's message exactly; no activity is started and the screen
        // is not finishing, so the user can retry.
        waitUntil("error toast") { LoginTests.toast() == "手机号或密码错误" }
        assertNull(startedClass())
        assertFalse(activity.isFinishing)
    }

    /** SMS login of a new number goes on to registration; the code countdown blocks resending. */
    @Test
    fun smsLoginOfNewNumberGoesToRegistration() {
        val phone = LoginTests.newPhone()
        val activity = openLogin()
        activity.loginBinding.tvCheck.performClick()
        activity.loginBinding.editPhone.setText(phone)
        activity.loginBinding.tvGetCode.performClick()
        // One click both stores a code on the backend and disables tvGetCode while its countdown
        // runs.
        waitUntil("SMS sent") { backend.lastSmsCode(phone) != null && !activity.loginBinding.tvGetCode.isEnabled }
        // The waiting label is formatted with "60", so the countdown starts at 60 seconds.
        assertEquals(activity.getString(R.string.login_sms_resend_waiting, "60"), activity.loginBinding.tvGetCode.text.toString())

        // Picks a code that is surely wrong: "0000" unless that is the real code, in which case
        // "1111" is used.
        activity.loginBinding.editCode.setText("0000".takeIf { it != backend.lastSmsCode(phone) } ?: "1111")
        activity.loginBinding.loginLinear.performClick()
        waitUntil("wrong code message") { LoginTests.toast() == "验证码错误" }

        activity.loginBinding.editCode.setText(backend.lastSmsCode(phone))
        LoginTests.later()
        activity.loginBinding.loginLinear.performClick()
        // An unknown number is not rejected. Logging in with the right code opens
        // RegisterBindNameActivity and leaves a session user holding that phone.
        waitUntil("registration") { startedClass() == "com.aldevia.fori.login.register.RegisterBindNameActivity" }
        assertEquals(phone.toLong(), LoginTests.sessionUser()!!.phone)

        // After finish the countdown no longer blocks tvGetCode, and its original label is back.
        LoginTests.finish()
        assertTrue(activity.loginBinding.tvGetCode.isEnabled)
        assertEquals(activity.getString(R.string.login_get_verify_code), activity.loginBinding.tvGetCode.text.toString())
    }

    /** The code screen shows the typed code box by box and logs in. */
    @Test
    fun verifyCodeScreenLogsIn() {
        val phone = LoginTests.newPhone()
        backend.createUser(phone, "abc123", "Ann", 2, true)
        openLogin().apply {
            loginBinding.editPhone.setText(phone)
            loginBinding.tvGetCode.performClick()
        }
        // The code is requested from the login screen and read from the backend. The code screen
        // is then opened by its own route with only the phone.
        waitUntil("SMS sent") { backend.lastSmsCode(phone) != null }
        val code = backend.lastSmsCode(phone)

        val activity = open(LoginVerifyCodeActivity::class.java, routed { RouteHelper.openLoginVerCode(phone.toLong()) })
        // tvPhone ends with the number, and tvLogin stays disabled until a code is typed.
        assertTrue(activity.binding.tvPhone.text.endsWith(phone))
        assertFalse(activity.binding.tvLogin.isEnabled)
        activity.binding.edit.setText(code)
        // Typing the whole code into the hidden edit spreads it one character per box; the fourth
        // box tvCode4 shows code[3].
        assertEquals(code[3].toString(), activity.binding.tvCode4.text.toString())
        activity.binding.tvLogin.performClick()
        waitUntil("home") { startedClass() == "com.aldevia.fori.main.MainActivity" }
        assertEquals(backend.user(phone).sid, LoginTests.sessionUser()!!.sid)

        // the code was used; once the countdown is over, resend asks for a new one
        LoginTests.finish()
        // Resend must both put a new code on the backend and restart the shared CountdownTimer,
        // seen as remainingSeconds above zero.
        activity.binding.tvResend.performClick()
        waitUntil("new SMS and countdown") { backend.lastSmsCode(phone) != null && CountdownTimer.remainingSeconds.value!! > 0 }
    }

    /** The app's own checks: phone, password (6-8 letters and digits), 4-character code; an empty phone gets a message. */
    @Test
    fun inputRulesAndEmptyPhoneMessage() {
        val activity = openLogin()
        val vm = activity.loginViewModel
        // 11 digits starting with 1 pass, and so does the same number with a +86 prefix. Ten
        // digits, a leading 2, or an empty string fail.
        assertTrue(vm.validatePhone("13800000000") && vm.validatePhone("+8613800000000"))
        assertFalse(vm.validatePhone("1380000000") || vm.validatePhone("23800000000") || vm.validatePhone(""))
        assertTrue(vm.validatePassword("abc123") && vm.validatePassword("a1b2c3d4"))
        // Letters only, digits only, 9 characters and 3 characters all fail; both letters and
        // digits are needed.
        assertFalse(vm.validatePassword("abcdef") || vm.validatePassword("123456") || vm.validatePassword("abc12345x") || vm.validatePassword("ab1"))
        assertTrue(vm.validateCode("1234"))
        assertFalse(vm.validateCode("123"))

        // With the phone left empty, asking for a code toasts the phone format error and the login
        // button stays disabled.
        activity.loginBinding.tvGetCode.performClick()
        LoginTests.idle()
        assertEquals(activity.getString(R.string.login_phone_format_error), LoginTests.toast())
        assertFalse(activity.loginBinding.loginLinear.isEnabled)
    }
}
