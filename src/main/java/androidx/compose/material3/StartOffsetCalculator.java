/*
 * Computes (total - k1()) / divisor with integer division truncating toward zero, e.g. (9 - 4) / 2
 * = 2.
 */
package androidx.compose.material3;

import androidx.compose.ui.layout.p1_2;

public final class StartOffsetCalculator {
    public static int computeStartOffset(p1_2 measure, int total, int divisor) {
        return (total - measure.k1()) / divisor;
    }
}
