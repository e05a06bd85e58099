/*
 * Two singleton states marking the start and end of a load.
 */
package com.aldevia.fori.common.ktx

sealed class LoadState {
    data object Starting : LoadState()
    data object Ending : LoadState()
}
