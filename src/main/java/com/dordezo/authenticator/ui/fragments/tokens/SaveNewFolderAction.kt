/*
 * Saves the folder held in newFolder through the folders use case and posts a folder-added
 * message, with loading events around the work.
 */
package com.dordezo.authenticator.ui.fragments.tokens

import androidx.lifecycle.viewModelScope
import com.dordezo.authenticator.R
import com.dordezo.authenticator.utils.extensions.Event
import kotlinx.coroutines.launch

fun VMTokens.saveNewFolder() {
    viewModelScope.launch {
        isLoading.postValue(Event(true))
        newFolder?.let {
            foldersUseCase.saveFolder(it)
        }
        infoEvent.postValue(Event(getString(R.string.MAIN_FOLDER_ADDED, newFolder?.name)))
        isLoading.postValue(Event(false))
    }
}
