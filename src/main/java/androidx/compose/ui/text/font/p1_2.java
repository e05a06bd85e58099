/*
 * Declares an empty final class with only a public no-argument constructor.
 */
package androidx.compose.ui.text.font;

public final class p1_2 {

    public p1_2() {
    }
}
