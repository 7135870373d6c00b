/*
 * Implemented by a host activity; BaseFragment picks it up in onAttach.
 */
package com.dordezo.authenticator.ui.components.callbacks

interface KeyboardCallback {

    fun showKeyboard(show: Boolean)

}
