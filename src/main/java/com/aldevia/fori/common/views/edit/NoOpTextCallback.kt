/*
 * Default CommonEdit text callback that ignores every value it receives.
 */
package com.aldevia.fori.common.views.edit

object NoOpTextCallback : (String) -> Unit {
    override fun invoke(p1: String) {}
}
