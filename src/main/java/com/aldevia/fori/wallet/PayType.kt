/*
 * Pairs each payment channel with the integer the server expects.
 */
package com.aldevia.fori.wallet

/**
 * The payment channel sent as payChannel when an order is created.
 */
enum class PayType(val value: Int) {
    WECHAT(1),
    ALIPAY(2)
}
