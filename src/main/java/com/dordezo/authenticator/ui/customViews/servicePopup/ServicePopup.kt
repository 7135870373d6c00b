/*
 * Shows a service item's context menu with edit, reorder, move and remove actions. Each action
 * calls the matching ServicePopupListener method on the given holder and then dismisses the popup.
 */
package com.dordezo.authenticator.ui.customViews.servicePopup

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.ViewMenuPopupServiceBinding
import com.dordezo.authenticator.ui.components.base.BasePopup
import com.dordezo.authenticator.ui.fragments.tokensPage.data.AdapterServices

/**
 * The holder is stored as a ServicePopupListener, so its type must implement that interface. A
 * null holder leaves every menu item only closing the popup.
 */
class ServicePopup(
    context: Context,
    view: ConstraintLayout,
    servicePopupListener: AdapterServices.ViewHolder?
) : BasePopup<ViewMenuPopupServiceBinding>(context, view) {

    /**
     * The same holder as the constructor argument, exposed as the listener type.
     */
    val servicePopupListener: ServicePopupListener? = servicePopupListener

    /**
     * Layout resource handed to BasePopup for this menu.
     */
    override fun getLayoutResId(): Int = R.layout.view_menu_popup_service

    init {

        binding.serviceEdit.setOnClickListener {
            servicePopupListener?.onEdit()
            dismiss()
        }
        binding.serviceReorder.setOnClickListener {
            servicePopupListener?.onReorder()
            dismiss()
        }
        binding.serviceMove.setOnClickListener {
            servicePopupListener?.onMove()
            dismiss()
        }
        binding.serviceRemove.setOnClickListener {
            servicePopupListener?.onRemove()
            dismiss()
        }
    }
}
