// Stand-in for the Wildfire IM SDK (cn.wildfirechat client): in-memory, no server.
package cn.wildfirechat;

/** The error codes the stand-in reports (same values as the SDK's). */
public class ErrorCode {
    public static final int INVALID_PARAMETER = -1004;
    public static final int SUCCESS = 0;
    public static final int FRIEND_ALREADY_REQUEST = 16;
    public static final int FRIEND_REQUEST_EXPIRED = 19;
    public static final int ALREADY_FRIENDS = 23;
    public static final int NOT_EXIST = 253;
    /** Returned when no user is connected. */
    public static final int Local_NoNet = -6;
}
