/*
 * Shows a popup menu with restore and delete actions for a trash item, anchored to a view. Each
 * button calls its listener method and then closes the popup, so the listener must not expect the
 * popup to stay open.
 */
package com.dordezo.authenticator.ui.customViews.itemTrashPopup

import android.content.Context
import android.view.View

import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.ViewMenuPopupItemTrashBinding
import com.dordezo.authenticator.ui.components.base.BasePopup
import com.dordezo.authenticator.ui.fragments.trash.data.AdapterTrash

class ItemTrashPopup(
    context: Context,
    view: View,
    itemTrashPopupListener: AdapterTrash.ViewHolder?
) : BasePopup<ViewMenuPopupItemTrashBinding>(context, view) {

    override fun getLayoutResId(): Int = R.layout.view_menu_popup_item_trash
    /**
     * Typed as the listener interface, so the view holder passed in must implement it.
     */
    val itemTrashPopupListener: ItemTrashPopupListener? = itemTrashPopupListener

    init {
        binding.itemTrashRestore.setOnClickListener {
            this.itemTrashPopupListener?.onRestore()
            dismiss()
        }
        binding.itemTrashDelete.setOnClickListener {
            this.itemTrashPopupListener?.onDelete()
            dismiss()
        }
    }
}
