/*
 * Shared helpers for the login and registration tests: a single BackendServer for the JVM, fresh
 * phone numbers, and ways to run Robolectric's paused main looper. Network replies arrive on
 * OkHttp threads and post back to the main looper, which is why tests use waitUntil. It idles the
 * looper and polls a condition in real time. idle only runs tasks that are already due, while
 * later and finish also move the looper clock forward. Started intents are read from the
 * application's queue, and each nextStarted call removes one.
 */
package com.aldevia.fori.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.aldevia.fori.common.auth.getCurrentUser
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.common.utils.AppConfig
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/**
 * One backend stand-in for the whole run: the app builds its Retrofit once per process, on the
 * first request, so every test talks to the server that was running then.
 */
object LoginTests {
    /**
     * A getter rather than a stored value; it returns BackendServer.shared() on every access.
     */
    val backend: BackendServer get() = BackendServer.shared()
    /**
     * Separates numbers drawn within the same nanoTime slice.
     */
    private val phones = AtomicInteger(0)

    /** A phone number no other test has used. */
    fun newPhone(): String = (13900000000L + (System.nanoTime() % 1_000_000) * 100 + phones.incrementAndGet()).toString()

    /** As the app runs after the first launch: privacy agreed, URL setting on the stand-in. */
    fun prepare(): BackendServer {
        // Setting this in every test is harmless, because it is always the same shared server's
        // URL.
        AppConfig.releaseBaseUrl = backend.baseUrl()
        AppConfig.isFirstPrivacy = false
        return backend
    }

    /** The test's end: a running SMS countdown is played out, so the next test may send again. */
    fun finish() {
        // Moves the clock CountdownTimer.SECONDS + 1 seconds. That fires every remaining tick and
        // the end of any running countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(CountdownTimer.SECONDS + 1L))
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the clock pass the 200 ms in which the screens drop a repeated tap. */
    fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))

    /** Runs the main looper until [done] holds; network answers arrive on OkHttp threads. */
    fun waitUntil(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        // The timeout runs on the wall clock, not the looper clock. The 20 ms sleep gives the
        // OkHttp threads time to post their replies.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The Intent the router starts for [navigate], as the next screen receives it. */
    fun routed(navigate: () -> Unit): Intent {
        navigate()
        // navigate only asks the router to start a screen. Idling lets that start happen, and the
        // intent is then taken off the queue, so later checks see only later starts.
        idle()
        return nextStarted() ?: throw AssertionError("nothing was started")
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent): T {
        // setup runs the activity through create, start and resume. The extra idle runs whatever
        // those steps posted.
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    /** The stand-in's user the app's current session belongs to, or null. */
    fun sessionUser() = backend.store().tokens[getCurrentUser().token]?.let { backend.userBySid(it) }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun agreeSheet(activity: FragmentActivity): AgreeBottomDialog? =
        activity.supportFragmentManager.fragments.filterIsInstance<AgreeBottomDialog>().firstOrNull()

    /** Signs a new phone user in through the app's own calls (SMS code from the stand-in). */
    fun signInNewUser(phone: String) = runBlocking {
        ApiRepository.sendSms(phone.toLong(), "login")
        ApiRepository.loginWithSms(phone.toLong(), backend.lastSmsCode(phone))
        // Both calls run to completion inside runBlocking. check throws IllegalStateException if
        // no session token was stored.
        check(!getCurrentUser().token.isNullOrEmpty())
    }
}
