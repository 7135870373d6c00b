/*
 * Sets a service's icon to a locally stored icon path looked up by issuer, or to an empty string
 * when the issuer is empty, the network is unavailable or the lookup fails.
 */
package com.dordezo.authenticator.ui.fragments.importBackup

import com.dordezo.authenticator.Application
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.favicon.FaviconService
import com.dordezo.favicon.data.model.Result
import com.dordezo.favicon.network.ConnectivityObserver

internal suspend fun Service.fetchServiceIcon(vmImport: VMImport, faviconService: FaviconService) {
    icon = when {
        issuer.isEmpty() -> ""
        (vmImport.app as Application).networkStatus != ConnectivityObserver.Status.Available -> ""
        else -> {
            when (val response = faviconService.getIconForService(issuer)) {
                is Result.Data -> response.value.localIconPath
                is Result.Error -> ""
            }
        }
    }
}
