/*
 * Creates an Android Typeface.Builder that reads font data from an already open file descriptor.
 */
package androidx.compose.ui.text.font;

import android.graphics.Typeface;

import java.io.FileDescriptor;

public final class m1_2 {
    public static Typeface.Builder a(FileDescriptor fileDescriptor) {
        return new Typeface.Builder(fileDescriptor);
    }
}
