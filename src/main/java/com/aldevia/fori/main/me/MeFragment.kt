/*
 * Builds the personal-centre screen as a list of three rows: user info, relation counts, and a
 * VIP/wallet feature row. Every change rebuilds the whole list through refreshItems. initView
 * registers the row delegates, sets up the list without paging, and hooks IM connection and
 * friend-list listeners. initViewObserver ties the user, ViewModel, VIP and unread LiveData to the
 * same rebuild. onResume asks each source to reload, and results that land in the observed
 * LiveData come back through those observers. The IM listeners write the shared
 * IMManager.friendTotal, which the relation row reads, and onDestroyView detaches them.
 */
package com.aldevia.fori.main.me

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.OnConnectionStatusChangeListener
import cn.wildfirechat.remote.OnFriendUpdateListener
import com.gyf.immersionbar.ImmersionBar
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.auth.VIPInfoCache
import com.aldevia.fori.common.auth.getCurrentUser
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.common.base.mvvm.BaseViewModelFragment
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.intOrZero
import com.aldevia.fori.core.longOrZero
import com.aldevia.fori.home.databinding.FragmentMeBinding
import com.aldevia.fori.common.views.listener.setPressAlpha
import app.im.IMManager
import app.user.adapter.DiffItem
import app.user.adapter.ItemDiffCallback
import app.user.adapter.UserFeatureDelegate
import app.user.adapter.UserFeatureInfo
import app.user.adapter.UserInfoDelegate
import app.user.adapter.UserInfoItem
import app.user.adapter.UserRelationDelegate
import app.user.adapter.UserRelationItem

/**
 * 个人中心Fragment
 */
class MeFragment : BaseViewModelFragment<FragmentMeBinding, MeViewModel>(), OnConnectionStatusChangeListener {

    /**
     * Delegates are registered on this instance in initView before it is handed to
     * setupRecyclerView; refreshItems later submits through the view's listAdapter.
     */
    private val adapter = MultiTypeListAdapter<DiffItem>(ItemDiffCallback())

    /**
     * Kept so onDestroyView can remove the same anonymous listener object that initView
     * registered; null before initView and after teardown.
     */
    private var friendUpdateListener: OnFriendUpdateListener? = null

    override fun initData() {}

    override fun initListener() {
        binding.ivSetting.setPressAlpha()
        binding.ivSetting.setOnClickListener(SettingClickListener(200))
        binding.clEditInfo.setPressAlpha()
        binding.clEditInfo.setOnClickListener(EditInfoClickListener(200))
    }

    override fun initView() {
        // Top padding equals the status bar height, so the header content sits below the status
        // bar.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        binding.clTop.setPadding(0, statusBarHeight, 0, 0)

        // 注册Adapter代理
        adapter.apply {
            // refreshItems builds exactly these three row classes, so each needs its delegate
            // here.
            register(UserInfoItem::class.java, UserInfoDelegate())
            register(UserRelationItem::class.java, UserRelationDelegate())
            register(UserFeatureInfo::class.java, UserFeatureDelegate())
        }

        // The load-more callback does nothing and load-more is switched off right after, because
        // the list is a fixed set of rows rather than a paged feed.
        binding.commonRecyclerView.setupRecyclerView(
            adapter = adapter,
            onLoadMore = NoOpAction.instance
        )
        binding.commonRecyclerView.enableLoadMore = false
        // IM 连接监听（用于刷新好友数量）
        ChatManager.Instance().addConnectionChangeListener(this)
        // Recounts friends from getMyFriendList(false) instead of the callback argument, counting
        // a null list as 0, then rebuilds the rows so the relation row shows the new total.
        ChatManager.Instance().addFriendUpdateListener(object : OnFriendUpdateListener {
            override fun onFriendListUpdate(friendList: MutableList<String>?) {
                val myFriends = ChatManager.Instance().getMyFriendList(false)
                IMManager.friendTotal = (myFriends ?: emptyList()).size
                refreshItems()
            }

            override fun onFriendRequestUpdate(newRequests: List<String>?) {
                // 暂不处理好友请求数量
            }
        }.also { friendUpdateListener = it })
        // 初始化一次数据
        refreshItems()
    }

