/*
 * Screen for recording a voice clip of 5 to 15 seconds, playing it back, and saving or discarding
 * it. The soundUrl value drives the mode: empty means the image button records while held; a local
 * path shows save and retry and turns the button into play/pause; an http URL shows an uploaded
 * clip whose length comes from the URL's last dash-separated part. RecordManager reports progress
 * through onCountDown and onFinished, which update recordSeconds and the progress ring on the UI
 * thread. recordingFlag starts and stops playback on one MediaPlayer, which is created at
 * construction and released in onDestroy.
 */
package com.aldevia.fori.main.home.match.voice.record

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.view.MotionEvent
import android.view.View

import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.kts.setGone
import com.aldevia.fori.common.kts.setVisible
import com.aldevia.fori.common.views.title.setTitleAndBack
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.ActivityVoiceRecordBinding
import com.aldevia.fori.main.home.match.MatchViewModel
import com.aldevia.fori.strings.R as StringR

import kotlinx.coroutines.Job

import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class VoiceRecordActivity : BaseViewModelActivity<ActivityVoiceRecordBinding, MatchViewModel>(),
    RecordStatusListener {
    override fun onVolume(db: Int) {
        //nothing
    }
    /**
     * Seconds of the current clip: set from onCountDown while recording, or parsed from an
     * uploaded URL. SaveClickListener sends it as the upload length, and it is also the progress
     * ring's max during playback.
     */
    var recordSeconds = 0
    private var countdownJob: Job? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding.commonTitle.setTitleAndBack(getString(StringR.string.match_voice_record)) { finish() }
        // Passes this activity, which implements RecordStatusListener, to RecordManager.
        RecordManager.startRecord(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecordTouchListener() {

        // A max of 15 matches the 15-second cap used by onCountDown and onFinished.
        binding.circularProgressIndicator.setMax(15)
        // Drops the click listener that setupPlayListener sets, so a tap no longer toggles
        // playback.
        binding.iv.setOnClickListener(null)
        // Press starts recording and release ends it. Returning true consumes every event, so no
        // click fires.
        binding.iv.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.tvTime.setVisible()
                    binding.tvTime.text = ""
                    // Reset before starting, so a release before the first countdown tick reads 0
                    // seconds and is rejected.
                    recordSeconds = 0
                    RecordManager.start()
                    viewModel.uploadingFlag.dispatchValue(true)
                }
                MotionEvent.ACTION_UP -> {
                    // Too short: for example, a release at 4 s discards the take and dispatches an
                    // empty URL. The soundUrl observer then reinstalls this touch listener.
                    if (recordSeconds < 5) {
                        showToast(getString(StringR.string.voice_sound_record_short_tips))
                        viewModel.soundUrl.dispatchValue("")
                        RecordManager.stop(false)
                        viewModel.uploadingFlag.dispatchValue(false)
                    } else {
                        finishRecording()
                    }

                }
            }
            true
        }
    }

    private fun finishRecording() {
        // Stops the recorder before reading outputPath. That local path makes the soundUrl
        // observer show save and retry and switch the button to playback.
        viewModel.uploadingFlag.dispatchValue(false)
        binding.tvTime.setGone()
        RecordManager.stop(false)
        showToast(StringUtils.getString(StringR.string.voice_sound_record_success))
        viewModel.soundUrl.dispatchValue(RecordManager.outputPath)
    }

    override fun onCountDown(time: Int) {
        // View updates are posted with runOnUiThread, so this callback may arrive on any thread.
        runOnUiThread {
            binding.tvTime.setVisible()
            // elapsed seconds of a recording limited to 15 s
            recordSeconds = 15 - time + 1
            // For example, time 12 gives 15 - 12 + 1 = 4 s, and the ring moves to 4 of 15.
            binding.tvTime.text = "${recordSeconds}s"
            binding.circularProgressIndicator.setProgress(recordSeconds)
        }
    }

    override fun onStatusChanged(status: Int) {}

    override fun initData() {
        viewModel.getSound()
    }

    override fun initListener() {
        binding.lcSave.setPressAlpha()
        binding.lcRetry.setPressAlpha()
        // Each button gets its own FastClickListener with a 200 ms delay.
        binding.lcRetry.setOnClickListener(RetryClickListener(200L, this))
        binding.lcSave.setOnClickListener(SaveClickListener(200L, this))
        binding.tvEdit.setPressAlpha()
        binding.tvEdit.setOnClickListener(EditClickListener(200L, this))

        // When playback ends the flag is cleared, so the observer restores the play icon.
        mediaPlayer.setOnCompletionListener {
            viewModel.recordingFlag.dispatchValue(false)
        }
        setupRecordTouchListener()
    }

    override fun onFinished() {
        runOnUiThread {
            // The cap was reached: the ring is pinned at 15, a too-long toast is shown, and
            // finishRecording runs 300 ms later through the root view.
            recordSeconds = 15
            binding.tvTime.text = "${recordSeconds}s"
            binding.circularProgressIndicator.setProgress(recordSeconds)
            showToast(getString(StringR.string.voice_sound_record_long_tips))
            binding.root.postDelayed({ finishRecording() }, 300L)
        }
    }

    override fun initObserver() {
        // Only true is handled here. The icon for the stopped state is set by the soundUrl
        // observer after finishRecording.
        viewModel.uploadingFlag.observe(this) { recording ->
            if (recording) {
                binding.iv.setImageResource(R.mipmap.ic_sound_recording)
                binding.tvStatus.text = getString(StringR.string.match_voice_state_recording)
            }
        }
        // Playback follows this flag: true shows pause and plays, false shows play and stops.
        viewModel.recordingFlag.observe(this) { flag ->
            if (flag) {
                binding.iv.setImageResource(R.mipmap.ic_sound_pause)
                binding.tvStatus.text = getString(StringR.string.match_voice_state_playing)
                playSound()
            } else {
                binding.iv.setImageResource(R.mipmap.ic_voice_play)
                binding.tvStatus.text = getString(StringR.string.voice_click_play)
                stopSound()
            }
        }

        // Every new URL picks the screen mode; tvTime is hidden in all cases.
        viewModel.soundUrl.observe(this) { path ->
            binding.tvTime.setGone()
            if (path.isNotEmpty()) {
                binding.iv.setImageResource(R.mipmap.ic_voice_play)
                binding.tvStatus.text = getString(StringR.string.voice_click_play)
                // A local path means a fresh recording that can be saved or retried; an http(s) URL
                // is an already uploaded clip.
                if (!path.startsWith("http")){
                    binding.lcSave.setVisible()
                    binding.lcRetry.setVisible()
                    binding.tvTitle.text = getText(StringR.string.match_voice_record_title)
                    binding.tvDesc.text =
                        "${getText(StringR.string.match_voice_record_title)}(录音时长需要在5-15秒)"
                }else{
                    binding.tvTitle.text = getText(StringR.string.match_voice_has_record_title)
                    binding.tvDesc.text = getText(StringR.string.match_voice_has_record_title)
                    runCatching {
                        // For example, a URL ending "clip-12" gives 12 s. If the last part is not
                        // a number, runCatching leaves recordSeconds unchanged.
                        recordSeconds = path.split("-").last().toInt()
                        binding.circularProgressIndicator.setMax(recordSeconds)
                        binding.circularProgressIndicator.setProgress(0)
                    }
                }
                // Both branches reset the ring here. For a local path, recordSeconds holds the
                // length just recorded.
                binding.circularProgressIndicator.setMax(recordSeconds)
                binding.circularProgressIndicator.setProgress(0)
                setupPlayListener()
            } else {
                binding.tvTitle.text = getText(StringR.string.match_voice_record_title)
                binding.tvDesc.text =
                    "${getText(StringR.string.match_voice_record_title)}(录音时长需要在5-15秒)"
                // No clip: the 15 s cap, the record icon and the hidden buttons return, along with
                // hold-to-record.
                binding.circularProgressIndicator.setMax(15)
                binding.circularProgressIndicator.setProgress(0)

                binding.iv.setImageResource(R.mipmap.ic_record_start)
                binding.tvStatus.text = getString(StringR.string.match_voice_state_start)
                binding.lcSave.setGone()
                binding.lcRetry.setGone()
                setupRecordTouchListener()
            }
        }

        // On success, shows a toast and closes the screen. On failure, shows a network error and
        // stays, so the user can try again.
        viewModel.uploadSuccess.observe(this) { success ->
            if (success) {
                showToast(StringUtils.getString(StringR.string.voice_sound_upload_success))
                finish()
            } else {
                showToast(StringUtils.getString(StringR.string.net_work_error))
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupPlayListener() {
        // Removes the touch handler so that taps reach the click listener below.
        binding.iv.setOnTouchListener(null)
        binding.iv.setPressAlpha()
        binding.iv.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                // Toggles the playing flag; an unset flag (nothing played yet) becomes true, so the
                // first tap starts playback.
                viewModel.recordingFlag.dispatchValue(viewModel.recordingFlag.value?.not() ?: true)
            }
        })
    }

    /**
     * Assigned in the init block, so it is set before any lifecycle method runs.
     */
    private lateinit var mediaPlayer: MediaPlayer

    /**
     * Plays the clip on screen (the local recording or the uploaded URL); a failure shows the play
     * error and puts the play button back.
     */
    private fun playSound() {
        runCatching {
            // reset returns the player to its idle state, which setDataSource needs, even after an
            // earlier clip.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(viewModel.soundUrl.value.orEmpty())
            // Playback starts only once async preparation finishes.
            mediaPlayer.setOnPreparedListener { it.start() }
            mediaPlayer.prepareAsync()
        }.onFailure {
            // Any exception, such as a bad source, clears the flag so the icon goes back to play.
            showToast(getString(StringR.string.voice_play_error_tips))
            viewModel.recordingFlag.dispatchValue(false)
        }
    }

    private fun stopSound() {
        runCatching {
            // stop runs only while the player is playing, and runCatching swallows any exception
            // from the player state.
            if (mediaPlayer.isPlaying) mediaPlayer.stop()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops the recorder, then stops and releases the player; after release the player can't
        // be used.
        RecordManager.stop(true)
        mediaPlayer.stop()
        mediaPlayer.release()
    }

    init {
        mediaPlayer = MediaPlayer()
    }
}
