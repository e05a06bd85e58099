/*
 * Five long event codes, 4097 through 4101; the first two equal the ActionCodes values.
 */
package constants

@Retention(AnnotationRetention.SOURCE)
annotation class EventCodes {
    companion object {
        const val EVENT_4097 = 4097L

        const val EVENT_4098 = 4098L

        const val EVENT_4099 = 4099L

        const val EVENT_4100 = 4100L

        const val EVENT_4101 = 4101L
    }
}
