/*
 * Reports whether f lies within LayoutSpec's limit; scope is only dereferenced, so a null scope
 * throws NullPointerException.
 */
package androidx.compose.foundation.layout;

import s1.LayoutSpec;

public final class LayoutBoundsCheck {
    public static boolean checkBounds(LayoutSpec.LayoutScope scope, float f) {
        scope.getClass();
        return LayoutSpec.isWithin(f, LayoutSpec.getLimit());
    }
}
