package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * The wallet: coins to spend and the revenue received from gifts.
 */
@Keep
data class WalletResult(
    val balance: Long = 0,
    val revenue: Long = 0
)
