package com.aldevia.fori

import android.app.Application
import cn.wildfire.chat.kit.AppServiceProvider

/**
 * Start-up of the app's own services around the IM kit: keeps the application and hands the kit
 * the app's service provider.
 */
object AppBootstrap {
    lateinit var application: Application
        private set

    fun init(app: Application) {
        application = app
    }

    fun appServiceProvider(): AppServiceProvider = object : AppServiceProvider {}
}
