/*
 * Hands a whole replacement folder list to the folders use case in a view-model coroutine.
 */
package com.dordezo.authenticator.ui.fragments.tokens

import androidx.lifecycle.viewModelScope
import com.dordezo.authenticator.domain.model.Folder
import kotlinx.coroutines.launch

fun VMTokens.updateFolders(newList: List<Folder>) {
    viewModelScope.launch {
        foldersUseCase.updateFolders(newList)
    }
}
