/*
 * Declares an empty final class whose only member is a public no-argument constructor.
 */
package androidx.compose.ui.graphics;

public final class l7_2 {

    public l7_2() {
    }
}
