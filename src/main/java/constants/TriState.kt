/*
 * Three integer states: 1 true, 0 false, -1 unknown; default runtime retention.
 */
package constants

annotation class TriState {

    companion object {
        const val STATE_TRUE = 1

        const val STATE_FALSE = 0

        const val STATE_UNKNOWN = -1
    }
}
