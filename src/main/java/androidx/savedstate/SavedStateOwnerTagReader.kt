/*
 * Reads a view's saved-state owner tag, giving null when the tag is absent or of another type.
 */
package androidx.savedstate

import android.view.View

internal object SavedStateOwnerTagReader : (View) -> SavedStateRegistryOwner? {
    override fun invoke(view: View) =
        view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
}
