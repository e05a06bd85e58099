/*
 * Joins two strings by appending suffix to prefix, so "ab" and "cd" give "abcd".
 */
package androidx.compose.ui.text;

public final class n_2 {
    public static String a(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }
}
