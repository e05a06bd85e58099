/*
 * Holds one gift-ranking row and formats its amounts for display.
 */
package com.aldevia.fori.core.model

import androidx.annotation.Keep
import java.util.Locale

/**
 * One row of a gift ranking: the user (user2 is the partner on the CP ranking), the place (-1 when not
 * ranked) and the amount.
 */
@Keep
data class Rank(
    val rank: Int = 0,
    val user1: ActivityUserInfo,
    val user2: ActivityUserInfo? = null,
    val amount: Long = 0
) {
    /**
     * Shows amounts from 10000 up in units of ten thousand with one decimal, e.g. 123456 as
     * "12.3w"; smaller amounts as they are.
     */
    fun formatNumber(number: Long): String {
        // Locale.US keeps the decimal separator a dot on every device. For example, 9999 shows as
        // "9999" and 10000 as "1.0w".
        return if (number >= 10000) String.format(Locale.US, "%.1fw", number / 10000.0) else number.toString()
    }
}
