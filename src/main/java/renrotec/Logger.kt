/*
 * A switchable wrapper over android.util.Log. Each level has one overload that uses the shared tag
 * and the message's toString, and one that takes an explicit tag. Nothing is written unless
 * enabled is true, and enabled starts false.
 */
package renrotec

import android.util.Log

object Logger {
    /**
     * 日志输出的标记，默认 RenroTec--->
     */
    var tag: String = "RenroTec--->"

    /**
     * 日志开关，默认false
     */
    var enabled: Boolean = false

    /**
     * The message's toString runs even when logging is disabled, because the check happens only in
     * the two-argument overload.
     */
    fun verbose(msg: Any) {
        verbose(tag, msg.toString())
    }

    fun verbose(tag: String, msg: String) {
        if (enabled) {
            Log.v(tag, msg)
        }
    }

    fun info(msg: Any) {
        info(tag, msg.toString())
    }

    fun info(tag: String, msg: String) {
        if (enabled) {
            Log.i(tag, msg)
        }
    }

    fun debug(msg: Any) {
        debug(tag, msg.toString())
    }

    fun debug(tag: String, msg: String) {
        if (enabled) {
            Log.d(tag, msg)
        }
    }

    fun warn(msg: Any) {
        warn(tag, msg.toString())
    }

    fun warn(tag: String, msg: String) {
        if (enabled) {
            Log.w(tag, msg)
        }
    }

    fun error(msg: Any) {
        error(tag, msg.toString())
    }

    fun error(tag: String, msg: String) {
        if (enabled) {
            Log.e(tag, msg)
        }
    }

}
