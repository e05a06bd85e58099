/*
 * Seven integer statuses, zero through six, plus a check for finished ones.
 */
package constants

@Retention(AnnotationRetention.SOURCE)
annotation class StatusCodes {
    companion object {
        const val STATUS_0 = 0

        const val STATUS_1 = 1

        const val STATUS_2 = 2

        const val STATUS_3 = 3

        const val STATUS_4 = 4

        const val STATUS_5 = 5

        const val STATUS_6 = 6

        /**
         * Null and statuses 0 through 4 give false; only 5 and 6 give true.
         */
        val Int?.isFinishedStatus : Boolean get() = this == STATUS_5 || this == STATUS_6
    }
}
