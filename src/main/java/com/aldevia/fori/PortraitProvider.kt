package com.aldevia.fori

import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.DefaultPortraitProvider

/**
 * Default IM portrait: the user's own avatar, or none so that the kit shows its placeholder.
 */
class PortraitProvider : DefaultPortraitProvider {
    override fun userDefaultPortrait(info: UserInfo): String = info.portrait ?: ""
}
