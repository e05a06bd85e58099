/*
 * Creates an Android Typeface.Builder for a font at the given path inside assets, read through the
 * supplied AssetManager.
 */
package androidx.compose.ui.text.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public final class l1_2 {
    public static Typeface.Builder a(AssetManager assetManager, String path) {
        return new Typeface.Builder(assetManager, path);
    }
}
