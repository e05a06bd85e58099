/*
 * Declares an empty final class with only a public no-argument constructor.
 */
package androidx.compose.ui.text.font;

public final class z0_2 {

    public z0_2() {
    }
}
