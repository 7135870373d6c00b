/*
 * Outcome wrapper holding either a value or an error with an optional message.
 */
package com.dordezo.favicon.data.model

sealed class Result<out T> {
    data class Data<out T>(val value: T) : Result<T>()
    data class Error(val message: String?) : Result<Nothing>()
}
