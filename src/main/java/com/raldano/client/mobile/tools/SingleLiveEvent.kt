/*
 * Wraps MutableLiveData so that each set value is delivered once. setValue raises a flag, and the
 * wrapping observer clears it atomically before forwarding, so a replay on re-subscription is
 * swallowed. With several observers, only the first to clear the flag gets the value.
 */
package com.raldano.client.mobile.tools

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val valueSet = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(
                "SingleLiveEvent",
                "Multiple observers registered but only one will be notified of changes."
            )
        }

        // Deliver a value only if it was set since the last delivery
        super.observe(owner) { t ->
            if (valueSet.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag must be raised before super.setValue, which dispatches synchronously. Raised
        // afterwards, active observers would find it false and the value would be dropped.
        valueSet.set(true)
        super.setValue(t)
    }

    @MainThread
    fun call() {
        // Fires an event with no payload, so observers receive null.
        value = null
    }

    companion object
}
