/*
 * Fills LoginVerifyCodeActivity.loginPhone from the "extra_login_phone" argument, which
 * DefaultParamParser parses as a Long. Any other target does nothing.
 */
package com.aldevia.fori.login.verify

import androidx.annotation.Keep

import com.aleyn.router.parser.DefaultParamParser

import java.lang.reflect.Type

import kotlin.jvm.JvmStatic

@Keep
object `LoginVerifyCodeActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(target: Any) {
        when (target) {
            is LoginVerifyCodeActivity -> {
                val value0 = DefaultParamParser.parseDefault<Long>(target,  "extra_login_phone", Long::class.java.run { this as Type? })
                (value0 as Long?)?.let {
                    target.loginPhone = it
                }
            }
        }
    }
}
