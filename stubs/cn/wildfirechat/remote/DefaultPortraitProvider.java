// Stand-in for the Wildfire IM SDK (cn.wildfirechat client): in-memory, no server.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.UserInfo;

/** Supplies the portrait of a user that has none; set with ChatManager.setDefaultPortraitProviderClazz. */
public interface DefaultPortraitProvider {
    String userDefaultPortrait(UserInfo info);
}
