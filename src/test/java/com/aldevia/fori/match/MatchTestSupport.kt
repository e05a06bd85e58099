/*
 * Shared helpers for the match and message tests: point the app at the shared backend, sign in,
 * launch activities, poll the main looper, and read started intents and toasts. startBackend must
 * run before the app's first network call, because the base URL is read only once. Remote images
 * are made to fail at once, so screens never block on outside hosts. pauseFrames together with
 * waitUntil lets a test move the looper clock only as far as it needs.
 */
package com.aldevia.fori.match

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.common.utils.AppConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.io.InputStream
import java.time.Duration

/**
 * Runs the main looper until [done] holds, for at most 30 s of real time (one round on a loaded machine can take
 * over 10 s); [stepMs] also moves the looper clock on each round (for screens that wait on the main thread, e.g. the
 * match screens' 5–10 s pause).
 */
fun waitUntil(what: String, stepMs: Long = 0, done: () -> Boolean) {
    // The deadline is wall-clock time, not looper time. The condition is checked after each idle,
    // so a condition that already holds returns after one round.
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        // With stepMs 1000, each round moves the looper clock one second, so a 10 s pause on the
        // main thread ends within about 10 rounds.
        if (stepMs > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs)) else shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        // The short sleep gives background threads, such as network calls and recording, time to
        // post their results before the next idle.
        Thread.sleep(20)
    }
}

/**
 * The backend stand-in (one per test run: the app reads its URL once, on first use) with the app pointed at it;
 * images from other hosts fail at once (no outside hosts).
 */
fun startBackend(): BackendServer {
    val backend = BackendServer.shared()
    // The app's release base URL is set to the local server before anything uses it.
    AppConfig.releaseBaseUrl = backend.baseUrl()
    AppConfig.isFirstPrivacy = false
    // Replaces the GlideUrl-to-stream loader in the whole Glide registry, so every remote image
    // load goes through NoNetworkLoader.
    Glide.get(RuntimeEnvironment.getApplication()).registry
        .replace(GlideUrl::class.java, InputStream::class.java, NoNetworkLoader)
    return backend
}

/** Frames only when a test moves the clock: the match screens' pulsing avatars animate forever. */
fun pauseFrames() = ShadowChoreographer.setPaused(true)

/** Creates a user and signs in as them through the app's login call; returns the sid. */
fun signIn(backend: BackendServer, phone: String, nickname: String = "Me", gender: Int = 1, formal: Boolean = true): Long {
    backend.createUser(phone, "abc123", nickname, gender, formal)
    // The password matches the one given to createUser. The phone must be all digits because the
    // login call takes it as a Long, and idle runs the main-thread work that login posted.
    runBlocking { ApiRepository.login(phone.toLong(), "abc123") }
    shadowOf(Looper.getMainLooper()).idle()
    return backend.user(phone).sid
}

fun <A : Activity> launch(cls: Class<A>, intent: Intent? = null): A =
    Robolectric.buildActivity(cls, intent).setup().get()

fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/**
 * Acts as its own factory and loader. It claims every URL, and its fetcher reports an IOException
 * at once, keyed by the URL itself.
 */
private object NoNetworkLoader : ModelLoaderFactory<GlideUrl, InputStream>, ModelLoader<GlideUrl, InputStream> {
    override fun build(factory: MultiModelLoaderFactory) = this
    override fun teardown() {}
    override fun handles(model: GlideUrl) = true
    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) =
        ModelLoader.LoadData(ObjectKey(model), object : DataFetcher<InputStream> {
            override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) =
                callback.onLoadFailed(IOException("no outside hosts in tests"))
            override fun cleanup() {}
            override fun cancel() {}
            override fun getDataClass() = InputStream::class.java
            override fun getDataSource() = DataSource.REMOTE
        })
}
