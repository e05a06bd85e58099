/*
 * Copies router extras into a ProfileModifyActivity. The value under extra_profile_id goes to
 * profileId as a Long, and extra_profile_type goes to profileType as an int. A null parse result
 * leaves the field at its default, and other target types are ignored.
 */
package com.aldevia.fori.edit.modify

import androidx.annotation.Keep
import com.aleyn.router.parser.DefaultParamParser

@Keep
object `ProfileModifyActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target is ProfileModifyActivity) {
            DefaultParamParser.parseDefault(
                target,
                "extra_profile_id",
                Long::class.java
            )?.let { target.profileId = it }
            DefaultParamParser.parseDefault(
                target,
                "extra_profile_type",
                Integer.TYPE
            )?.let { target.profileType = it }
        }
    }
}
