// Stand-in for the Wildfire IM UI kit (cn.wildfire.chat.kit): in-memory, no server.
package cn.wildfire.chat.kit;

import cn.wildfirechat.remote.ChatManager;

public class ChatManagerHolder {
    /** The one ChatManager, set from the start so that it is there before WfcUIKit.init runs. */
    public static ChatManager gChatManager = ChatManager.Instance();
}
