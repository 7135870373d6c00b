/*
 * Hands a chosen path back to the code that opened the dialog.
 */
package com.dordezo.authenticator.ui.dialogs.data

interface BottomSheetDialogCallback {
    fun onPath(path: String)
}
