/*
 * Checks that the signed-in app ends the session in two ways: on a logout event pushed over its
 * server-sent event stream, and when a call is made with a token the server will not accept. The
 * app is launched as from the launcher, splash first and then main, so the stream opens by itself
 * once the app is in the foreground. Each path must end with the member signed out and the login
 * screen started. The second path reuses the state the first one left behind, so the order of
 * steps matters.
 */
package com.aldevia.fori.setting

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import backend.BackendServer
import com.aldevia.fori.PhoneTestRunner
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.auth.isCertified
import com.aldevia.fori.common.views.dialog.ConfirmDialog
import com.aldevia.fori.main.MainActivity
import com.aldevia.fori.main.home.match.blind.BlindMatchActivity
import com.aldevia.fori.match.launch
import com.aldevia.fori.match.nextStarted
import com.aldevia.fori.match.signIn
import com.aldevia.fori.match.startBackend
import com.aldevia.fori.match.waitUntil
import com.aldevia.fori.splash.SplashActivity
import com.aldevia.fori.strings.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * S3, from the app's launch with a signed-in member. A class of its own (one JVM): androidx.startup sets up the
 * process lifecycle, which opens the stream, once per JVM.
 */
@RunWith(PhoneTestRunner::class)
class ForcedLogoutTest {
    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @Test
    fun forcedLogoutBySseOrAnExpiredLogin() {
        val me = signIn(backend, "13900000221")
        // the host's part: the device is online
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Without the internet capability on the active network, the app treats the device as
        // offline.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // launcher -> splash -> main screen; the app comes to the foreground and opens the stream itself
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // The splash's setup started the main screen; that Intent is taken from the queue and
        // launched.
        val screen = launch(MainActivity::class.java, nextStarted()!!)
        splash.pause().stop().destroy() // the splash finished itself; the host ends it
        // The event must not be pushed before a stream is connected for this user, or nobody
        // receives it.
        waitUntil("the SSE stream") { backend.sseConnections(me.toString()) > 0 }
        backend.pushEvent(me.toString(), "ctrl:logout", "账号在其他设备登录")
        // frames are paused on the main screen: the clock moves on so that posted events get past the frame barrier
        waitUntil("the logout dialog", stepMs = 50) { screen.supportFragmentManager.fragments.any { it is ConfirmDialog } }
        // confirmDialog idles the looper and fails unless exactly one ConfirmDialog is attached.
        val dialog = confirmDialog(screen)
        // The dialog shows the message text that came with the event.
        assertEquals("账号在其他设备登录", dialog.content.text.toString())
        dialog.confirmTv.performClick()
        // Idling runs the sign-out and navigation that the confirm click posted.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(isCertified())
        assertEquals("com.aldevia.fori.login.LoginActivity", nextStarted()!!.component!!.className)

        // an expired token on any call: "login expired", signed out, login
        signIn(backend, "13900000222")
        // Keeps the fresh session but replaces its token, so the next request carries a token the
        // server refuses.
        UserManager.login(UserManager.userEntityCache.copy(token = "expired"))
        launch(BlindMatchActivity::class.java)
        // peekNextStartedActivity leaves the Intent in the queue, unlike nextStarted, so polling
        // does not throw it away; the lines after it then check the login-expired toast and the
        // signed-out state.
        waitUntil("the login page", stepMs = 50) { shadowOf(app).peekNextStartedActivity()?.component?.className == "com.aldevia.fori.login.LoginActivity" }
        assertTrue(ShadowToast.showedToast(app.getString(R.string.login_expire)))
        assertFalse(isCertified())
    }
}
