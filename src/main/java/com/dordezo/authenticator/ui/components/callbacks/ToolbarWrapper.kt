/*
 * Toolbar setup a host activity offers; fragments reach it through
 * BaseToolbarWrapperFragment.toolbarWrapper. Descriptions accept raw text or a string resource id.
 */
package com.dordezo.authenticator.ui.components.callbacks

import androidx.annotation.StringRes

interface ToolbarWrapper {

    fun showBack()
    fun showSearch()
    fun showSave()
    fun showNewFolder()
    fun showClearAll(show: Boolean)
    fun showMenu()
    fun showSearchField()

    fun hideAll()
    fun setActiveSave(active: Boolean)

    fun setDescription(title: String)
    fun setDescription(@StringRes titleId: Int)
    fun setTitle(@StringRes titleId: Int)
}
