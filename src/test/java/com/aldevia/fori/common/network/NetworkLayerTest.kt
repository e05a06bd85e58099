/*
 * Exercises ApiRepository and UserManager against the shared backend. A good login stores a
 * session whose token is sent on later calls. A wrong password reaches the caller as an
 * ApiException carrying the server's code and message. An expired token signs the user out and
 * starts LoginActivity.
 */
package com.aldevia.fori.common.network

import android.os.Looper
import backend.BackendServer
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.auth.isCertified
import com.aldevia.fori.common.utils.AppConfig
import exception.ApiException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    private companion object {
        const val PHONE = "13900000001"
    }

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer.shared()
        AppConfig.releaseBaseUrl = backend.baseUrl()
        // The shared backend outlives a single test, so the fixed user is created only the first
        // time.
        if (backend.user(PHONE) == null) backend.createUser(PHONE, "abc123", "Ann", 2, false)
    }

    @Test
    fun loginStoresTheSessionAndSendsItsToken() {
        val entity = runBlocking { ApiRepository.login(PHONE.toLong(), "abc123") }
        assertEquals(entity.token, runBlocking { UserManager.requireVerifiedToken() })
        assertTrue(isCertified())
        assertEquals("Ann", runBlocking { ApiRepository.getUserProfile() }?.nickname)
    }

    @Test
    fun serverErrorReachesTheCallerWithItsMessage() {
        try {
            // Uses a password other than the one the user was created with; the call is expected
            // to throw ApiException with code 2103 rather than return.
            runBlocking { ApiRepository.login(PHONE.toLong(), "wrong1") }
            fail("no error")
        } catch (e: ApiException) {
            assertEquals(2103, e.code)
            assertTrue(e.msg.orEmpty().isNotBlank())
        }
        assertFalse(isCertified())
    }

    @Test
    fun expiredLoginSignsOutAndOpensLogin() {
        val entity = runBlocking { ApiRepository.login(PHONE.toLong(), "abc123") }
        // Replacing only the stored token keeps the rest of the session, so the next authenticated
        // call is the one that meets the rejected token.
        UserManager.login(entity.copy(token = "expired"))
        // runCatching absorbs whatever the failed profile call throws; the test checks only the
        // sign-out and the screen that was started.
        runCatching { runBlocking { ApiRepository.getUserProfile() } }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(isCertified())
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.aldevia.fori.login.LoginActivity", next.component!!.className)
    }
}
