/*
 * Pairs each membership tier with the integer SKU type it queries.
 */
package com.aldevia.fori.wallet

/**
 * The membership level, as its value is the SKU type of `payment/skus?type=`: 2 VIP, 3 SVIP.
 */
enum class VipLevel(val value: Int) {
    VIP(2),
    SVIP(3)
}
