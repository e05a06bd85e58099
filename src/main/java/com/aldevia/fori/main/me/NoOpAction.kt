/*
 * Shared no-argument callback that does nothing, used where one is required.
 */
package com.aldevia.fori.main.me

class NoOpAction private constructor() : Function0<Unit> {
    override fun invoke() {}

    companion object {
        val instance = NoOpAction()
    }
}
