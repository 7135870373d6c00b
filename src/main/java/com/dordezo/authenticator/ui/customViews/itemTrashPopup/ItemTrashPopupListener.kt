/*
 * Callbacks fired by the trash item popup's restore and delete buttons.
 */
package com.dordezo.authenticator.ui.customViews.itemTrashPopup

interface ItemTrashPopupListener {

    fun onRestore()

    fun onDelete()
}
