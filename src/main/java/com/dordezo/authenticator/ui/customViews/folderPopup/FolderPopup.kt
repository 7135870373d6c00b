/*
 * Shows a popup menu of folder actions anchored to a view and passes each tap to a listener. Each
 * of the four buttons calls its matching listener method and then closes the popup; with a null
 * listener a tap only closes it.
 */
package com.dordezo.authenticator.ui.customViews.folderPopup

import android.content.Context
import android.view.View

import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.ViewMenuPopupFolderBinding
import com.dordezo.authenticator.ui.components.base.BasePopup
import com.dordezo.authenticator.ui.fragments.tokens.data.AdapterFolders

class FolderPopup(
    context: Context,
    view: View,
    folderPopupListener: AdapterFolders.ViewHolder?
) : BasePopup<ViewMenuPopupFolderBinding>(context, view) {

    override fun getLayoutResId(): Int = R.layout.view_menu_popup_folder
    /**
     * Holds the row's view holder as a FolderPopupListener, which compiles only because that
     * holder implements the interface.
     */
    val folderPopupListener: FolderPopupListener? = folderPopupListener

    init {
        binding.folderRename.setOnClickListener {
            this.folderPopupListener?.onRename()
            dismiss()
        }
        binding.folderDelete.setOnClickListener {
            this.folderPopupListener?.onDelete()
            dismiss()
        }
        binding.folderReorder.setOnClickListener {
            this.folderPopupListener?.onReorder()
            dismiss()
        }
        binding.folderAdd.setOnClickListener {
            this.folderPopupListener?.onAdd()
            dismiss()
        }
    }
}
