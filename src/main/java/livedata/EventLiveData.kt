/*
 * Delivery is gated by one shared pending flag. setValue raises it, and each wrapped observer
 * lowers it with compare-and-set before forwarding, so however many observers are active only one
 * receives a given value. Every caller's observer is wrapped on registration, and the map from
 * original to wrapper lets removeObserver find the object LiveData actually holds.
 */
package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData for one-off events: each value set is delivered once, to the first active
 * observer that sees it. A value given to the constructor is a starting state, not an event, so it
 * is readable through [getValue] but never delivered.
 */
open class EventLiveData<T> : MutableLiveData<T> {

    /**
     * One flag for all observers, so a value consumed by one is not replayed to others or to a
     * later subscriber.
     */
    private val pending = AtomicBoolean(false)
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    constructor() : super()

    constructor(value: T) : super(value)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Callers pass their own observer; LiveData itself passes the wrapper when the owner is
        // destroyed.
        val wrapper: Observer<T>? = synchronized(wrappers) {
            val found = wrappers.remove(observer)
            if (found == null) {
                val entries = wrappers.entries.iterator()
                while (entries.hasNext()) {
                    if (entries.next().value === observer) entries.remove()
                }
            }
            found
        }
        // When no wrapper was recorded, the object given is passed on unchanged.
        if (wrapper != null) super.removeObserver(wrapper) else super.removeObserver(observer)
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        val wrapper = Observer<T> { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
        synchronized(wrappers) { wrappers[observer] = wrapper }
        return wrapper
    }
}
