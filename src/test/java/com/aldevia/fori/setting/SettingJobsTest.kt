/*
 * Tests the settings screens under Robolectric, using the shared match helpers to start a backend,
 * sign in, launch activities and read the next started activity or the last toast. Logout and
 * deregistration go through a ConfirmDialog found by confirmDialog and clicked through its common
 * binding. The checks then look at the listener calls, the session and IM state, and the backend
 * record.
 */
package com.aldevia.fori.setting

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import backend.BackendServer
import cn.wildfirechat.remote.ChatManager
import com.aldevia.fori.common.auth.AuthListener
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.auth.isCertified
import com.aldevia.fori.common.databinding.DialogCommonBinding
import com.aldevia.fori.common.utils.AppConfig
import com.aldevia.fori.common.views.dialog.ConfirmDialog
import com.aldevia.fori.core.AgreementUrls
import com.aldevia.fori.match.launch
import com.aldevia.fori.match.lastToast
import com.aldevia.fori.match.nextStarted
import com.aldevia.fori.match.signIn
import com.aldevia.fori.match.startBackend
import com.aldevia.fori.match.waitUntil
import com.aldevia.fori.strings.R
import com.aldevia.fori.web.WebViewActivity
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * Idles the main looper so the shown dialog's transaction commits, then binds the view of the only
 * ConfirmDialog. single() throws if there are none or several.
 */
internal fun confirmDialog(activity: FragmentActivity): DialogCommonBinding {
    shadowOf(Looper.getMainLooper()).idle()
    val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
    return DialogCommonBinding.bind(dialog.requireView())
}

@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    private lateinit var backend: BackendServer
    /**
     * Looked up on each read, so it always returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @Test
    fun logOutFromSettingsClearsTheSessionAndImAndOpensLogin() {
        signIn(backend, "13900000201")
        // Connects IM only when it is not yet connected, so the test can show that logout clears
        // userId.
        if (ChatManager.Instance().userId.isNullOrEmpty()) ChatManager.Instance().connect("im_me", "t")
        val calls = mutableListOf<String>()
        val listener = object : AuthListener {
            override fun onLoginSuccess() { calls += "login" }
            override fun onLogout() { calls += "logout" }
        }
        // The listener is removed before the assertions so it does not record calls in later
        // tests.
        UserManager.addStateListener(listener)
        val screen = launch(SettingActivity::class.java)
        screen.binding.clLogout.performClick()
        confirmDialog(screen).confirmTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        UserManager.removeStateListener(listener)
        // Exactly one logout callback, and no login callback.
        assertEquals(listOf("logout"), calls)
        assertFalse(isCertified())
        // A null token counts the same as an empty one.
        assertEquals("", UserManager.userEntityCache.token.orEmpty())
        assertTrue(ChatManager.Instance().userId.isNullOrEmpty())
        assertEquals("com.aldevia.fori.login.LoginActivity", nextStarted()!!.component!!.className)
    }

    @Test
    fun accountSecurityShowsThePhoneSetsAPasswordAndDeregisters() {
        val me = signIn(backend, "13900000211")
        // Forced to false so the password row shows its not-set text.
        AppConfig.isPwdSet = false
        val screen = launch(AccountSecurityActivity::class.java)
        assertEquals("13900000211", screen.binding.tvPhone.text.toString())
        assertEquals("未设置", screen.binding.tvAccountPwdStatus.text.toString())
        screen.binding.clSetPwd.performClick()
        assertEquals("com.aldevia.fori.login.register.RegisterBindPhoneActivity", nextStarted()!!.component!!.className)
        screen.binding.clLogoff.performClick()
        val dialog = confirmDialog(screen)
        // The deregistration dialog text must mention "7天".
        assertTrue(dialog.content.text.contains("7天"))
        dialog.confirmTv.performClick()
        // Waits until the backend no longer knows the user's sid and the app is no longer
        // certified; LoginSwitchActivity is then started.
        waitUntil("the account deleted") { backend.userBySid(me) == null && !isCertified() }
        assertEquals("com.aldevia.fori.login.LoginSwitchActivity", nextStarted()!!.component!!.className)
    }

    @Test
    fun aboutShowsTheVersionOpensTheAgreementsAndCopies() {
        val screen = launch(AboutActivity::class.java)
        assertTrue(screen.binding.tvVersion.text.startsWith("V"))
        screen.binding.clPrivacy.performClick()
        // Both agreement links are the backend base URL plus a fixed path, passed to the started
        // activity as extra_url.
        assertEquals(backend.baseUrl() + "agreement/privacy", nextStarted()!!.getStringExtra("extra_url"))
        screen.binding.clAgreement.performClick()
        assertEquals(backend.baseUrl() + "agreement/user", nextStarted()!!.getStringExtra("extra_url"))
        screen.binding.ivCopy.performClick()
        // The copy button puts the qiz_app string on the clipboard and toasts
        // profile_copy_success.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(app.getString(R.string.qiz_app), clip.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.profile_copy_success), lastToast())
        // customer service: the title only
        val service = launch(CustomerServiceActivity::class.java)
        assertEquals(app.getString(R.string.setting_customer_service), service.binding.commonTitle.title)
    }

    @Test
    fun webPageLoadsTheAgreementFromTheServer() {
        val url = AgreementUrls.userAgreementUrl
        // Fetching the URL over HTTP first proves the backend serves the agreement, and the web
        // view must load exactly that URL.
        assertTrue(URL(url).readText().contains("用户协议"))
        val page = launch(WebViewActivity::class.java, Intent().putExtra("extra_url", url))
        assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
        // no title given: the page's own title is shown; the loading bar shows while loading
        page.binding.webView.webChromeClient!!.onReceivedTitle(page.binding.webView, "用户协议")
        // The simulated title and page-start callbacks post UI updates, so the looper is idled
        // before the title and progress bar are checked.
        page.binding.webView.webViewClient.onPageStarted(page.binding.webView, url, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("用户协议", page.binding.titleTv.text.toString())
        assertEquals(View.VISIBLE, page.binding.progressIndicator.visibility)
        // The back icon finishes the activity.
        page.binding.backIv.performClick()
        assertTrue(page.isFinishing)
    }
}
