/*
 * Creates a StringBuilder holding initial; a null argument appends the text "null".
 */
package androidx.compose.material3;

public final class StringBuilderFactory {
    public static StringBuilder newBuilder(String initial) {
        return new StringBuilder().append(initial);
    }
}
