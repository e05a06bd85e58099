/*
 * Casts any object to a WindowInsetsAnimationControlListener, throwing ClassCastException when it
 * is another type.
 */
package androidx.compose.foundation.layout;

import android.view.WindowInsetsAnimationControlListener;

public final class InsetsAnimationControlListenerCast {
    public static WindowInsetsAnimationControlListener cast(Object o) {
        return (WindowInsetsAnimationControlListener) o;
    }
}
