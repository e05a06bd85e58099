/*
 * Fills the about tab from the profile screen's shared view model, and each LiveData rebinds only
 * its own part. On the signed-in user's own page, UserManager updates also rebind the details, so
 * the later of the two sources decides what is shown. The CP block is shown or hidden as a whole.
 */
package com.aldevia.fori.profile.about

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.common.base.binding.BaseBindingFragment
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.core.model.CPInfo
import com.aldevia.fori.core.model.UserInfo
import com.aldevia.fori.home.databinding.FragmentAboutMeBinding
import com.aldevia.fori.profile.UserProfileViewModel

/**
 * Profile tab 0: the user's details (birthday, height, city, MBTI, attribute, orientation, entry
 * time), CP, album and received gifts, all read from the profile screen's UserProfileViewModel.
 * On the own page the details follow the signed-in user's data.
 */
class AboutMeFragment : BaseBindingFragment<FragmentAboutMeBinding>() {

    /**
     * activityViewModels() shares the instance with the profile activity and its other tabs, so
     * data loaded there appears here without a new request.
     */
    private val viewModel: UserProfileViewModel by activityViewModels()

    override fun initView() {
    }

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    private fun bindUser(user: UserInfo) {
        // Keeps the first ten characters; a shorter string stays whole.
        binding.tvUserBirthday.text = user.birthday.take(10)
        // Zero or a negative height shows blank rather than "0cm".
        binding.tvUserHeight.text = if (user.height > 0) "${user.height}cm" else ""
        // Empty parts are dropped and a city equal to its province shows once: province A with
        // city A gives "A", and A with B gives "A B".
        binding.tvUserCity.text = listOf(user.province, user.city).filter { it.isNotEmpty() }.distinct().joinToString(" ")
        binding.tvUserMbti.text = user.mbti
        binding.tvUserAttribute.text = user.attrTag
        binding.tvUserLoveOrientation.text = user.orientation
        // Uses createdTime when entryTime is empty, then keeps ten characters as above.
        binding.tvUserEnterTime.text = user.entryTime.ifEmpty { user.createdTime }.take(10)
        binding.tvProfileInfo.text = user.profile
        // True only when this profile belongs to the signed-in user.
        binding.userAlbumView.me = user.sid == getUserSid()
        binding.userGift.sid = user.sid
    }

    private fun bindCp(cp: CPInfo?) {
        // A CP counts only when both inviter and invitee are present. Otherwise all four CP views
        // hide and keep their old content.
        val has = cp != null && cp.inviter != null && cp.invitee != null
        binding.tvCp.isVisible = has
        binding.ivCpAvatar.isVisible = has
        binding.ivCpUserAvatar.isVisible = has
        binding.ivLove.isVisible = has
        if (cp != null && has) {
            binding.ivCpAvatar.loadAvatar(cp.inviter?.avatar)
            binding.ivCpUserAvatar.loadAvatar(cp.invitee?.avatar)
            binding.tvCp.text = "${cp.inviter?.nickname.orEmpty()} & ${cp.invitee?.nickname.orEmpty()}"
        }
    }

    override fun LifecycleOwner.initViewObserver() {
        viewModel.userInfo.observe(this) { bindUser(it) }
        // Checked once, when observers are set up, against the userId the view model held at that
        // moment.
        if (viewModel.userId == getUserSid()) {
            UserManager.observeUser(this) { _ -> user?.let { bindUser(it) } }
        }
        viewModel.albums.observe(this) { binding.userAlbumView.albums = it }
        viewModel.cpInfo.observe(this) { bindCp(it) }
        viewModel.receivedGifts.observe(this) { binding.userGift.gifts = it }
    }
}
