/*
 * Four values: current activity, foreground, background and all time.
 */
package calvito

enum class CalviTo {
    CURRENT_ACTIVITY,
    FOREGROUND,
    BACKGROUND,
    ALL_TIME
}
