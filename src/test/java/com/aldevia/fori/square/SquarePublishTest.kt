/*
 * Covers writing a post: choosing a topic and publishing, adding a photo through the system picker
 * and uploading it, refusing empty text, the completion screen's timed return home, searching
 * topics, and the topic screen with its hot topics. Each test starts with no posts and signs in
 * wherever the server is called. It then drives PublishActivity or another screen through its
 * binding and checks the server's store and the Intents started.
 */
package com.aldevia.fori.square

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import backend.BackendServer
import com.aldevia.fori.core.model.Topic
import com.aldevia.fori.home.databinding.ItemTopTopicBinding
import com.aldevia.fori.home.databinding.ItemTopicBinding
import com.aldevia.fori.home.databinding.ItemSquareBinding
import com.aldevia.fori.publish.PublishActivity
import com.aldevia.fori.publish.SelectTopicDialog
import com.aldevia.fori.publish.complete.PublishCompleteActivity
import com.aldevia.fori.topic.SearchTopicActivity
import com.aldevia.fori.topic.TopicActivity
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
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SquarePublishTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = backend()
        backend.posts().forEach { backend.store().posts.remove(it.id) }
    }

    /**
     * The type goes in the same extra the square's publish button sets; 0 is the default.
     */
    private fun publish(type: Int = 0) = Robolectric.buildActivity(
        PublishActivity::class.java, Intent().putExtra("extra_publish_extra", type)
    ).setup().get()

    @Test
    fun publishPostWithATopic() {
        signIn(backend, "13500000001", "Writer", true)
        val activity = publish()
        tap(activity.binding.tvAddTopic)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SelectTopicDialog>().single()
        val list = dialog.requireView().all<androidx.recyclerview.widget.RecyclerView>().first()
        // The topic list loads from the server; six rows means it has arrived.
        waitUntil("topics") { list.rows().size == 6 }
        list.rows().first { ItemTopicBinding.bind(it).tvTopic.text == "# 旅行" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The chosen topic's label on the publish screen drops the space after the hash.
        assertEquals("#旅行", activity.binding.tvAddTopic.text.toString())

        activity.binding.edit.setText("my trip")
        tap(activity.binding.tvPublish)
        waitUntil("published") { backend.posts().isNotEmpty() }
        val post = backend.posts().single()
        assertEquals("my trip", post.content)
        // The stored post carries the chosen topic's id, 3 here, and no images.
        assertEquals(3, post.topicId)
        assertTrue(post.images.isEmpty())
        // On success the screen finishes and starts the completion screen.
        waitUntil("closed") { activity.isFinishing }
        assertEquals(PublishCompleteActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun photoFromThePickerIsUploadedAndPublished() {
        signIn(backend, "13500000006", "Painter", true)
        val activity = publish()
        // A real 40 by 30 JPEG file, so the upload has bytes to send.
        val photo = File(activity.cacheDir, "picked.jpg").also { f ->
            f.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // the add slot opens the system photo picker, which answers with the chosen photo
        activity.binding.viewUpload.binding.rvPhoto.rows().single().performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Answers the picker with the file's Uri as a successful result, as the system would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // photoUrls must reach two entries after this single pick before the test publishes.
        waitUntil("uploaded") { activity.binding.viewUpload.photoUrls.size == 2 }
        activity.binding.edit.setText("my drawing")
        tap(activity.binding.tvPublish)
        waitUntil("published") { backend.posts().isNotEmpty() }
        val image = backend.posts().single().images.single()
        // The post's image URL ends with the key under which the server stored the uploaded bytes.
        assertTrue(backend.store().media.containsKey(image.substringAfterLast('/')))
    }

    @Test
    fun emptyTextIsNotPublished() {
        signIn(backend, "13500000002", "Quiet", true)
        val activity = publish()
        tap(activity.binding.tvPublish)
        shadowOf(Looper.getMainLooper()).idle()
        // The sleep gives any background request time to reach the server before the store is
        // checked; the second idle runs whatever that request posted back.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(backend.posts().isEmpty())
        // With no text, nothing is sent and the screen stays open.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun publishCompleteGoesBackToTheSquare() {
        val activity = Robolectric.buildActivity(PublishCompleteActivity::class.java).setup().get()
        // After 30 seconds on the paused clock, the screen starts MainActivity on tab index 1
        // without destroying itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val home = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.aldevia.fori.main.MainActivity", home.component!!.className)
        assertEquals(1, home.getIntExtra("extra_index", -1))
        assertFalse(activity.isDestroyed)

        // left before the 30 s are up, the screen sends nobody home
        Robolectric.buildActivity(PublishCompleteActivity::class.java).setup().pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun searchTopicReturnsTheChosenTopic() {
        signIn(backend, "13500000003", "Seeker", false)
        val activity = Robolectric.buildActivity(SearchTopicActivity::class.java).setup().get()
        val list = activity.binding.commonRecyclerView.recyclerView
        // Six topics come from the server, and typing one character narrows the list to its single
        // match.
        waitUntil("topics") { list.rows().size == 6 }
        activity.binding.editSearch.setText("美")
        waitUntil("filtered") { list.rows().size == 1 }
        list.rows().single().performClick()
        val result = shadowOf(activity)
        // Clicking a row returns that topic as an OK result under the extra topic and finishes the
        // activity.
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("美食", result.resultIntent.getParcelableExtra("topic", Topic::class.java)!!.name)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun topicScreenShowsTheTopicsPostsAndSwitchesHotTopics() {
        signIn(backend, "13500000004", "Fan", true)
        post("love story", topicId = 1)
        post("daily life", topicId = 2)
        // The screen is opened on topic id 1 and must list only that topic's post.
        val activity = Robolectric.buildActivity(
            TopicActivity::class.java, Intent().putExtra("topic", Topic(1, "恋爱", 1))
        ).setup().get()
        // Keeps the text of rows that bind as square items.
        fun shown() = activity.binding.topicRv.recyclerView.rows()
            .mapNotNull { runCatching { ItemSquareBinding.bind(it).contentTopicView.binding.content.text.toString() }.getOrNull() }
        waitUntil("topic 1 posts") { shown().size == 1 && shown()[0].startsWith("love story") }
        // Clicking a hot topic switches the list to that topic's posts and puts its name, without
        // the hash, in the search box.
        waitUntil("hot topics") { activity.binding.topHotTopic.rows().size == 5 }
        activity.binding.topHotTopic.rows().first { ItemTopTopicBinding.bind(it).tvName.text == "# 日常" }.performClick()
        waitUntil("topic 2 posts") { shown().size == 1 && shown()[0].startsWith("daily life") }
        assertEquals("日常", activity.binding.editSearch.text.toString())
    }
}
