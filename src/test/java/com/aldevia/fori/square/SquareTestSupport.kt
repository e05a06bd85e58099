/*
 * Helpers for the square tests, which drive real app screens under Robolectric against the shared
 * BackendServer. backend() must run first so the app's calls reach that server. signIn and post
 * then call ApiRepository on the test thread, while waitUntil, tap and host run the main looper so
 * that answers posted there get handled. The View and RecyclerView extensions let tests find views
 * and list rows without knowing their ids.
 */
package com.aldevia.fori.square

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.common.utils.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (network answers come on other threads), for at most 10 s. */
fun waitUntil(what: String = "condition", done: () -> Boolean) {
    // The deadline is on the wall clock. Each pass idles the looper before checking, so a
    // condition that already holds returns at once, without sleeping.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** Clicks [view] after the click throttle's window (the test clock stands still otherwise). */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
    view.performClick()
}

/** The shared backend stand-in, with the app pointed at it and the privacy dialog already agreed. */
fun backend(): BackendServer {
    val backend = BackendServer.shared()
    AppConfig.releaseBaseUrl = backend.baseUrl()
    AppConfig.isFirstPrivacy = false
    return backend
}

/** Creates a user (phones are unique per test) and signs in as them through the app's login call. */
fun signIn(backend: BackendServer, phone: String, nickname: String, formal: Boolean): Long {
    // The user is only created when the phone is new, so a second signIn with the same phone
    // reuses that account and its sid.
    if (backend.user(phone) == null) backend.createUser(phone, "abc123", nickname, 1, formal)
    runBlocking { ApiRepository.login(phone.toLong(), "abc123") }
    val sid = backend.user(phone).sid
    // The session reaches the app's user LiveData through the main looper.
    waitUntil("signed in") { com.aldevia.fori.common.auth.getUserSid() == sid }
    return sid
}

/**
 * Publishes a text post as the signed-in user, with no images, an empty location and position 0.0,
 * 0.0. The backend's newPost throws an ApiError when content is blank and there are no images, so
 * content must not be blank.
 */
fun post(content: String, topicId: Int = 2) =
    runBlocking { ApiRepository.publishActivity(content, emptyList(), "", topicId, 0.0, 0.0) }

/** Shows [fragment] in a plain activity, as the main screen hosts the square tab. */
fun <F : Fragment> host(fragment: F): F {
    // setup() takes the activity through create, start and resume, so the fragment joins a live
    // screen. commitNow attaches it before returning.
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return fragment
}

/** All views under this one (itself included), in layout order. */
fun View.descendants(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).descendants() } else emptyList()

/** All views of type [T] under this one, in layout order. */
inline fun <reified T : View> View.all(): List<T> = descendants().filterIsInstance<T>()

/** The item view of each row of a RecyclerView (each scrolled into view and laid out in turn). */
fun RecyclerView.rows(): List<View> = (0 until (adapter?.itemCount ?: 0)).mapNotNull { position ->
    scrollToPosition(position)
    // Measuring at exactly 1080 by 1920 and laying out after each scroll makes the RecyclerView
    // bind the row at position, so findViewHolderForAdapterPosition can return it. A position that
    // still has no holder is dropped by mapNotNull, so the result can be shorter than itemCount.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    findViewHolderForAdapterPosition(position)?.itemView
}
