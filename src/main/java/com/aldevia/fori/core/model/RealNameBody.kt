package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of POST user/realNameVerification: the URL of the uploaded picture.
 */
@Keep
data class RealNameBody(
    val url: String
)
