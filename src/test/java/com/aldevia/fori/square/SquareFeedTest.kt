/*
 * Tests the square feeds as hosted fragments: the tab container and its publish button, the newest
 * feed with following, the follow feed, the formal-member rule on likes, cursor paging of the
 * integrated feed and the topic-filtered love feed. Each test starts with an empty post store and
 * the formal user Author signed in. Later signIn calls switch the session, and post writes as
 * whoever is signed in at that moment. Feed contents are read by binding the laid-out rows to the
 * square item layout.
 */
package com.aldevia.fori.square

import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import backend.BackendServer
import com.aldevia.fori.home.databinding.ItemSquareBinding
import com.aldevia.fori.home.databinding.LayoutHomeTabBinding
import com.aldevia.fori.main.square.SquareFragment
import com.aldevia.fori.main.square.follow.SquareFollowFragment
import com.aldevia.fori.main.square.love.SquareLoveFragment
import com.aldevia.fori.main.square.recommend.hot.SquareRecommendHotViewModel
import com.aldevia.fori.main.square.recommend.latest.SquareRecommendNewFragment
import com.aldevia.fori.profile.ApplyFormalDialog
import com.aldevia.fori.publish.PublishActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SquareFeedTest {
    private lateinit var backend: BackendServer
    /**
     * Set by setUp to Author's sid, which the follow checks compare against.
     */
    private var authorSid = 0L

    @Before
    fun setUp() {
        backend = backend()
        backend.posts().forEach { backend.store().posts.remove(it.id) }
        authorSid = signIn(backend, "13700000001", "Author", true)
    }

    /**
     * Takes the first RecyclerView under the fragment and keeps only rows that bind as a square
     * item; a row of another layout makes bind throw and is dropped.
     */
    private fun posts(fragmentRoot: View) =
        fragmentRoot.all<androidx.recyclerview.widget.RecyclerView>().first().rows().mapNotNull { runCatching { ItemSquareBinding.bind(it) }.getOrNull() }

    @Test
    fun squareTabsAndPublishButton() {
        signIn(backend, "13700000002", "Viewer", false)
        val fragment = host(SquareFragment())
        val tabs = fragment.binding.squareTabLayout
        assertEquals(3, tabs.tabCount)
        // The pager opens on the second of three tabs, whose label is the recommend string.
        assertEquals(1, fragment.binding.squareVpContent.currentItem)
        assertEquals(
            RuntimeEnvironment.getApplication().getString(com.aldevia.fori.strings.R.string.square_recommend),
            LayoutHomeTabBinding.bind(tabs.getTabAt(1)!!.customView!!).homeTabName.text.toString()
        )
        fragment.binding.ivPublish.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PublishActivity::class.java.name, next.component!!.className)
        // The publish button starts PublishActivity with an extra of 0.
        assertEquals(0, next.getIntExtra("extra_publish_extra", -1))
    }

    @Test
    fun newFeedFollowsAuthorAndFollowFeedShowsTheirPosts() {
        // Posted as Author, who is still signed in from setUp.
        post("hello square")
        val viewerSid = signIn(backend, "13700000003", "Fan", false)
        // The viewer's own post must be in the same feed, so the hidden follow button can be
        // checked.
        post("my own post")
        val feed = host(SquareRecommendNewFragment())
        waitUntil("new feed") { posts(feed.requireView()).size == 2 }
        val row = posts(feed.requireView()).first { it.contentTopicView.binding.content.text.startsWith("hello square") }
        val mine = posts(feed.requireView()).first { it.contentTopicView.binding.content.text.startsWith("my own post") }
        assertEquals(View.GONE, mine.flFollow.visibility)
        row.flFollow.performClick()
        // follows is keyed by the follower's phone and holds sids.
        waitUntil("followed") { backend.follows("13700000003").contains(authorSid) }
        waitUntil("follow shown") { posts(feed.requireView()).first { it.contentTopicView.binding.content.text.startsWith("hello") }.tvUserUnfollow.visibility == View.VISIBLE }

        // The follow feed shows only the followed author's post, not the viewer's own, so it has
        // exactly one row.
        val follow = host(SquareFollowFragment())
        waitUntil("follow feed") { posts(follow.requireView()).isNotEmpty() }
        val shown = posts(follow.requireView()).map { it.contentTopicView.binding.content.text.toString() }
        assertEquals(1, shown.size)
        assertTrue(shown[0].startsWith("hello square"))
        // Makes sure the follow went to another user and not to the viewer.
        assertTrue(viewerSid != authorSid)
    }

    @Test
    fun likeIsForFormalMembersOnly() {
        post("like me")
        signIn(backend, "13700000004", "Guest", false)
        val feed = host(SquareRecommendNewFragment())
        waitUntil("feed") { posts(feed.requireView()).size == 1 }
        // A non-formal user's like opens the apply-formal dialog and stores nothing; the dialog is
        // dismissed so the rest of the test starts without it.
        posts(feed.requireView())[0].bottomView.ivLike.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ApplyFormalDialog.instance.isAdded)
        ApplyFormalDialog.instance.dismiss()
        assertTrue(backend.posts()[0].likes.isEmpty())

        // A formal member's like is stored on the server, and the count on the row becomes 1.
        val memberSid = signIn(backend, "13700000005", "Member", true)
        val feed2 = host(SquareRecommendNewFragment())
        waitUntil("feed") { posts(feed2.requireView()).size == 1 }
        posts(feed2.requireView())[0].bottomView.ivLike.performClick()
        waitUntil("liked") { backend.posts()[0].likes.contains(memberSid) }
        waitUntil("count") { posts(feed2.requireView())[0].bottomView.tvLike.text.toString() == "1" }
    }

    @Test
    fun integratedFeedPagesWithItsCursors() {
        repeat(12) { post("post $it") }
        val vm = SquareRecommendHotViewModel()
        // true loads the first page and false loads the next one; with 12 posts, the first page
        // holds 10 and the cursor after it is the string 10.
        vm.loadActivities(true)
        waitUntil("first page") { vm.activities.value != null }
        assertEquals(10, vm.activities.value!!.first.size)
        assertEquals("10", vm.cursors.first)
        // The second load appends the remaining 2, and loadMore marks the value as an appended
        // page; a third load finds nothing and clears hasMore.
        vm.loadActivities(false)
        waitUntil("second page") { vm.activities.value!!.first.size == 12 }
        assertTrue(vm.loadMore)
        vm.loadActivities(false)
        waitUntil("end") { !vm.hasMore }
        // No post may appear on two pages.
        assertEquals(12, vm.activities.value!!.first.map { it.id }.distinct().size)
        // A refresh goes back to the first 10, and loadMore is false again.
        vm.loadActivities(true)
        waitUntil("refresh") { vm.activities.value!!.first.size == 10 && !vm.loadMore }
    }

    @Test
    fun loveFeedShowsTopicOnePostsOnly() {
        post("about love", topicId = 1)
        post("daily things", topicId = 2)
        val love = host(SquareLoveFragment())
        // The wait requires at least three RecyclerViews, so that the layout holding the posts is
        // built, and also the topic 1 post's text on screen.
        waitUntil("love feed") { love.requireView().all<androidx.recyclerview.widget.RecyclerView>().size >= 3 &&
            love.requireView().all<AppCompatTextView>().any { it.text.startsWith("about love") } }
        // The topic 2 post is never shown in this feed.
        assertFalse(love.requireView().all<AppCompatTextView>().any { it.text.startsWith("daily things") })
    }
}
