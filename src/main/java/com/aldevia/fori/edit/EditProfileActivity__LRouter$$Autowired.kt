/*
 * Fills an EditProfileActivity's userId from the extra_profile_id parameter, parsed as a primitive
 * long; other targets or a null parse result leave everything unchanged.
 */
package com.aldevia.fori.edit

import androidx.annotation.Keep
import com.aleyn.router.parser.DefaultParamParser

@Keep
public object `EditProfileActivity__LRouter$$Autowired` {
    @JvmStatic
    public fun autowiredInject(target: Any) {
        if (target is EditProfileActivity) {
            // extra_profile_id
            var value = DefaultParamParser.parseDefault(target,"extra_profile_id",java.lang.Long.TYPE)
            if (value != null) target.userId = value as Long
        }
    }
}
