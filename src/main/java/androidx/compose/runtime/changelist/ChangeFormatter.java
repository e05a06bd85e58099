/*
 * Appends prefix, label, value and suffix to the builder in that order, e.g. "[", "n=", 3, "]"
 * adds "[n=3]".
 */
package androidx.compose.runtime.changelist;

public final class ChangeFormatter {
    public static void appendFormatted(StringBuilder builder, String prefix, String label, int value, String suffix) {
        builder.append(prefix);
        builder.append(label);
        builder.append(value);
        builder.append(suffix);
    }
}
