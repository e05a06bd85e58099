/*
 * Shared helpers for the profile tests: they point the app at the shared BackendServer, create
 * users in its store and sign the app in as them, then drive Robolectric's main looper to open
 * screens, click, wait and read views. Call prepare before anything that makes requests, since it
 * sets the base URL the app calls. The main looper is idled after every step that posts work, so
 * views and started intents are current when a test reads them.
 */
package com.aldevia.fori.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.common.utils.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.atomic.AtomicInteger

/** Shared steps of the profile / edit / relation / search / invite tests (one backend stand-in per JVM). */
object ProfileTests {
    /**
     * A getter, so each use asks BackendServer.shared() again; every test class in the JVM works
     * against the same server and its store.
     */
    val backend: BackendServer get() = BackendServer.shared()
    /**
     * Adds a per-call number to generated phone numbers, so two users made in the same instant
     * still differ.
     */
    private val counter = AtomicInteger(0)

    fun prepare() {
        AppConfig.releaseBaseUrl = backend.baseUrl()
        AppConfig.isFirstPrivacy = false
    }

    /** A new user in the stand-in; the app signs in as them when [signIn]. Returns the sid. */
    fun user(nickname: String, formal: Boolean = true, signIn: Boolean = true, vip: Boolean = false, coins: Long = 0): Long {
        // Example: a nanoTime remainder of 123456 and a counter of 7 give 15800000000 + 12345600 +
        // 7 = 15812345607; the remainder keeps separate runs apart and the counter keeps calls
        // within one run apart.
        val phone = (15800000000L + (System.nanoTime() % 1_000_000) * 100 + counter.incrementAndGet()).toString()
        backend.createUser(phone, "abc123", nickname, 1, formal)
        // The user record is changed while holding the store's lock, the same object other code
        // can lock while reading or writing users.
        synchronized(backend.store()) {
            val u = backend.user(phone)
            u.balance = coins
            if (vip) { u.vipRank = 1; u.vipExpires = System.currentTimeMillis() + 86_400_000L }
        }
        // Signing in goes through the real login call with the fixed password used above, so the
        // app holds whatever session the server issues.
        if (signIn) signInAs(backend.user(phone).sid)
        return backend.user(phone).sid
    }

    fun signInAs(sid: Long) = runBlocking { ApiRepository.login(backend.userBySid(sid).phone, "abc123") }

    /**
     * Polls done on the test thread and idles the main looper before each check so posted
     * callbacks run; an exception from done counts as not yet done, and after 10 seconds the test
     * fails naming what.
     */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(done).getOrDefault(false)) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The Intent the router starts for [navigate]. */
    fun routed(navigate: () -> Unit): Intent {
        navigate()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the oldest started Intent from the queue, so an Intent left
        // over from an earlier step would be returned here instead.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: throw AssertionError("nothing started")
    }

    /**
     * setup runs create, start, post-create, resume and visible; the extra idle lets the work
     * those callbacks posted finish before the activity is returned.
     */
    fun <A : Activity> open(cls: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** A click after the fast-click guard's interval has passed on the (paused) clock. */
    fun View.tap() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The item views a RecyclerView shows, laid out. */
    fun RecyclerView.rows(): List<View> {
        // Measured and laid out at a fixed 1080 by 20000 pixels so that a RecyclerView with no
        // parent still binds its items; only rows that fit in that height become children.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Depth first: the view itself comes before its children, and each child's whole subtree comes
     * before the next child.
     */
    fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).descendants() } } ?: emptyList())
}
