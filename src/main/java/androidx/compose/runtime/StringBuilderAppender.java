/*
 * Appends prefix then c to the caller's builder, changing it, and returns the builder's full text.
 */
package androidx.compose.runtime;

public final class StringBuilderAppender {
    public static String appendChar(StringBuilder builder, String prefix, char c) {
        builder.append(prefix);
        builder.append(c);
        return builder.toString();
    }
}
