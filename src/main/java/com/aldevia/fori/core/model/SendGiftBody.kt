package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of POST gift/send; receiver is the sid of the user who gets the gift.
 */
@Keep
data class SendGiftBody(
    val giftId: Int,
    val num: Int,
    val receiver: Long,
    val source: Int
)
