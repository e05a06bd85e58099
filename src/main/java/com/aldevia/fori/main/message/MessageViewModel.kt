/*
 * Gathers the badge counts for the message tab. Two counts come from the server in separate
 * coroutines. The friend-request count and the total conversation unread count are read directly
 * from the IM client on the calling thread. Both are also stored on IMManager, which feeds the
 * main screen's message badge.
 */
package com.aldevia.fori.main.message

import androidx.lifecycle.MutableLiveData
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.FastChatInfo
import app.im.IMManager

/**
 * 消息页数据：快速聊天用户、系统消息 / 互动消息未读数、未处理的好友申请数
 */
class MessageViewModel : BaseViewModel() {

    val fastChatUsers = MutableLiveData<List<FastChatInfo>>()
    val systemUnread = MutableLiveData<Int>()
    val interactiveUnread = MutableLiveData<Int>()
    val friendRequests = MutableLiveData<Int>()

    fun loadFastChat() {
        launchCatchInViewModel {
            fastChatUsers.dispatchValue(ApiRepository.getFastChat())
        }
    }

    fun loadUnreadCounts() {
        // Each server count runs in its own launch, so one count is posted without waiting on the
        // other.
        launchCatchInViewModel {
            systemUnread.dispatchValue(ApiRepository.getSystemUnreadCount().count)
        }
        launchCatchInViewModel {
            interactiveUnread.dispatchValue(ApiRepository.getCommentUnReadCount().count)
        }
        // 未读的好友申请（IM）
        val requests = ChatManager.Instance().getIncommingFriendRequest()
            ?.count { it.status == 0 && it.readStatus == 0 } ?: 0
        // Only requests with status 0 and readStatus 0 are counted. With no request list, the
        // count is 0.
        IMManager.friendRequest = requests
        friendRequests.dispatchValue(requests)
        // 会话未读总数（IM），主页消息 Tab 的角标
        IMManager.unreadCount = ChatManager.Instance().getConversationList(
            listOf(Conversation.ConversationType.Single, Conversation.ConversationType.Group, Conversation.ConversationType.Channel), listOf(0)
        ).sumOf { it.unreadCount.unread }
        IMManager.unreadLiveData.dispatchValue(IMManager.unreadCount)
    }
}
