/*
 * Holds store selection state for avatar frames and chat bubbles as plain nullable fields plus
 * LiveData for the selected item and for updates. Only avatar frames have a setter, which sends
 * the chosen frame to selectedAvatarFrame.
 */
package com.aldevia.fori.store

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.core.model.AvatarFrame
import com.aldevia.fori.core.model.ChatBubble

class StoreViewModel: BaseViewModel() {

    var avatarFrame: AvatarFrame? = null

    val selectedAvatarFrame: MutableLiveData<AvatarFrame?> = MutableLiveData(null)

    val avatarFrameUpdates = MutableLiveData<AvatarFrame?>()

    var chatBubble: ChatBubble? = null

    val selectedChatBubble: MutableLiveData<ChatBubble?> = MutableLiveData(null)

    val chatBubbleUpdates = MutableLiveData<ChatBubble?>()

    fun selectAvatarFrame(avatarFrame: AvatarFrame) {
        selectedAvatarFrame.dispatchValue(avatarFrame)
    }
}
