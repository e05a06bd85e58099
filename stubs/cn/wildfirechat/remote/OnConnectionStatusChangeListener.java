// Stand-in for the Wildfire IM SDK (cn.wildfirechat client): in-memory, no server.
package cn.wildfirechat.remote;

/** Status values as in cn.wildfirechat.client.ConnectionStatus: 1 connected, 0 connecting, -2 logout, -5 token incorrect. */
public interface OnConnectionStatusChangeListener {
    void onConnectionStatusChange(int status);
}
