/*
 * Copies the extra_match_sound_url parameter into VoiceMatchActivity.soundUrl. It ignores other
 * targets and keeps the current value when the parameter is missing.
 */
package com.aldevia.fori.main.home.match.voice

import androidx.annotation.Keep
import com.aleyn.router.parser.DefaultParamParser

@Keep
object `VoiceMatchActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target !is VoiceMatchActivity) return
        var instance = target

        // 获取对象的时候，给需要的地方传参
        var value: String? = DefaultParamParser.parseDefault(instance, "extra_match_sound_url",String::class.java)
        if (value != null) {
            instance.soundUrl = value
        }
    }
}
