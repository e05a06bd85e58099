package com.aldevia.fori.common.ktx

/**
 * Settings of the ktx helpers that the application sets before start-up.
 */
object KTXConfigurations {
    var screenCategory: Int = 0
}
