/*
 * Runs the profile screen for either the signed-in user or someone else, and drives follow,
 * friend-request, chat, report, gift and voice actions from it. Self mode is decided by comparing
 * userId with getUserSid(), so userId must be set before initView and initObserver run. onResume
 * reloads the profile and related data through UserProfileViewModel, and the observers in
 * initObserver redraw the header through bindUserInfo and react to follow, report and
 * friend-request results. Friend requests pass a quota check that either goes on to requestFriend
 * or opens a VIP purchase, which VipViewModel then creates, pays and queries, with payType carried
 * between those steps.
 */
package com.aldevia.fori.profile

import android.annotation.SuppressLint
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.aldevia.fori.common.views.listener.setPressAlpha
import cn.wildfirechat.remote.ChatManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.auth.VIPInfoCache
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.common.views.listener.clickListener
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.intOrZero
import com.aldevia.fori.core.model.UserInfo
import com.aldevia.fori.home.databinding.ActivityUserProfileBinding
import com.aldevia.fori.profile.about.AboutMeFragment
import com.aldevia.fori.profile.activity.UserActivityFragment
import com.aldevia.fori.profile.dialog.SendGiftDialog
import com.aldevia.fori.vip.VipViewModel
import com.aldevia.fori.wallet.PayType
import app.im.IMManager

class UserProfileActivity : BaseViewModelActivity<ActivityUserProfileBinding, UserProfileViewModel>() {

    /**
     * Must be set by the caller before initialisation; it is compared with getUserSid() to pick
     * self mode and is handed to the view model in initView.
     */
    var userId: Long = 0

    /**
     * Only the value 1 has an effect; it switches the pager to its second page once layout has
     * run.
     */
    var initialTab: Int = 0

    /**
     * Used once on the first userInfo emission for another user, and cleared before the dialog
     * opens so later emissions don't open it again.
     */
    var pendingApplyFriend: Boolean = false

    private val pagerAdapter by lazy { ProfileAdapter(this) }
    /**
     * One player serves the whole activity; each playback reuses it through reset(), and it is
     * released in onDestroy.
     */
    private val mediaPlayer = MediaPlayer()

    /**
     * A single lazily created dialog is reused for every request, so the result observers can
     * dismiss it without holding a reference of their own.
     */
    private val applyFriendDialog: ApplyFriendDialog by lazy { ApplyFriendDialog() }

    private val vipViewModel: VipViewModel by viewModels()

    /**
     * Keeps the method picked in the VIP dialog so that the createOrderResult observer pays with
     * that same method.
     */
    private var payType: Int = PayType.ALIPAY.value

    private fun showSendFriendRequest() {
        // The dialog gets a snapshot of the current userInfo; submitting calls
        // loadRequestFriendTime, whose result arrives in the friendRequestTime observer.
        applyFriendDialog.arguments = bundleOf("user" to viewModel.userInfo.value)
        applyFriendDialog.applyListener = { imId, content -> viewModel.loadRequestFriendTime(imId, content) }
        applyFriendDialog.showIn(supportFragmentManager)
    }

