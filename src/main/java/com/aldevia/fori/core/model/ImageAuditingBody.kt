package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * Body of POST media/image/auditing: the URL of an uploaded file.
 */
@Keep
data class ImageAuditingBody(
    val url: String
)
