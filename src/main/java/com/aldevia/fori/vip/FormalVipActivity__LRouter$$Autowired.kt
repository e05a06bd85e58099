/*
 * Reads the "extra_is_back_home" Boolean through DefaultParamParser and stores it in
 * FormalVipActivity.enterMain; a null result leaves enterMain unchanged, and targets of any other
 * type are ignored.
 */
package com.aldevia.fori.vip

import androidx.annotation.Keep

import com.aleyn.router.parser.DefaultParamParser

import kotlin.jvm.JvmStatic

/**
 * 自动装配：为指定对象的字段注入参数
 * @param target 指定的对象，如 Activity、Fragment 等
 */
@Keep
object `FormalVipActivity__LRouter$$Autowired` {

    @JvmStatic
    fun autowiredInject(target: Any) {
            if (target is FormalVipActivity) {
        DefaultParamParser.parseDefault<Boolean>(
            target,
            "extra_is_back_home",
                Boolean::class.java
        )?.let {
                    target.enterMain = it
                }

    }}
}
