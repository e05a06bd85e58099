package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of POST im/friend/sendRequest: the IM id of the user asked and the request text.
 */
@Keep
data class FriendBody(
    val imid: String,
    val desc: String
)
