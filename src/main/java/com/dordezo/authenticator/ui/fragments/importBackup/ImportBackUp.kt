/*
 * Replaces every stored folder and service with a backup's contents, fetching each service's icon
 * before saving it, then opens the tokens screen with a success message. Loading events wrap both
 * the whole run and each service.
 */
package com.dordezo.authenticator.ui.fragments.importBackup

import com.dordezo.authenticator.di.ICON_DORDEZO_URL
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.model.BackUp
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.utils.extensions.Event
import com.dordezo.favicon.FaviconService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun VMImport.importBackUp(backUp: BackUp, lifecycleScope: CoroutineScope) {
    isLoading.postValue(Event(true))
    servicesUseCase.clearServices()
    foldersUseCase.clearFolders()
    // The default folder is written right after clearing, so it exists even when the backup has no
    // folders.
    foldersUseCase.saveFolder(Folder(1,0, "All Items"))
    backUp.folders?.let { foldersUseCase.saveFolders(it) }
    backUp.services?.let { services ->
        val faviconService = FaviconService.Builder()
            .context(app.applicationContext)
            .apiUrl(ICON_DORDEZO_URL)
            .accessToken(deviceInfoHelper.access)
            .build()
        for (service in services) {
            isLoading.postValue(Event(true))
            // Each icon fetch runs on the IO dispatcher and is awaited at once, so services are
            // handled one at a time, in list order.
            lifecycleScope.async(Dispatchers.IO) {
                service.fetchServiceIcon(this@importBackUp, faviconService)
            }.await()
            servicesUseCase.saveService(service)
            isLoading.postValue(Event(false))
        }
        servicesUseCase.saveServices(services)
    }
    navigator?.openTokensFragment(message = getString(R.string.INFO_IMPORT_COMPLETED_SUCCESSFULLY))
    isLoading.postValue(Event(false))
}
