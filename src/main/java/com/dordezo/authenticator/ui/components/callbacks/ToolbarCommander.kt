/*
 * Toolbar visibility control; BaseCommanderFragment calls showToolbar through its context.
 */
package com.dordezo.authenticator.ui.components.callbacks

interface ToolbarCommander {

    fun hideToolbar()
    fun showToolbar(showRestToolbar: Boolean)
}
