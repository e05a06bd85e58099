/*
 * Copies the extra_login_method route parameter into a LoginActivity's loginMode; other targets,
 * or a null parsed value, leave everything unchanged.
 */
package com.aldevia.fori.login

import androidx.annotation.Keep
import com.aleyn.router.parser.DefaultParamParser

@Keep
public object `LoginActivity__LRouter$$Autowired` {
  @JvmStatic
  public fun autowiredInject(target: Any) {
    var ret: Any?
    if (target is LoginActivity) {
      target.apply {
        ret = DefaultParamParser.parseDefault(target, "extra_login_method", Int::class.java)
        if (ret != null) loginMode = ret as Int
      }
    }
  }
}
