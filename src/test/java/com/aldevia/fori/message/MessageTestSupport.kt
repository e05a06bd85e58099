/*
 * Holds the helpers shared by the message tests. One is a polling loop that advances Robolectric's
 * main looper until a condition holds. Another lays out a list row so its views can be read or
 * clicked. Others start the shared backend, point the app at it, and create backend users with
 * unique phone numbers. A TestUser can either sign in through the app or call the backend directly
 * over HTTP with its own token.
 */
package com.aldevia.fori.message

import android.os.Looper
import android.view.View
import backend.BackendServer
import cn.wildfirechat.remote.ChatManager
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.common.utils.AppConfig
import com.aldevia.fori.common.views.CommonRecyclerView
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** Runs the main looper (and its delayed tasks) until [done] holds, for at most ~10 s. */
fun waitUntil(what: String = "condition", done: () -> Boolean) {
    // The deadline is wall-clock time, because network work on other threads advances in real
    // time.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Advancing the paused main looper by 20 ms runs posted and due delayed tasks, such as
        // LiveData updates and UI callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        // Once the 10 s have passed, this assertion fails with the waited-for name, which ends the
        // loop.
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        // The sleep gives background threads real time to deliver results before the next check.
        Thread.sleep(20)
    }
}

/** The row at [position], laid out (the list is scrolled to it and measured on a tall screen). */
fun CommonRecyclerView.row(position: Int): View {
    // Scrolling, measuring and laying out are repeated on every poll, because the adapter may
    // still be filling when the row is first requested.
    waitUntil("row $position") {
        recyclerView.scrollToPosition(position)
        // An exact 1080 by 4000 size gives the list enough height to bind many rows at once.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 1080, 4000)
        // A view holder exists only for a row that has been laid out.
        recyclerView.findViewHolderForAdapterPosition(position) != null
    }
    return recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The shared backend stand-in, the app pointed at it, and a clean IM stand-in. */
fun startBackend(): BackendServer {
    // The same backend instance serves every test, so users from earlier tests remain and new ones
    // need unique phones.
    val backend = BackendServer.shared()
    // Every request the app makes after this point goes to the backend's address.
    AppConfig.releaseBaseUrl = backend.baseUrl()
    AppConfig.isFirstPrivacy = false
    // Resetting the IM client clears friends and friend requests left by earlier tests, since
    // tests assert exact friend lists.
    ChatManager.Instance().reset()
    return backend
}

/**
 * The counter is seeded from nanoTime modulo 100,000, so separate runs against the same backend
 * start from different numbers; it is atomic so concurrent increments stay distinct.
 */
private val phones = AtomicInteger((System.nanoTime() % 100_000).toInt())

/** A user created on the backend: phone, token (for acting as that user over HTTP), sid, imId. */
class TestUser(val backend: BackendServer, val phone: String, val token: String) {
    // Looked up from the backend on every access rather than stored.
    val sid get() = backend.user(phone).sid
    val imId: String get() = backend.user(phone).imId

    /** Signs this user in through the app (ApiRepository.login -> UserManager.login -> IM connect). */
    fun signIn() = runBlocking { ApiRepository.login(phone.toLong(), PASSWORD) }

    /** Calls the backend as this user (another person using the app elsewhere). */
    fun call(method: String, path: String, json: String = "{}"): String {
        // GET carries no body because OkHttp rejects a body on GET; other methods send the JSON,
        // which defaults to "{}".
        val body = if (method == "GET") null else json.toRequestBody("application/json".toMediaType())
        // Leading slashes are trimmed so the path is appended directly to baseUrl; the token is
        // sent as-is in the Authorization header.
        val request = Request.Builder().url(backend.baseUrl() + path.trimStart('/'))
            .header("Authorization", token).method(method, body).build()
        // The call is synchronous and use closes the response; the body text is returned whatever
        // the status code.
        OkHttpClient().newCall(request).execute().use { return it.body!!.string() }
    }

    companion object {
        /**
         * Every test user is created with this one password, and signIn relies on it.
         */
        const val PASSWORD = "abc123"
    }
}

fun BackendServer.newUser(nickname: String, formal: Boolean = true): TestUser {
    // "137" plus the counter padded to 8 digits gives an 11-digit number: counter 12345 gives
    // 13700012345. The modulo keeps it at 8 digits.
    val phone = "137" + (phones.incrementAndGet() % 100_000_000).toString().padStart(8, '0')
    // createUser's return value is kept as the user's token for direct HTTP calls.
    return TestUser(this, phone, createUser(phone, TestUser.PASSWORD, nickname, 1, formal))
}
