/*
 * Builds a key as base, start, separator and end, e.g. "k", 2, "-", 5 gives "k2-5".
 */
package androidx.compose.foundation.text;

public final class TextKeyBuilder {
    public static String formatKey(String base, int start, String sep, int end) {
        return new StringBuilder(base).append(start).append(sep).append(end).toString();
    }
}
