package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * An offline party. isHotParty and isPartyRecord are set on the client to pick the row style; the
 * party list also uses an empty Party(isPartyRecord = true) as the header of the history rows.
 */
@Keep
data class Party(
    val id: Int = 0,
    val title: String = "",
    val cover: String = "",
    val desc: String? = null,
    val context: String? = null,
    val location: String? = null,
    val startTime: String? = null,
    val startTimestamp: Long = 0,
    val peoples: Int = 0,
    val avatars: List<String>? = null,
    val memorize: String? = null,
    var isHotParty: Boolean? = null,
    var isPartyRecord: Boolean? = null
)
