/*
 * Drives the match screens, the match hub fragment and the match card against the shared local
 * backend under Robolectric. Each test signs in with its own phone number and seeds other users.
 * It then edits server-side fields directly on the store's user objects, launches a screen, and
 * reads back the started intent, the toasts and the server's remaining counts. setUp must run
 * first: startBackend points the app at the server, and pauseFrames stops the endless avatar
 * animations so that looper waits can finish. Every match screen closes on every outcome, so
 * waiting for isFinishing is the common point at which a test resumes.
 */
package com.aldevia.fori.match

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import backend.Store
import cn.wildfirechat.model.Conversation
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.MatchType
import com.aldevia.fori.core.model.RecommendUser
import com.aldevia.fori.main.home.match.MatchFragment
import com.aldevia.fori.main.home.match.blind.BlindMatchActivity
import com.aldevia.fori.main.home.match.quick.QuickMatchActivity
import com.aldevia.fori.main.home.match.samecity.SameCityMatchActivity
import com.aldevia.fori.main.home.match.voice.VoiceMatchActivity
import com.aldevia.fori.strings.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class MatchJobsTest {
    /**
     * Set in setUp from the one shared server, so users from earlier tests stay in the store; that
     * is why every test uses its own phone numbers.
     */
    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Compared by name with started intents, and loaded by reflection in the card test.
     */
    private val matchUserScreen = "com.aldevia.fori.main.home.match.user.MatchUserActivity"

    @Before
    fun setUp() {
        backend = startBackend()
        pauseFrames()
    }


    /**
     * Creates a formal user of gender 2 with the fixed password, then sets city and imId on the
     * returned store object so later matches and chats see them. The imId becomes "im_" plus the
     * phone.
     */
    private fun other(phone: String, nickname: String, city: String = ""): Store.User {
        backend.createUser(phone, "abc123", nickname, 2, true)
        return backend.user(phone).also { it.city = city; it.imId = "im_$phone" }
    }

    /** Opens a match screen as its route does and waits until it closes (it does on every outcome). */
    private fun <A : Activity> runMatch(cls: Class<A>, intent: Intent? = null): A =
        launch(cls, intent).also { waitUntil("the match to end", stepMs = 1000) { it.isFinishing } }

    /**
     * Takes the entry for the given type from the app's remaining-count call; first() throws if
     * the server returns no entry for that type.
     */
    private fun remaining(type: MatchType) = runBlocking { ApiRepository.getRemainingNum() }.first { it.type == type.value }.num

    /** The match card the screen opened: another user of the server, with the match type. */
    private fun matchCard(type: MatchType, me: Long): RecommendUser {
        // Consumes the next started intent, so each call checks exactly one opened card; the !!
        // fails the test if the screen opened nothing.
        val card = nextStarted()!!
        assertEquals(matchUserScreen, card.component!!.className)
        assertEquals(type.value, card.getIntExtra("extra_match_type", 0))
        val user = card.getParcelableExtra<RecommendUser>("extra_match_user")!!
        // The card must show someone other than me, and its nickname must match the server's
        // record for that sid.
        assertTrue(user.sid != me && backend.userBySid(user.sid).nickname == user.nickname)
        return user
    }

    /**
     * One direct API match leaves 2 quick matches, which the two screen runs use up (2 → 1 → 0).
     * The third run, with no free match and no balance, toasts and routes to the wallet instead of
     * opening a card.
     */
    @Test
    fun quickMatchWithTwoLeftMatchesTwiceThenOpensTheWallet() {
        val me = signIn(backend, "13900000001")
        other("13900000002", "Lily")
        runBlocking { ApiRepository.matchUser(0.0, 0.0, MatchType.QUICK.value) }
        assertEquals(2, remaining(MatchType.QUICK))
        repeat(2) {
            runMatch(QuickMatchActivity::class.java)
            matchCard(MatchType.QUICK, me)
        }
        runMatch(QuickMatchActivity::class.java)
        assertEquals("余额不足", lastToast())
        assertEquals("com.aldevia.fori.wallet.WalletActivity", nextStarted()!!.component!!.className)
        assertEquals(0, remaining(MatchType.QUICK))
    }

    @Test
    fun matchCostsAndLimitCodes() {
        val me = signIn(backend, "13900000011")
        // nobody to match (the others hidden for a moment): 2522 shows the server's message, nothing opens
        val others = backend.store().users.values.filter { it.sid != me && it.nickname.isNotEmpty() }.associateWith { it.nickname }
        others.keys.forEach { it.nickname = "" }
        // The finally restores the names even if runMatch fails; otherwise every later test on the
        // shared server would find no one to match.
        try {
            runMatch(QuickMatchActivity::class.java)
        } finally {
            others.forEach { (u, name) -> u.nickname = name }
        }
        assertEquals("暂时没有可匹配的用户，请稍后再试", lastToast())
        assertNull(nextStarted())
        other("13900000012", "Lily")
        // free quick matches used up: the next one costs 10 coins from the balance
        backend.userBySid(me).balance = 10
        // Three direct matches use up the free quick matches. The screen match after them takes
        // the 10 coins, so the balance goes 10 → 0.
        repeat(3) { runBlocking { ApiRepository.matchUser(0.0, 0.0, MatchType.QUICK.value) } }
        runMatch(QuickMatchActivity::class.java)
        matchCard(MatchType.QUICK, me)
        assertEquals(0L, backend.userBySid(me).balance)
        // blind match has no price: once the free ones are used, 2305 only shows the limit text
        repeat(3) { runBlocking { ApiRepository.matchUser(0.0, 0.0, MatchType.BLIND.value) } }
        runMatch(BlindMatchActivity::class.java)
        // the server's message is toasted too, from the network thread: either may come last
        assertTrue(ShadowToast.showedToast(app.getString(R.string.match_limit)))
        assertNull(nextStarted())
    }

    /**
     * A single blind match on a new user also leaves 2, the same count as quick matching.
     */
    @Test
    fun blindMatchOpensTheMatchCard() {
        val me = signIn(backend, "13900000031")
        other("13900000032", "Lily")
        runMatch(BlindMatchActivity::class.java)
        matchCard(MatchType.BLIND, me)
        assertEquals(2, remaining(MatchType.BLIND))
    }

    @Test
    fun sameCityMatchFromTheHubUsesMyLocationAndCity() {
        val me = signIn(backend, "13900000041")
        backend.userBySid(me).city = "上海"
        other("13900000042", "Far", city = "北京")
        other("13900000043", "Near", city = "上海")
        // The hub reads the position from the network provider's last known fix. The test
        // therefore grants coarse location, enables that provider and places a fix there, with the
        // current time as its timestamp.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 31.23; longitude = 121.47; time = System.currentTimeMillis()
        })
        val hub = hostHub()
        hub.binding.ivCityMatch.performClick()
        // peekNextStartedActivity leaves the intent in place, so nextStarted on the next line
        // still receives it.
        waitUntil("the same-city route (${lastToast()})") { shadowOf(app).peekNextStartedActivity() != null }
        val route = nextStarted()!!
        assertEquals(SameCityMatchActivity::class.java.name, route.component!!.className)
        assertEquals(31.23, route.getDoubleExtra("extra_match_latitude", 0.0), 1e-9)
        // The hub also sends the position to the server, off the main thread, so the test polls
        // the stored latitude.
        waitUntil("the reported position") { backend.userBySid(me).lat == 31.23 }

        // Launching with the route intent gives the screen the same extras the hub put there; the
        // longitude checked next comes from them.
        val screen = runMatch(SameCityMatchActivity::class.java, route)
        assertEquals(121.47, screen.longitude, 1e-9)
        assertEquals("Near", matchCard(MatchType.CITY, me).nickname)
    }

    @Test
    fun voiceMatchPlaysMyVoiceThenMatches() {
        val me = signIn(backend, "13900000051")
        other("13900000052", "Lily")
        // The "-12" suffix is the clip length that the screen shows as 12'.
        backend.userBySid(me).sound = "media/audio_me.mp3-12"
        val url = runBlocking { ApiRepository.getSound() }
        // Registers a 12 000 ms clip under the sound URL, so ShadowMediaPlayer can prepare and
        // play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(12_000, 0))
        val screen = launch(VoiceMatchActivity::class.java, Intent().putExtra("extra_match_sound_url", url))
        assertEquals("12'", screen.binding.tvVoiceLength.text.toString())
        screen.binding.meVoice.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, screen.viewModel.recordingFlag.value)
        // Steps of 1000 ms move the looper clock past the screen's pause before it matches and
        // closes.
        waitUntil("the match to end", stepMs = 1000) { screen.isFinishing }
        matchCard(MatchType.VOICE, me)
    }

    @Test
    fun hubSendsVoiceMatchThroughVerificationAndRecording() {
        // Signs in as a non-formal user, so the first click hits the formal-membership gate.
        val me = signIn(backend, "13900000061", formal = false)
        val hub = hostHub()
        fun clickVoice(): Intent {
            // Each click first moves the looper clock 300 ms, so the four clicks are spread apart
            // on that clock. The click then polls until the hub has started an activity and
            // consumes that intent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            hub.binding.ivVoiceMatch.performClick()
            waitUntil("a route") { shadowOf(app).peekNextStartedActivity() != null }
            return nextStarted()!!
        }
        // no voice yet and not verified: real-name verification first, which is for formal members only
        assertEquals("com.aldevia.fori.vip.FormalVipActivity", clickVoice().component!!.className)
        // Each server flag that is set moves the next click one gate further: formal leads to
        // real-name verification, real-name to recording, and a stored sound to the voice match
        // itself.
        backend.userBySid(me).formal = true
        assertEquals("com.aldevia.fori.realname.RealNameActivity", clickVoice().component!!.className)
        backend.userBySid(me).realName = true
        assertEquals("com.aldevia.fori.main.home.match.voice.record.VoiceRecordActivity", clickVoice().component!!.className)
        backend.userBySid(me).sound = "media/audio_me.mp3-9"
        val voice = clickVoice()
        assertEquals(VoiceMatchActivity::class.java.name, voice.component!!.className)
        assertTrue(voice.getStringExtra("extra_match_sound_url")!!.endsWith("audio_me.mp3-9"))
    }

    @Test
    fun matchCardShowsTheUserAndOpensTheChat() {
        signIn(backend, "13900000071")
        other("13900000072", "Lily", city = "杭州").apply { height = 165 }
        // The matched user from the API goes into the card's intent as it is, the same extras a
        // match screen would put there.
        val user = runBlocking { ApiRepository.matchUser(0.0, 0.0, MatchType.QUICK.value) }
        val intent = Intent().putExtra("extra_match_user", user).putExtra("extra_match_type", MatchType.QUICK.value)
        @Suppress("UNCHECKED_CAST")
        val card = launch(Class.forName(matchUserScreen) as Class<AppCompatActivity>, intent)
        val root = card.window.decorView
        // A blank or missing city falls back to the unknown-location string. With city "杭州" and
        // height 165, the expected text is "杭州 · 165 cm".
        val city = user.city.orEmpty().ifBlank { app.getString(R.string.common_ip_unknown) }
        assertEquals("$city · ${user.height} cm", root.findViewById<android.widget.TextView>(com.aldevia.fori.home.R.id.tv_city)!!.text.toString())
        // The background image is visible exactly when the user has albums.
        assertEquals(user.albums.orEmpty().isNotEmpty(), root.findViewById<android.view.View>(com.aldevia.fori.home.R.id.iv_bg)!!.visibility == android.view.View.VISIBLE)
        root.findViewById<android.view.View>(com.aldevia.fori.home.R.id.iv_confirm)!!.performClick()
        val chat = nextStarted()!!
        assertEquals("cn.wildfire.chat.kit.conversation.ConversationActivity", chat.component!!.className)
        // The chat opens on the matched user's imId, which other set as "im_13900000072".
        assertEquals(user.imId.orEmpty(), chat.getParcelableExtra<Conversation>("conversation")!!.target)
    }

    /**
     * Hosts the hub in a plain activity's content view. commitNow and then idle let the fragment's
     * view and its first main-thread work settle before a test clicks it.
     */
    private fun hostHub(): MatchFragment {
        val host = launch(AppCompatActivity::class.java)
        val hub = MatchFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, hub).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return hub
    }
}
