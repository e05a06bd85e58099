/*
 * Exercises the post detail screen against the shared backend: commenting, replying, liking a
 * comment, deleting one's own post, the author-only delete rule, paging of replies and reporting a
 * comment. Data is seeded through ApiRepository or through the UI, and each step waits until both
 * the backend's store and the laid-out rows show the change. setUp empties posts and comments
 * first, because the backend is shared and the tests call single() on what it holds.
 */
package com.aldevia.fori.square

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.aldevia.fori.common.databinding.DialogCommonBinding
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.common.views.dialog.ConfirmDialog
import com.aldevia.fori.main.square.detail.SquareDetailActivity
import com.aldevia.fori.main.square.detail.comment.CommentView
import com.aldevia.fori.main.square.detail.comment.SecondCommentView
import exception.ApiException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SquareDetailTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = backend()
        // Removes every existing post and comment, so the single() lookups below see only this
        // test's data.
        backend.posts().forEach { backend.store().posts.remove(it.id) }
        backend.store().comments.clear()
    }

    /** Opens the post's detail as the router does, with the post in extra_square_activity. */
    private fun open(postId: Long): SquareDetailActivity {
        // The activity takes the whole post object from the Intent, so the post is fetched first
        // with the signed-in session.
        val post = runBlocking { ApiRepository.getActivityDetail(postId) }
        val intent = Intent().putExtra("extra_square_activity", post).putExtra("extra_square_goal", false)
        return Robolectric.buildActivity(SquareDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Rows are laid out and filtered by view class; replies sit in each comment's own
     * RecyclerView.
     */
    private fun comments(activity: SquareDetailActivity): List<CommentView> =
        activity.binding.commonRecyclerView.recyclerView.rows().filterIsInstance<CommentView>()

    private fun replies(view: CommentView): List<SecondCommentView> =
        view.binding.rvSecondComment.rows().filterIsInstance<SecondCommentView>()

    @Test
    fun commentReplyLikeAndDeleteOwnPost() {
        val me = signIn(backend, "13600000001", "Poster", true)
        post("detail post")
        val postId = backend.posts().single().id
        val activity = open(postId)
        // The signed-in user wrote this post, so the delete action is shown.
        assertEquals(View.VISIBLE, activity.binding.tvDelete.visibility)

        activity.binding.editComment.setText("first comment")
        tap(activity.binding.tvSend)
        // Waits on the store before the screen, so a failure shows whether the send or the refresh
        // is missing.
        waitUntil("comment stored") { backend.comments().any { it.content == "first comment" } }
        waitUntil("comment shown") { comments(activity).any { it.binding.tvComment.text == "first comment" } }
        val top = backend.comments().single()

        // Tapping reply on the comment makes the next send a reply to it; the stored reply's topId
        // must be that comment's id.
        tap(comments(activity).single().binding.tvReply)
        activity.binding.editComment.setText("a reply")
        tap(activity.binding.tvSend)
        waitUntil("reply stored") { backend.comments().any { it.content == "a reply" } }
        assertEquals(top.id, backend.comments().single { it.content == "a reply" }.topId)
        waitUntil("reply shown") { comments(activity).any { c -> replies(c).any { it.binding.tvComment.text == "a reply" } } }

        tap(comments(activity).single().binding.ivLike)
        // likes holds user sids, and signIn returned this user's sid.
        waitUntil("comment liked") { backend.comments().single { it.id == top.id }.likes.contains(me) }
        waitUntil("like count") { comments(activity).single().binding.tvLike.text == "1" }

        tap(activity.binding.tvDelete)
        // The fragment is added before its view exists, so the wait also requires a view before
        // the test binds it.
        waitUntil("confirm") { activity.supportFragmentManager.fragments.any { it is ConfirmDialog && it.view != null } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        tap(DialogCommonBinding.bind(dialog.requireView()).confirmTv)
        waitUntil("deleted") { backend.posts().isEmpty() && activity.isFinishing }
        // Deleting the post also removes every comment that belonged to it.
        assertTrue(backend.comments().none { it.postId == postId })
    }

    @Test
    fun onlyTheAuthorMayDeleteAndMoreRepliesLoad() {
        signIn(backend, "13600000002", "Other", true)
        post("someone else's post")
        val postId = backend.posts().single().id
        val topId = runBlocking {
            // A parent of 0 makes a top-level comment; the five sends after it pass that comment's
            // id, so they reply under it.
            ApiRepository.sendComment(postId, 0, "top")
            val id = backend.comments().single { it.postId == postId }.id
            repeat(5) { ApiRepository.sendComment(postId, id, "reply $it") }
            id
        }
        // A non-formal reader who is not the author opens the post.
        signIn(backend, "13600000003", "Reader", false)
        val activity = open(postId)
        assertEquals(View.GONE, activity.binding.tvDelete.visibility)
        // The server must refuse the author-only delete with 403; whether or not an exception
        // comes, the post must still be there.
        try {
            runBlocking { ApiRepository.deleteRecord(postId) }
        } catch (e: ApiException) {
            assertEquals(403, e.code)
        }
        assertEquals(1, backend.posts().size)

        // The detail first shows three of the five replies and an expand control; tapping the
        // control loads the rest.
        waitUntil("first replies") { comments(activity).singleOrNull()?.let { replies(it).size } == 3 }
        val view = comments(activity).single()
        assertEquals(View.VISIBLE, view.binding.lcExpand.visibility)
        tap(view.binding.lcExpand)
        waitUntil("all replies") { replies(comments(activity).single()).size == 5 }

        tap(comments(activity).single().binding.tvReport)
        // A comment report is stored with type 2 and the comment's id as its resource.
        waitUntil("reported") { backend.reports().any { it.type == 2 && it.resourceId == topId } }
    }
}
