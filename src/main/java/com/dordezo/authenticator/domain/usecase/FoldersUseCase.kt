package com.dordezo.authenticator.domain.usecase

import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.repository.FoldersRepository

class FoldersUseCase(private val repo: FoldersRepository) {

    suspend fun saveFolder(folder: Folder): Long {
        // New folders are appended after the existing ones
        val fCount = repo.getCount()
        // The count is narrowed to Int. With three folders stored, the new one gets position 3.
        folder.position = fCount.toInt()
        return repo.saveFolder(folder)
    }
}
