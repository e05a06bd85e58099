/*
 * Tests the chat integration: signing in connects the chat service, IMManager opens single chats
 * and the system channel, and the conversation screen and list show messages. Ann and Bob are new
 * users for each test, from backend.newUser. The tests seed and inspect ChatManager.Instance()
 * directly through putFriend, deliverMessage and receiveChannelMessage. IMManager only starts
 * ConversationActivity by intent, and Robolectric records that without creating it, so openStarted
 * builds the screen from the recorded intent.
 */
package com.aldevia.fori.message

import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.im.IMManager
import cn.wildfire.chat.kit.conversation.ConversationActivity
import cn.wildfire.chat.kit.conversationlist.ConversationListFragment
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.aldevia.fori.common.auth.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private lateinit var ann: TestUser
    private lateinit var bob: TestUser
    private val im get() = ChatManager.Instance()

    @Before
    fun setUp() {
        val backend = startBackend()
        ann = backend.newUser("Ann")
        bob = backend.newUser("Bob")
    }

    /** Opens what IMManager started from [host] the way the system would, and returns it. */
    private fun openStarted(): ConversationActivity {
        // Consumes the next started intent and fails unless it targets ConversationActivity.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
    }

    /**
     * Finds the input and the send button by their tags; each call appends one message to the
     * conversation.
     */
    private fun ConversationActivity.send(text: String) {
        window.decorView.findViewWithTag<EditText>(ConversationActivity.TAG_INPUT).setText(text)
        window.decorView.findViewWithTag<android.view.View>(ConversationActivity.TAG_SEND).performClick()
    }

    @Test
    fun signInConnectsTheImServiceAndSignOutDisconnectsIt() {
        ann.signIn()
        waitUntil("connected") { im.userId == ann.imId }
        // Sign-in also subscribes to channel "1", the channel the system-notice test opens.
        waitUntil("system channel") { im.isListenedChannel("1") }

        UserManager.signOut()
        waitUntil("disconnected") { im.connectionStatus == ChatManager.STATUS_LOGOUT }
        // Sign-out clears both the chat user and IMManager's stored info.
        assertNull(im.userId)
        assertNull(IMManager.imInfo)
    }

    @Test
    fun chatWithAFriendShowsInTheConversationListAndReadingClearsUnread() {
        ann.signIn()
        im.putFriend(ann.imId, bob.imId)
        im.deliverMessage(bob.imId, ann.imId, "hi Ann")
        val single = Conversation(Conversation.ConversationType.Single, bob.imId, 0)
        // One delivered message gives one unread message; opening the chat must bring it back to
        // 0.
        assertEquals(1, im.getUnreadCount(single).unread)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        IMManager.openSingleChat(host, bob.imId)
        val chat = openStarted()
        assertEquals(single, chat.conversation)
        assertEquals(0, im.getUnreadCount(single).unread)
        chat.send("hello Bob")
        chat.send("see you")
        // The received message comes first, followed by the two sent ones in sending order.
        assertEquals(listOf("hi Ann", "hello Bob", "see you"), im.getMessages(single).map { it.content.content })
        assertEquals(3, chat.window.decorView.findViewWithTag<RecyclerView>(ConversationActivity.TAG_MESSAGES).adapter!!.itemCount)

        val list = ConversationListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        // single() also asserts that the list holds exactly one conversation, whose last message
        // is the last one sent.
        val shown = list.conversations.single()
        assertEquals(single, shown.conversation)
        assertEquals("see you", shown.lastMessage.content.content)
        assertEquals(0, shown.unreadCount.unread)
    }

    @Test
    fun systemChannelOpensWithItsNotices() {
        ann.signIn()
        waitUntil("system channel") { im.isListenedChannel("1") }
        // The notice is injected into channel "1" before the channel is opened, so the screen must
        // show it from storage.
        im.receiveChannelMessage("1", "maintenance tonight")

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        IMManager.openChannel(host, "1")
        val channel = openStarted()
        assertEquals(Conversation(Conversation.ConversationType.Channel, "1", 0), channel.conversation)
        assertEquals(listOf("maintenance tonight"), im.getMessages(channel.conversation).map { it.content.content })
        assertEquals(1, channel.window.decorView.findViewWithTag<RecyclerView>(ConversationActivity.TAG_MESSAGES).adapter!!.itemCount)
    }
}
