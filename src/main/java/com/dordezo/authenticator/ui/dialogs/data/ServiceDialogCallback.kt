/*
 * Lets a service dialog report an edited Service or its closing.
 */
package com.dordezo.authenticator.ui.dialogs.data

import com.dordezo.authenticator.domain.model.Service

interface ServiceDialogCallback {
    fun onEdit(service: Service)
    fun onClose()
}
