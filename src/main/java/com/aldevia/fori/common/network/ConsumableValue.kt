/*
 * Wraps a value so that consume() returns it once and null after that, while peekContent() returns
 * it every time.
 */
package com.aldevia.fori.common.network

class ConsumableValue<T>(
    private val content: T
) {
    private var consumed = false

    fun consume(): T? {
        return if (consumed) {
            null
        } else {
            consumed = true
            content
        }
    }

    fun peekContent(): T {
        return content
    }
}
