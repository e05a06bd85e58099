/*
 * Shared setup and waiting steps for the tests in the vip package. prepare points the app's base
 * URL at BackendServer.shared() and skips the privacy prompt, so it runs before each test. user
 * then makes a fresh account and can log the app in as it. open, routed and waitUntil drive
 * screens by running Robolectric's main looper. Reads and writes of backend users and orders hold
 * the lock of backend.store().
 */
package com.aldevia.fori.vip

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.common.utils.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.atomic.AtomicInteger

/** Shared steps of the gift / rank / store / VIP / wallet tests (one backend stand-in per JVM). */
object VipTests {
    val backend: BackendServer get() = BackendServer.shared()
    private val counter = AtomicInteger(0)

    fun prepare() {
        AppConfig.releaseBaseUrl = backend.baseUrl()
        AppConfig.isFirstPrivacy = false
    }

    /**
     * Example: nanoTime % 1_000_000 = 123456 with counter 1 gives 15700000000 + 12345600 + 1 =
     * 15712345601. The counter makes two calls with the same time part differ.
     */
    fun newPhone(): String = (15700000000L + (System.nanoTime() % 1_000_000) * 100 + counter.incrementAndGet()).toString()

    /** A user made in the stand-in with [coins]; when [signIn], the app logs in as them. Returns the sid. */
    fun user(nickname: String, coins: Long = 0, formal: Boolean = true, signIn: Boolean = true): Long {
        val phone = newPhone()
        backend.createUser(phone, "abc123", nickname, 1, formal)
        // The balance is set right after createUser, under the store lock, so no request sees the
        // account half set up.
        synchronized(backend.store()) { backend.user(phone).balance = coins }
        if (signIn) runBlocking { ApiRepository.login(phone.toLong(), "abc123") }
        return backend.user(phone).sid
    }

    fun signInAs(sid: Long) = runBlocking {
        ApiRepository.login(backend.userBySid(sid).phone, "abc123")
    }

    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The Intent the router starts for [navigate]. */
    fun routed(navigate: () -> Unit): Intent {
        navigate()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the Intent from Robolectric's queue of started activities;
        // null means nothing was started, and the test fails.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: throw AssertionError("nothing started")
    }

    fun <A : Activity> open(cls: Class<A>, intent: Intent): ActivityController<A> =
        Robolectric.buildActivity(cls, intent).setup().also { shadowOf(Looper.getMainLooper()).idle() }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * showedToast checks every toast shown so far, not only the latest one as toast() does.
     */
    fun toasted(text: String): Boolean = ShadowToast.showedToast(text)

    /** Moves the main looper's clock past the screens' fast-click interval. */
    fun later() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))

    /** Orders of [sid] in the stand-in, newest last. */
    fun orders(sid: Long) = synchronized(backend.store()) { backend.store().orders.values.filter { it.sid == sid }.sortedBy { it.created } }
}
