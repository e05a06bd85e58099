/*
 * Default value for LocalLifecycleOwner: reading the local with no owner provided throws
 * IllegalStateException.
 */
package androidx.lifecycle.compose

import androidx.lifecycle.LifecycleOwner

internal object NoLifecycleOwnerProvider : (() -> LifecycleOwner) {
    override fun invoke(): LifecycleOwner {
        error("CompositionLocal LocalLifecycleOwner not present")
    }
}
