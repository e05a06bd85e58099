/*
 * Copies three string extras into RegisterBindGenderActivity's fields; an extra that parses to
 * null leaves that field's previous value.
 */
package com.aldevia.fori.login.register

import androidx.annotation.Keep
import com.aleyn.router.parser.DefaultParamParser

@Keep
object `RegisterBindGenderActivity__LRouter$$Autowired` {

    @JvmStatic
    fun autowiredInject(target: Any) {
        // Targets of any other type are left untouched.
        if (target is RegisterBindGenderActivity) {
            DefaultParamParser.parseDefault<String>(target, "extra_login_name", String::class.java)?.let {
                target.loginName = it
            }
            DefaultParamParser.parseDefault<String>(target, "extra_login_birthday", String::class.java)?.let {
                target.birthday = it
            }
            DefaultParamParser.parseDefault<String>(target, "extra_login_invitation_code", String::class.java)?.let {
                target.invitationCode = it
            }
        }
    }
}
