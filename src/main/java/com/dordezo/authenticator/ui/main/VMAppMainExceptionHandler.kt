/*
 * Coroutine exception handler that only prints the stack trace of any exception reaching it, with
 * no rethrow or other reporting.
 */
package com.dordezo.authenticator.ui.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class VMAppMainExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
