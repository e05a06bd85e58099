/*
 * Copies route extras into a MatchUserActivity: "extra_match_user" is parsed as a RecommendUser
 * into user, and "extra_match_type" as an Int into matchType. Each field keeps its default when
 * the parser returns null, and targets of any other type are ignored.
 */
package com.aldevia.fori.main.home.match.user

import androidx.annotation.Keep
import com.aleyn.router.parser.DefaultParamParser
import com.aldevia.fori.core.model.RecommendUser

@Keep
object `MatchUserActivity__LRouter$$Autowired` {

    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target is MatchUserActivity) {
            DefaultParamParser.parseDefault(target, "extra_match_user", RecommendUser::class.java)?.let {
                target.user = it
            }
            DefaultParamParser.parseDefault(target, "extra_match_type", Int::class.java)?.let {
                target.matchType = it
            }
        }
    }
}
