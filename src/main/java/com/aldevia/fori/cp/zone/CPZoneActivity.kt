/*
 * Shows the couple space for the current pairing. `initView` asks `CPViewModel` to load the
 * pairing, and the `cpInfo` observer hands each non-null result to `bindCpInfo`, which fills in
 * the partner, the intimacy, the day counter and two cards. The two cards are the latest diary
 * activity and the goal, and the tabs switch between them. `profileViewModel` loads the gift list
 * in `initData`, which the send-gift button reads later. Unbinding is confirmed in a dialog, and
 * its outcome arrives through `unbindSuccess`, which closes the screen on success.
 */
package com.aldevia.fori.cp.zone

import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.aldevia.fori.common.auth.getAvatarOrDefault
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.kts.setGone
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.kts.setVisible
import com.aldevia.fori.common.ktx.parseDateToMillis
import com.aldevia.fori.common.views.listener.onClick
import com.aldevia.fori.common.views.dialog.ConfirmDialog
import com.aldevia.fori.common.kts.fadeIn
import com.aldevia.fori.common.kts.fadeOut
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.intOrZero
import com.aldevia.fori.core.longOrZero
import com.aldevia.fori.core.model.Topic
import com.aldevia.fori.core.model.UserActivity
import com.aldevia.fori.cp.CPViewModel
import com.aldevia.fori.home.databinding.ActivityCpZoneBinding
import com.aldevia.fori.home.databinding.ItemSquareBinding
import com.aldevia.fori.profile.UserProfileViewModel
import com.aldevia.fori.profile.dialog.SendGiftDialog
import com.aldevia.fori.publish.topic.bind
import java.util.concurrent.TimeUnit

/**
 * CP空间
 */
class CPZoneActivity : BaseViewModelActivity<ActivityCpZoneBinding, CPViewModel>() {


    /**
     * A second view model next to the base class's `viewModel`, used only to load gifts and read
     * them when the gift button is tapped; if they have not arrived yet, the dialog gets an empty
     * list.
     */
    val profileViewModel: UserProfileViewModel by viewModels()

    override fun initView() {

        // Pads the top block by the status bar height so its content sits below the immersive
        // status bar instead of under it.
        binding.clTop.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        binding.commonTitle.title = "CP空间"
        binding.commonTitle.color = com.aldevia.fori.core.R.color.white
        binding.commonTitle.back = {
            finish()
        }
        // Starts the load; the result is handled by the `cpInfo` observer in `initObserver`, not
        // here.
        viewModel.getCP()

        binding.tvUnbind.onClick {
            // Confirming only calls `unBindCP`; the toast and closing of the screen happen in the
            // `unbindSuccess` observer.
            ConfirmDialog.create(this, "解除", "解除不可恢复哦，确定解除吗？", "解除", "我再想想", true) {
                viewModel.unBindCP()
            }
        }


    }

    override fun initData() {
        profileViewModel.loadGifts()
    }

    override fun initObserver() {
        viewModel.cpInfo.observe(this) {
            // A null value is treated as a failed load: a network error toast is shown and the
            // views keep whatever they showed before.
            if (it == null) {
                showToast(getString(com.aldevia.fori.strings.R.string.net_work_error))
                return@observe
            }

            bindCpInfo()

        }

        // True closes the screen after a toast, false keeps it open and reports a network error.
        viewModel.unbindSuccess.observe(this) {
            if (it) {
                showToast("解除成功")
                finish()
            } else
                showToast(getString(com.aldevia.fori.strings.R.string.net_work_error))
        }

    }

    override fun initListener() {
        // The diary and goal sections lead to their full lists, the heart to how intimacy grows.
        binding.clCpDaily.onClick { RouteHelper.openCpDaily() }
        binding.clCpTarget.onClick { RouteHelper.openCpGoal() }
        binding.ivLove.onClick { RouteHelper.openCpIntimacy() }
         //tab切换的动画显示
        binding.dailyTitle.onClick {
            // The two tabs cross-fade their cards.
            binding.cpSquare.root.fadeIn()
            binding.cpTargetSquare.root.fadeOut()
            // The selected flags are flipped together so only one title shows as selected.
            binding.dailyTitle.isSelected = true
            binding.targetTitle.isSelected = false

        }
        // Mirror of the diary tab: shows the goal card and hides the diary card.
        binding.targetTitle.onClick {
            binding.cpSquare.root.fadeOut()
            binding.cpTargetSquare.root.fadeIn()
            binding.dailyTitle.isSelected = false
            binding.targetTitle.isSelected = true


        }
        // Information dialog only; no action is attached to its button.
        binding.tvQuestion.onClick {
            ConfirmDialog.create(
                this,
                "CP空间",
                "CP空间为互相关注的CP专属的私密空间，不同于传统的社交平台，本空间更注重双方虐恋情深、\n" +
                        "欢乐互动的情感表达。在这里CP可随心所欲记录情侣间的点滴美好回忆，或布置每日情感任务，" +
                        "让情侣间把一份浪漫的爱表达到淋漓尽致，满足大家的双重生活。",
                "我知道了", cancelText = ""
            )

        }

    }

