/*
 * Divides what is left of total after p1() by divisor, e.g. (100 - 40) / 2 = 30; a zero divisor
 * throws ArithmeticException.
 */
package androidx.compose.material3;

import androidx.compose.ui.layout.p1_2;

public final class EndOffsetCalculator {
    public static int computeEndOffset(p1_2 measure, int total, int divisor) {
        return (total - measure.p1()) / divisor;
    }
}
