/*
 * Runs the CP flows end to end. Each test makes fresh users on the shared backend, signs in
 * through the app's login call, drives the real screens and dialogs, then checks both the UI and
 * the backend store. invitations() and cpOf() read the store directly; an invitation's status is
 * expected to be 0 after sending, 1 after accepting and 2 after declining. Because signIn switches
 * the app's session, each test signs in as the acting user right before launching a screen.
 */
package com.aldevia.fori.cp

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.aldevia.fori.common.views.dialog.ConfirmDialog
import com.aldevia.fori.cp.daily.CPDailyActivity
import com.aldevia.fori.cp.intimacy.CPIntimacyActivity
import com.aldevia.fori.cp.inviter.CPInviterDialog
import com.aldevia.fori.cp.inviter.CPInviterFragment
import com.aldevia.fori.cp.target.CPGoalActivity
import com.aldevia.fori.cp.zone.CPZoneActivity
import com.aldevia.fori.home.databinding.ItemSquareBinding
import com.aldevia.fori.profile.dialog.SendGiftDialog
import com.aldevia.fori.publish.PublishActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CPTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = backend()
    }

    /**
     * Matches invitations by both sides' sids, so invitations between other pairs on the shared
     * store are never counted.
     */
    private fun invitations(from: String, to: String) =
        backend.store().invitations.values.filter { it.from == backend.user(from).sid && it.to == backend.user(to).sid }

    /**
     * A CP record with a nonzero ended value counts as none, so this returns null after unbinding
     * even if the user still points at that record.
     */
    private fun cpOf(phone: String) = backend.store().cps[backend.user(phone).cpId]?.takeIf { it.ended == 0L }

    /** Look a user up by id on the CP page and invite them. */
    @Test
    fun inviteUserById() {
        val me = newUser(backend, "Me")
        val other = newUser(backend, "Other")
        signIn(backend, me)
        val activity = launch(CPActivity::class.java)
        // The sid typed into the search field is what the lcInviter tap looks up.
        activity.binding.edit.setText(backend.user(other).sid.toString())
        activity.binding.lcInviter.performClick()
        waitUntil("query dialog") { activity.supportFragmentManager.fragments.any { it is CPQueryDialog } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CPQueryDialog>().first()
        // tv_confirm in the query dialog sends the invitation to the user the dialog found.
        dialog.requireView().findViewById<View>(com.aldevia.fori.home.R.id.tv_confirm)!!.performClick()
        waitUntil("invitation stored") { invitations(me, other).size == 1 }
        waitUntil("toast") { ShadowToast.getTextOfLatestToast() == "邀请成功" }
        assertEquals(0, invitations(me, other).single().status)
    }

    /** C1 rule: an unknown id only says so; a user who already has a CP cannot be invited. */
    @Test
    fun unknownIdAndTakenUserAreRefused() {
        val a = newUser(backend, "A")
        val b = newUser(backend, "B")
        // A and B are paired first so that A is already taken when C tries to invite them.
        pair(backend, a, b)
        val c = newUser(backend, "C")
        signIn(backend, c)
        val activity = launch(CPActivity::class.java)
        // Expects the backend to have no user with this sid, which should produce the not-found
        // toast.
        activity.binding.edit.setText("987654321")
        activity.binding.lcInviter.performClick()
        waitUntil("not found toast") { ShadowToast.getTextOfLatestToast() == "用户不存在" }

        // Calls the view model directly and skips the lookup, to reach the server-side refusal for
        // a user who is already in a CP.
        activity.viewModel.inviteCP(backend.user(a).sid)
        waitUntil("refused") { ShadowToast.getTextOfLatestToast() == "邀请失败" }
        assertTrue(invitations(c, a).isEmpty())
    }

    /**
     * Opens, as the invitee, the list of received invitations and returns the activity together
     * with the resumed CPInviterFragment page.
     */
    private fun inviterPage(invitee: String): Pair<CPActivity, CPInviterFragment> {
        signIn(backend, invitee)
        val activity = launch(CPActivity::class.java)
        activity.binding.lcViewInviter.performClick()
        waitUntil("inviter dialog") { activity.supportFragmentManager.fragments.any { it is CPInviterDialog } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CPInviterDialog>().first()
        waitUntil("inviter page") {
            // Each poll measures and lays out the dialog's whole window at 1080x1920, then looks
            // for the page among the dialog's child fragments.
            dialog.requireView().rootView.let { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }
            dialog.childFragmentManager.fragments.any { it is CPInviterFragment && it.isResumed }
        }
        return activity to dialog.childFragmentManager.fragments.filterIsInstance<CPInviterFragment>().first()
    }

    /** The invitee accepts on their side; both now have each other as CP. */
    @Test
    fun acceptInvitation() {
        val a = newUser(backend, "Inviter")
        val b = newUser(backend, "Invitee")
        signIn(backend, a)
        // The inviter sends through CPActivity's view model; the session then switches to the
        // invitee inside inviterPage.
        launch(CPActivity::class.java).viewModel.inviteCP(backend.user(b).sid)
        waitUntil("invited") { invitations(a, b).size == 1 }

        val (activity, page) = inviterPage(b)
        page.binding.tvConfirm.performClick()
        waitUntil("paired") { cpOf(b) != null }
        // Both users must point at the same live CP record.
        assertEquals(cpOf(a)!!.id, cpOf(b)!!.id)
        assertEquals(1, invitations(a, b).single().status)
        // Accepting is expected to close CPActivity.
        waitUntil("page closed") { activity.isFinishing }
    }

    /** C2 rule: declining leaves both without a CP and marks the invitation declined. */
    @Test
    fun declineInvitation() {
        val a = newUser(backend, "Suitor")
        val b = newUser(backend, "Picky")
        signIn(backend, a)
        launch(CPActivity::class.java).viewModel.inviteCP(backend.user(b).sid)
        waitUntil("invited") { invitations(a, b).size == 1 }

        val (_, page) = inviterPage(b)
        page.binding.tvCancel.performClick()
        waitUntil("declined") { invitations(a, b).single().status == 2 }
        assertNull(cpOf(a))
        assertNull(cpOf(b))
    }

    private fun zone(): CPZoneActivity {
        val zone = launch(CPZoneActivity::class.java)
        // cpInfo arrives from the network, so the zone's views are checked only once it is set.
        waitUntil("cp loaded") { zone.viewModel.cpInfo.value != null }
        return zone
    }

    /** The zone shows the days together and the latest diary and goal cards, and sends a gift. */
    @Test
    fun zoneShowsDaysCardsAndGift() {
        val a = newUser(backend, "Romeo")
        val b = newUser(backend, "Juliet")
        pair(backend, a, b)
        // Backdates the pair by 12 days plus 12 hours (1,036,800,000 + 43,200,000 ms), so the age
        // sits half a day away from any day boundary while the test runs.
        cpOf(a)!!.created = System.currentTimeMillis() - 12L * 24 * 3600 * 1000 - 12L * 3600 * 1000
        signIn(backend, a)
        var zone = zone()
        assertEquals(View.VISIBLE, zone.binding.commonEmptyView.visibility)
        assertEquals(View.GONE, zone.binding.cpSquare.root.visibility)
        // For this age the digit views are expected to read 2 then 1, with the third one hidden.
        assertEquals("2", zone.binding.tvDay1.text.toString())
        assertEquals("1", zone.binding.tvDay2.text.toString())
        assertEquals(View.GONE, zone.binding.tvDay3.visibility)

        // Written through the API as the signed-in user a; a fresh zone() is launched afterwards
        // so the new cards are shown.
        kotlinx.coroutines.runBlocking {
            com.aldevia.fori.common.network.ApiRepository.updateCpDiary("our first day", emptyList(), "", 0.0, 0.0)
            com.aldevia.fori.common.network.ApiRepository.updateCpGoal("see the sea")
        }
        zone = zone()
        assertEquals(View.GONE, zone.binding.commonEmptyView.visibility)
        assertTrue(zone.binding.cpSquare.contentTopicView.binding.content.text.startsWith("our first day"))
        assertTrue(zone.binding.cpTargetSquare.contentTopicView.binding.content.text.startsWith("see the sea"))

        zone.binding.lcSendGift.performClick()
        waitUntil("gift dialog") { zone.supportFragmentManager.fragments.any { it is SendGiftDialog } }
        zone.binding.ivLove.performClick()
        assertEquals(CPIntimacyActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    /** C3 rule: unbinding after the confirmation ends the pair for both sides. */
    @Test
    fun unbindEndsThePair() {
        val a = newUser(backend, "Tristan")
        val b = newUser(backend, "Isolde")
        pair(backend, a, b)
        signIn(backend, a)
        val zone = zone()
        // Unbinding asks first; the store does not change until ConfirmDialog's confirm_tv is
        // tapped.
        zone.binding.tvUnbind.performClick()
        waitUntil("confirm") { zone.supportFragmentManager.fragments.any { it is ConfirmDialog } }
        zone.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().first()
            .requireView().findViewById<View>(com.aldevia.fori.common.R.id.confirm_tv)!!.performClick()
        waitUntil("unbound") { cpOf(a) == null }
        assertNull(cpOf(b))
        waitUntil("zone closed") { zone.isFinishing }
    }

    private fun cards(list: RecyclerView) = list.rows().map { ItemSquareBinding.bind(it) }

    /** Writes through the publish screen as its route opens it, in diary (1) or goal (2) mode. */
    private fun publish(type: Int, text: String) {
        // Takes the PublishActivity intent that the previous tap queued and checks its mode extra
        // (-1 means missing). It then launches the screen with that same intent so the route
        // extras reach it.
        val intent = nextStarted()!!
        assertEquals(PublishActivity::class.java.name, intent.component!!.className)
        assertEquals(type, intent.getIntExtra("extra_publish_extra", -1))
        val publish = launch(PublishActivity::class.java, intent)
        publish.binding.edit.setText(text)
        publish.binding.tvPublish.performClick()
        waitUntil("published") { publish.isFinishing }
    }

    /** The diary list, opened from the zone, and writing an entry through the publish screen. */
    @Test
    fun writeDiaryEntry() {
        val a = newUser(backend, "Diarist")
        val b = newUser(backend, "Partner")
        pair(backend, a, b)
        signIn(backend, a)
        zone().binding.clCpDaily.performClick()
        // The zone tap only queues the intent; the diary screen is then built directly with
        // Robolectric.
        assertEquals(CPDailyActivity::class.java.name, nextStarted()!!.component!!.className)
        val screen = Robolectric.buildActivity(CPDailyActivity::class.java).setup()
        val daily = screen.get()
        daily.binding.ivPublish.performClick()
        publish(1, "dinner by the river")
        // The entry must be stored under the pair's cpId and not also as a public post with cpId
        // 0.
        assertEquals("dinner by the river", backend.posts().single { it.cpId == backend.user(a).cpId }.content)
        assertTrue(backend.posts().none { it.cpId == 0L && it.content == "dinner by the river" })

        // Pausing and resuming drives the diary screen through onResume again before its list is
        // read.
        screen.pause().resume()
        waitUntil("diary row") { cards(daily.binding.commonRecyclerView.recyclerView).size == 1 }
        assertTrue(cards(daily.binding.commonRecyclerView.recyclerView)[0].contentTopicView.binding.content.text.startsWith("dinner by the river"))
    }

    /** The goal list, opened from the zone, and adding a goal through the publish screen. */
    @Test
    fun addGoal() {
        val a = newUser(backend, "Planner")
        val b = newUser(backend, "Dreamer")
        pair(backend, a, b)
        // Here the second user of the pair acts; the goal must still land under the shared cpId.
        signIn(backend, b)
        zone().binding.clCpTarget.performClick()
        assertEquals(CPGoalActivity::class.java.name, nextStarted()!!.component!!.className)
        val screen = Robolectric.buildActivity(CPGoalActivity::class.java).setup()
        val goals = screen.get()
        goals.binding.ivPublish.performClick()
        publish(2, "climb a mountain")
        assertEquals("climb a mountain", backend.store().goals.single { it.cpId == backend.user(b).cpId }.content)

        screen.pause().resume()
        waitUntil("goal row") { cards(goals.binding.commonRecyclerView.recyclerView).size == 1 }
        val card = cards(goals.binding.commonRecyclerView.recyclerView)[0]
        assertTrue(card.contentTopicView.binding.content.text.startsWith("climb a mountain"))
        // Goal cards are expected to hide their bottom view.
        assertEquals(View.GONE, card.bottomView.root.visibility)
    }

    /** The intimacy page shows its title. */
    @Test
    fun intimacyPage() {
        // The user has no CP; the page is still expected to open and stay open.
        signIn(backend, newUser(backend, "Curious"))
        val page = launch(CPIntimacyActivity::class.java)
        assertEquals("获取亲密度", page.binding.commonTitle.title)
        assertFalse(page.isFinishing)
    }
}
