/*
 * Concatenates three strings in order; a null argument becomes "null" in the result.
 */
package androidx.compose.material3;

public final class StringJoiner {
    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }
}
