/*
 * Callbacks a folder popup fires, one per menu button.
 */
package com.dordezo.authenticator.ui.customViews.folderPopup

interface FolderPopupListener {

    fun onRename()

    fun onDelete()

    fun onReorder()

    fun onAdd()
}
