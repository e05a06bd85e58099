/*
 * Null-checks the holder, then returns the long from k2_2.k() regardless of what the holder
 * contains.
 */
package androidx.compose.material3;

import androidx.compose.ui.graphics.k2_2;

public final class DefaultColorProvider {
    public static long defaultColor(k2_2.a_2 holder) {
        holder.getClass();
        return k2_2.k();
    }
}
