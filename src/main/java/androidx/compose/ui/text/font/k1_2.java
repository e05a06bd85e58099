/*
 * Creates an Android Typeface.Builder that reads font data from the given file.
 */
package androidx.compose.ui.text.font;

import android.graphics.Typeface;

import java.io.File;

public final class k1_2 {
    public static Typeface.Builder a(File file) {
        return new Typeface.Builder(file);
    }
}
