// Stand-in for the Wildfire IM SDK (cn.wildfirechat client): in-memory, no server.
package cn.wildfirechat.remote;

import java.util.List;

public interface OnFriendUpdateListener {
    void onFriendListUpdate(List<String> updateFriendList);

    void onFriendRequestUpdate(List<String> newRequests);
}
