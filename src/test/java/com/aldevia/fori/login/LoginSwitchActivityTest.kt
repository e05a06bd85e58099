/*
 * Tests the screen where the user chooses how to log in. Phone login waits for the agreement sheet
 * before it opens the phone login screen in verify mode. Without the WeChat app, the WeChat button
 * only shows a toast. The last test drives the WeChat SDK's own channel in full. It sends the
 * login request, delivers a SendAuth response to the app as WeChat would, and lets WXEntryActivity
 * store the code. It then resumes the screen, which is expected to log in with the code and send
 * the new account on to phone binding.
 */
package com.aldevia.fori.login

import android.os.Bundle
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.login.LoginTests.agreeSheet
import com.aldevia.fori.login.LoginTests.nextStarted
import com.aldevia.fori.login.LoginTests.open
import com.aldevia.fori.login.LoginTests.routed
import com.aldevia.fori.login.LoginTests.waitUntil
import com.aldevia.fori.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wechat.WechatManager

@RunWith(RobolectricTestRunner::class)
class LoginSwitchActivityTest {

    @Before
    fun setUp() {
        LoginTests.prepare()
    }

    @After
    fun tearDown() = LoginTests.finish()

    private fun openSwitch(): LoginSwitchActivity =
        open(LoginSwitchActivity::class.java, routed { RouteHelper.jumpLoginSwitchPage() })

    /** Phone login waits for the agreement sheet, then opens the phone login screen in SMS mode. */
    @Test
    fun phoneLoginAfterAgreeingOpensLoginScreen() {
        val activity = openSwitch()
        activity.binding.phoneLoginLinear.performClick()
        LoginTests.idle()
        // Tapping phone login before agreeing starts nothing; only the sheet appears.
        assertNull(nextStarted())

        agreeSheet(activity)!!.binding.tvAgree.performClick()
        LoginTests.idle()

        val login = nextStarted()!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The chosen mode travels as extra_login_method. getIntExtra falls back to 0 if the extra
        // is missing.
        assertEquals(LoginType.VERIFY.code(), login.getIntExtra("extra_login_method", 0))
        // After agreeing, the view model's canSubmit has become true.
        assertTrue(activity.viewModel.canSubmit.value!!)
    }

    /** Without the WeChat app the screen says so and asks nothing else. */
    @Test
    fun wechatLoginWithoutWechatSaysSo() {
        val activity = openSwitch()
        activity.binding.wechatLoginLinear.performClick()
        LoginTests.idle()
        assertEquals(activity.getString(com.aldevia.fori.strings.R.string.login_not_install_wechat), LoginTests.toast())
        // When WeChat is missing, the toast is the only reaction and no agreement sheet is shown.
        assertNull(agreeSheet(activity))
    }

    /** WeChat hands an auth code to WXEntryActivity; back on the screen it logs in through auth/thirdLogin. */
    @Test
    fun wechatAuthCodeLogsInAndNewAccountBindsPhone() {
        // A controller is built here instead of calling open, so the test can pause and resume the
        // screen around the WeChat round trip.
        val controller = Robolectric.buildActivity(LoginSwitchActivity::class.java, routed { RouteHelper.jumpLoginSwitchPage() }).setup()
        val activity = controller.get()
        // Pausing stands for WeChat being in front. The login is expected only once the screen
        // resumes.
        controller.pause()

        // the request the WeChat button sends once WeChat is installed, and what WeChat sends back
        // for it through the SDK's own channel
        WechatManager.sendLoginRequest()
        val resp = Bundle()
        // An errCode of 0 marks a successful authorization. state repeats WechatManager.loginState
        // from the request just sent. The code is unique on every run, so the backend creates a
        // new account.
        SendAuth.Resp().apply { errCode = 0; code = "auth-${System.nanoTime()}"; state = WechatManager.loginState }.toBundle(resp)
        resp.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // send starts an activity in targetPkgName with the response bundle. Robolectric only
        // records that start, and the test reads it back next.
        MMessageActV2.send(activity, MMessageActV2.Args().apply {
            targetPkgName = activity.packageName
            content = "weixin://sendresp?appid=${WechatManager.APP_ID}"
            bundle = resp
        })
        val callback = shadowOf(activity).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, callback.component!!.className)
        // WXEntryActivity handles the response while it is being set up, then finishes. The code
        // it received is left in WechatManager.extraData.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, callback).setup().get()
        assertTrue(entry.isFinishing)
        val code = WechatManager.extraData
        assertTrue(code.startsWith("auth-"))

        // On resume, the screen logs in with the stored code. A new WeChat account has no phone,
        // so the next screen is phone binding.
        controller.resume()
        waitUntil("bind phone screen") { nextStarted()?.component?.className == "com.aldevia.fori.login.bind.BindPhoneActivity" }
        // extraData is expected to be emptied once used, so the same code cannot be sent twice.
        assertEquals("", WechatManager.extraData)
        val user = LoginTests.sessionUser()!!
        // The backend stores the WeChat identity as "wx_" plus the auth code. The phone stays 0
        // because none is bound yet.
        assertEquals("wx_$code", user.wechat)
        assertEquals(0L, user.phone)
    }
}
