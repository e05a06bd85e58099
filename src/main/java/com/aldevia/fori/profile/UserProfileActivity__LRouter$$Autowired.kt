/*
 * Copies the three route extras into a UserProfileActivity. Each field is assigned only when its
 * parsed value is non-null, so a missing extra keeps the field's default. Any other target type is
 * ignored.
 */
package com.aldevia.fori.profile

import androidx.annotation.Keep
import com.aleyn.router.parser.DefaultParamParser

@Keep
object `UserProfileActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(target: Any) {
            if(target is UserProfileActivity){
                DefaultParamParser.parseDefault(target, "extra_profile_id", Long::class.java)?.let {
                    target.userId = it
                }
                DefaultParamParser.parseDefault(target, "extra_profile_index", Int::class.java)?.let {
                    target.initialTab = it
                }
                DefaultParamParser.parseDefault(target, "extra_profile_show_apply", Boolean::class.java)?.let {
                    target.pendingApplyFriend = it
                }
            }
    }
}