    /**
     * The pager does not size itself to its content, so the page view is measured with its exact
     * width and an unspecified height to get its natural height. This is posted so the view
     * already has a width. For example, a page 1080 wide whose content measures 2400 sets the
     * pager to 2400.
     */
    private fun postFitPagerHeight(fragment: View?) {
        fragment?.post {
            fragment.measure(
                    View.MeasureSpec.makeMeasureSpec(fragment.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // Layout params are written only when the height differs, which avoids a relayout on
            // every page change.
            if (binding.profileVpContent.height != fragment.measuredHeight) {
                binding.profileVpContent.run {
                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.height = fragment.measuredHeight
                    this.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * Stops playback if it is playing; otherwise it reloads the source and starts once async
     * preparation finishes. Synchronous failures are caught by runCatching and async ones by the
     * error listener, and both show the same toast.
     */
    fun toggleVoicePlayback() {
        runCatching {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                // runCatching is inline, so this return leaves toggleVoicePlayback itself and the
                // exceptionOrNull block is skipped.
                return
            }
            // After stop() the player is no longer idle, and setDataSource needs the idle state
            // that reset() restores.
            mediaPlayer.reset()
            mediaPlayer.setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
            // The view model's sound is preferred; the profile's sound is used only when the first
            // is null or empty.
            val sound = viewModel.sound.value.orEmpty().ifEmpty { viewModel.userInfo.value?.sound.orEmpty() }
            mediaPlayer.setDataSource(sound)
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener { mediaPlayer.start() }
            mediaPlayer.setOnErrorListener { mp, what, extra ->
                showToast(getString(com.aldevia.fori.strings.R.string.voice_play_error_tips))
                // Returning true marks the error as handled, so the completion listener is not
                // called.
                true
            }
        }.exceptionOrNull()?.run {
            showToast(getString(com.aldevia.fori.strings.R.string.voice_play_error_tips))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindUserInfo(userInfo: UserInfo) {
        binding.ivBgAvatar.loadImage(userInfo.avatar, placeholderResId = com.aldevia.fori.common.R.mipmap.ic_user_default, errorResId = com.aldevia.fori.common.R.mipmap.ic_user_default)
        // If relations is null, each count falls back to 0 through intOrZero.
        binding.tvFansCount.text = userInfo.relations?.fans.intOrZero().toString()
        binding.tvFollowsCount.text = userInfo.relations?.follows.intOrZero().toString()

        binding.tvVisitorCount.text = userInfo.relations?.visitor.intOrZero().toString()

        // The friend count comes from IMManager's own total, so it is filled in only on the user's
        // own profile.
        if (userInfo.sid == getUserSid()) {
            binding.tvFriendsCount.text = IMManager.friendTotal.toString()
        }

        binding.ivAvatar.loadAvatar(userInfo.avatar)

        binding.viewUserId.goodId = userInfo.fancyNum == true
        binding.viewUserId.id = userInfo.sid
        // The flags depend on vip status 0 plus rank: rank 1 sets the third argument and rank 2
        // the fifth, and type 2 also sets the flag that follows each. For example, status 0, rank
        // 2 and type 2 make the fifth and sixth arguments true.
        binding.userTagView.setFullTags(
                userInfo.nickname,
                false,
                userInfo.vip != null && userInfo.vip?.status == 0 && userInfo.vip?.rank == 1,
                userInfo.vip != null && userInfo.vip?.status == 0 && userInfo.vip?.rank == 1 && userInfo.vip?.type == 2,
                userInfo.vip != null && userInfo.vip?.status == 0 && userInfo.vip?.rank == 2,
                userInfo.vip != null && userInfo.vip?.status == 0 && userInfo.vip?.rank == 2 && userInfo.vip?.type == 2,
                false,
                false
        )
        // This second tag view has an empty name and sets only the last two flags, taken from cp
        // and realName.
        binding.userTagView1.setFullTags(
                "",
                false,
                false,
                false,
                false,
                false,
                userInfo.cp == true,
                userInfo.realName
        )
        binding.genderView.gender = userInfo.gender
        binding.genderView.age = userInfo.age
        binding.tvBio.text = userInfo.profile
        binding.tvBio.visibility = if (userInfo.profile.isNotEmpty()) VISIBLE else GONE
    }

    override fun initData() {
    }

    override fun initListener() {
        // Fades the title bar from transparent to white over the first 300 px of scroll. For
        // example, scrollY 150 gives alpha 0.5, and any value past 300 is clamped to fully white.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val alpha = (scrollY.toFloat() / 300).coerceIn(0F, 1F)
            val transition = androidx.core.graphics.ColorUtils.blendARGB(
                    ColorUtils.getColor(com.aldevia.fori.core.R.color.transparent),
                    ColorUtils.getColor(com.aldevia.fori.core.R.color.white), alpha
            )
            binding.titleBar.setBackgroundColor(transition)
        })
        binding.ivEdit.setPressAlpha()
        // The same button means edit on one's own profile and report on others'; the isSelf
        // observer swaps its icon to match.
        binding.ivEdit.setOnClickListener(clickListener {
            val isSelf = viewModel.isSelf.value == true
            if (isSelf) {
                RouteHelper.openProfileEdit(userId)
            } else {
                showReportDialog(userId) {
                    viewModel.reportUser(userId, it)
                }
            }
        })
        // 好友
        binding.lcFriends.setPressAlpha()
        binding.lcFriends.setOnClickListener(clickListener {
            // Only the owner can open the friend list; initView also hides this entry for others.
            if (viewModel.isSelf.value == true) {
                RouteHelper.openRelation(2, userId)
            }
        })
        // 访客
        binding.lcVisitors.setPressAlpha()
        binding.lcVisitors.setOnClickListener(clickListener {
            RouteHelper.openVisitor()
        })
        // 关注
        binding.lcFollows.setPressAlpha()
        binding.lcFollows.setOnClickListener(clickListener {
            RouteHelper.openRelation(0, userId)
        })
        // 粉丝
        binding.lcFans.setPressAlpha()
        binding.lcFans.setOnClickListener(clickListener {
            RouteHelper.openRelation(1, userId)
        })
        // 关注
        binding.llFollow.setPressAlpha()
        binding.llFollow.setOnClickListener(clickListener {
            // Unfollowing needs confirmation but following happens at once, and both pass the
            // current followed flag to follow().
            if (viewModel.userInfo.value?.followed == true) {
                val tips = "确定取消关注？"
                AlertDialog.Builder(this, com.aldevia.fori.common.R.style.AppCompatLightDialog).setMessage(tips).setPositiveButton(com.aldevia.fori.strings.R.string.common_confirm) { _, _ ->
                    viewModel.follow(userId, viewModel.userInfo.value?.followed ?: false)
                }.setNegativeButton(com.aldevia.fori.strings.R.string.common_cancel) { _, _ -> }.show()
            } else {
                viewModel.follow(userId, viewModel.userInfo.value?.followed ?: false)
            }
        })
        // 聊天
        binding.llChat.setPressAlpha()
        binding.llChat.setOnClickListener(clickListener {
            val imId = viewModel.userInfo.value?.imId.orEmpty()
            // Friends go straight to chat. For non-friends the 100-friend cap is checked first, so
            // a total of 100 or more only shows a toast.
            val isFriend = IMManager.isFriend(imId)
            if (isFriend) {
                IMManager.openSingleChat(this, imId)
            } else {
                if (IMManager.friendTotal < 100) {
                    val isAdd = UserManager.advancedAddFriendPrivilege
                    // With the advanced privilege, the request-time check gates open1v1Call;
                    // without it, the friend-request dialog opens instead.
                    if (isAdd) {
                        viewModel.checkFriendRequestTime {
                            viewModel.open1v1Call()
                        }
                    } else {
                        showSendFriendRequest()
                    }
                } else {
                    showToast("好友数量到达上限100，无法聊天")
                }
            }
        })
    }

    override fun initObserver() {
        viewModel.isSelf.observe(this) { self ->
            binding.ivEdit.setImageResource(if (self) com.aldevia.fori.common.R.drawable.ic_edit else com.aldevia.fori.common.R.drawable.ic_more)
            binding.lcBottom.visibility = if (!self) VISIBLE else GONE
        }
        if (userId == getUserSid()) {
            // In self mode the data comes from UserManager and is also pushed into
            // viewModel.userInfo, so handlers that read viewModel.userInfo.value still see it; the
            // viewModel.userInfo observer is not registered here, so nothing is bound twice.
            UserManager.userEntityLiveData.observe(this) { result ->
                result.user?.run {
                    bindUserInfo(this)
                    viewModel.userInfo.dispatchValue(this)
                }
            }
        } else {
            // For other users, each emission rebinds the header and recomputes the follow and
            // friend state of the bottom buttons.
            viewModel.userInfo.observe(this) { userInfo ->
                // 获取对方的用户信息
                ChatManager.Instance().getUserInfo(userInfo.imId, true)
                bindUserInfo(userInfo)
                val isFriend = IMManager.isFriend(userInfo.imId.orEmpty())
                binding.icFollow.setImageResource(if (userInfo.followed == true) com.aldevia.fori.common.R.mipmap.ic_followed else com.aldevia.fori.common.R.mipmap.ic_no_follow)
                binding.tvFollow.text = if (userInfo.followed == true) "取消关注" else "关注TA"
                binding.icChat.setImageResource(if (isFriend) com.aldevia.fori.home.R.drawable.ic_friend else com.aldevia.fori.home.R.drawable.ic_no_friend)
                binding.tvChat.text = getString(if (isFriend) com.aldevia.fori.strings.R.string.profile_chat else com.aldevia.fori.strings.R.string.profile_request_friend)
                if (pendingApplyFriend) {
                    pendingApplyFriend = false
                    showSendFriendRequest()
                }
            }
        }

        viewModel.reportSuccess.observe(this) { success ->
            showToast(getString(if (success) com.aldevia.fori.strings.R.string.report_success else com.aldevia.fori.strings.R.string.report_fail))
        }

        // Codes 0, 16 and 18 close the dialog with their own message; any other code leaves it
        // open behind a network-error toast, so the user can try again.
        viewModel.requestFriendResult.observe(this) {
            when (it) {
                0 -> {
                    applyFriendDialog.dismiss()
                    showToast("申请成功")
                }

                16 -> {
                    applyFriendDialog.dismiss()
                    showToast("7天之内已经发过好友请求了，不能再发送")
                }

                18 -> {
                    applyFriendDialog.dismiss()
                    showToast("发送好友请求后，被拒绝，不能再此发送好友请求")
                }

                else -> {
                    showToast(getString(com.aldevia.fori.strings.R.string.net_work_error))
                }
            }
        }

        viewModel.followResult.observe(this) { followResult ->
            if (followResult.second) {
                binding.icFollow.setImageResource(if (followResult.first) com.aldevia.fori.common.R.mipmap.ic_followed else com.aldevia.fori.common.R.mipmap.ic_no_follow)
                binding.tvFollow.text = if (followResult.first) "取消关注" else "关注TA"
            } else {
                showToast(getString(com.aldevia.fori.strings.R.string.net_work_error))
            }
        }

        viewModel.friendRequestTime.observe(this) {
            // A remaining count of 0 leads to the VIP purchase flow; any other count sends the
            // request with the other two values carried in the result.
            if (it.first == 0) {
                showToast("今日免费申请好友次数已用完")
                applyFriendDialog.dismiss()
                // The dialog is a shared instance, so its selection is reset and its listener
                // replaced each time to point at this screen's vipViewModel.
                ActivateVipDialog.getInstance().resetSelection()
                ActivateVipDialog.getInstance().listener = { sku, amount, selectedPayType ->
                    payType = selectedPayType
                    vipViewModel.createOrder(sku, amount, payType)
                }
                ActivateVipDialog.show()
            } else {
                viewModel.requestFriend(it.second, it.third)
            }
        }

        vipViewModel.queryOrderResult.observe(this) {
            if (it != null) {
                // Status 1 and 2 each show a toast, and after a success the VIP info is fetched
                // again.
                if (it.status == 1) {
                    showToast("取消支付")
                } else if (it.status == 2) {
                    showToast("支付成功")
                    VIPInfoCache.fetchVipInfo()
                }
                // Clearing the value stops the same order result from being shown again when it is
                // re-observed.
                vipViewModel.queryOrderResult.dispatchValue(null)
            }
        }

        // One observer per screen: an empty lambda would be one shared instance, which LiveData refuses
        // to attach to a second profile screen's lifecycle.
        VIPInfoCache.vipInfoLiveData.observe(this, object : androidx.lifecycle.Observer<com.aldevia.fori.core.model.VIPInfo> {
            override fun onChanged(value: com.aldevia.fori.core.model.VIPInfo) {}
        })
        vipViewModel.createOrderResult.observe(this) {
            // Pays with the payType remembered from the VIP dialog, using the order string the
            // server returned.
            vipViewModel.pay(payType, it.orderStr, this)
        }
    }

    override fun initView() {
        binding.titleBar.setupTitle(this, "", com.aldevia.fori.core.R.color.color_272636)

        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        // The status-bar height is added to the top padding and to the 20dp height so the icon
        // sits below the status bar.
        binding.ivEdit.setPadding(0, binding.ivEdit.paddingTop + statusBarHeight, 0, 0)
        val layoutParams = binding.ivEdit.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height = Utils.getApp().dpToPx(20) + statusBarHeight
        binding.ivEdit.layoutParams = layoutParams

        // 用户动态
        pagerAdapter.attach(binding.profileTabLayout, binding.profileVpContent, userId)
        binding.profileVpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each time the page changes, the pager height is refitted to the selected page:
                // page 0 uses the AboutMeFragment view, any other page the UserActivityFragment
                // view.
                if (position == 0) postFitPagerHeight(supportFragmentManager.fragments.first { it is AboutMeFragment }.view)
                else postFitPagerHeight(supportFragmentManager.fragments.first { it is UserActivityFragment }.view)
            }
        })

        // 礼物
        binding.giftView.sendGiftClick = {
            SendGiftDialog.show(this, viewModel.gifts.value.orEmpty(), userId, 0)
        }

        // Friends and visitors are shown only on one's own profile, and the gift view only on
        // someone else's.
        binding.lcFriends.visibility = if (userId == getUserSid()) VISIBLE else GONE
        binding.lcVisitors.visibility = if (userId == getUserSid()) VISIBLE else GONE
        binding.giftView.visibility = if (userId != getUserSid()) VISIBLE else GONE

        viewModel.userId = userId

        if (initialTab == 1) {
            // Posted so the adapter has its pages before switching; passing false jumps without
            // animation.
            binding.profileVpContent.post {
                binding.profileVpContent.setCurrentItem(1, false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped and released when the screen is destroyed, so it is never used
        // after this.
        mediaPlayer.stop()
        mediaPlayer.release()
    }

    override fun onResume() {
        super.onResume()
        // Everything is reloaded on every resume, so edits or follows made on other screens show
        // up when the user comes back.
        viewModel.loadUserProfile(userId)
        viewModel.loadAlbums(userId)
        viewModel.loadCpInfo(userId)
        viewModel.loadGifts()
        viewModel.loadReceivedGifts(userId)
        // Queries the last created order, if there is one, so that returning from a payment app
        // feeds the queryOrderResult observer.
        vipViewModel.queryOrder(vipViewModel.createOrderResult.value?.orderNo.orEmpty())
    }
}
