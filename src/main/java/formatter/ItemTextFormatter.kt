/*
 * Adapts a typed formatter to the wheel library's untyped TextFormatter.
 */
package formatter

import com.zyyoona7.wheel.formatter.TextFormatter

/**
 * Wheel text of an item of type T: formatItem's value as a string; other items show as empty text.
 */
abstract class ItemTextFormatter<T> : TextFormatter {

    abstract fun formatItem(item: T): Any

    /**
     * Under erasure the as? T cast cannot test T, so only a null item yields empty text.
     */
    @Suppress("UNCHECKED_CAST")
    override fun formatText(item: Any?): String = (item as? T)?.let { formatItem(it).toString() } ?: ""
}
