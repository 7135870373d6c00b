/*
 * Receives toolbar button clicks and search text edits, one method per action.
 */
package com.dordezo.authenticator.ui.components.callbacks

interface NavigationToolbarActionListener {
    fun onBackClick()
    fun onSearchClick()
    fun onSearchTextChanged(text: String)
    fun onSaveClick()
    fun onNewFolderClick()
    fun onMenuClick()
    fun onClearAllClick()
}
