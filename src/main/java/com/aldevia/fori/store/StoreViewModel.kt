package com.aldevia.fori.store

import androidx.lifecycle.x0_2
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.core.model.AvatarFrame
import com.aldevia.fori.core.model.ChatBubble

class StoreViewModel: BaseViewModel() {

    /**
     * Plain fields hold the current item, while the live values below carry selection and update
     * events.
     */
    var avatarFrame: AvatarFrame? = null

    val selectedAvatarFrame: x0_2<AvatarFrame?> = x0_2(null)

    val avatarFrameUpdates = x0_2<AvatarFrame?>()

    var chatBubble: ChatBubble? = null

    val selectedChatBubble: x0_2<ChatBubble?> = x0_2(null)

    val chatBubbleUpdates = x0_2<ChatBubble?>()

    /**
     * Only avatar frames have a selection helper; chat bubble selection is dispatched directly
     * elsewhere.
     */
    fun selectAvatarFrame(avatarFrame: AvatarFrame) {
        selectedAvatarFrame.dispatchValue(avatarFrame)
    }
}
