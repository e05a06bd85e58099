/*
 * Tests the party screens against the shared backend's seeded parties: the list of hot and past
 * rows, the detail screen with joining and member search, the join rules, and the replay history.
 * upcoming() and past() split the store's parties on the current time and sort them as the app is
 * expected to list them, soonest start first and latest start first. setUp gives each test a fresh
 * signed-in user, so memberships from other tests never count as this user's.
 */
package com.aldevia.fori.cp

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.aldevia.fori.home.databinding.HistoryPartyItemBinding
import com.aldevia.fori.home.databinding.HotPartyItemBinding
import com.aldevia.fori.home.databinding.ItemJoinPeopleBinding
import com.aldevia.fori.main.home.featured.party.PartyFragment
import com.aldevia.fori.main.home.featured.party.detail.PartyDetailActivity
import com.aldevia.fori.main.home.featured.party.detail.dialog.JoinPeopleDialog
import com.aldevia.fori.main.home.featured.party.history.PartyHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PartyTest {
    private lateinit var backend: BackendServer
    private lateinit var me: String

    @Before
    fun setUp() {
        backend = backend()
        me = newUser(backend, "Partygoer")
        signIn(backend, me)
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private fun upcoming() = backend.store().parties.values.filter { it.start > System.currentTimeMillis() }.sortedBy { it.start }
    /**
     * Sorting by the negated start puts the most recent past party first.
     */
    private fun past() = backend.store().parties.values.filter { it.start <= System.currentTimeMillis() }.sortedBy { -it.start }

    /** Hot parties first, then the history header and the past parties; rows open the detail and the history. */
    @Test
    fun partyList() {
        // A bare AppCompatActivity hosts PartyFragment on its own, so the list can be checked
        // without the home screen around it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PartyFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding.commonRecyclerView.recyclerView
        // The list has one row per upcoming party, one history header row, then one row per past
        // party; for example, 3 upcoming and 2 past give 6 rows.
        val expected = upcoming().size + 1 + past().size
        waitUntil("party rows") { list.rows().size == expected }
        val rows = list.rows()
        val firstHot = HotPartyItemBinding.bind(rows[0])
        assertEquals(upcoming()[0].title, firstHot.tvPartyName.text.toString())
        assertEquals(View.VISIBLE, firstHot.clParty.visibility)
        // Only the first hot row shows the clParty header, because HotPartyDelegate binds it by
        // adapter position.
        assertEquals(View.GONE, HotPartyItemBinding.bind(rows[1]).clParty.visibility)
        assertEquals(past()[0].title, HistoryPartyItemBinding.bind(rows[upcoming().size + 1]).tvPartyName.text.toString())

        rows[0].performClick()
        val detail = nextStarted()!!
        assertEquals(PartyDetailActivity::class.java.name, detail.component!!.className)
        // The detail route carries the party id as an Int extra.
        assertEquals(upcoming()[0].id, detail.getIntExtra("extra_party_id", 0))
        // rows[upcoming().size] is the history header row between the two groups.
        rows[upcoming().size].performClick()
        assertEquals(PartyHistoryActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    private fun detail(id: Int): PartyDetailActivity {
        val intent = Intent(app, PartyDetailActivity::class.java).putExtra("extra_party_id", id)
        val activity = launch(PartyDetailActivity::class.java, intent)
        // The party name is filled in only when the detail answer arrives.
        waitUntil("detail") { activity.binding.tvPartyName.text.isNotEmpty() }
        return activity
    }

    /** Join a party, then find yourself among its members and by search. */
    @Test
    fun joinAndSearchMembers() {
        val party = upcoming()[0]
        val other = newUser(backend, "Zed")
        signIn(backend, other)
        // Another user joins first through the API, so the member list has someone besides this
        // test's user.
        kotlinx.coroutines.runBlocking { com.aldevia.fori.common.network.ApiRepository.joinParty(party.id) }
        signIn(backend, me)

        val activity = detail(party.id)
        assertEquals(party.title, activity.binding.tvPartyName.text.toString())
        activity.binding.tvJoin.performClick()
        waitUntil("joined") { party.members.contains(backend.user(me).sid) }
        waitUntil("toast") { ShadowToast.getTextOfLatestToast() == app.getString(com.aldevia.fori.strings.R.string.party_join_success) }

        activity.binding.clJoinPeople.performClick()
        waitUntil("members dialog") { activity.supportFragmentManager.fragments.any { it is JoinPeopleDialog } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<JoinPeopleDialog>().first()
        fun names() = dialog.requireView().descendants().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first().rows()
            .map { ItemJoinPeopleBinding.bind(it).tvName.text.toString() }
        waitUntil("members") { names().toSet() == setOf("Zed", "Partygoer") }
        // The text "Party" matches the nickname Partygoer but not Zed, so the search should leave
        // one row.
        dialog.requireView().findViewById<android.widget.EditText>(com.aldevia.fori.home.R.id.edit_search)!!.setText("Party")
        dialog.requireView().findViewById<View>(com.aldevia.fori.home.R.id.tv_search)!!.performClick()
        waitUntil("search") { names() == listOf("Partygoer") }
    }

    /** Y2 rule: joining twice keeps one membership; a party that is over cannot be joined. */
    @Test
    fun joinOnceAndNotWhenOver() {
        // The seeded store must hold at least two upcoming parties.
        val party = upcoming()[1]
        val activity = detail(party.id)
        activity.binding.tvJoin.performClick()
        waitUntil("joined") { party.members.contains(backend.user(me).sid) }
        // Moves the looper clock 300 ms past the first tap, beyond the 200 ms fast-click interval
        // used elsewhere, so the second tap is not dropped as a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        activity.binding.tvJoin.performClick()
        // An Ending value on loadingState marks that the answer to the second join has come back.
        waitUntil("second answer") { activity.viewModel.loadingState.value == com.aldevia.fori.common.ktx.LoadState.Ending }
        assertEquals(1, party.members.count { it == backend.user(me).sid })

        val over = past()[0]
        val old = detail(over.id)
        old.binding.tvJoin.performClick()
        // Joining a past party is expected to be refused with the generic network error text and
        // no membership.
        waitUntil("refused") { ShadowToast.getTextOfLatestToast() == app.getString(com.aldevia.fori.strings.R.string.net_work_error) }
        assertTrue(over.members.none { it == backend.user(me).sid })
    }

    /** The history lists past parties; a tap plays the replay in a video player. */
    @Test
    fun historyReplays() {
        val activity = launch(PartyHistoryActivity::class.java)
        val list = activity.binding.commonRecyclerView.recyclerView
        waitUntil("history rows") { list.rows().size == past().size }
        assertEquals(past()[0].title, HistoryPartyItemBinding.bind(list.rows()[0]).tvPartyName.text.toString())
        list.rows()[0].performClick()
        val play = nextStarted()!!
        // The replay is handed to any video player through a VIEW intent whose data ends with the
        // party's video path.
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertEquals("video/*", play.type)
        assertTrue(play.data.toString().endsWith(past()[0].video))
    }
}
