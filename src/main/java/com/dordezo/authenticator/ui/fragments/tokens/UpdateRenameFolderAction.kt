/*
 * Saves the folder held in renameFolder through the folders use case, then posts a renamed message
 * with its name, between loading-on and loading-off events.
 */
package com.dordezo.authenticator.ui.fragments.tokens

import androidx.lifecycle.viewModelScope
import com.dordezo.authenticator.R
import com.dordezo.authenticator.utils.extensions.Event
import kotlinx.coroutines.launch

fun VMTokens.updateRenameFolder() {
    viewModelScope.launch {
        isLoading.postValue(Event(true))
        renameFolder?.let {
            foldersUseCase.updateFolder(it)
        }
        infoEvent.postValue(Event(getString(R.string.INFO_FOLDER_RENAMED, renameFolder?.name)))
        isLoading.postValue(Event(false))
    }
}
