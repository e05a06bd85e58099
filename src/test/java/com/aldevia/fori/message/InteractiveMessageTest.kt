/*
 * Robolectric tests of the interactive-message screens for likes, comments and new followers, and
 * of the view models behind them. Each test starts the shared backend and creates two users. The
 * second user likes, comments and follows over plain HTTP. The poster then signs in, and the test
 * drives the UI or a view model. Results are checked against both the screen and the backend's
 * stored data, and every asynchronous step is polled with waitUntil.
 */
package com.aldevia.fori.message

import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.common.views.CommonRecyclerView
import com.aldevia.fori.core.model.UserActivity
import com.aldevia.fori.home.R
import com.aldevia.fori.message.comment.CommentFragment
import com.aldevia.fori.message.comment.CommentViewModel
import com.aldevia.fori.message.followed.FollowedFragment
import com.aldevia.fori.message.like.LikeFragment
import com.aldevia.fori.message.like.LikeViewModel
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.aldevia.fori.strings.R as S

@RunWith(RobolectricTestRunner::class)
class InteractiveMessageTest {
    /**
     * Reassigned in setUp before every test, so each test gets fresh users on the same backend.
     */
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
     * Creates a post as the first user and reads data.id from the JSON reply. The content is
     * spliced into the JSON unescaped, so it must not contain quotes or backslashes.
     */
    private fun post(content: String): Long =
        JsonParser.parseString(ann.call("POST", "v1.3/activity", """{"content":"$content"}"""))
            .asJsonObject["data"].asJsonObject["id"].asLong

    /**
     * Returns 0 while no adapter is attached yet, so polls can start before the list exists.
     */
    private fun count(list: CommonRecyclerView) = list.listAdapter?.itemCount ?: 0

    @Test
    fun likesCommentsAndFollowersShowAndCanBeAnswered() {
        // One like, one comment and one follow, which together make the three unread items
        // asserted below.
        val postId = post("hello")
        bob.call("POST", "v1.3/activity/like/$postId")
        bob.call("POST", "v1.3/comment", """{"activityId":$postId,"content":"nice"}""")
        bob.call("POST", "v1.3/follow/${ann.sid}")
        // Signing in must come before any ApiRepository call, because those calls act as the
        // signed-in user.
        ann.signIn()
        assertEquals(3, runBlocking { ApiRepository.getCommentUnReadCount() }.count)

        // setup() takes the activity through create, start and resume, so the tab pager and its
        // first fragment are being built.
        val controller = Robolectric.buildActivity(InteractiveMessageActivity::class.java).setup()
        val activity = controller.get()
        val pager = activity.binding
        // Pager fragments are attached on the main looper after setup, so this waits until one of
        // the requested type exists before returning it.
        fun <T> fragment(type: Class<T>): T {
            waitUntil(type.simpleName) { activity.supportFragmentManager.fragments.any(type::isInstance) }
            return activity.supportFragmentManager.fragments.first(type::isInstance) as T
        }

        // Likes: Bob's like; tapping it opens the post.
        val likes = fragment(LikeFragment::class.java).binding.commonRecyclerView
        // The like list loads asynchronously and is expected to hold only the second user's like.
        waitUntil("likes") { count(likes) == 1 }
        likes.row(0).performClick()
        // Tapping starts an activity; peek leaves it queued, and the next line takes it off the
        // queue.
        waitUntil("post detail") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.aldevia.fori.main.square.detail.SquareDetailActivity", detail.component!!.className)
        // The detail screen receives the post as a parcelable extra whose id must match the
        // created post.
        assertEquals(postId, detail.getParcelableExtra<UserActivity>("extra_square_activity")!!.id)

        // Comments: reply to Bob's comment.
        pager.layoutTabMessage.getTabAt(1)!!.view.performClick()
        // Tab 1 is the comments page, and its fragment is created only after the tab is selected.
        val comments = fragment(CommentFragment::class.java)
        waitUntil("comments") { count(comments.binding.commonRecyclerView) == 1 }
        val row = comments.binding.commonRecyclerView.row(0)
        assertEquals("nice", row.findViewById<TextView>(R.id.content)!!.text.toString())
        // Tapping a comment's reply area must reveal the bottom input bar before text can be
        // entered.
        row.findViewById<View>(R.id.cl_reply_comment)!!.performClick()
        assertEquals(View.VISIBLE, comments.binding.clBottom.visibility)
        comments.binding.editComment.setText("thanks")
        comments.binding.tvSend.performClick()
        // Sending is asynchronous, so the backend is polled until the reply is stored.
        waitUntil("reply stored") { backend.comments().any { it.content == "thanks" } }
        val bobComment = backend.comments().first { it.content == "nice" }
        val reply = backend.comments().first { it.content == "thanks" }
        // The reply must point at the original comment and be stored under the signed-in user's
        // sid.
        assertEquals(bobComment.id, reply.replyToId)
        assertEquals(ann.sid, reply.sid)
        // The input bar closes only after the send succeeds, hence a poll rather than an immediate
        // check.
        waitUntil("reply bar closed") { comments.binding.clBottom.visibility == View.GONE }

        // New followers: follow Bob back.
        pager.layoutTabMessage.getTabAt(2)!!.view.performClick()
        val followers = fragment(FollowedFragment::class.java).binding.commonRecyclerView
        waitUntil("followers") { count(followers) == 1 }
        // On a new-follower row, tv_status acts as the follow-back button.
        followers.row(0).findViewById<View>(R.id.tv_status)!!.performClick()
        waitUntil("followed back") { backend.follows(ann.phone).contains(bob.sid) }
        waitUntil("button hidden") { followers.row(0).findViewById<View>(R.id.tv_status)!!.visibility == View.GONE }

        // Reading the lists cleared the unread count.
        assertEquals(0, runBlocking { ApiRepository.getCommentUnReadCount() }.count)
    }

