/*
 * Receives dialog button and text events, keyed by the dialog's tag.
 */
package com.dordezo.authenticator.ui.components.callbacks

interface DialogsCallback {

    fun onNegative(tag: String)
    fun onPositive(tag: String)
    fun onTextChanged(tag: String, text: String)
}
