package com.dordezo.authenticator.domain.repository

import com.dordezo.authenticator.data.repository.LoadFoldersFlow
import com.dordezo.authenticator.domain.model.Folder

/**
 * Persistence contract for folders. Save calls return Longs and update or delete calls return Int
 * counts.
 */
interface FoldersRepository {
    fun loadFolders(): LoadFoldersFlow

    suspend fun loadAllFolders(): List<Folder>

    suspend fun loadFolder(folderId: Int): Folder?

    suspend fun saveFolder(folder: Folder): Long

    /**
     * Returns one Long per saved folder.
     */
    suspend fun saveFolders(folders: MutableList<Folder>): MutableList<Long>

    suspend fun updateFolder(folder: Folder): Int

    suspend fun updateFolders(folders: MutableList<Folder>): Int

    suspend fun clearFolders(): Int

    suspend fun deleteFolder(folder: Folder): Int

    /**
     * Takes an explicit SaveFolderContinuation instead of being declared suspend.
     */
    fun getCount(continuation: SaveFolderContinuation): Any?
}
