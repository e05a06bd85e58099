/*
 * Computes (base minus value times scale) times factor; value 2, scale 3, base 10, factor 0.5
 * gives (10 - 6) * 0.5 = 2.
 */
package androidx.compose.ui.graphics;

public final class k5_2 {
    public static float a(float value, float scale, float base, float factor) {
        return (base - (value * scale)) * factor;
    }
}
