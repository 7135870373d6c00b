/*
 * Wraps a value so that its handler runs at most once, no matter how often it is observed.
 */
package com.dordezo.authenticator.utils.extensions

class Event<out T>(private val content: T){
    private var hasBeenHandled: Boolean = false
    fun set(value: (T) -> Unit){
        if (hasBeenHandled){
            return
        }
        hasBeenHandled = true
        value(content)
    }
}
