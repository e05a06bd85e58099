// Stand-in for the Wildfire IM SDK (cn.wildfirechat client): in-memory, no server.
package cn.wildfirechat.remote;

public interface OnConnectToServerListener {
    /** ip "" means the route step, a non-empty ip the connect step (the host's resolved address). */
    void onConnectToServer(String host, String ip, int port);
}
