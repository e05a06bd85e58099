/*
 * Robolectric tests of another user's profile and the relation features around it: following and
 * unfollowing, relation lists, friend-request limits, sending gifts, VIP-only visitors, search by
 * id and invites. Users come from ProfileTests, and the last one created with sign-in is the
 * acting user. Tests open screens through RouteHelper, tap views, and poll both view state and the
 * backend store. Backend data that cannot be set through the UI is written directly while holding
 * the store's lock.
 */
package com.aldevia.fori.profile

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.im.IMManager
import app.relation.RelationPagerAdapter
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.invite.InviteActivity
import com.aldevia.fori.profile.ProfileTests.backend
import com.aldevia.fori.profile.ProfileTests.descendants
import com.aldevia.fori.profile.ProfileTests.open
import com.aldevia.fori.profile.ProfileTests.routed
import com.aldevia.fori.profile.ProfileTests.rows
import com.aldevia.fori.profile.ProfileTests.tap
import com.aldevia.fori.profile.ProfileTests.waitUntil
import com.aldevia.fori.profile.about.AboutMeFragment
import com.aldevia.fori.profile.dialog.GiftPageFragment
import com.aldevia.fori.profile.dialog.SendGiftDialog
import com.aldevia.fori.relation.RelationActivity
import com.aldevia.fori.relation.visitor.VisitorActivity
import com.aldevia.fori.relation.visitor.visitor.VisitorFragment
import com.aldevia.fori.search.SearchUserActivity
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.UserInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class ProfileRelationTest {

    @Before
    fun setUp() = ProfileTests.prepare()

    private fun profile(sid: Long) = open(UserProfileActivity::class.java, routed { RouteHelper.openProfile(sid) })

    /**
     * Collects the text of every TextView inside every row, so a name can be found in any
     * position.
     */
    private fun RecyclerView.texts(): List<String> = rows().flatMap { it.descendants() }.filterIsInstance<TextView>().map { it.text.toString() }

    // Another user's profile (bio, About tab), follow, then the follows list and their fans list.
    @Test
    fun profileFollowAndRelationLists() {
        // Created without sign-in, so the user created next is the one viewing this profile.
        val b = ProfileTests.user("小北", signIn = false)
        synchronized(backend.store()) { backend.userBySid(b).apply { profile = "爱爬山"; province = "广东省"; city = "深圳市" } }
        val a = ProfileTests.user("小安")
        val screen = profile(b)
        waitUntil("profile shown") { screen.binding.tvBio.text.toString() == "爱爬山" }
        waitUntil("about tab") {
            // The About tab fragment is attached later, so its city text is polled.
            screen.supportFragmentManager.fragments.filterIsInstance<AboutMeFragment>().firstOrNull()?.binding?.tvUserCity?.text.toString().contains("深圳市")
        }
        screen.binding.llFollow.tap()
        // After following, the backend records the follow and the button switches to its unfollow
        // label.
        waitUntil("followed") { backend.userBySid(a).follows.contains(b) && screen.binding.tvFollow.text.toString() == "取消关注" }

        // Page index 0 on the acting user's own page, which is expected to show three tabs.
        val follows = open(RelationActivity::class.java, routed { RouteHelper.openRelation(0, a) })
        assertEquals(3, (follows.binding.vpContent.adapter as RelationPagerAdapter).itemCount)
        waitUntil("follows list") { follows.recycler(0).texts().contains("小北") }

        // Opening another user's page at index 1 shows that user's fans tab.
        val fans = open(RelationActivity::class.java, routed { RouteHelper.openRelation(1, b) })
        // friends are on the own page only
        assertEquals(2, (fans.binding.vpContent.adapter as RelationPagerAdapter).itemCount)
        // Switching without smooth scrolling makes the pager create page 1's fragment on the next
        // idle.
        fans.binding.vpContent.setCurrentItem(1, false)
        waitUntil("fans list") { fans.recycler(1).texts().contains("小安") }

        // back on the same open profile: the next tap asks, and confirming unfollows
        screen.binding.llFollow.tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("unfollowed") { !backend.userBySid(a).follows.contains(b) && screen.binding.tvFollow.text.toString() == "关注TA" }
    }

    private fun RelationActivity.recycler(page: Int): RecyclerView {
        shadowOf(Looper.getMainLooper()).idle()
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is
        // the position by default; the idle above makes sure it is attached.
        val frag = supportFragmentManager.findFragmentByTag("f$page")!!
        return frag.requireView().descendants().filterIsInstance<RecyclerView>().first()
    }

    // P2 (+ friend cap and daily quota): a friend request from the profile; at 100 friends or with no free requests left it is refused.
    @Test
    fun friendRequestCapAndDailyQuota() {
        val b = ProfileTests.user("好友B", signIn = false)
        val a = ProfileTests.user("申请A")
        // With 100 friends the chat button shows the limit toast right away, without opening the
        // request dialog.
        IMManager.friendTotal = 100
        val screen = profile(b)
        waitUntil("profile") { screen.viewModel.userInfo.value?.sid == b }
        screen.binding.llChat.tap()
        assertEquals("好友数量到达上限100，无法聊天", ProfileTests.toast())

        // Below the limit, the same tap opens the apply dialog.
        IMManager.friendTotal = 0
        screen.binding.llChat.tap()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<ApplyFriendDialog>().first()
        dialog.requireView().findViewById<TextView>(com.aldevia.fori.home.R.id.edit)!!.text = "你好"
        dialog.requireView().findViewById<TextView>(com.aldevia.fori.home.R.id.tv_apply)!!.tap()
        waitUntil("request sent") { ProfileTests.toast() == "申请成功" }
        assertTrue(synchronized(backend.store()) { backend.store().friendRequests.any { it.from == a && it.desc == "你好" } })

        // Marks today's free requests as used, keyed by the GMT+8 date plus "/friend", so the key
        // must use that zone to match.
        synchronized(backend.store()) { backend.userBySid(a).dailyUse[LocalDate.now(ZoneId.of("GMT+08:00")).toString() + "/friend"] = 3 }
        // Calls the view model directly so the quota check runs without the dialog.
        screen.viewModel.loadRequestFriendTime(screen.viewModel.userInfo.value!!.imId!!, "再来")
        waitUntil("quota used up") { ProfileTests.toast() == "今日免费申请好友次数已用完" }
        // The exhausted quota shows a toast and then the VIP activation sheet.
        waitUntil("vip sheet") { screen.supportFragmentManager.fragments.any { it is ActivateVipDialog } }
    }

    // Choose a gift in the send-gift sheet and send it; the coins move and the balance is shown.
    @Test
    fun sendGiftFromProfile() {
        val b = ProfileTests.user("收礼", signIn = false)
        // Starts with 1000 coins, so the expected balance after sending is 1000 minus the gift
        // price.
        val a = ProfileTests.user("送礼", coins = 1000)
        val screen = profile(b)
        waitUntil("gift list") { screen.viewModel.gifts.value.orEmpty().isNotEmpty() }
        screen.binding.giftView.binding.sl.tap()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<SendGiftDialog>().first()
        waitUntil("balance") { dialog.binding.tvBalance.text.toString() == "1000" }
        // Gift pages are child fragments of the send dialog, and row 0 holds the first gift in the
        // view model's list.
        val page = dialog.childFragmentManager.fragments.filterIsInstance<GiftPageFragment>().first()
        val list = page.requireView().descendants().filterIsInstance<RecyclerView>().first()
        val gift = screen.viewModel.gifts.value!!.first()
        list.rows()[0].tap()
        assertEquals(gift.name, dialog.binding.tvGift.text.toString())
        dialog.binding.tvSend.tap()
        // The receiver's revenue grows by the price while the dialog shows the reduced balance.
        waitUntil("gift sent") { backend.userBySid(b).revenue == gift.price.toLong() && dialog.binding.tvBalance.text.toString() == (1000 - gift.price).toString() }
        assertEquals(1000L - gift.price, backend.userBySid(a).balance)
    }

    // R3 (+ VIP gate): visitors show for an active VIP only.
    @Test
    fun visitorsAreShownToVipOnly() {
        val v = ProfileTests.user("访客", signIn = false)
        val plain = ProfileTests.user("无会员")
        shadowOf(Looper.getMainLooper()).idle()
        val noVip = open(VisitorActivity::class.java, routed { RouteHelper.openVisitor() })
        val f1 = noVip.supportFragmentManager.fragments.filterIsInstance<VisitorFragment>().first()
        // Without VIP, the fragment shows the no-VIP panel and hides the list.
        waitUntil("no-VIP panel") { f1.binding.clNovip.isVisible && !f1.binding.commonRecyclerView.isVisible }

        val vip = ProfileTests.user("会员主", vip = true)
        // Viewing both profiles as the visitor records visits on the backend; the VIP user then
        // signs in to see them.
        ProfileTests.signInAs(v)
        runBlocking { ApiRepository.getUserProfileById(vip) }
        runBlocking { ApiRepository.getUserProfileById(plain) }
        ProfileTests.signInAs(vip)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = open(VisitorActivity::class.java, routed { RouteHelper.openVisitor() })
        val f2 = screen.supportFragmentManager.fragments.filterIsInstance<VisitorFragment>().first()
        waitUntil("visitor listed") { f2.binding.commonRecyclerView.recyclerView.texts().contains("访客") }
        assertFalse(f2.binding.clNovip.isVisible)
    }

    // Search a user by id.
    @Test
    fun searchUserById() {
        val b = ProfileTests.user("被搜", signIn = false)
        ProfileTests.user("搜索者")
        val screen = open(SearchUserActivity::class.java, routed { RouteHelper.openUserSearch() })
        // The numeric sid is used as the search text.
        screen.binding.etSearch.setText(b.toString())
        screen.binding.tvSearch.tap()
        waitUntil("result") {
            (screen.binding.commonRecyclerView.listAdapter?.itemCount ?: 0) == 1 &&
                screen.binding.commonRecyclerView.listAdapter!!.items.filterIsInstance<UserInfo>().single().sid == b
        }
    }

    // The invite code is shown and copied, and the invited users are listed.
    @Test
    fun inviteCodeAndRecords() {
        val a = ProfileTests.user("邀请人")
        val b = ProfileTests.user("被邀", signIn = false)
        // Linking the invited user to the inviter makes them appear in the inviter's records.
        synchronized(backend.store()) { backend.userBySid(b).invitedBy = a }
        val screen = open(InviteActivity::class.java, routed { RouteHelper.openInvite() })
        val code = backend.userBySid(a).inviteCode
        waitUntil("code and records") { screen.binding.tvInviteCode.text.toString() == code && screen.binding.commonRecyclerView.texts().contains("被邀") }
        // The copy button puts the invite code on the clipboard as the first clip item.
        screen.binding.lcCopy.tap()
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clip.primaryClip!!.getItemAt(0).text.toString())
    }
}
