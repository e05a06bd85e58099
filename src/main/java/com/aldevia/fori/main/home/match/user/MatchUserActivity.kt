/*
 * Shows one recommended user after a match. The screen title depends on matchType, and the user's
 * data fills the tag row, avatar, album pager or avatar fallback, city and height line, and the
 * voice and online markers. Cancel closes the screen and confirm opens a one-to-one chat with the
 * user's imId. The fields user and matchType are written by MatchUserActivity__LRouter$$Autowired
 * from the extras "extra_match_user" and "extra_match_type", and initView reads them, so that
 * injection has to run first. With no user, only the title and the two buttons are set up.
 */
package com.aldevia.fori.main.home.match.user

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.MatchType
import com.aldevia.fori.core.model.RecommendUser
import com.aldevia.fori.home.databinding.ActivityMatchUserBinding
import com.aldevia.fori.main.home.match.MatchViewModel
import com.aldevia.fori.strings.R
import app.im.IMManager
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

internal class MatchUserActivity : BaseViewModelActivity<ActivityMatchUserBinding, MatchViewModel>() {

    var user: RecommendUser? = null

    var matchType: Int = MatchType.QUICK.value

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Any matchType outside QUICK, BLIND and CITY gets the same title as CITY.
        val title = when (matchType) {
            MatchType.QUICK.value -> getString(R.string.match_quick)
            MatchType.BLIND.value -> getString(R.string.match_blind)
            MatchType.CITY.value -> getString(R.string.match_city)
            else -> getString(R.string.match_city)
        }

        binding.commonTitle.setupTitle(this, title, com.aldevia.fori.core.R.color.color_191B1F) {
            finish()
        }

        binding.ivCancel.setPressAlpha()
        binding.ivCancel.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(view: View) {
                finish()
            }
        })

        binding.ivConfirm.setPressAlpha()
        binding.ivConfirm.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(view: View) {
                // If user is null, the chat is opened with an empty id.
                IMManager.openSingleChat(this@MatchUserActivity, user?.imId ?: "")
            }
        })

        user?.run {
            // The crown flags need vip status 0 with rank 1, and the svip flags need status 0 with
            // rank 2. The "today" variants also need type 2. For example, status 0, rank 2 and
            // type 1 sets aimShowSvip but not todayHasSvip.
            binding.viewUserTag.setFullTags(
                nickName = nickname,
                hasGoodId = fancyNum ?: false,
                aimShowCrown = vip != null && vip?.status == 0 && vip?.rank == 1,
                todayHasCrown = vip != null && vip?.status == 0 && vip?.rank == 1 && vip?.type == 2,
                aimShowSvip = vip != null && vip?.status == 0 && vip?.rank == 2,
                todayHasSvip = vip != null && vip?.status == 0 && vip?.rank == 2 && vip?.type == 2,
                hasCP = cp ?: false,
                hasAuth = realName,
                gender = gender
            )

            binding.ivAvatar.loadAvatar(avatar)
            // A null album list becomes empty, so the pager gets no pages.
            binding.ivBg.albums = albums ?: emptyList()

            // A null or blank city is shown as the unknown-location string. For example, city "  "
            // with height 170 shows that string followed by " · 170 cm".
            val city = city.orEmpty().let {
                if (it.isBlank()) StringUtils.getString(R.string.common_ip_unknown) else it
            }
            binding.tvCity.text = "$city · $height cm"

            // voice
            binding.ivVoice.isVisible = sound.isNotEmpty()

            // online
            binding.clOnline.isVisible = online

            // Only one of these two views is visible: the album pager when there are albums, and
            // otherwise the avatar used as background.
            binding.ivBg.isVisible = albums.orEmpty().isNotEmpty()
            binding.ivAlbumEmptyBg.isVisible = albums.orEmpty().isEmpty()
            binding.ivAlbumEmptyBg.loadImage(avatar)
        }
    }

    override fun initData() {

    }
}
