/*
 * Fills SquareDetailActivity fields from its launch parameters by key, and leaves a field
 * unchanged when parsing returns null.
 */
package com.aldevia.fori.main.square.detail

import androidx.annotation.Keep
import com.aleyn.router.parser.DefaultParamParser
import com.aldevia.fori.core.model.UserActivity

@Keep
object `SquareDetailActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(target: Any) {
        // Any other target type is ignored.
        if (target !is SquareDetailActivity) return
        DefaultParamParser.parseDefault(target, "extra_square_activity", UserActivity::class.java)?.let { 
            target.userActivity = it 
        }
        DefaultParamParser.parseDefault(target, "extra_square_goal", Boolean::class.java)?.let { 
            target.commentable = it 
        }
    }
}
