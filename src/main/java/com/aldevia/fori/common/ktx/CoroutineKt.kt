package com.aldevia.fori.common.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Launches [block] in this scope (with [context] added, e.g. Dispatchers.IO). While it runs,
 * [loadingState] holds LoadState.Starting, and LoadState.Ending once it has finished, failed or
 * been cancelled. An exception thrown by [block] is handed to [onError] on the main thread instead
 * of crashing; a cancellation is not an error and is not reported.
 */
fun CoroutineScope.launchCatch(
    context: CoroutineContext = EmptyCoroutineContext,
    loadingState: MutableLiveData<LoadState>? = null,
    onError: (Throwable) -> Unit = { it.printStackTrace() },
    block: suspend CoroutineScope.() -> Unit
): Job = launch(context) {
    loadingState?.dispatchValue(LoadState.Starting)
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        withContext(Dispatchers.Main.immediate) {
            // A failing error handler is printed rather than crashing the scope.
            runCatching { onError(e) }.exceptionOrNull()?.printStackTrace()
        }
    } finally {
        loadingState?.dispatchValue(LoadState.Ending)
    }
}

/** [launchCatch] in the owner's lifecycleScope: cancelled when the owner is destroyed. */
fun LifecycleOwner.launchCatch(
    context: CoroutineContext = EmptyCoroutineContext,
    loadingState: MutableLiveData<LoadState>? = null,
    onError: (Throwable) -> Unit = { it.printStackTrace() },
    block: suspend CoroutineScope.() -> Unit
): Job = lifecycleScope.launchCatch(context, loadingState, onError, block)

/** [launchCatch] in the viewModelScope: cancelled when the ViewModel is cleared. */
fun ViewModel.launchCatchInViewModel(
    context: CoroutineContext = EmptyCoroutineContext,
    loadingState: MutableLiveData<LoadState>? = null,
    onError: (Throwable) -> Unit = { it.printStackTrace() },
    block: suspend CoroutineScope.() -> Unit
): Job = viewModelScope.launchCatch(context, loadingState, onError, block)

/** Work that belongs to no screen; one failing job does not cancel the others. */
private val globalScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

/** [launchCatch] in an application-wide scope that lives as long as the process. */
fun launchCatchGlobal(
    context: CoroutineContext = EmptyCoroutineContext,
    loadingState: MutableLiveData<LoadState>? = null,
    onError: (Throwable) -> Unit = { it.printStackTrace() },
    block: suspend CoroutineScope.() -> Unit
): Job = globalScope.launchCatch(context, loadingState, onError, block)
