/*
 * Solves a*b + d*x = c for x, e.g. a=2, b=3, c=10, d=2 gives 2.
 */
package androidx.compose.material3;

public final class LinearSolver {
    public static float solveForX(float a, float b, float c, float d) {
        return (c - (a * b)) / d;
    }
}