    @Test
    fun likesArePagedByCursor() {
        // Posts p0 to p24 are created in order, and each gets one like, so the newest like
        // concerns p24.
        repeat(25) { bob.call("POST", "v1.3/activity/like/${post("p$it")}") }
        ann.signIn()
        val model = LikeViewModel()
        // true asks for a fresh first page; false asks for the page after the current cursor.
        model.getLikes(true)
        waitUntil("first page") { model.likes.value != null }
        // A first page holds 20 items, and hasMore stays true because 5 likes remain.
        assertEquals(20, model.likes.value!!.first.size)
        assertTrue(model.hasMore)
        assertEquals("p24", model.likes.value!!.first.first().content)

        model.getLikes(false)
        // The second page is appended, so 20 + 5 = 25 items end with the oldest post, p0, and
        // hasMore turns false.
        waitUntil("second page") { model.likes.value!!.first.size > 20 }
        assertEquals(25, model.likes.value!!.first.size)
        assertFalse(model.hasMore)
        assertEquals("p0", model.likes.value!!.first.last().content)

        // A refresh replaces the list instead of appending, which brings it back to 20 items.
        model.getLikes(true)
        waitUntil("refresh") { model.likes.value!!.first.size == 20 }
    }

    @Test
    fun blankOrOverlongRepliesAreRefusedBeforeSending() {
        val postId = post("hello")
        ann.signIn()
        // postId must be set before sendComment, since the comment is tied to that post.
        val model = CommentViewModel().apply { this.postId = postId }
        val app = RuntimeEnvironment.getApplication()
        // Whitespace-only text is refused with a toast.
        model.sendComment("   ")
        waitUntil("empty toast") { ShadowToast.getTextOfLatestToast() == app.getString(S.string.comment_send_emtpy_tips) }
        // 1001 characters is refused with a different toast.
        model.sendComment("x".repeat(1001))
        waitUntil("length toast") { ShadowToast.getTextOfLatestToast() == app.getString(S.string.comment_send_too_long) }
        // Both refusals happen before any request: sendResult stays null and the backend holds no
        // comment for the post.
        assertNull(model.sendResult.value)
        assertTrue(backend.comments().none { it.postId == postId })
    }
}
