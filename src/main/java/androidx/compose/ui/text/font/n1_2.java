/*
 * Declares a final class with a public constructor and a static method that does nothing.
 */
package androidx.compose.ui.text.font;

public final class n1_2 {

    public n1_2() {
    }

    public static void a() {
    }
}
