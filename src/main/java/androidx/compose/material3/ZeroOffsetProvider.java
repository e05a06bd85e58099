/*
 * Implements f6_2 by reporting an offset of zero on every call.
 */
package androidx.compose.material3;

public final class ZeroOffsetProvider implements f6_2 {
    @Override
    public final float offset() {
        return 0.0f;
    }
}
