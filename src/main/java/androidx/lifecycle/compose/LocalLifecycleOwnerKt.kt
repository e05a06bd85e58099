@file:JvmName("LocalLifecycleOwnerKt")

package androidx.lifecycle.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

// Reuses compose-ui's local when it can be loaded and is not marked with rp.k_2; otherwise a local of its own is created.
actual val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> = run {
    // Any failure in loading the class, finding the method or invoking it gives null, so the
    // fallback local below is used.
    val provider = runCatching {
        LifecycleOwner::class.java.classLoader!!
            .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            .getMethod("getLocalLifecycleOwner")
            .takeIf { it.annotations.none { a -> a is rp.k_2 } }
            ?.invoke(null)
    }
        .getOrNull()
        .takeIf { it is ProvidableCompositionLocal<*> }
    // The fallback local has no default owner; reading it without a provided value throws.
    provider as? ProvidableCompositionLocal<LifecycleOwner> ?: staticCompositionLocalOf(
        NoLifecycleOwnerProvider
    )
}
