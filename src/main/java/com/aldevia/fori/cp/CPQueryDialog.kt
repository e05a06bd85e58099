/*
 * Shows a dialog describing one user, with a tappable voice clip and confirm, follow and cancel
 * buttons. initView reads a UserInfo from the "user" argument and fills the views; the click
 * handlers later pass that user's sid to the confirmAction and followAction callbacks set by the
 * caller. A single MediaPlayer plays the clip through togglePlayback and is released in onDestroy.
 */
package com.aldevia.fori.cp

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ScreenUtils
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.ktx.viewBinding
import com.aldevia.fori.common.views.dialog.BaseDialogFragment
import com.aldevia.fori.core.longOrZero
import com.aldevia.fori.core.model.UserInfo
import com.aldevia.fori.home.databinding.DialogCpQueryBinding
import com.aldevia.fori.strings.R
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

/**
 * CP 查询弹窗
 * 展示目标用户头像、昵称标签、省份与身高，并可播放语音介绍。
 *
 * 交互：
 * - 取消 → dismiss
 * - 确定 → 回调目标用户 sid
 * - 关注 → 回调目标用户 sid
 */
class CPQueryDialog : BaseDialogFragment() {

    /**
     * The getter calls viewBinding on every access; nothing is stored in a field.
     */
    private val binding: DialogCpQueryBinding
        get() = viewBinding(DialogCpQueryBinding::bind)
    /**
     * One player serves each dialog instance; togglePlayback reuses it by calling reset, so it is
     * never recreated between taps.
     */
    private val mediaPlayer = MediaPlayer()
    /**
     * Set only in initView; the click handlers read it later, and if the argument was missing they
     * pass a null sid to longOrZero.
     */
    private var userInfo: UserInfo? = null

    /** 点击"确定"的回调，参数为目标用户 sid */
    var confirmAction: (sid: Long) -> Unit = {}

    /** 点击关注按钮的回调 */
    var followAction: (sid: Long, isFollowed: Boolean) -> Unit = { _, _ -> }

    override fun getLayoutRes() = com.aldevia.fori.home.R.layout.dialog_cp_query

    override fun initView(view: View) {
        super.initView(view)

        // API 33 and later use the typed lookup; older versions use the untyped call, and the safe
        // cast gives null instead of throwing when the value is not a UserInfo.
        userInfo = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("user", UserInfo::class.java)
        } else {
            @Suppress("DEPRECATION") arguments?.getParcelable<Parcelable>("user") as? UserInfo
        }
        val u = userInfo
        if (u != null) {
            // Crown flags need status 0 and rank 1, and SVIP flags need status 0 and rank 2; the
            // "today" flags also need type 2. For example, status 0, rank 2, type 2 sets both SVIP
            // flags and neither crown flag.
            binding.viewUserTag.setFullTags(
                nickName = u.nickname,
                hasGoodId = u.fancyNum ?: false,
                aimShowCrown = u.vip?.status == 0 && u.vip?.rank == 1,
                todayHasCrown = u.vip?.status == 0 && u.vip?.rank == 1 && u.vip?.type == 2,
                aimShowSvip = u.vip?.status == 0 && u.vip?.rank == 2,
                todayHasSvip = u.vip?.status == 0 && u.vip?.rank == 2 && u.vip?.type == 2,
                hasCP = u.cp ?: false,
                hasAuth = u.realName,
                gender = u.gender
            )
            binding.ivAvatar.loadAvatar(u.avatar)
            // A blank province falls back to the unknown text; with province "Hebei" and height
            // 170 the label reads "Hebei · 170 cm".
            val province = u.province.ifBlank { StringUtils.getString(R.string.common_ip_unknown) }
            binding.tvCity.text = "$province · ${u.height} cm"
            // The voice icon, and so togglePlayback, is reachable only when sound is non-empty.
            binding.ivVoice.isVisible = u.sound.orEmpty().isNotEmpty()
            binding.clOnline.isVisible = false
            binding.ivBg.isVisible = false
            binding.ivAlbumEmptyBg.isVisible = true
            binding.ivAlbumEmptyBg.loadImage(u.avatar)
        }

        binding.tvCancel.setPressAlpha()
        binding.tvCancel.setOnFastLimitClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvConfirm.setPressAlpha()
        binding.tvConfirm.setOnFastLimitClickListener {
            // Confirming does not dismiss the dialog; that is left to the callback.
            confirmAction(userInfo?.sid.longOrZero())
        }

        binding.flFollow.setPressAlpha()
        binding.flFollow.setOnFastLimitClickListener {
            // The second argument is false here.
            followAction(userInfo?.sid.longOrZero(), false)
        }

        binding.ivVoice.setPressAlpha()
        binding.ivVoice.setOnFastLimitClickListener {
            togglePlayback()
        }
    }

    private fun togglePlayback() {
        runCatching {
            // Once a clip finishes, isPlaying is false again, so the next tap restarts it through
            // the else branch.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            } else {
                // reset returns the player to the idle state that setDataSource requires, whether
                // it was stopped, completed or never used.
                mediaPlayer.reset()
                mediaPlayer.setAudioAttributes(
                    AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
                )
                mediaPlayer.setDataSource(userInfo?.sound ?: "")
                // prepareAsync returns at once and playback begins in the prepared listener. Async
                // failures reach the error listener, which returns true to mark them handled.
                // Exceptions thrown synchronously end up in onFailure, which shows the same toast.
                mediaPlayer.prepareAsync()
                mediaPlayer.setOnPreparedListener { mediaPlayer.start() }
                mediaPlayer.setOnErrorListener { _, _, _ ->
                    showToast(getString(R.string.voice_play_error_tips))
                    true
                }
            }
        }.onFailure { showToast(getString(R.string.voice_play_error_tips)) }
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, so it is sized here rather than in
        // initView.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = window.attributes
            // The window is sized to 90% of ScreenUtils.getScreenWidth() and 80% of ScreenUtils.getScreenHeight(); for example, 1080 gives
            // a width of 972.
            params.width = (ScreenUtils.getScreenWidth() * 0.9).toInt()
            params.height = (ScreenUtils.getScreenHeight() * 0.8).toInt()
            window.attributes = params
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.stop()
        // After release the player cannot be used again, which matches its lifetime ending with
        // the fragment.
        mediaPlayer.release()
    }
}
