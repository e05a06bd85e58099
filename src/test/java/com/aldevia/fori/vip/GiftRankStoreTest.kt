/*
 * Drives the gift wall, the red gift ranking and the store screens through the app's own router
 * and view models, using users made in the shared BackendServer. Each test makes fresh users with
 * VipTests.user; the app acts as the last one made with signIn on. Gifts are sent through
 * GiftViewModel. The test then opens the screen from the Intent that RouteHelper starts and waits
 * for its nested fragment pages to load. Assertions read balances and revenue from the backend and
 * item lists from the adapters.
 */
package com.aldevia.fori.vip

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.Rank
import com.aldevia.fori.core.model.UserGift
import com.aldevia.fori.gift.GiftActivity
import com.aldevia.fori.gift.GiftPageFragment
import com.aldevia.fori.profile.dialog.GiftViewModel
import com.aldevia.fori.rank.RankActivity
import com.aldevia.fori.rank.page.red.RedRankFragment
import com.aldevia.fori.rank.page.red.RedRankPage
import com.aldevia.fori.store.StoreActivity
import com.aldevia.fori.store.fragment.avatar.AvatarFrameFragment
import com.aldevia.fori.store.fragment.avatar.OwnedAvatarFragment
import com.aldevia.fori.vip.VipTests.backend
import com.aldevia.fori.vip.VipTests.open
import com.aldevia.fori.vip.VipTests.routed
import com.aldevia.fori.vip.VipTests.waitUntil
import constants.RankCategory
import constants.RankPeriod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GiftRankStoreTest {

    @Before
    fun setUp() = VipTests.prepare()

    /**
     * Flattens the fragment tree depth-first, each parent before its children, so pages hosted in
     * child fragment managers are found as well as top-level ones.
     */
    private fun all(activity: FragmentActivity): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::walk)
        return activity.supportFragmentManager.fragments.flatMap(::walk)
    }

    /** Sends [num] of gift [giftId] through the app's gift view model, as the signed-in user. */
    private fun send(giftId: Int, num: Int, to: Long) {
        // sendGift returns before its request finishes. The sleep gives the answer time to arrive
        // on its own thread, and the single waitUntil pass runs the main looper once so the result
        // is handled. Whether the gift went through is checked later, from the backend's balances.
        GiftViewModel().sendGift(giftId, num, to, 0)
        Thread.sleep(300); waitUntil("sent") { true }
    }

    /** G1 + rule: with enough coins a gift reaches the receiver's wall; with too few nothing is sent. */
    @Test
    fun giftWallShowsReceivedGiftsAndTooFewCoinsSendNothing() {
        val receiver = VipTests.user("Receiver", signIn = false)
        val sender = VipTests.user("Rich", coins = 30)
        // The sender starts with 30 coins. The gift/send handler takes 2 × 10 = 20 coins, leaving
        // 10, and adds 20 to the receiver's revenue.
        send(3, 2, receiver)                               // 2 × 10 coins
        send(6, 1, receiver)                               // 520 coins: too few left
        // The 520-coin gift fails the handler's balance < cost check (10 < 520), so nothing moves:
        // the sender keeps 10 and the receiver's revenue stays at 20.
        assertEquals(10L, backend.userBySid(sender).balance)
        assertEquals(20L, backend.userBySid(receiver).revenue)

        val gifts = open(GiftActivity::class.java, routed { RouteHelper.openGift(receiver) }).get()
        waitUntil("wall") {
            // Position 0 is the page this test reads as the received wall. The wait lasts until
            // that page's adapter has rows, since pages load from the network after they are
            // created.
            all(gifts).filterIsInstance<GiftPageFragment>().any { it.arguments?.getInt("position") == 0 && it.adapter.itemCount > 0 }
        }
        val received = all(gifts).filterIsInstance<GiftPageFragment>().first { it.arguments?.getInt("position") == 0 }
        // giftWall adds up records per gift id, so the two of gift 3 show as one row with num 2.
        // The refused gift leaves no row at all.
        val wall = received.adapter.currentList2.map { (it as UserGift).gift.id to it.num }
        assertEquals(listOf(3 to 2), wall)
    }

    /** G2 + rule: the red board opens on the route's cycle and orders receivers by amount. */
    @Test
    fun redBoardOrdersReceiversByAmount() {
        val small = VipTests.user("Small", signIn = false)
        val big = VipTests.user("Big", signIn = false)
        // Giver is made last and signed in, so both sends below come from it; Small and Big only
        // receive.
        VipTests.user("Giver", coins = 1000)
        send(2, 1, small)                                  // 5
        send(4, 2, big)                                    // 40

        // For a received ranking, the handler sums the gift value per receiver sid from the start
        // of the route's cycle, then sorts the totals from largest to smallest.
        val rank = open(RankActivity::class.java, routed { RouteHelper.openRank(RankCategory.RECEIVED.value, RankPeriod.WEEK.value) }).get()
        waitUntil("red board on week") {
            // The board must first be showing the week page that the route asked for; only then is
            // that page's list read.
            all(rank).filterIsInstance<RedRankFragment>().firstOrNull()?.binding?.cycleViewPager2?.currentItem == RankPeriod.WEEK.ordinal
        }
        waitUntil("ranks") {
            all(rank).filterIsInstance<RedRankPage>().any { it.arguments?.getInt("position") == RankPeriod.WEEK.ordinal && it.adapter.itemCount >= 2 }
        }
        val page = all(rank).filterIsInstance<RedRankPage>().first { it.arguments?.getInt("position") == RankPeriod.WEEK.ordinal }
        val sids = page.adapter.currentList2.map { (it as Rank).user1.sid }
        // Gifts from other tests in the same BackendServer can rank this week too, so only
        // relative order is checked: Big's 40 must come before Small's 5.
        assertTrue(sids.indexOf(big) < sids.indexOf(small))
        val amounts = page.adapter.currentList2.map { (it as Rank).amount }
        // The handler sorts by amount from largest to smallest, so the page's amounts must already
        // be in that order.
        assertEquals(amounts.sortedDescending(), amounts)
    }

    /** The store shows frame and bubble tabs, each with owned / not-owned lists (empty: no store API). */
    @Test
    fun storeShowsFrameAndBubbleTabs() {
        VipTests.user("Shopper")
        val store = open(StoreActivity::class.java, routed { RouteHelper.openStore() }).get()
        assertEquals(2, store.binding.tabLayout.tabCount)
        waitUntil("frame tab") { all(store).filterIsInstance<AvatarFrameFragment>().isNotEmpty() }
        val frames = all(store).filterIsInstance<AvatarFrameFragment>().single()
        assertEquals(2, frames.binding.storeTabLayout.tabCount)
        waitUntil("owned list") { all(store).filterIsInstance<OwnedAvatarFragment>().isNotEmpty() }
        val owned = all(store).filterIsInstance<OwnedAvatarFragment>().first()
        // No route in the backend's table serves the store, so the owned list has nothing to show
        // and displays its empty/error view.
        assertEquals(View.VISIBLE, owned.binding.commonRecyclerView.binding.emptyErrorView.visibility)
    }
}
