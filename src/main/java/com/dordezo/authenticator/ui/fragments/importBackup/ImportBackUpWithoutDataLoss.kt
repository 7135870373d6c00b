/*
 * Merges a backup into existing data without clearing it: backup folders and services are saved
 * over what is stored, no icons are fetched, and the tokens screen opens.
 */
package com.dordezo.authenticator.ui.fragments.importBackup

import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.model.BackUp
import com.dordezo.authenticator.utils.extensions.Event

internal suspend fun VMImport.importBackUpWithoutDataLoss(backUp: BackUp) {
    isLoading.postValue(Event(true))
    backUp.folders?.let { foldersUseCase.saveFolders(it) }
    backUp.services?.let { services -> servicesUseCase.saveServices(services) }
    navigator?.openTokensFragment(message = getString(R.string.INFO_IMPORT_COMPLETED_SUCCESSFULLY))
    isLoading.postValue(Event(false))
}
