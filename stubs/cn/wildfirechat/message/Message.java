// Stand-in for the Wildfire IM SDK (cn.wildfirechat client): in-memory, no server.
package cn.wildfirechat.message;

import cn.wildfirechat.model.Conversation;

/** conversation is as the current user sees it (for a single chat, target is the other user). */
public class Message {
    public long messageId;
    public Conversation conversation;
    public String sender;
    public TextMessageContent content;
    public long serverTime;
}
