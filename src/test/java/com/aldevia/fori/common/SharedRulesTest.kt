/*
 * Checks three shared helpers under Robolectric: the interval of the fast-limit click listener,
 * the single delivery of EventLiveData, and the error and loading handling of
 * launchCatchInViewModel.
 */
package com.aldevia.fori.common

import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aldevia.fori.common.ktx.LoadState
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import java.io.IOException
import java.time.Duration
import livedata.EventLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SharedRulesTest {

    @Test
    fun clickWithinTheIntervalIsIgnored() {
        var clicks = 0
        val view = View(RuntimeEnvironment.getApplication())
        view.setOnFastLimitClickListener(200L) { clicks++ }
        // Both taps happen at the same looper time, so the second falls inside the 200 ms interval
        // and is dropped.
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // Advancing the main looper clock by 250 ms puts the next tap past the 200 ms interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun eventIsDeliveredOnce() {
        val event = EventLiveData<String>()
        val first = mutableListOf<String>()
        val later = mutableListOf<String>()
        event.observeForever { first += it }
        event.setValue("logout")
        // A plain LiveData would replay its current value to this late observer; EventLiveData is
        // expected not to.
        event.observeForever { later += it }
        assertEquals(listOf("logout"), first)
        assertTrue(later.isEmpty())
    }

    @Test
    fun launchCatchRoutesTheErrorAndClearsLoading() {
        val loading = MutableLiveData<LoadState>()
        val states = mutableListOf<LoadState>()
        loading.observeForever { states += it }
        var error: Throwable? = null
        object : ViewModel() {}.launchCatchInViewModel(loadingState = loading, onError = { error = it }) {
            throw IOException("offline")
        }
        // Idling the main looper runs any work the launch posted there before the error and the
        // loading states are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("offline", error?.message)
        assertEquals(listOf(LoadState.Starting, LoadState.Ending), states)
    }
}
