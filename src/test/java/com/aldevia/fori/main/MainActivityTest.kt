/*
 * Exercises MainActivity and its tab pages under Robolectric against one shared BackendServer.
 * Each test seeds users whose phones and names carry a per-instance suffix, signs one in through
 * ApiRepository, then launches the activity with extras. The paused main looper is pumped until
 * fragment views show backend data or a click starts the expected activity. Rows are read by
 * flattening the text of every TextView in a RecyclerView child, so assertions find names anywhere
 * in a row. Time is advanced in small steps rather than idled, because the choreographer stays
 * paused.
 */
package com.aldevia.fori.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import cn.wildfirechat.remote.ChatManager
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.common.utils.AppConfig
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.LayoutFeaturedTabBinding
import com.aldevia.fori.home.databinding.LayoutMainTabNormalBinding
import com.aldevia.fori.main.home.featured.FeaturedFragment
import com.aldevia.fori.main.home.featured.city.SameCityFragment
import com.aldevia.fori.main.home.featured.new_recommend.NewRecommendFragment
import com.aldevia.fori.main.home.featured.recommend.RecommendFragment
import com.aldevia.fori.main.me.MeFragment
import com.aldevia.fori.main.message.MessageMainFragment
import com.aldevia.fori.main.topic.TopicFragment
import com.aldevia.fori.profile.ApplyFilterDialog
import com.aldevia.fori.profile.ApplyFormalDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Set in setUp from BackendServer.shared(), so every test in the JVM talks to the same server.
     */
    private lateinit var backend: BackendServer

    /** One backend for the JVM (the app reads its URL once); each test has its own users. */
    private val id = (System.nanoTime() % 1_000_000).toString().padStart(6, '0')
    /**
     * "137", the one-digit n, "0" and the six-digit id make 11 digits, for example phone(2) with
     * id "003045" gives "13720003045".
     */
    private fun phone(n: Int) = "137${n}0$id"

    @Before
    fun setUp() {
        // frames run only as the clock advances, so the match page's endless scale animation
        // cannot keep the looper busy
        ShadowChoreographer.setPaused(true)
        backend = BackendServer.shared()
        AppConfig.releaseBaseUrl = backend.baseUrl()
        AppConfig.isFirstPrivacy = false
        // The fourth argument is 2 for Bea and Cara and 1 for Carl and for Ann in signIn. The
        // featured test treats it as gender: Ann sees Cara by default but never Carl.
        backend.createUser(phone(2), "abc123", "Bea$id", 2, true)
        backend.createUser(phone(3), "abc123", "Cara$id", 2, true)
        backend.createUser(phone(4), "abc123", "Carl$id", 1, true)
        // Only Bea and Carl get a love state. The filter test relies on this to drop Cara while
        // keeping Bea.
        backend.user(phone(2)).loveState = "单身"
        backend.user(phone(4)).loveState = "单身"
    }

    /**
     * Logs in directly through ApiRepository inside runBlocking, so the session exists before any
     * activity is launched.
     */
    private fun signIn(formal: Boolean) {
        backend.createUser(phone(1), "abc123", "Ann$id", 1, formal)
        runBlocking { ApiRepository.login(phone(1).toLong(), "abc123") }
    }

    /**
     * Polls cond, advancing 50 ms of looper time and sleeping 20 ms of real time between checks so
     * backend calls on other threads can finish. Fails with "timed out: what" after 10 seconds of
     * wall clock.
     */
    private fun waitUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            pump()
            Thread.sleep(20)
        }
    }

    /**
     * Runs everything due on the main looper within the next 50 ms of clock time; with the
     * choreographer paused, frames advance only here.
     */
    private fun pump() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Int values go in as Int extras and every other value is put as a Boolean. setup() takes the
     * activity through create, start and resume, then four pumps give 200 ms for posted work.
     */
    private fun launch(vararg extras: Pair<String, Any>): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as Boolean) }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            .also { repeat(4) { pump() } }
    }

    /**
     * First attached fragment of type F; first() throws if no such page has been attached yet.
     */
    private inline fun <reified F : Fragment> MainActivity.page(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().first()

    /**
     * Depth-first walk in which each TextView yields its text and other leaf views yield nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Covers only the child views currently laid out, not every item in the adapter.
     */
    private fun RecyclerView.rows(): List<String> = (0 until childCount).map { texts(getChildAt(it)).joinToString(" ") }

    @Test
    fun extrasSelectTheTabAndTheEnterOverlay() {
        signIn(true)
        val entered = launch("extra_enter_main" to true, "extra_index" to 4)
        // extra_index 4 selects the fifth tab, and extra_enter_main shows viewSplash until
        // tv_enter is clicked.
        assertEquals(4, entered.binding.vpContent.currentItem)
        assertTrue(entered.binding.tabLayout.getTabAt(4)!!.isSelected)
        assertTrue(entered.binding.viewSplash.isShown)
        entered.binding.viewSplash.findViewById<View>(R.id.tv_enter)!!.performClick()
        assertFalse(entered.binding.viewSplash.isShown)

        // An index of 9 is out of range and falls back to the first tab; without extra_enter_main
        // there is no overlay.
        val plain = launch("extra_index" to 9)
        assertEquals(0, plain.binding.vpContent.currentItem)
        assertFalse(plain.binding.viewSplash.isShown)
        assertEquals(3, launch("extra_index" to 3).binding.vpContent.currentItem)
    }

    @Test
    fun meTabShowsTheProfileAndGatesRelationsBehindFormalMembership() {
        signIn(false)
        val activity = launch("extra_index" to 4)
        val me = activity.page<MeFragment>()
        waitUntil("profile card") { me.binding.commonRecyclerView.recyclerView.rows().any { "Ann$id" in it } }
        // For a non-formal member, lc_follow opens the shared ApplyFormalDialog instance instead
        // of starting an activity.
        activity.findViewById<View>(R.id.lc_follow)!!.performClick()
        waitUntil("formal dialog") { ApplyFormalDialog.instance.isAdded }
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun formalMemberOpensRelationsAndRealNameFromTheMeTab() {
        signIn(true)
        val activity = launch("extra_index" to 4)
        val me = activity.page<MeFragment>()
        waitUntil("profile card") { me.binding.commonRecyclerView.recyclerView.rows().any { "Ann$id" in it } }
        // lc_fans starts RelationActivity with extra_index 1.
        activity.findViewById<View>(R.id.lc_fans)!!.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.aldevia.fori.relation.RelationActivity", next.component!!.className)
        assertEquals(1, next.getIntExtra("extra_index", -1))
        // real-name verification is open to formal members
        activity.findViewById<View>(R.id.lc_certification)!!.performClick()
        assertEquals("com.aldevia.fori.realname.RealNameActivity",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun featuredShowsMatchCountsAndTheFilterChangesRecommendedUsers() {
        signIn(true)
        val activity = launch()
        val featured = activity.page<com.aldevia.fori.main.home.HomeFragment>()
            .childFragmentManager.fragments.filterIsInstance<FeaturedFragment>().first()
        waitUntil("quick count") { featured.binding.quickTime.text.toString() == "今日剩余3次" }
        // The pager's fragments are tagged "f" plus their position, so "f1" is the second page;
        // the pump lets it attach before the lookup.
        featured.binding.pageFeatured.setCurrentItem(1, false)
        pump()
        val recommend = featured.childFragmentManager.findFragmentByTag("f1") as RecommendFragment
        val list = recommend.binding.commonRecyclerView.recyclerView
        // default: users of the other gender
        waitUntil("recommended") { list.rows().any { "Cara$id" in it } }
        assertTrue(list.rows().none { "Carl$id" in it })

        featured.binding.llFilter.performClick()
        pump()
        val dialog = featured.childFragmentManager.fragments.filterIsInstance<ApplyFilterDialog>().first()
        // Waits for the four love-state options before choosing a gender. The third gender child
        // is clicked, and Apply waits until the list shows three children.
        waitUntil("love states") { dialog.binding.loveStateRv.childCount == 4 }
        dialog.binding.genderRv.getChildAt(2).performClick() // 女
        waitUntil("gender chosen") { dialog.binding.genderRv.childCount == 3 }
        dialog.binding.tvApply.performClick()
        // After applying, Cara, who has no love state, drops out, Bea stays, and Carl is still
        // absent.
        waitUntil("filtered") { list.rows().none { "Cara$id" in it } }
        assertTrue(list.rows().any { "Bea$id" in it })
        assertTrue(list.rows().none { "Carl$id" in it })

        // applied before the love states have arrived, the filter still goes through
        repeat(5) { pump() }
        featured.binding.llFilter.performClick()
        featured.childFragmentManager.executePendingTransactions()
        featured.childFragmentManager.fragments.filterIsInstance<ApplyFilterDialog>().single().binding.tvApply.performClick()
        waitUntil("dismissed") { featured.childFragmentManager.fragments.none { it is ApplyFilterDialog } }
    }

    @Test
    fun topicAndMessageTabsShowWhatTheBackendHolds() {
        signIn(true)
        // An IM message from a peer reaches Ann's imId before launch, so the message tab starts
        // with one unread.
        ChatManager.Instance().deliverMessage("im-pal$id", backend.user(phone(1)).imId, "hi")
        val activity = launch("extra_index" to 2)
        val topic = activity.page<TopicFragment>()
        waitUntil("topics") { (topic.binding.topicRv.adapter?.itemCount ?: 0) > 0 }
        // Selecting tab 3 attaches the message page; its quick-chat list must reach at least three
        // items.
        activity.binding.tabLayout.getTabAt(3)!!.select()
        val message = activity.page<MessageMainFragment>()
        waitUntil("quick chat") { (message.binding.quickRv.adapter?.itemCount ?: 0) >= 3 }
        // the unread IM message shows as a count on the message tab
        val badge = LayoutMainTabNormalBinding.bind(activity.binding.tabLayout.getTabAt(3)!!.customView!!).tvUnread
        // Text and visibility are compared as one pair, so a failure reports both.
        assertEquals("1" to true, badge.text.toString() to badge.isShown)
        message.binding.clSystemMessage.performClick()
        assertEquals("com.aldevia.fori.system.SystemMessageActivity",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun featuredListsRecentlyActiveVipsAndSameCityUsersNearestFirst() {
        signIn(true)
        // Bea becomes a VIP whose expiry is one day (86,400,000 ms) ahead. Bea and Cara get
        // coordinates, and only Cara's are close to the device location set below.
        backend.user(phone(2)).apply { vipRank = 1; vipExpires = System.currentTimeMillis() + 86_400_000; lat = 39.9; lng = 116.4 }
        backend.user(phone(3)).apply { lat = 31.2; lng = 121.4 }
        val app = RuntimeEnvironment.getApplication()
        // Location permissions, an enabled network provider and a fresh last-known fix let the app
        // read a location with no real hardware.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 31.23; longitude = 121.47; time = System.currentTimeMillis()
        })
        val featured = launch().page<com.aldevia.fori.main.home.HomeFragment>()
            .childFragmentManager.fragments.filterIsInstance<FeaturedFragment>().first()
        // "f0" is the first pager page.
        val vips = (featured.childFragmentManager.findFragmentByTag("f0") as NewRecommendFragment).binding.commonRecyclerView.recyclerView
        val firstTab = LayoutFeaturedTabBinding.bind(featured.binding.layoutTabFeatured.getTabAt(0)!!.customView!!)
        assertEquals(app.getString(com.aldevia.fori.strings.R.string.main_new_recommend), firstTab.featuredTabName.text.toString())
        // The first page lists the active VIP Bea and leaves out Cara, who is not a VIP.
        waitUntil("active VIPs") { vips.rows().any { "Bea$id" in it } }
        assertTrue(vips.rows().none { "Cara$id" in it })

        // The third page, tagged "f2", lists same-city users; Cara, nearest to the device fix,
        // must be in the first row.
        featured.binding.pageFeatured.setCurrentItem(2, false)
        pump()
        val city = (featured.childFragmentManager.findFragmentByTag("f2") as SameCityFragment).binding.commonRecyclerView.recyclerView
        waitUntil("same-city users") { city.childCount > 0 }
        assertTrue("Cara$id" in city.rows().first())
        // The app has uploaded the device latitude to Ann's backend record.
        assertEquals(31.23, backend.user(phone(1)).lat, 1e-9)
    }
}