    /**
     * Every source triggers the same full rebuild, so refreshItems reads current values directly
     * rather than using the emitted ones; several sources firing together simply rebuild several
     * times.
     */
    override fun LifecycleOwner.initViewObserver() {
        UserManager.observeUser(this) {
            refreshItems()
        }
        // 监听若干数据变化，触发重建
        viewModel.albums.observe(this) { refreshItems() }
        viewModel.activities.observe(this) { refreshItems() }
        viewModel.gifts.observe(this) { refreshItems() }
        viewModel.wallet.observe(this) { refreshItems() }
        VIPInfoCache.vipInfoLiveData.observe(this) { refreshItems() }
        IMManager.unreadLiveData.observe(this) { refreshItems() }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshItems() {
        // 组装Items
        val isVip = VIPInfoCache.vipInfoLiveData.value?.let { it.status == 0 && it.rank == 1 } == true
        val isMonthVip = VIPInfoCache.vipInfoLiveData.value?.let { it.status == 0 && it.rank == 1 && it.type == 2 } == true
        val isPlayingVip = VIPInfoCache.vipInfoLiveData.value?.let { it.status == 0 && it.rank == 2 } == true
        val isMonthPlayingVip = VIPInfoCache.vipInfoLiveData.value?.let { it.status == 0 && it.rank == 2 && it.type == 2 } == true

        // The order of the adds is the display order, and exactly three items are always added.
        val items = ArrayList<DiffItem>()

        // With no current user, nickname and avatar fall back to empty strings.
        val nickname = getCurrentUser().user?.nickname.orEmpty()
        val avatar = getCurrentUser().user?.avatar.orEmpty()
        items.add(
            UserInfoItem(
                name = nickname,
                avatar = avatar,
                isCrown = isVip,
                isCrownYear = isMonthVip,
                isSvip = isPlayingVip,
                isSvipYear = isMonthPlayingVip,
                goodId = VIPInfoCache.vipInfoLiveData.value?.fancyNum.longOrZero(),
                userId = getCurrentUser().user?.sid.longOrZero()
            )
        )

        // The friend count comes from IMManager.friendTotal, set by the IM listeners, not from the
        // user's relations; missing relation counts go through intOrZero.
        items.add(
            UserRelationItem(
                friends = IMManager.friendTotal,
                follow = getCurrentUser().user?.relations?.follows.intOrZero(),
                fans = getCurrentUser().user?.relations?.fans.intOrZero(),
                visitor = getCurrentUser().user?.relations?.visitor.intOrZero(),
                userId = getUserSid()
            )
        )

        // A Month flag can only be true when its base flag is, so the rank-1 and rank-2 checks
        // decide this. Both branches compute the balance the same way; only the VIP flag and the
        // expiry differ.
        if (isVip || isPlayingVip || isMonthVip || isMonthPlayingVip) {
            items.add(
                UserFeatureInfo(
                    isVip = true,
                    expireTime = VIPInfoCache.vipInfoLiveData.value?.expires.orEmpty(),
                    balance = viewModel.wallet.value?.balance?.toInt().intOrZero()
                )
            )
        } else {
            items.add(UserFeatureInfo(
                isVip = false,
                expireTime = "",
                balance = viewModel.wallet.value?.balance?.toInt().intOrZero()))
        }

        // 应用到列表
        val recyclerView = binding.commonRecyclerView
        // If listAdapter is not a MultiTypeListAdapter, the safe cast yields null and nothing is
        // submitted. The scroll action gets isLoadMore and isError as false plus these non-empty
        // items, so when invoked it scrolls to the top.
        @Suppress("UNCHECKED_CAST")
        (recyclerView.listAdapter as? MultiTypeListAdapter<DiffItem>)?.submitList(
            items,
            true,
            ScrollToTopAction(false, false, items, recyclerView)
        )
        recyclerView.updateState(false, items.size, false, false)
        // 更新顶部完成度
        binding.tvDataProgress.text = "完成度${getCurrentUser().user?.completionRatio}%"
    }

    /**
     * The anonymous friend listener calls refreshItems, which reads binding, so it is removed here
     * along with this fragment's own connection listener; both live on the ChatManager singleton.
     */
    override fun onDestroyView() {
        ChatManager.Instance().removeConnectionChangeListener(this)
        friendUpdateListener?.let { ChatManager.Instance().removeFriendUpdateListener(it) }
        friendUpdateListener = null
        super.onDestroyView()
    }

    /**
     * Only status 1 is handled. The first call passes true and ignores the result, and the second
     * call reads the list with false to set friendTotal. No rebuild happens here, so the new count
     * shows on the next refreshItems.
     */
    override fun onConnectionStatusChange(status: Int) {
        when (status) {
            1 -> {
                // IM 已连接时刷新好友数量与好友关系
                ChatManager.Instance().getMyFriendList(true)
                val myFriends = ChatManager.Instance().getMyFriendList(false)
                IMManager.friendTotal = (myFriends ?: emptyList()).size
            }
            else -> {}
        }
    }

    /**
     * Each resume reloads the user, VIP, albums, profile, wallet and activities; nothing is drawn
     * here directly.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarTextColor(true)
        // 请求用户最新数据
        UserManager.updateUserInfo()
        VIPInfoCache.fetchVipInfo()
        // 加载相册
        viewModel.loadAlbums()
        viewModel.fetchProfile(getUserSid(), 1)
        viewModel.loadWallet()
        // 加载动态
        viewModel.loadActivities()
    }
}
