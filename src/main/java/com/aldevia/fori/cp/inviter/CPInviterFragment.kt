/*
 * Shows one inviter's profile, lets the user accept or decline that invitation, and plays the
 * inviter's voice clip. initView reads the user and inviter id from the arguments, fills the views
 * and wires the buttons to the view model's dealCPRequest. The outcome returns through dealSuccess
 * in initViewObserver. One MediaPlayer lives with the fragment, is toggled by the voice icon and
 * is released in onDestroy.
 */
package com.aldevia.fori.cp.inviter

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.kts.setGone
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.core.model.UserInfo
import com.aldevia.fori.cp.CPViewModel
import com.aldevia.fori.home.databinding.FragmentCpInviterBinding
import com.aldevia.fori.strings.R as StringsRes
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class CPInviterFragment : BaseViewModelFragment<FragmentCpInviterBinding, CPViewModel>() {

    private var userInfo: UserInfo? = null

    private var inviterId: Long = 0L

    private val mediaPlayer = MediaPlayer()

    override fun initView() {
        val arguments = arguments
        userInfo = arguments?.let {
            // From API 33 the typed getParcelable is used; older versions cast safely, so a value
            // of another type yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("user", UserInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("user") as? UserInfo
            }
        }
        // Falls back to 0 when arguments or the key are absent, and both buttons still send that
        // 0.
        inviterId = arguments?.getLong("inviterId", 0L) ?: 0L

        // The follow area is hidden, and its click handler below does nothing.
        binding.flFollow.setGone()

        // Views are filled only when a user was passed. The VIP flags need status 0, and rank 1 or
        // 2 picks the pair; the second flag of each pair also needs type 2, so status 0, rank 2,
        // type 1 sets only the fifth argument.
        userInfo?.let { user ->
            binding.viewUserTag.setFullTags(
                user.nickname,
                user.fancyNum == true,
                user.vip != null && user.vip?.status == 0 && user.vip?.rank == 1,
                user.vip != null && user.vip?.status == 0 && user.vip?.rank == 1 && user.vip?.type == 2,
                user.vip != null && user.vip?.status == 0 && user.vip?.rank == 2,
                user.vip != null && user.vip?.status == 0 && user.vip?.rank == 2 && user.vip?.type == 2,
                user.cp == true,
                user.realName,
                user.gender
            )
            binding.ivAvatar.loadAvatar(user.avatar)

            // A blank or missing province shows the unknown-location text; province "A" with
            // height 170 gives "A · 170 cm".
            val cityName = (user.province?.takeIf { it.isNotBlank() }
                ?: StringUtils.getString(StringsRes.string.common_ip_unknown))+" \u00b7 "+
                (user.height)+(" cm")


            binding.tvCity.text = cityName

            binding.ivVoice.isVisible = user.sound?.isNotEmpty() == true
            binding.clOnline.isVisible = false

            binding.ivBg.isVisible = false
            binding.ivAlbumEmptyBg.isVisible = true
            binding.ivAlbumEmptyBg.loadImage(user.avatar)

        }

        binding.tvCancel.setPressAlpha()
        binding.tvCancel.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                // Code 2 declines the request for inviterId; the confirm button sends code 1.
                viewModel.dealCPRequest(inviterId, 2)
            }
        })
        binding.tvConfirm.setPressAlpha()
        binding.tvConfirm.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                viewModel.dealCPRequest(inviterId, 1)
            }
        })

        binding.flFollow.setPressAlpha()
        binding.flFollow.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
            }
        })

        binding.ivVoice.setPressAlpha()
        binding.ivVoice.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                togglePlayback()
            }
        })

    }

    override fun initData() {

    }

    override fun LifecycleOwner.initViewObserver() {
        // True shows a success toast and finishes the host activity; false keeps the screen and
        // shows a network error toast.
        viewModel.dealSuccess.observe(this) {
            if (it) {
                showToast(getString(StringsRes.string.cp_confirm_success))
                requireActivity().finish()
            } else {
                showToast(getString(StringsRes.string.net_work_error))
            }
        }
    }

    private fun togglePlayback() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        } else {
            // Reset returns the player to idle, which setDataSource requires after an earlier stop
            // or playback.
            mediaPlayer.reset()
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            )
            mediaPlayer.setDataSource(userInfo?.sound ?: "")
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener {
                mediaPlayer.start()
            }
            // Returning true marks the error as handled, so the completion listener is not called.
            mediaPlayer.setOnErrorListener { mediaPlayer: MediaPlayer, what: Int, extra: Int ->
                showToast(getString(StringsRes.string.voice_play_error_tips))
                true
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's native resources; the instance cannot be used afterwards.
        mediaPlayer.stop()
        mediaPlayer.release()
    }

}
