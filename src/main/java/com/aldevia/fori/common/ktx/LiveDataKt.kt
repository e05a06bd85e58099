/*
 * Helpers for reading, observing once and writing LiveData. dispatchValue uses setValue on the
 * main thread and postValue elsewhere for MutableLiveData, MediatorLiveData and EventLiveData, and
 * throws for other types. setValueSafely wraps it so that neither a null receiver nor that error
 * propagates.
 */
package com.aldevia.fori.common.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.aldevia.fori.common.utils.isMainThread

fun <T> LiveData<List<T>>.valueOrEmpty(): List<T> {
    // Copies the value so callers can change it without altering what the LiveData holds; null
    // becomes empty.
    return value.orEmpty().toMutableList()
}

fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            // Removed right after the first delivery; if a value is already set, that current
            // value is the one delivered.
            this@observeOnce.removeObserver(this)
        }
    })
}

fun <T> LiveData<T>.dispatchValue(newValue: T) {
    when (this) {
        is MediatorLiveData<*> -> {
            // postValue hands the value to the main thread; several posts before it runs keep only
            // the last one.
            if (isMainThread()) {
                (this as MutableLiveData<T>).value = newValue
            } else {
                (this as MutableLiveData<T>).postValue(newValue)
            }
        }
        is MutableLiveData<*> -> {
            if (isMainThread()) {
                (this as MutableLiveData<T>).value = newValue
            } else {
                (this as MutableLiveData<T>).postValue(newValue)
            }
        }
        is livedata.EventLiveData<*> -> {
            if (isMainThread()) {
                (this as livedata.EventLiveData<T>).setValue(newValue)
            } else {
                (this as livedata.EventLiveData<T>).postValue(newValue)
            }
        }
        else -> {
            // Plain LiveData has no public setter, so it fails with IllegalStateException.
            error("${this::class.java} not support 'send' method!")
        }
    }
}

fun <T> LiveData<T>?.setValueSafely(newValue: T) {
    // Any exception is printed and dropped, so the caller never sees a failed dispatch.
    runCatching {
        this?.dispatchValue(newValue)
    }.exceptionOrNull()?.printStackTrace()
}
