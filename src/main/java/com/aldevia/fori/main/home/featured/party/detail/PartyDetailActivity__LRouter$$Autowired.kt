/*
 * Fills a PartyDetailActivity's partyId from the "extra_party_id" extra, parsed as Int; calls with
 * any other target do nothing.
 */
package com.aldevia.fori.main.home.featured.party.detail

import androidx.annotation.Keep
import com.aleyn.router.parser.DefaultParamParser

@Keep
object `PartyDetailActivity__LRouter$$Autowired` {

    @JvmStatic
    fun autowiredInject(target: Any) {
        // Without the extra, partyId keeps its default of 0.
        if (target is PartyDetailActivity) {
            DefaultParamParser.parseDefault(target, "extra_party_id", Int::class.java)?.let {
                target.partyId = it
            }
        }
    }
}
