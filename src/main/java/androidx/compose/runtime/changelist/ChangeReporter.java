/*
 * Appends prefix and suffix to the builder, then passes its entire text, including any earlier
 * content, to h3_2.e.
 */
package androidx.compose.runtime.changelist;

import androidx.compose.runtime.h3_2;

public final class ChangeReporter {
    public static void appendAndReport(StringBuilder builder, String prefix, String suffix) {
        builder.append(prefix);
        builder.append(suffix);
        h3_2.e(builder.toString());
    }
}
