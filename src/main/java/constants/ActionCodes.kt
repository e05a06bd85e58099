/*
 * Source-retained annotation holding two long action codes, 4097 and 4098.
 */
package constants

@Retention(AnnotationRetention.SOURCE)
annotation class ActionCodes {
    companion object {
        const val ACTION_CODE_4097 = 4097L

        const val ACTION_CODE_4098 = 4098L
    }
}
