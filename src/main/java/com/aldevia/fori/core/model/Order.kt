package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * A trade record of the wallet; coin is positive for income, and balance is what was left after it.
 */
@Keep
data class Order(
    val id: Long = 0,
    val name: String = "",
    val coin: Long = 0,
    val balance: Long = 0,
    val time: String = "",
    val timestamp: Long = 0
)
