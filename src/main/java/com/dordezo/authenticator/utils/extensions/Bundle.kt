/*
 * Reads a message string, then removes it, so the bundle gives it out only once.
 */
package com.dordezo.authenticator.utils.extensions

import android.os.Bundle

private const val KEY_MESSAGE = "keyMessage"

val Bundle.stringRemoveKey: String?
    get() = getString(KEY_MESSAGE, null).also {
        remove(KEY_MESSAGE)
    }
