/*
 * Actions that a service's popup menu reports to its handler.
 */
package com.dordezo.authenticator.ui.customViews.servicePopup

interface ServicePopupListener {
    fun onEdit()
    fun onReorder()
    fun onMove()
    fun onRemove()
}
