/*
 * Wraps the Wildfire chat SDK for the app. It keeps the IM account and several counters in
 * MMKV-backed properties, opens conversation screens, and manages the connection. connect() runs
 * only when the stored id and token are both non-empty, and it registers this object as the
 * connection listener. When that listener reports status 1, it subscribes to channel "1" unless
 * the channel is already listened. sendFriendRequest suspends until the SDK callback resumes it
 * with a result code.
 */
package app.im

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import cn.wildfire.chat.kit.ChatManagerHolder
import cn.wildfire.chat.kit.conversation.ConversationActivity
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.OnConnectionStatusChangeListener
import com.aldevia.fori.core.KeyValueStore
import com.aldevia.fori.core.ParcelableMmkvProperty
import com.aldevia.fori.core.mmkvDelegate
import com.aldevia.fori.core.model.IMInfo
import renrotec.Logger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

object IMManager : KeyValueStore, OnConnectionStatusChangeListener {
    /**
     * Bridges the SDK callback into a coroutine: success resumes with 0 and failure resumes with
     * the SDK error code, so 0 marks success and any other value is an error.
     */
    class FriendRequestCallback(private val continuation: CancellableContinuation<Int>) : GeneralCallback {
        override fun onFail(errorCode: Int) {
            continuation.resume(errorCode)
        }

        override fun onSuccess() {
            continuation.resume(0)
        }
    }

    /**
     * Only logs the outcome, so a failed channel subscription is not retried from here.
     */
    class ChannelListenCallback : GeneralCallback {
        override fun onFail(errorCode: Int) {
            Logger.debug("IMManager", "listener channel onFail errorCode=$errorCode")
        }

        override fun onSuccess() {
            Logger.debug("IMManager", "listener channel success")
        }
    }

    /**
     * Stored as a Parcelable in MMKV, so it survives restarts until disconnect() sets it to null.
     */
    var imInfo: IMInfo? by ParcelableMmkvProperty(IMInfo::class.java)
    var friendTotal by mmkvDelegate(0)

    /**
     * Held only in memory, unlike the MMKV-backed counters around it, so it starts again at 0 on
     * each launch.
     */
    var unreadLiveData = MutableLiveData<Int>(0)

    var unreadCount by mmkvDelegate(0)

    // 好友请求数
    var friendRequest by mmkvDelegate(0)

    // 系统频道未读数
    var systemChannelUnread by mmkvDelegate(0)

    fun isFriend(accountId: String): Boolean {
        return ChatManager.Instance().isMyFriend(accountId)
    }

    fun openChannel(context: Context, channelId: String) {
        val intent = Intent(context, ConversationActivity::class.java)
        intent.putExtra(
            "conversation",
            Conversation(Conversation.ConversationType.Channel, channelId, 0)
        )
        context.startActivity(intent)
    }

    fun openSingleChat(context: Context, imId: String) {
        val intent = Intent(context, ConversationActivity::class.java)
        intent.putExtra("conversation", Conversation(Conversation.ConversationType.Single, imId, 0))
        context.startActivity(intent)
    }

    fun connect() {
        Logger.debug(
            "IMManager", "id = ${imInfo?.id ?: ""} token=${imInfo?.token ?: ""} ")
        // Both id and token must be non-empty; otherwise no listener is added and no connection is
        // attempted.
        if (imInfo != null && imInfo?.id.orEmpty().isNotEmpty() && imInfo?.token.orEmpty()
                .isNotEmpty()
        ) {
            // The listener is registered before connect() so that status changes from this attempt
            // reach onConnectionStatusChange.
            ChatManagerHolder.gChatManager.addConnectionChangeListener(this)
            ChatManagerHolder.gChatManager.connect(imInfo?.id ?: "", imInfo?.token ?: "")
        }
    }

    /**
     * Clears the stored account and the friend total before disconnecting, while unreadCount,
     * friendRequest and systemChannelUnread keep their values.
     */
    fun disconnect() {
        imInfo = null
        friendTotal = 0
        ChatManagerHolder.gChatManager.disconnect(true, true)
    }

    override fun onConnectionStatusChange(status: Int) {
        Logger.debug("IMManager", "onConnectionStatusChange status =$status")
        when (status) {
            1 -> {
                // The check skips subscribing again when a later status 1 arrives for a channel
                // that is already listened.
                if (!ChatManagerHolder.gChatManager.isListenedChannel("1")) {
                    ChatManagerHolder.gChatManager.listenChannel(
                        "1",
                        true,
                        ChannelListenCallback()
                    )
                }
            }
        }
    }

    /**
     * The SDK call takes imId first and desc second, the reverse of this function's parameter
     * order.
     */
    suspend fun sendFriendRequest(desc: String, imId: String): Int = suspendCancellableCoroutine { continuation ->
        ChatManager.Instance().sendFriendRequest(imId, desc, "", FriendRequestCallback(continuation))
    }
}
