// Stand-in for the Wildfire IM UI kit (cn.wildfire.chat.kit): in-memory, no server.
package cn.wildfire.chat.kit;

/**
 * The app's services the kit may call (the app server's group announcements, file uploads, ...).
 * None of the kit screens the stand-in has needs one, so it declares no methods.
 */
public interface AppServiceProvider {
}
