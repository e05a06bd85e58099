/*
 * Test helpers shared by the CP and party tests. backend() must run first: it points the app at
 * the shared server and makes sure the router can inject route extras. newUser, signIn and pair
 * then build state through the app's own API calls, and the app keeps the session between calls.
 * launch, waitUntil and nextStarted drive screens on the main looper, while rows and descendants
 * read their views.
 */
package com.aldevia.fori.cp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.common.utils.AppConfig
import com.aldevia.fori.main.home.featured.party.detail.`PartyDetailActivity__LRouter$$Autowired`
import com.aldevia.fori.publish.`PublishActivity__LRouter$$Autowired`
import com.aleyn.router.LRouter
import com.aleyn.router.inject.IRouterGenerate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (network answers come on other threads), for at most 10 s. */
fun waitUntil(what: String = "condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        // A condition that throws, such as requireView on a fragment not yet created, counts as
        // not yet true.
        if (runCatching(done).getOrDefault(false)) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        // The sleep gives network threads time to finish and post their results before the next
        // idle.
        Thread.sleep(20)
    }
}

/**
 * The shared backend stand-in with the app pointed at it. Where this build has no generated router
 * holder (com.fendarel.RouterGenerateHolder), the route extras are injected as that holder does.
 */
fun backend(): BackendServer {
    val backend = BackendServer.shared()
    AppConfig.releaseBaseUrl = backend.baseUrl()
    AppConfig.isFirstPrivacy = false
    // The router's private holder field is read by reflection and replaced only while it is null,
    // so a generated holder is kept when one exists.
    val field = LRouter::class.java.getDeclaredField("holder").apply { isAccessible = true }
    if (field.get(LRouter) == null) field.set(LRouter, object : IRouterGenerate {
        override fun initModuleRouter() {}
        override fun registerIntercept() {}
        override fun registerAllInitializer() {}
        // Only autowired injection is provided; this holder registers no routes, interceptors or
        // initializers.
        override fun injectAutowired(target: Any?) {
            target ?: return
            `PartyDetailActivity__LRouter$$Autowired`.autowiredInject(target)
            `PublishActivity__LRouter$$Autowired`.autowiredInject(target)
        }
    })
    return backend
}

/**
 * Seeds phone numbers from nanoTime: nanoTime % 1_000_000 = 42 gives 13900004200. Seeds step by
 * 100, so up to 100 users per run stay inside the run's own block of numbers.
 */
private var phones = 13900000000L + (System.nanoTime() % 1_000_000) * 100

/** A new formal user (the CP entries sit behind the formal membership); returns their phone. */
fun newUser(backend: BackendServer, nickname: String, formal: Boolean = true): String {
    val phone = (phones++).toString()
    backend.createUser(phone, "abc123", nickname, 1, formal)
    return phone
}

/** Signs in as [phone] through the app's login call; returns the user's sid. */
fun signIn(backend: BackendServer, phone: String): Long {
    // Logging in stores the session in the app, so later API calls act as this user until the next
    // signIn.
    runBlocking { ApiRepository.login(phone.toLong(), "abc123") }
    return backend.user(phone).sid
}

/** Makes [a] and [b] a CP pair through the app's own calls (a invites, b accepts). */
fun pair(backend: BackendServer, a: String, b: String) {
    val bSid = backend.user(b).sid
    signIn(backend, a)
    runBlocking { ApiRepository.sendCpInvitation(bSid) }
    // This leaves b signed in, so callers sign in again as whoever acts next.
    signIn(backend, b)
    runBlocking {
        // Accepts, with handling value 1, the invitation from a found among b's received records.
        val id = ApiRepository.getInviteCPRecords(0).first { it.inviter.sid == backend.user(a).sid }.id
        ApiRepository.handleInvitation(id, 1)
    }
}

fun <A : Activity> launch(cls: Class<A>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): A {
    // setup() runs create, start and resume; idling then runs whatever those steps posted to the
    // main looper.
    val activity = Robolectric.buildActivity(cls, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/**
 * Takes the next intent from Robolectric's record of started activities, or null when there is
 * none; each call uses one up.
 */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** The item views of a RecyclerView, all laid out (measured with unbounded height). */
fun RecyclerView.rows(): List<View> {
    // Width is fixed at 1080 px and height is unbounded, so every item is laid out, not just those
    // that would fit on a screen.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    layout(0, 0, 1080, measuredHeight)
    return (0 until childCount).map { getChildAt(it) }
}

/** All views under this one (itself included), in layout order. */
fun View.descendants(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).descendants() } } ?: emptyList())