    @SuppressLint("SetTextI18n")
    fun bindSquare(binding: ItemSquareBinding, activity: UserActivity, isTarget: Boolean) {
        binding.ivAvatar.onClick {
            activity.user?.sid?.let {
                RouteHelper.openProfile(it)
            }
        }

        binding.viewUserTag.onClick {
            // Tag tap routing: a real-name user does nothing, an active VIP (status 0) opens the
            // VIP page, a fancy number does nothing, and anything else opens the VIP page. With a
            // null user every check fails, so it also reaches the VIP page.
            if (activity.user?.realName ?: false) {

            } else if (activity.user?.vip?.status == 0) {
                RouteHelper.openVip()
            } else if (activity.user?.fancyNum ?: false) {

            } else {
                RouteHelper.openVip()
            }
        }


        binding.ivAvatar.loadAvatar(activity.user?.avatar ?: "")

        // VIP flags need status 0; rank 1 and rank 2 each get a plain flag and a variant that also
        // needs type 2. A null gender becomes 0.
        binding.viewUserTag.setFullTags(
            activity.user?.nickname ?: "",
            activity.user?.fancyNum ?: false,
            activity.user?.vip?.status == 0 && activity.user?.vip?.rank == 1,
            activity.user?.vip?.status == 0
                    && activity.user?.vip?.rank == 1
                    && activity.user?.vip?.type == 2,
            activity.user?.vip?.status == 0 && activity.user?.vip?.rank == 2,

            activity.user?.vip?.status == 0
                    && activity.user?.vip?.rank == 2
                    && activity.user?.vip?.type == 2,
            activity.user?.cp ?: false,
            activity.user?.realName ?: false,
            activity.user?.gender.intOrZero()
        )

        // Without a location only the formatted start time is shown; otherwise the location and
        // the time are joined with " · ".
        if (activity.location.isEmpty())
            binding.tvTime.text =
                TimeUtils.millis2String(activity.startTimestamp, "yyyy/MM/dd HH:mm")
        else
            binding.tvTime.text =
                activity.location + " · " + TimeUtils.millis2String(activity.startTimestamp, "yyyy/MM/dd HH:mm")

        // The follow icon and the unfollowed label are mutually exclusive, chosen by `followed`.
        binding.ivFollow.isGone = activity.followed
        binding.tvUserUnfollow.isGone = !activity.followed

        // The topic is displayed with a " #" prefix, but tapping it opens the topic by its raw
        // name (empty if null); the other callback jumps to the home page.
        binding.contentTopicView.bind(
            activity.content,
            listOf(Topic(0, " #${activity.topic}", 0, true)), true,
            { RouteHelper.jumpHomePage() },
            { RouteHelper.openTopic(Topic(0, activity.topic ?: "", 0)) }
        )


        // The photo grid width is the value from ScreenUtils.getScreenWidth() minus 90dp.
        binding.viewUserPhoto.initRecycler(ScreenUtils.getScreenWidth() - Utils.getApp().dpToPx(90))

        binding.viewUserPhoto.photoUrls = activity.images ?: emptyList()

        binding.bottomView.tvLike.text = activity.likes.toString()
        binding.bottomView.tvComment.text = activity.comments.toString()
        binding.bottomView.ivLike.setImageResource(
            if (!activity.liked)
                com.aldevia.fori.common.R.mipmap.ic_like
            else
                com.aldevia.fori.common.R.mipmap.ic_liked
        )
        // The more menu is hidden on the current user's own posts.
        binding.bottomView.ivMore.isGone = activity.user?.sid == getUserSid()

        binding.bottomView.root.isGone = isTarget

        // Tapping anywhere on the card opens the detail screen with the same `isTarget` flag.
        binding.root.onClick {
            RouteHelper.openSquareDetail(activity, isTarget)
        }

    }

