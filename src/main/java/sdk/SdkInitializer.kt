/*
 * Call once at app start and before any MMKV use, since MMKV must be initialized first.
 */
package sdk

import com.aleyn.router.LRouter
import com.aldevia.fori.AppContextHolder
import com.tencent.mmkv.MMKV

/**
 * Starts the SDKs the app stands on: the key-value store, then the router with its routes.
 */
object SdkInitializer {
    fun init() {
        MMKV.initialize(AppContextHolder.appContext)
        LRouter.init(AppContextHolder.appContext)
    }
}
