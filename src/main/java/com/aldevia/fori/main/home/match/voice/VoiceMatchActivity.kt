/*
 * Runs a voice match screen. It shows the voice length taken from the end of soundUrl, asks the
 * view model for a voice match, and closes once a matched user or an error arrives. Tapping your
 * own voice starts or stops playback on one MediaPlayer, which is released in onDestroy. soundUrl
 * must be set before initData runs.
 */
package com.aldevia.fori.main.home.match.voice

import android.annotation.SuppressLint
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.MatchType
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.model.RecommendUser
import com.aldevia.fori.home.databinding.ActivityVoiceMatchBinding
import com.aldevia.fori.main.home.match.MatchViewModel
import com.aldevia.fori.strings.R
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class VoiceMatchActivity: BaseViewModelActivity<ActivityVoiceMatchBinding, MatchViewModel>() {

    /**
     * Set by the autowired injector from the extra_match_sound_url parameter, and read both for
     * the length label and as the playback source.
     */
    var soundUrl: String = ""

    private val mediaPlayer: MediaPlayer = MediaPlayer()

    override fun initView() {
        binding.commonTitle.setupTitle(this, getString(R.string.match_voice))
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // 通过soundUrl 最后一段拿到语音时长
        runCatching {
            // For a URL ending in "-15", this gives 15 and the label shows 15'. If the last
            // segment is not a number, the exception is swallowed and the label is left unchanged.
            val time = soundUrl.split("-").last().toInt()
            binding.tvVoiceLength.text = "${time}'"
        }
        viewModel.matchUser(MatchType.VOICE.value)
    }


    override fun initListener() {
        binding.cancelMatch.setPressAlpha()
        binding.cancelMatch.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                finish()
            }
        })


        binding.meVoice.setPressAlpha()
        binding.meVoice.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                togglePlay()
            }
        })

    }

    override fun initObserver() {
        viewModel.matchedUser.observe(this) { handleUser(it) }

        viewModel.errorEvent.observe(this) { handleMatchError(it) }

    }

    private fun handleUser(user: RecommendUser?) {
        // A null user means no match was found, so the screen closes without opening anything.
        if (user == null) {
            finish()
            return
        }
        RouteHelper.openMatchUser(user,MatchType.VOICE.value)
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.stop()
        mediaPlayer.release()
    }

    private fun togglePlay() {
        runCatching {
            // if is playing, stop
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                return@runCatching
            }
            // reset returns the player to its idle state, so setDataSource is allowed even after
            // an earlier play or stop.
            mediaPlayer.reset()
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            )
            viewModel.recordingFlag.dispatchValue(true)
            mediaPlayer.setDataSource(soundUrl)
            mediaPlayer.prepareAsync()
            // prepareAsync returns at once, and playback starts only when this prepared callback
            // fires.
            mediaPlayer.setOnPreparedListener { mediaPlayer.start() }
            mediaPlayer.setOnErrorListener { _, _, _ ->
                showToast(getString(R.string.voice_play_error_tips))
                // Returning true marks the error as handled, so no completion callback follows it.
                return@setOnErrorListener true
            }
        }.onFailure { showToast(getString(R.string.voice_play_error_tips)) }
    }



    private fun handleMatchError(errorPair: Pair<Int, String?>) {
        when (errorPair.first) {
            // Code 2305 shows the limit message, 2522 shows the server's text, and any other code
            // shows a network error. Every branch then closes the screen.
            2305 -> showToast(getString(R.string.match_limit))
            2522 -> showToast(errorPair.second)
            else -> showToast(getString(R.string.net_work_error))
        }
        finish()
    }

}
