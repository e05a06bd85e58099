/*
 * Makes every test run by this runner install the manifest's content providers before the
 * application starts.
 */
package com.aldevia.fori

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as a phone starts the app: the manifest's content providers are created before Application.onCreate
 * (Robolectric leaves them out unless asked), so androidx.startup's InitializationProvider sets up
 * ProcessLifecycleOwner, whose ON_START opens the SSE stream.
 */
class PhoneTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // The flag is set by method name on the environment's runtime class, and before
        // super.beforeTest, because the superclass step sets up the application and the flag must
        // already hold by then.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
