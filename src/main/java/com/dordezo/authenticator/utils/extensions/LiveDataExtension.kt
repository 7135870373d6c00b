/*
 * Observes event-wrapped live data so that each event's non-null value reaches the block once.
 */
package com.dordezo.authenticator.utils.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<Event<T>>.observeEvent(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner) { it?.set { value -> if (value != null) block(value) } }
}
