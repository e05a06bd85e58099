/*
 * Robolectric tests of the system-message list and the friend-request list. The system test
 * creates an invitation over HTTP and signs the recipient in. It then checks the unread count
 * before and after the list is shown. The friend-request test seeds the IM client with requests of
 * different ages and adds one through the server. It then accepts, declines and taps an expired
 * request, checking row labels and the IM friend list after each action.
 */
package com.aldevia.fori.message

import android.view.View
import android.widget.TextView
import backend.BackendServer
import cn.wildfirechat.remote.ChatManager
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.common.views.CommonRecyclerView
import com.aldevia.fori.home.R
import com.aldevia.fori.relation.friends.apply.FriendApplyListActivity
import com.aldevia.fori.system.SystemMessageActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.aldevia.fori.strings.R as S

@RunWith(RobolectricTestRunner::class)
class SystemAndFriendRequestTest {
    private lateinit var backend: BackendServer
    private lateinit var ann: TestUser
    private lateinit var bob: TestUser

    @Before
    fun setUp() {
        backend = startBackend()
        ann = backend.newUser("Ann")
        bob = backend.newUser("Bob")
    }

    /**
     * Lays the row out first, then reads the text of the view with the given id.
     */
    private fun CommonRecyclerView.text(position: Int, id: Int) = row(position).findViewById<TextView>(id)!!.text.toString()

    /**
     * Lays the row out first, then clicks the view with the given id.
     */
    private fun CommonRecyclerView.click(position: Int, id: Int) = row(position).findViewById<View>(id)!!.performClick()

    @Test
    fun systemNotificationsShowNewestFirstAndAreMarkedRead() {
        // One invitation from the second user is expected to produce two unread system messages.
        bob.call("POST", "v1.3/cp/invitation/${ann.sid}")
        ann.signIn()
        assertEquals(2, runBlocking { ApiRepository.getSystemUnreadCount() }.count)

        val activity = Robolectric.buildActivity(SystemMessageActivity::class.java).setup().get()
        val list = activity.binding.commonRecyclerView
        // The list loads asynchronously; the newest message is expected in row 0.
        waitUntil("messages") { list.listAdapter?.itemCount == 2 }
        assertEquals("CP邀请", list.text(0, R.id.title))
        assertTrue(list.text(0, R.id.publish_content).contains("Bob"))
        // Loading the list marks the messages read on the server, so the count drops to 0.
        assertEquals(0, runBlocking { ApiRepository.getSystemUnreadCount() }.count)
    }

    @Test
    fun friendRequestsCanBeAcceptedOrDeclinedUntilTheyExpire() {
        ann.signIn()
        // The IM client was reset in startBackend, so only the requests added here exist.
        val im = ChatManager.Instance()
        val now = System.currentTimeMillis()
        // Sent 60 s ago, so still open.
        im.putFriendRequest("im-dave", ann.imId, "dave here", "", now - 60_000)
        // Sent 8 days ago, so it is expected to show as expired.
        im.putFriendRequest("im-carl", ann.imId, "carl here", "", now - 8 * 24 * 3600_000L)
        // Bob asks through the server, as the profile screen does; the request reaches the IM service.
        bob.call("POST", "v1.3/im/friend/sendRequest", """{"imid":"${ann.imId}","desc":"hi Ann"}""")

        val activity = Robolectric.buildActivity(FriendApplyListActivity::class.java).setup().get()
        val list = activity.binding.commonRecyclerView
        // Rows are newest first: the server request (row 0), the 60 s one (row 1) and the 8-day
        // one (row 2).
        waitUntil("requests") { list.listAdapter?.itemCount == 3 }
        assertEquals("hi Ann", list.text(0, R.id.tv_content))
        assertEquals(activity.getString(S.string.message_new_friend_confirm), list.text(0, R.id.tv_status))
        assertEquals(activity.getString(S.string.message_new_friend_expire), list.text(2, R.id.tv_status))

        // Accepting row 0 makes the second user an IM friend, and the label changes to the added
        // text.
        list.click(0, R.id.tv_status)
        waitUntil("accepted") { im.isMyFriend(bob.imId) }
        waitUntil("added") { list.text(0, R.id.tv_status) == activity.getString(S.string.message_new_friend_add) }

        // The close button declines row 1, which switches its label to refused without adding a
        // friend.
        list.click(1, R.id.close)
        waitUntil("declined") { list.text(1, R.id.tv_status) == activity.getString(S.string.message_new_friend_refuse) }
        assertFalse(im.isMyFriend("im-dave"))

        // Tapping an expired request changes nothing; the count is already 3, so this wait returns
        // at once, and the checks below carry the assertion.
        list.click(2, R.id.tv_status)
        waitUntil("expired stays") { list.listAdapter?.itemCount == 3 }
        assertFalse(im.isMyFriend("im-carl"))
        // Only the accepted request became a friend.
        assertEquals(listOf(bob.imId), im.getMyFriendList(false))
    }
}
