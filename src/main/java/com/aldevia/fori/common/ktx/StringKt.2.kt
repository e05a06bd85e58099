package com.aldevia.fori.common.ktx

import com.blankj.utilcode.util.g0_2

fun String.normalizeText(): String {
    if (g0_2.f0(this)) {
        g0_2.p(this)
    }
    g0_2.l(this)
    // Returns the receiver unchanged; String is immutable, so the calls above cannot alter it.
    return this
}