    @SuppressLint("SetTextI18n")
    private fun bindCpInfo() {
        // Reads the current LiveData value rather than the observer argument; does nothing if it
        // is null.
        val cpInfo = viewModel.cpInfo.value ?: return
        val cpSender = if (cpInfo.invitee?.sid == getUserSid()) {
            cpInfo.inviter
        } else {
            cpInfo.invitee
        }

        binding.tvCpAvatar.loadAvatar(cpSender?.avatar ?: "")
        binding.tvMeAvatar.loadAvatar(getAvatarOrDefault())
        binding.tvCpValue.text = cpInfo.intimacy.toString()

        //今天减去创建绑定cp的时间除以一天 为好感 天数

        val startD = cpInfo.createTime.parseDateToMillis()
        val nowD = System.currentTimeMillis()

        val dv = (nowD - startD)
        // `toDays` truncates, so 36 hours after binding gives 1 day.
        val days = TimeUnit.MILLISECONDS.toDays(dv)

        //初始化后有四条tv 显示数字是 曾经绑定成功的天数
        val length = days.toString().length
        // The digits are split across views from the lowest upward: `tvDay1` holds the ones,
        // `tvDay2` the tens, and so on. For 257 days the length is 3, giving `tvDay1`=7,
        // `tvDay2`=5 and `tvDay3`=2. A count with five or more digits matches no branch, so the
        // views keep their previous state.
        when (length) {
            1 -> {
                binding.tvDay1.setVisible()
                binding.tvDay2.setGone()
                binding.tvDay3.setGone()
                binding.tvDay4.setGone()
                binding.tvDay1.text = (days % 10).toString()
            }
            2 -> {
                binding.tvDay1.setVisible()
                binding.tvDay2.setVisible()
                binding.tvDay3.setGone()
                binding.tvDay4.setGone()
                binding.tvDay1.text = (days % 10).toString()
                binding.tvDay2.text = (days / 10).toString()
            }
            3 -> {
                binding.tvDay1.setVisible()
                binding.tvDay2.setVisible()
                binding.tvDay3.setVisible()
                binding.tvDay4.setGone()
                binding.tvDay1.text = (days % 10).toString()
                binding.tvDay2.text = (days / 10 % 10).toString()
                binding.tvDay3.text = (days / 100).toString()
            }
            4 -> {
                binding.tvDay1.setVisible()
                binding.tvDay2.setVisible()
                binding.tvDay3.setVisible()
                binding.tvDay4.setVisible()
                binding.tvDay1.text = (days % 10).toString()
                binding.tvDay2.text = (days / 10 % 10).toString()
                binding.tvDay3.text = (days / 100 % 10).toString()
                // In the four-digit case the thousands come from plain division, since there is no
                // higher view to carry into.
                binding.tvDay4.text = (days / 1000).toString()
            }

        }



        // The partner avatar opens their profile only when the partner has a sid.
        binding.tvCpAvatar.onClick {
            cpSender?.sid?.let {
                RouteHelper.openProfile(it)
            }
        }

        // The shared profileViewModel is handed over so the gift screen reuses the gifts loaded in
        // initData. If the partner is missing, sid 0 is passed.
        binding.lcSendGift.onClick {
            SendGiftDialog.show(this, profileViewModel.gifts.value.orEmpty(), cpSender?.sid.longOrZero(), 0)
        }

        // The diary card and its empty view are mutually exclusive, depending on whether an
        // activity exists.
        binding.commonEmptyView.isGone = cpInfo.activity != null
        binding.cpSquare.root.isGone = cpInfo.activity == null
        cpInfo.activity?.let {
            bindSquare(binding.cpSquare, it, false)
        }

        // The goal side follows the same pattern as the diary side, with its own empty view.
        binding.targetCommonEmptyView.isGone = cpInfo.goal != null

        //绑定cp目标广场页
        binding.cpTargetSquare.root.isVisible = cpInfo.goal != null
        cpInfo.goal?.let {
            // The goal is converted to a `UserActivity` so it can reuse `bindSquare` with
            // `isTarget` true.
            bindSquare(binding.cpTargetSquare, it.toUserActivity(), true)
        }



    }

}
