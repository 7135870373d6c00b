package com.dordezo.authenticator.domain.usecase

import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.repository.FoldersRepository

class FoldersUseCase(val repo: FoldersRepository) {

    suspend fun saveFolder(folder: Folder): Long {
        // New folders are appended after the existing ones
        val foldersCount = repo.getCount()
        // With three folders stored, the new one gets position 3.
        folder.position = foldersCount
        return repo.saveFolder(folder)
    }

    /**
     * Saves the folder as it is, keeping its id and position.
     */
    suspend fun insertFolder(folder: Folder): Long = repo.saveFolder(folder)

    suspend fun saveFolders(folders: List<Folder>): List<Long> = repo.saveFolders(folders)

    suspend fun updateFolder(folder: Folder): Int = repo.updateFolder(folder)

    suspend fun updateFolders(folders: List<Folder>): Int = repo.updateFolders(folders)

    suspend fun deleteFolder(folder: Folder): Int = repo.deleteFolder(folder)

    suspend fun clearFolders(): Int = repo.clearFolders()

    suspend fun loadFolder(folderId: Int): Folder? = repo.loadFolder(folderId)

    suspend fun loadAllFolders(): List<Folder> = repo.loadAllFolders()

    fun loadFolders() = repo.loadFolders()
}
