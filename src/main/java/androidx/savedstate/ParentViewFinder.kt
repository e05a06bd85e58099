/*
 * Maps a view to its parent View, or null at the top.
 */
package androidx.savedstate

import android.view.View

internal object ParentViewFinder : (View) -> View? {
    override fun invoke(view: View) = view.parent as? View
}
