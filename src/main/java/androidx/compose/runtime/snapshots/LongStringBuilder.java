/*
 * Returns a new StringBuilder holding prefix, the decimal value and suffix, e.g. "id", 7, ";"
 * gives "id7;".
 */
package androidx.compose.runtime.snapshots;

public final class LongStringBuilder {
    public static StringBuilder longBuilder(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
