// Stand-in for the Wildfire IM SDK (cn.wildfirechat client): in-memory, no server.
package cn.wildfirechat.model;

public class UnreadCount {
    public int unread;

    public UnreadCount() {
    }

    public UnreadCount(int unread) {
        this.unread = unread;
    }
}
