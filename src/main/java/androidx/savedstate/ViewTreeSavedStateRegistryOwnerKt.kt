/*
 * The setter stores an owner as a tag on this view. The getter walks from this view up through its
 * parents and returns the first owner found.
 */
package androidx.savedstate

import android.view.View

var View.viewTreeSavedStateRegistryOwner: SavedStateRegistryOwner?
    @JvmName("get")
    get() =
        generateSequence(this, ParentViewFinder)
            .mapNotNull(SavedStateOwnerTagReader)
            .firstOrNull()

    @JvmName("set")
    set(owner) =
        setTag(R.id.view_tree_saved_state_registry_owner, owner)
