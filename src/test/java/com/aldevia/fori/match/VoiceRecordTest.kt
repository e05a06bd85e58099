/*
 * Tests the voice recording screen: recording from a shadow microphone, the 5 s minimum and the 15
 * s cap, replay, upload, and deleting an uploaded voice. setUp installs the audio source before
 * any screen starts, and tearDown removes it so later tests do not receive the tone. The screen's
 * seconds counter runs on the main looper, so hold steps the looper clock one second per tick
 * while the recording thread reads samples in real time. soundUrl is null until the screen has
 * loaded, "" when there is no voice, and a file path after a recording.
 */
package com.aldevia.fori.match

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import backend.BackendServer
import com.aldevia.fori.main.home.match.voice.record.RecordManager
import com.aldevia.fori.main.home.match.voice.record.VoiceRecordActivity
import com.aldevia.fori.strings.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration
import javax.sound.sampled.AudioSystem
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class VoiceRecordTest {
    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = startBackend()
        // the microphone: a 440 Hz tone, delivered at about real speed
        var t = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                // The 5 ms sleep per read keeps the recording thread from filling the file
                // instantly.
                Thread.sleep(5)
                // An amplitude of 8000 stays inside the Short range; for example, at t = 25 the
                // sample is 8000·sin(2π·440·25/44100).
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = (8000 * sin(2 * Math.PI * 440 * t++ / 44100)).toInt().toShort()
                return sizeInShorts
            }
        })
    }

    @After
    fun tearDown() {
        ShadowAudioRecord.clearSource()
    }

    private fun open(): VoiceRecordActivity {
        val screen = launch(VoiceRecordActivity::class.java)
        // Creates RecordManager.audioDir before any recording starts.
        File(RecordManager.audioDir).mkdirs()
        // Waits until the screen has asked the server for the current voice, which turns soundUrl
        // from null into "" or a value.
        waitUntil("my voice") { screen.viewModel.soundUrl.value != null }
        return screen
    }

    /** Holds the record button for [seconds] of the countdown, then lets go (unless [release] is false). */
    private fun hold(screen: VoiceRecordActivity, seconds: Int, release: Boolean = true) {
        // The press starts recording, and the counter shows 1 as soon as it runs. Each later step
        // adds one second, so hold(screen, 6) makes 5 steps and ends at 6.
        screen.binding.iv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        waitUntil("recording to start") { screen.recordSeconds == 1 }
        // The 30 ms sleeps let the recording thread write samples between clock steps.
        repeat(seconds - 1) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(30) }
        if (release) screen.binding.iv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun recordReplayAndUploadMyVoice() {
        val me = signIn(backend, "13900000101")
        val screen = open()
        assertEquals("", screen.viewModel.soundUrl.value)
        assertEquals(View.GONE, screen.binding.lcSave.visibility)

        // Six seconds clears the 5 s minimum, so the recording is kept and the save button
        // appears.
        hold(screen, 6)
        assertEquals(app.getString(R.string.voice_sound_record_success), lastToast())
        val file = File(screen.viewModel.soundUrl.value!!)
        assertEquals(View.VISIBLE, screen.binding.lcSave.visibility)
        // the recording is a playable file: 44.1 kHz 16-bit mono PCM
        val format = AudioSystem.getAudioFileFormat(file).format
        assertEquals(44100f, format.sampleRate)
        assertEquals(1, format.channels)
        // A 44-byte header alone is not enough; the file must also hold more than 4096 bytes of
        // samples.
        assertTrue(file.length() > 44 + 4096)

        // replay: the first tap plays the clip, the end of the clip puts the play button back
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(6_000, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        screen.binding.iv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.match_voice_state_playing), screen.binding.tvStatus.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertEquals(app.getString(R.string.voice_click_play), screen.binding.tvStatus.text.toString())

        // upload: the file goes to the upload URL and the URL (ending in the length) becomes my voice
        screen.binding.lcSave.performClick()
        waitUntil("the upload") { screen.isFinishing }
        assertEquals(app.getString(R.string.voice_sound_upload_success), lastToast())
        val sound = backend.userBySid(me).sound
        // The stored URL ends in ".mp3-6", carrying the 6 recorded seconds.
        assertTrue(sound, sound.endsWith(".mp3-6"))
        val stored = backend.store().media[sound.substringAfterLast('/')]!!
        // The uploaded bytes are the WAV file itself, with its RIFF header and the same length as
        // the local file.
        assertEquals("RIFF", String(stored, 0, 4))
        assertEquals(file.length(), stored.size.toLong())
    }

    @Test
    fun recordingsShorterThanFiveSecondsAreDroppedAndFifteenSecondsEndTheRecording() {
        signIn(backend, "13900000111")
        val screen = open()
        // Three seconds is under the minimum, so the recording is dropped and soundUrl returns to
        // "".
        hold(screen, 3)
        assertEquals(app.getString(R.string.voice_sound_record_short_tips), lastToast())
        assertEquals("", screen.viewModel.soundUrl.value)
        assertEquals(View.GONE, screen.binding.lcSave.visibility)

        // Held past 15 s with no release, the recording ends on its own. The 2 extra seconds show
        // that the counter stops at 15, and the clip is kept at RecordManager.outputPath.
        hold(screen, 15, release = false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(15, screen.recordSeconds)
        assertEquals(RecordManager.outputPath, screen.viewModel.soundUrl.value)
        assertEquals(View.VISIBLE, screen.binding.lcSave.visibility)
    }

    @Test
    fun anUploadedVoiceCanBeDeletedToRecordAgain() {
        val me = signIn(backend, "13900000121")
        // The "-8" suffix gives a stored 8 s voice, so the screen opens in has-record mode with
        // recordSeconds 8.
        backend.userBySid(me).sound = "media/audio_me.mp3-8"
        val screen = open()
        assertEquals(8, screen.recordSeconds)
        assertEquals(app.getString(R.string.match_voice_has_record_title), screen.binding.tvTitle.text.toString())
        screen.binding.tvEdit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<com.aldevia.fori.main.home.match.voice.record.RecordDialog>().single()
        dialog.view!!.findViewById<View>(com.aldevia.fori.home.R.id.tv_delete)!!.performClick()
        // The delete clears the server's sound to null first; the screen then returns to record
        // mode with soundUrl "".
        waitUntil("the delete") { backend.userBySid(me).sound == null }
        waitUntil("record mode") { screen.viewModel.soundUrl.value == "" }
        assertEquals(app.getString(R.string.match_voice_state_start), screen.binding.tvStatus.text.toString())
    }
}
