// Stand-in for the Wildfire IM SDK (cn.wildfirechat client): in-memory, no server.
package cn.wildfirechat.model;

/** direction 0 = sent by me, 1 = received; status 0 pending, 1 accepted, 2 refused. target is the other user. */
public class FriendRequest {
    public int direction;
    public String target;
    public String reason;
    public String extra;
    public int status;
    public int readStatus;
    public long timestamp;

    public FriendRequest() {
    }
}
